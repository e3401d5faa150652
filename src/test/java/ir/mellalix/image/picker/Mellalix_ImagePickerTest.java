/*
 * A Robolectric test that writes three PNGs into the external Pictures folder and starts the
 * picker through its wrapper. It takes the intent the host activity started for a result and
 * launches the picker activity with it. It clicks the first and third grid items and the done
 * control. It then hands the result back through BA.onActivityResult, which should raise
 * _ip_onimageresult with the two chosen paths in the order they were clicked.
 */
package ir.mellalix.image.picker;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.view.ViewGroup;
import android.widget.GridView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;

import com.nguyenhoanglam.imagepicker.activity.ImagePickerActivity;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class Mellalix_ImagePickerTest {
    /**
     * Filled by the event handler below; stays null if the event never fires.
     */
    private static List result;

    private static void _ip_onimageresult(List paths) {
        result = paths;
    }

    /** Two of three pictures chosen in the picker come back as paths through _onimageresult. */
    @Test
    public void returnsTheChosenPaths() throws Exception {
        // The picker lists pictures from external storage, so three 8 by 8 PNGs are written there
        // for the grid to show.
        File pictures = new File(Environment.getExternalStorageDirectory(), "Pictures");
        pictures.mkdirs();
        for (String name : new String[]{"a.png", "b.png", "c.png"})
            try (FileOutputStream out = new FileOutputStream(new File(pictures, name))) {
                Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        BA ba = new BA(host, null, null, "ir.obtarex.esteghlal", "test");
        ba.loadHtSubs(Mellalix_ImagePickerTest.class);
        Mellalix_ImagePicker picker = new Mellalix_ImagePicker();
        picker.Initialize(ba, "IP");
        picker.Start(false, true, false, 5, false, 3);

        // The wrapper starts the picker for a result from the host, and the shadow keeps that
        // intent and its request code.
        ShadowActivity.IntentForResult started = shadowOf(host).getNextStartedActivityForResult();
        ImagePickerActivity pick = Robolectric.buildActivity(ImagePickerActivity.class, started.intent).setup().get();
        // The tests read the picker's layout as a root whose child 0 is the grid and whose child 1
        // is the control that returns the selection.
        ViewGroup root = (ViewGroup) ((ViewGroup) pick.findViewById(android.R.id.content)).getChildAt(0);
        GridView grid = (GridView) root.getChildAt(0);
        // All three written files appear in the grid.
        assertEquals(3, grid.getAdapter().getCount());
        grid.performItemClick(null, 0, 0);
        grid.performItemClick(null, 2, 2);
        root.getChildAt(1).performClick();

        Intent data = shadowOf(pick).getResultIntent();
        // Passes the picker's result to the BA with the original request code, as the host
        // activity would receive it, so the wrapper raises the event.
        ba.onActivityResult(started.requestCode, shadowOf(pick).getResultCode(), data);
        assertEquals(2, result.getSize());
        // Positions 0 and 2 map to a.png and c.png, in click order.
        assertEquals(new File(pictures, "a.png").getPath(), result.Get(0));
        assertEquals(new File(pictures, "c.png").getPath(), result.Get(1));
    }
}
