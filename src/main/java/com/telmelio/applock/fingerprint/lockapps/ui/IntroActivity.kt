/*
 * Runs a three-slide onboarding pager with a native ad slot, then sends the user to password
 * creation or to the lock overlay. createBinding builds the IntroBinding; bindEvents, initViews
 * and onBackPressed cast binding back to that type, so they rely on createBinding having produced
 * it. IntroPageChangeListener swaps Next and Start as slides change. Start either shows a start
 * ad, whose close callback routes onward, or routes at once through navigateAfterIntro.
 */
package com.telmelio.applock.fingerprint.lockapps.ui

import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.appcompat.app.AdActivity
import androidx.appcompat.mad.widget.FrameAdLayout
import androidx.appcompat.widget.ViewUtil
import androidx.appcompat.widget.view.UITextView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings

import com.applock.fingerprint.privacy.password.lockapps.R
import com.telmelio.applock.fingerprint.lockapps.base.BaseActivity
import com.telmelio.applock.fingerprint.lockapps.ui.activity.PasswordManagerActivity
import com.telmelio.applock.fingerprint.lockapps.ui.activity.PasswordOverlayActivity
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator

import unnamed.AdNetwork
import unnamed.AppPrefs
import unnamed.DotsPagerAttacher
import unnamed.IntroBinding

class IntroActivity : BaseActivity<ViewBinding>() {

    var adShowed = false

    companion object {
        /** Helper dùng chung để điều hướng sau Intro */
        fun navigateAfterIntro(activity: IntroActivity) {
            activity.setIntroScreen()
            // TextUtils.isEmpty is true for both null and "", so either case means no password is
            // stored yet and the user is sent to create one; any other value goes to the overlay
            // with the start-main action.
            if (TextUtils.isEmpty(AppPrefs.getPassword())){
                activity.startActivity(
                    Intent(activity, PasswordManagerActivity::class.java).apply {
                        action = "ACTION_CREATE_PASSWORD"
                    }
                )
            }else{
                activity.startActivity(
                    Intent(activity, PasswordOverlayActivity::class.java).apply {
                        action = "ACTION_START_MAIN"
                    }
                )
            }

            // Finishing takes Intro off the back stack, so back from the next screen does not
            // return to the slides.
            activity.finish()
        }
    }

    /**
     * Looks up five views in order: btnNext, btnStart, dots_indicator, frameAdContainer,
     * viewPager. id is updated before each lookup, so at the first null it holds that view's ID
     * for the error. Example: if dots_indicator is absent, id is R.id.dots_indicator and the
     * message names that resource.
     */
    override fun createBinding(): ViewBinding {
        val view = layoutInflater.inflate(R.layout.activity_intro, null, false)
        var id = R.id.btnNext
        val btnNext = ViewBindings.findChildViewById(view, R.id.btnNext) as UITextView?
        if (btnNext != null) {
            id = R.id.btnStart
            val btnStart = ViewBindings.findChildViewById(view, R.id.btnStart) as UITextView?
            if (btnStart != null) {
                id = R.id.dots_indicator
                val dotsIndicator = ViewBindings.findChildViewById(view, R.id.dots_indicator) as DotsIndicator?
                if (dotsIndicator != null) {
                    // This ID comes from the language-support library's R class, not the app's.
                    id = androidx.appcompat.app.langsupport.R.id.frameAdContainer
                    val frameAdContainer = ViewBindings.findChildViewById(
                        view,
                        androidx.appcompat.app.langsupport.R.id.frameAdContainer
                    ) as FrameAdLayout?
                    if (frameAdContainer != null) {
                        id = R.id.viewPager
                        val viewPager = ViewBindings.findChildViewById(view, R.id.viewPager) as ViewPager?
                        if (viewPager != null) {
                            // The root is cast to LinearLayout, so the layout's root must be one
                            // or this throws ClassCastException.
                            return IntroBinding(
                                view as LinearLayout,
                                btnNext,
                                btnStart,
                                dotsIndicator,
                                frameAdContainer,
                                viewPager
                            )
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun bindEvents() {
        val binding = this.binding as IntroBinding
        // If showStartAd returns false, the user is routed at once; otherwise routing waits for
        // the dismiss listener's onIAdClosed.
        ViewUtil.setOnClickListener(binding.btnStart, {
            if (!showStartAd(
                    true,
                    IntroAdDismissListener(this@IntroActivity)
                )
            ) {
                navigateAfterIntro(this)
            }
        }, 0.95f)
        ViewUtil.setOnClickListener(binding.btnNext, {
            // Moves forward one slide with smooth scrolling, e.g. from 0 to 1; on the last slide
            // Next is hidden by IntroPageChangeListener.
            val nextItem = binding.viewPager.currentItem + 1
            binding.viewPager.setCurrentItem(nextItem, true)
        }, 0.95f)
    }

    override fun initViews() {
        val binding = this.binding as IntroBinding
        // hiển thị quảng cáo native
        displayAdaptiveNativeAdToView(binding.frameAdContainer)

        // === ViewPager ===
        binding.viewPager.adapter = SlidePagerAdapter()
        // The listener holds this same binding and toggles its buttons directly.
        binding.viewPager.addOnPageChangeListener(IntroPageChangeListener(binding))
        // gắn dots indicator vào ViewPager
        DotsPagerAttacher().attach(binding.dotsIndicator, binding.viewPager)
    }

    override fun initData() {
        // Both the safe call and the elvis fall back to false, so a null intent or a missing extra
        // reads as no ad shown.
        adShowed = intent?.getBooleanExtra("EXTRA_AD_SHOWED", false) ?: false
    }

    override fun onBackPressed() {
        // Steps back one slide, e.g. from 2 to 1. On slide 0 prevItem is -1, so nothing happens,
        // and because super is not called the activity stays open.
        val prevItem = (binding as IntroBinding).viewPager.currentItem - 1
        if (prevItem >= 0)
            (binding as IntroBinding).viewPager.currentItem = prevItem
    }

    /**
     * Listener khi quảng cáo đóng → điều hướng sau Intro.
     */
    inner class IntroAdCloseListener(
        private val activity: IntroActivity
    ) : AdActivity.StartTimeAdDisplayListener() {
        override fun onIAdClosed(network: AdNetwork) {
            navigateAfterIntro(activity)
        }
    }

    inner class IntroAdDismissListener(private val activity: IntroActivity)
        : AdActivity.StartTimeAdDisplayListener() {

        /**
         * Routing happens only once the ad reports it has closed.
         */
        override fun onIAdClosed(network: AdNetwork) {
            navigateAfterIntro(activity)
        }
    }

    /** Adapter ViewPager với danh sách layout tĩnh cho từng slide */
    class SlidePagerAdapter : PagerAdapter() {

        companion object {
            /**
             * Sets the slide order; its size also fixes the last-page index that
             * IntroPageChangeListener checks.
             */
            val layouts = listOf(
                R.layout.intro_slide_1,
                R.layout.intro_slide_2,
                R.layout.intro_slide_3
            )
        }

        override fun getCount(): Int = layouts.size

        override fun isViewFromObject(view: View, obj: Any): Boolean = (view === obj)

        /**
         * Inflates with a null root, adds the view, and returns the view itself as the page key;
         * isViewFromObject's identity check and destroyItem's cast both rely on that key being the
         * view.
         */
        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val view = View.inflate(container.context, layouts[position], null)
            container.addView(view)
            return view
        }

        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            container.removeView(obj as View)
        }
    }
}
