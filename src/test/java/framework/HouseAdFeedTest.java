/*
 * Checks the house-ad path against a local HTTP server. A loader fetches a JSON feed, turns it
 * into ad details and serves a repeat request from its cache without a second hit. The listener
 * then builds a NativeAdView for those details inside a slot. A second test gives the image cache
 * a response that breaks off partway and expects neither success nor a file left behind. Each
 * server is stopped in a finally block, so it is shut down even when an assertion fails.
 */
package framework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.langsupport.R;
import androidx.appcompat.mad.model.NativeMAdDetails;
import androidx.appcompat.mad.widget.NativeAdView;
import org.robolectric.RuntimeEnvironment;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import unnamed.AdNetwork;
import unnamed.ImageCacheUtil;
import unnamed.MadNativeAdListener;
import unnamed.NativeAdCallback;
import unnamed.NativeAdLoader;

@RunWith(RobolectricTestRunner.class)
public class HouseAdFeedTest {
    @Test
    public void feedServedLocallyGivesAdDetailsCachedForItsTtlAndBoundIntoTheAdView() throws Exception {
        // Counts hits on the feed. After two loads the test expects exactly one, which is how the
        // cache is observed.
        AtomicInteger requests = new AtomicInteger();
        // Port 0 lets the system pick a free port, which is read back through getAddress when the
        // URL is built.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/feed", exchange -> {
            requests.incrementAndGet();
            // The filled feed is returned only when this header carries the expected value;
            // otherwise the body has status 0. The ad assertions below therefore also show that
            // the loader sends the header.
            boolean mad = "MAD-SUPPORT".equals(exchange.getRequestHeaders().getFirst("Custom-User-Agent"));
            byte[] body = (mad ? "{\"status\":1,\"data\":[{\"title\":\"Cleaner\",\"cover\":\"http://127.0.0.1/c.png\","
                    + "\"video\":\"http://127.0.0.1/v.mp4\",\"url\":\"market://details?id=a.b\",\"adaptive\":true}]}"
                    : "{\"status\":0}").getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        try {
            Context context = RuntimeEnvironment.getApplication();
            // Writes a TTL of 60000 before any load, with commit so that it is stored before the
            // loader starts. The second load below falls inside this TTL.
            context.getSharedPreferences("mad-support__preferences", 0).edit().putLong("key_request_ttl", 60000).commit();
            String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/feed";
            NativeAdLoader loader = new NativeAdLoader(context, "mad_native.json");

            List<NativeMAdDetails> ads = loader.loadAds(url, false);
            assertEquals(1, ads.size());
            assertEquals("Cleaner", ads.get(0).title);
            assertEquals("http://127.0.0.1/c.png", ads.get(0).imageUrl);
            assertEquals("market://details?id=a.b", ads.get(0).clickUrl);
            assertTrue(ads.get(0).hasVideo() && ads.get(0).adaptive);

            // A second load inside the TTL must give the same title while the request count stays
            // at 1, so it comes from the cache.
            assertEquals("Cleaner", loader.loadAds(url, false).get(0).title);
            assertEquals(1, requests.get());
            // A loader with a different file name, called with true as the second argument, is
            // expected to give null.
            assertNull(new NativeAdLoader(context, "other.json").loadAds(url, true));

            FrameLayout slot = new FrameLayout(context);
            List<Object> loaded = new java.util.ArrayList<>();
            // Handing the first item to onAdLoaded must build the ad view in the slot and pass
            // that same details object to the callback.
            new MadNativeAdListener(context, slot, null, new NativeAdCallback() {
                @Override
                public void onNAdLoaded(AdNetwork network, ViewGroup adContainer, Object ad) {
                    loaded.add(ad);
                }
            }, 2, true).onAdLoaded(null, ads.get(0));
            NativeAdView adView = (NativeAdView) slot.getChildAt(0);
            assertEquals("Cleaner", ((TextView) adView.findViewById(R.id.mad_title)).getText().toString());
            assertEquals(ads.get(0), loaded.get(0));
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void anImageCutOffMidwayIsNotKeptAsDownloaded() throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/c.png", exchange -> {
            // A length of 0 makes the server use chunked encoding. Writing 10 bytes and then
            // throwing drops the connection before the closing chunk, so the client gets a body
            // that ends early.
            exchange.sendResponseHeaders(200, 0);
            exchange.getResponseBody().write(new byte[10]);
            exchange.getResponseBody().flush();
            throw new IllegalStateException("connection dropped");
        });
        server.start();
        try {
            Context context = RuntimeEnvironment.getApplication();
            String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/c.png";
            // A cut-off download must report false, and no cache file may exist for that URL
            // afterwards.
            assertFalse(ImageCacheUtil.downloadIfMissing(context, url));
            assertFalse(ImageCacheUtil.getCacheFile(context, url).exists());
        } finally {
            server.stop(0);
        }
    }
}
