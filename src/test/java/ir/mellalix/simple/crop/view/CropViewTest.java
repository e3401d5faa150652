/*
 * Robolectric tests for the crop wrappers, run in native graphics mode so bitmaps are really
 * decoded and cropped. setUp writes a blank 400 by 300 PNG into the files folder and registers the
 * CV event handler. One test crops that picture square, with the result arriving through the
 * crop-success event. One loads a picture from the packed assets. One uses the full crop screen's
 * buttons and checks the cropped size after fit, rotate and custom modes.
 */
package ir.mellalix.simple.crop.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.ViewGroup;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper;
import anywheresoftware.b4a.objects.streams.File;

import com.isseiaoki.simplecropview.R;

import java.io.FileOutputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CropViewTest {
    /**
     * Set by the crop-success handler and cleared in setUp, so a value left over from an earlier
     * test cannot pass.
     */
    private static BitmapWrapper cropped;
    private Activity activity;
    private BA ba;
    private String dir;

    private static void _cv_oncropsuccess(BitmapWrapper b) {
        cropped = b;
    }

    @Before
    public void setUp() throws Exception {
        cropped = null;
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        ba = new BA(activity, null, null, "ir.obtarex.esteghlal", "test");
        ba.loadHtSubs(CropViewTest.class);
        dir = activity.getFilesDir().toString();
        // 400 by 300 makes the width and the height differ, so each crop mode gives a distinct
        // size.
        try (FileOutputStream out = new FileOutputStream(dir + "/photo.png")) {
            Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** A square crop of a 400x300 picture gives the 300x300 frame. */
    @Test
    public void cropViewRaisesTheCroppedFrame() throws Exception {
        Mellalix_CropView cv = new Mellalix_CropView();
        cv.Initialize(ba, "CV");
        activity.setContentView(cv.getObject(), new ViewGroup.LayoutParams(400, 300));
        cv.setImageBitmap(ba, dir, "photo.png");
        cv.setCropMode(cv.SQUARE);
        // Cropping finishes on a posted callback, which the following idle runs.
        cv.StartCrop(ba);
        shadowOf(Looper.getMainLooper()).idle();
        // A square frame on a 400 by 300 picture is limited by the 300 height, giving 300 by 300.
        assertEquals(300, cropped.getWidth());
        assertEquals(300, cropped.getHeight());
    }

    /** A picture among the packed assets loads too, through the AssetManager. */
    @Test
    public void cropViewLoadsAPackedAsset() throws Exception {
        Mellalix_CropView cv = new Mellalix_CropView();
        cv.Initialize(ba, "CV");
        // The assets folder needs no view in the activity: the bitmap is loaded when set.
        cv.setImageBitmap(ba, File.getDirAssets(), "place.png");
        assertNotNull(cv.getObject().getImageBitmap());
    }

    /** The screen's buttons change the crop mode and turn the picture. */
    @Test
    public void simpleCropViewWiresItsButtons() throws Exception {
        Mellalix_SimpleCropView scv = new Mellalix_SimpleCropView();
        scv.AddToActivity(ba, "SCV");
        scv.setImageBitmap(ba, dir, "photo.png");
        activity.findViewById(R.id.buttonFitImage).performClick();
        // Fit mode frames the whole picture, 400 by 300.
        assertEquals(400, scv.getCroppedBitmap().getWidth());
        assertEquals(300, scv.getCroppedBitmap().getHeight());
        activity.findViewById(R.id.buttonRotateRight).performClick();
        // Turning right swaps the sides, giving 300 by 400.
        assertEquals(300, scv.getCroppedBitmap().getWidth());
        assertEquals(400, scv.getCroppedBitmap().getHeight());
        activity.findViewById(R.id.buttonCustom).performClick();
        assertEquals(300, scv.getCroppedBitmap().getWidth());
        // In custom mode, the frame on the turned picture keeps the 300 width and comes out 214
        // high.
        assertEquals(214, scv.getCroppedBitmap().getHeight());
    }
}
