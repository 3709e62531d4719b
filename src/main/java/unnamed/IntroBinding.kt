/*
 * Only stores the intro screen's views handed to its constructor. The creator does the lookups,
 * and getRoot returns the LinearLayout it was given.
 */
package unnamed

import android.widget.LinearLayout
import androidx.appcompat.mad.widget.FrameAdLayout
import androidx.appcompat.widget.view.UITextView
import androidx.viewbinding.ViewBinding
import androidx.viewpager.widget.ViewPager
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator

/** The views of activity_intro; IntroActivity looks them up. */
class IntroBinding(
    private val rootView: LinearLayout,
    @JvmField val btnNext: UITextView,
    @JvmField val btnStart: UITextView,
    @JvmField val dotsIndicator: DotsIndicator,
    @JvmField val frameAdContainer: FrameAdLayout,
    @JvmField val viewPager: ViewPager
) : ViewBinding {
    override fun getRoot() = rootView
}
