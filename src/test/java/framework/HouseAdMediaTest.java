package framework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.langsupport.R;
import androidx.appcompat.mad.model.NativeMAdDetails;
import androidx.appcompat.mad.widget.MediaView;
import androidx.appcompat.mad.widget.NativeAdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.MadNativeAdListener;

@RunWith(RobolectricTestRunner.class)
public class HouseAdMediaTest {
    @Test
    public void videoAdPlaysInExoPlayerInsteadOfItsImage() {
        NativeAdView adView = (NativeAdView) LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(R.layout.ap_ad_mad_native_large, null);
        MediaView media = adView.findViewById(R.id.mad_media);
        media.useVideo = true;
        NativeMAdDetails details = new NativeMAdDetails("t", "", "", "b", "http://127.0.0.1:1/c.png", "Install", "http://127.0.0.1:1/v.mp4", "market://details?id=a", "a", "", false);
        new MadNativeAdListener(RuntimeEnvironment.getApplication(), null, null, null, 1, false).bindLargeView(adView, details, null, null);
        assertNotNull(media.player);
        assertEquals(View.VISIBLE, media.childPlayerView.getVisibility());
        assertEquals(View.GONE, media.adImage.getVisibility());
    }
}
