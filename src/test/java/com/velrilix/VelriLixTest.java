/*
 * Robolectric tests that load a PNG from a MockWebServer through VelriLix. One test loads into a
 * B4A ImageViewWrapper. One raises the resource-ready event with and without a grayscale
 * transformation. One loads a thumbnail request with its own size ahead of a slowed full picture.
 * Each test queues or dispatches server responses first, starts a load, then polls the main looper
 * until the image shows up. The event handler stores its arguments in static fields, which the
 * tests read.
 */
package com.velrilix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.widget.ImageView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ImageViewWrapper;

import com.glide.transformation.VelriLixTransformation;

import java.io.ByteArrayOutputStream;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class VelriLixTest {
    /**
     * Written by the event handler and read by the tests; static because the handler is static, so
     * setUp clears them before each test.
     */
    private static Object tag;
    private static Drawable ready;

    private MockWebServer server;
    private BA ba;

    /**
     * Named after the "Glide" event prefix that the tests pass to Into2, followed by
     * _onresourceready. loadHtSubs registers it on the BA, and it records the tag and drawable of
     * each ready image.
     */
    private static void _glide_onresourceready(Object t, Drawable d) {
        tag = t;
        ready = d;
    }

    @Before
    public void setUp() throws Exception {
        tag = ready = null;
        server = new MockWebServer();
        server.start();
        // The BA has the application context and no layout, which is enough for loads that target
        // a wrapper or an event.
        ba = new BA(RuntimeEnvironment.getApplication(), null, null, "ir.obtarex.esteghlal", "test");
        ba.loadHtSubs(VelriLixTest.class);
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    /** A PNG whose left half is red and right half blue. */
    private void serveImage() {
        server.enqueue(image());
    }

    private static MockResponse image() {
        // 40 by 20 pixels: columns 0 to 19 are red and columns 20 to 39 are blue. The pixel tests
        // rely on that boundary.
        Bitmap b = Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 40; x++)
            for (int y = 0; y < 20; y++)
                b.setPixel(x, y, x < 20 ? Color.RED : Color.BLUE);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        b.compress(Bitmap.CompressFormat.PNG, 100, out);
        return new MockResponse().setBody(new okio.Buffer().write(out.toByteArray()));
    }

    /**
     * Polls up to 500 times, idling the main looper each round so posted callbacks run, with 10 ms
     * sleeps in between. That gives about 5 seconds before the final assertion fails.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void loadsUrlIntoImageView() throws Exception {
        serveImage();
        ImageViewWrapper iv = new ImageViewWrapper();
        iv.setObject(new ImageView(RuntimeEnvironment.getApplication()));
        // Override(40, 20) keeps the served size, so pixel (30, 10) falls in the blue right half.
        new VelriLix().Load(ba, "http", server.url("/a.png").toString()).Override(40, 20).Into(iv);
        await(() -> iv.getObject().getDrawable() instanceof BitmapDrawable);
        assertEquals(Color.BLUE, ((BitmapDrawable) iv.getObject().getDrawable()).getBitmap().getPixel(30, 10));
    }

    @Test
    public void into2RaisesResourceReadyWithTheBitmapAndTransformation() throws Exception {
        serveImage();
        new VelriLix().Load2(ba, server.url("/b.png").toString()).Into2(ba, "Glide", "Tag");
        await(() -> ready != null);
        assertEquals("Tag", tag);
        Bitmap plain = ((BitmapDrawable) ready).getBitmap();
        assertEquals(40, plain.getWidth());
        // Column 19 is the last red column, so this shows the plain load kept the picture unscaled
        // and uncropped.
        assertEquals(Color.RED, plain.getPixel(19, 10));

        ready = null;
        serveImage();
        new VelriLix().Load2(ba, server.url("/c.png").toString())
                .bitmapTransform(new VelriLixTransformation().GrayscaleTransformation()).Into2(ba, "Glide", "Tag");
        await(() -> ready != null);
        int grey = ((BitmapDrawable) ready).getBitmap().getPixel(5, 10);
        // A grayscale pixel has equal red and green channels and can no longer be pure red. Column
        // 5 was red in the source.
        assertNotEquals(Color.RED, grey);
        assertEquals(Color.red(grey), Color.green(grey));
    }

    /** A thumbnail loads with its own options (here its size) before the slow full picture. */
    @Test
    public void thumbnailKeepsItsOwnOptions() throws Exception {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // Only the full picture is held back 2 seconds, so the thumbnail arrives and
                // raises the event first, well inside await's 5-second limit.
                return request.getPath().equals("/full.png") ? image().setBodyDelay(2, TimeUnit.SECONDS) : image();
            }
        });
        VelriLix glide = new VelriLix();
        glide.Load2(ba, server.url("/full.png").toString())
                .Thumbnail(glide.Load2(ba, server.url("/thumb.png").toString()).Override(10, 5)).Into2(ba, "Glide", "Tag");
        await(() -> ready != null);
        // A width of 10 rather than 40 shows the event came from the thumbnail, with its own
        // Override applied.
        assertEquals(10, ((BitmapDrawable) ready).getBitmap().getWidth());
    }
}
