/*
 * Checks two media paths of the house ads. Binding details that carry a video URL into the large
 * native layout must create an ExoPlayer, show the player view and hide the still image. The MP4
 * sniffing helper must accept a file whose first atom keeps its size in the 64-bit field.
 */
package framework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.langsupport.R;
import androidx.appcompat.mad.model.NativeMAdDetails;
import androidx.appcompat.mad.widget.MediaView;
import androidx.appcompat.mad.widget.NativeAdView;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.extractor.DefaultExtractorInput;
import com.google.android.exoplayer2.upstream.ByteArrayDataSource;
import com.google.android.exoplayer2.upstream.DataSpec;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.AdViewUtils;
import unnamed.MadNativeAdListener;

@RunWith(RobolectricTestRunner.class)
public class HouseAdMediaTest {
    @Test
    public void videoAdPlaysInExoPlayerInsteadOfItsImage() {
        NativeAdView adView = (NativeAdView) LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(R.layout.ap_ad_mad_native_large, null);
        MediaView media = adView.findViewById(R.id.mad_media);
        // Set before binding so that the media view may take the video path.
        media.useVideo = true;
        NativeMAdDetails details = new NativeMAdDetails("t", "", "", "b", "http://127.0.0.1:1/c.png", "Install", "http://127.0.0.1:1/v.mp4", "market://details?id=a", "a", "", false);
        // Binding alone must create the player and set which child is visible; no playback or
        // image load is waited for.
        new MadNativeAdListener(RuntimeEnvironment.getApplication(), null, null, null, 1, false).bindLargeView(adView, details, null, null);
        assertNotNull(media.player);
        assertEquals(View.VISIBLE, media.childPlayerView.getVisibility());
        assertEquals(View.GONE, media.adImage.getVisibility());
    }

    @Test
    public void anMp4WhoseFirstAtomHasA64BitSizeIsRecognised() throws Exception {
        // ftyp, size field 1, then the 64-bit size 24; brand "3gp4"
        byte[] mp4 = {0, 0, 0, 1, 'f', 't', 'y', 'p', 0, 0, 0, 0, 0, 0, 0, 24, '3', 'g', 'p', '4', 0, 0, 0, 0};
        // The array holds 4 bytes of size field, 4 of type, 8 of 64-bit size, 4 of brand and 4 of
        // minor version: 4 + 4 + 8 + 4 + 4 = 24, the size the atom declares. The source must be
        // opened before anything reads from it.
        ByteArrayDataSource source = new ByteArrayDataSource(mp4);
        source.open(new DataSpec(Uri.EMPTY));
        // The input starts at position 0 with an unknown length, so the helper reads the atom
        // header straight from the array.
        assertTrue(AdViewUtils.isMp4WithCodec(new DefaultExtractorInput(source, 0, C.LENGTH_UNSET), false, false));
    }
}
