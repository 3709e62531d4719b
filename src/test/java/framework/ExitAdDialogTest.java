/*
 * Exercises three parts of the ad layer on a CleverAdActivity subclass whose back press opens the
 * exit-ad prompt. These are the bottom-sheet form of that prompt, a native ad placed into a
 * FrameAdLayout, and ViewUtil's slide-out and slide-back animation. Remote settings, ad fill, the
 * native unit id, reload attempts and the interstitial instance are static and shared between
 * tests, so tearDown clears all of them. Each test idles the main looper for a second so posted ad
 * and animation work finishes before asserting.
 */
package framework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.app.CleverAdActivity;
import androidx.appcompat.app.langsupport.R;
import androidx.appcompat.mad.widget.FrameAdLayout;
import androidx.appcompat.widget.ViewUtil;

import com.google.android.gms.ads.MobileAds;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import unnamed.AppSettings;
import unnamed.InterstitialManager;
import unnamed.ReloadLimiter;
import unnamed.RemoteSettings;

/** The exit prompt's bottom-sheet form stays on dismiss, a loaded native ad fills its slot, and a view slid out and back by ViewUtil works again. */
@RunWith(RobolectricTestRunner.class)
public class ExitAdDialogTest {
    public static class Screen extends CleverAdActivity {
        @Override
        public void onCreate(Bundle savedInstanceState) {
            // A MaterialComponents theme is set before super.onCreate because BottomSheetDialog
            // needs Material theme attributes.
            setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar);
            super.onCreate(savedInstanceState);
        }

        @Override
        public void onBackPressed() {
            showExitAdDialog();
        }
    }

    @After
    public void tearDown() {
        MobileAds.setFill(false);
        AppSettings.nativeAdUnitId = "";
        InterstitialManager.instance = null;
        RemoteSettings.getInstance().values.clear();
        ReloadLimiter.reloadAttempts.clear();
    }

    /**
     * The shimmer placeholder is taken to be the slot's last child, which must be GONE once an ad
     * has filled the slot.
     */
    private static View shimmerOf(FrameAdLayout slot) {
        return slot.getChildAt(slot.getChildCount() - 1);
    }

    /**
     * A down event and then an up event at (1,1) make a tap through the normal touch path, so
     * touch listeners run as well as click handling.
     */
    private static void tap(View view) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1, 1, 0));
    }

    @Test
    public void theBottomSheetFormStaysOnDismiss() {
        // NATIVE_EXIT_AD_TYPE_DIALOG set to false is expected to select the bottom-sheet form.
        // Tapping the dismiss view must close the sheet and leave the activity running.
        RemoteSettings.getInstance().values.put("NATIVE_EXIT_AD_TYPE_DIALOG", "false");
        Screen screen = Robolectric.buildActivity(Screen.class).setup().get();
        screen.onBackPressed();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet instanceof BottomSheetDialog && sheet.isShowing());
        tap(sheet.findViewById(R.id.ap_ad_dismiss));
        assertFalse(sheet.isShowing());
        assertFalse(screen.isFinishing());
    }

    @Test
    public void aLoadedNativeAdFillsTheSlot() {
        MobileAds.setFill(true);
        AppSettings.nativeAdUnitId = "native-unit";
        Screen screen = Robolectric.buildActivity(Screen.class).setup().get();
        FrameAdLayout slot = new FrameAdLayout(screen);
        screen.displayAdaptiveNativeAdToView(slot);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // With fill on and a unit id set, the monetize view must hold exactly one child after the
        // load.
        assertEquals(1, slot.getMonetizeView().getChildCount());
        assertEquals(View.GONE, shimmerOf(slot).getVisibility());
    }

    @Test
    public void aViewSlidOutAndBackTakesTapsAgain() {
        View view = new View(Robolectric.buildActivity(Screen.class).setup().get());
        // hideViewY is idled past its animation before showViewY runs, so the second animation
        // starts from the hidden state. The view must end visible and enabled.
        ViewUtil.hideViewY(view);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ViewUtil.showViewY(view);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.VISIBLE, view.getVisibility());
        assertTrue(view.isEnabled());
    }
}
