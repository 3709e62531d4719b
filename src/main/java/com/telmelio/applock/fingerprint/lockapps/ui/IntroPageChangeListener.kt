/*
 * Keeps Intro's Start and Next buttons in step with the pager: only page selection acts, and both
 * scroll callbacks do nothing.
 */
package com.telmelio.applock.fingerprint.lockapps.ui

import android.view.View
import androidx.viewpager.widget.ViewPager

import unnamed.IntroBinding

/** Lắng nghe thay đổi trang để toggle nút Start ↔ Next */
class IntroPageChangeListener(
    private val binding: IntroBinding
) : ViewPager.OnPageChangeListener {

    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) { /* no-op */ }

    override fun onPageSelected(position: Int) {
        // With three layouts the last index is 2, so position 2 shows Start and hides Next, while
        // positions 0 and 1 do the reverse.
        val isLastPage = position == IntroActivity.SlidePagerAdapter.layouts.size - 1
        binding.btnStart.visibility = if (isLastPage) View.VISIBLE else View.GONE
        binding.btnNext.visibility = if (isLastPage) View.GONE else View.VISIBLE
    }

    override fun onPageScrollStateChanged(state: Int) { /* no-op */ }
}
