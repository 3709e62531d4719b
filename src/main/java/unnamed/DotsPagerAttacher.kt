package unnamed

import androidx.viewpager.widget.ViewPager
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator

/** Ties a dots indicator to its pager (DotsIndicator's setViewPager). */
class DotsPagerAttacher {
    /**
     * The indicator then follows the pager's page changes on its own.
     */
    fun attach(dotsIndicator: DotsIndicator, viewPager: ViewPager) = dotsIndicator.setViewPager(viewPager)
}
