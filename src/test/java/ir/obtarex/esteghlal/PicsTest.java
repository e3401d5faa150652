/*
 * Tests the photo gallery, its picture viewer (mdshowpic) and the mdphotoview overlay on top of a
 * loaded main. openGallery waits until the gallery request is over, and openViewer taps a cell's
 * overlay until the viewer's buttons show. Pixel (0, 0) serves as a fingerprint to tell pictures
 * apart across the grid, the viewer, and the saved and shared files. The last three tests check
 * that a failed, erroring or empty gallery request leaves the grid empty.
 */
package ir.obtarex.esteghlal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import backend.Backend;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** The photo gallery reached from main's pictures entry, its picture viewer (mdshowpic) and mdphotoview. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)  // the saved and shared files are the picture's real pixels
public class PicsTest {
    @Rule
    public final Host host = new Host();
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = Backend.start();
        // main is awaited fully loaded, so the gallery label is there to tap.
        host.launchMain("09121111111", () -> main._machid.length() > 0 && main.mostCurrent._newslist.getSize() > 0);
    }

    private void openGallery() throws Exception {
        host.clickText("گالری عکس ها");
        // A hidden spinner marks the request as over whether it succeeded or failed. The failure
        // tests read the toast right after this returns.
        host.runUntil(() -> host.top() instanceof pics && pics.mostCurrent != null && !pics.mostCurrent._pr.getVisible());
    }

    /** A grid cell's layer: 0 the picture, 1 the overlay that takes the taps. */
    private static ImageView cell(int position, int layer) {
        // position indexes the recycler view's attached children, so only cells on screen can be
        // reached.
        ViewGroup holder = (ViewGroup) pics.mostCurrent._lv.getMyRecyclerView().getChildAt(position);
        ViewGroup card = (ViewGroup) holder.getChildAt(0);
        // The path goes from the holder to the card, then the card's first child, then the chosen
        // layer.
        return (ImageView) ((ViewGroup) card.getChildAt(0)).getChildAt(layer);
    }

    private static int colour(ImageView picture) {
        return ((BitmapDrawable) picture.getDrawable()).getBitmap().getPixel(0, 0);
    }

    private mdshowpic openViewer(int position) throws Exception {
        cell(position, 1).performClick();
        // The save label showing marks the viewer as open; the viewer is then read from the
        // gallery's _phv.
        host.runUntil(() -> host.texts().contains("ذخیره"));
        return pics.mostCurrent._phv;
    }

    private static Bitmap decode(File f) throws Exception {
        byte[] b = Files.readAllBytes(f.toPath());
        return BitmapFactory.decodeByteArray(b, 0, b.length);
    }

    /** The colours match but for JPEG rounding. */
    private static void assertSameColour(int expected, int actual) {
        // Blue, green and red are compared one byte at a time within 3, skipping alpha. Example:
        // 0xff102030 against 0xff112131 passes, since each byte differs by 1.
        for (int shift = 0; shift < 24; shift += 8)
            assertEquals(expected >> shift & 0xff, actual >> shift & 0xff, 3);
    }

    /**
     * Two taps 100 ms apart, each held 50 ms, at the view's centre, close enough in time to count
     * as a double tap.
     */
    private static void doubleTap(View v) {
        long t = SystemClock.uptimeMillis();
        float x = v.getWidth() / 2f, y = v.getHeight() / 2f;
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t + 100, t + 100, MotionEvent.ACTION_DOWN, x, y, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t + 100, t + 150, MotionEvent.ACTION_UP, x, y, 0));
    }

    /**
     * MSCALE_X of the image matrix is the horizontal zoom.
     */
    private static float scaleOf(ImageView v) {
        float[] m = new float[9];
        v.getImageMatrix().getValues(m);
        return m[Matrix.MSCALE_X];
    }

    @Test
    public void gridShowsEachGallerysPicture() throws Exception {
        openGallery();
        // Four attached cells and a drawable in the last one mean the whole grid has loaded.
        host.runUntil(() -> pics.mostCurrent._lv.getMyRecyclerView().getChildCount() == 4 && cell(3, 0).getDrawable() != null);
        assertEquals(Arrays.asList("http://portal.example/img/gallery-401.jpg", "http://portal.example/img/gallery-402.jpg",
                "http://portal.example/img/gallery-403.jpg", "http://portal.example/img/gallery-404.jpg"),
                pics.mostCurrent._itemlist.getObject());
        assertTrue(host.texts().contains("گالری عکس ها"));
        // Different corner colours show that the cells hold different pictures, not one picture
        // repeated.
        assertTrue(colour(cell(0, 0)) != colour(cell(1, 0)));
    }

    @Test
    public void tapOpensTheZoomableViewerWithItsButtons() throws Exception {
        openGallery();
        host.runUntil(() -> cell(1, 0).getDrawable() != null);
        mdshowpic viewer = openViewer(1);
        assertTrue(host.texts().containsAll(Arrays.asList("بستن", "ذخیره", "اشتراک")));
        ImageView photo = (ImageView) viewer._pv._asview().getObject();
        // The zoomable view must sit directly in the viewer's panel.
        assertSame(viewer._pnl.getObject(), photo.getParent());
        assertEquals(colour(cell(1, 0)), ((BitmapDrawable) photo.getDrawable()).getBitmap().getPixel(0, 0));
        float fitted = scaleOf(photo);
        doubleTap(photo);
        // One double tap is expected to zoom to 1.5 times the fitted scale.
        assertEquals(1.5f * fitted, scaleOf(photo), 0.001f);
    }

    @Test
    public void saveAsksForStorageThenWritesThePicture() throws Exception {
        openGallery();
        mdshowpic viewer = openViewer(2);
        host.clickText("ذخیره");
        host.runUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        // The positive button of the confirmation dialog leads on to the permission request.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Activity screen = host.top();
        host.runUntil(() -> shadowOf(screen).getLastRequestedPermission() != null);
        ShadowActivity.PermissionsRequest request = shadowOf(screen).getLastRequestedPermission();
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, request.requestedPermissions[0]);
        // Robolectric only records the request, so it is answered by hand. Granting updates the
        // app's permissions, and onRequestPermissionsResult delivers the answer to the screen.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        screen.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        File folder = new File(Environment.getExternalStorageDirectory(), "pics");
        // folder.list() is null until the folder exists; exactly one file is expected.
        host.runUntil(() -> folder.list() != null && folder.list().length == 1);
        assertEquals("عکس در پوشه pics ذخیره شد", ShadowToast.getTextOfLatestToast());
        Bitmap saved = decode(folder.listFiles()[0]);
        // The saved file is compared with the viewer's own bitmap rather than the grid cell.
        assertSameColour(viewer._img.getObject().getPixel(0, 0), saved.getPixel(0, 0));
    }

    @Test
    public void shareSendsThePictureThroughTheProvider() throws Exception {
        openGallery();
        mdshowpic viewer = openViewer(0);
        host.clickText("اشتراک");
        // The intent is read before any host step runs; a step would move it off this queue into
        // host.outside.
        Intent send = shadowOf(host.top()).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/*", send.getType());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).startsWith("اشتراک گذاری شده با اپلیکیشن "));
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // Removing the file name leaves the provider authority and the shared path; that name is
        // then looked up in starter._shared.
        assertEquals("content://ir.obtarex.esteghlal.provider/shared/", uri.toString().replace(uri.getLastPathSegment(), ""));
        Bitmap shared = decode(new File(starter._shared, uri.getLastPathSegment()));
        assertSameColour(viewer._img.getObject().getPixel(0, 0), shared.getPixel(0, 0));
    }

    @Test
    public void viewerClosesByItsButtonAndBackThenBackLeaves() throws Exception {
        openGallery();
        mdshowpic viewer = openViewer(0);
        host.clickText("بستن");
        host.runUntil(() -> viewer._pnl.getObject().getVisibility() != View.VISIBLE);
        ViewGroup closed = viewer._pnl.getObject();
        openViewer(1);
        // Opening the viewer again detaches the earlier panel.
        assertNull(closed.getParent());  // the closed viewer's panel and picture are let go
        // The first back only closes the viewer and the gallery stays on top; the second returns
        // to main.
        host.pressBack();
        host.runUntil(() -> viewer._pnl.getObject().getVisibility() != View.VISIBLE);
        assertTrue(host.top() instanceof pics);
        host.pressBack();
        host.runUntil(() -> host.top() instanceof main);
    }

    @Test
    public void photoViewShowsAUrlsPictureOverTheScreenUntilTapped() throws Exception {
        openGallery();
        // The overlay is built directly with a URL instead of being opened through a tap.
        mdphotoview overlay = new mdphotoview();
        overlay._initialize(pics.mostCurrent.activityBA, "http://portal.example/img/gallery-402-1.jpg", pics.mostCurrent._activity);
        ViewGroup panel = overlay._pnl.getObject();
        // The panel gets its single child once the picture has loaded.
        host.runUntil(() -> panel.getChildCount() == 1);
        ImageView photo = (ImageView) panel.getChildAt(0);
        assertSame(overlay._pv._asview().getObject(), photo);
        // The dim background's alpha is 190 out of 255.
        assertEquals(190, ((ColorDrawable) panel.getBackground()).getAlpha());
        assertEquals(96, ((BitmapDrawable) photo.getDrawable()).getBitmap().getWidth());
        panel.performClick();
        host.runUntil(() -> panel.getVisibility() != View.VISIBLE);
        assertTrue(host.top() instanceof pics);
        // Initializing again detaches the previous panel from the screen.
        overlay._initialize(pics.mostCurrent.activityBA, "http://portal.example/img/gallery-402-1.jpg", pics.mostCurrent._activity);
        assertNull(panel.getParent());
    }

    // ---- the gallery request's failures: the spinner goes, the grid stays empty ----

    @Test
    public void failedRequestSaysSo() throws Exception {
        backend.stop();
        openGallery();
        // openGallery already waited for the spinner to hide, so the toast is in place by now.
        assertEquals("اشکال در برقراری ارتباط", ShadowToast.getTextOfLatestToast());
        assertEquals(0, pics.mostCurrent._itemlist.getSize());
    }

    @Test
    public void serverErrorSaysSo() throws Exception {
        // A 503 from GetGalleriesByCategory is expected to give the same toast as a failed
        // connection.
        backend.failWith("GetGalleriesByCategory", 503);
        openGallery();
        assertEquals("اشکال در برقراری ارتباط", ShadowToast.getTextOfLatestToast());
        assertEquals(0, pics.mostCurrent._itemlist.getSize());
    }

    @Test
    public void emptyListShowsAnEmptyGrid() throws Exception {
        backend.clear("galleries");
        openGallery();
        assertEquals(0, pics.mostCurrent._itemlist.getSize());
        // An empty answer is not treated as an error, so no toast is shown.
        assertNull(ShadowToast.getTextOfLatestToast());
    }
}
