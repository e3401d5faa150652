/*
 * A Robolectric test that puts the video player wrapper in an activity's BALayout and loads an
 * empty file. ShadowMediaPlayer is told that file lasts 5000 ms, so preparing succeeds without
 * decoding anything. The test checks that the prepared event fired once, the duration, and that
 * the window's soft-input mode is set to resize.
 */
package ir.b4a.lorlaren.mellalix_bettervideoplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.os.Looper;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class Mellalix_BetterVideoPlayerTest {
    /**
     * Counts prepared events, so a second event would fail the equality check.
     */
    private static int prepared;

    private static void _bvp_onprepared() {
        prepared++;
    }

    /**
     * A video file loaded through the wrapper is prepared and raises _onprepared; the window
     * resizes for the keyboard.
     */
    @Test
    public void loadsAFileAndRaisesPrepared() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        BALayout root = new BALayout(activity);
        activity.setContentView(root);
        BA ba = new BA(activity, root, null, "ir.obtarex.esteghlal", "test");
        ba.loadHtSubs(Mellalix_BetterVideoPlayerTest.class);
        File video = new File(activity.getFilesDir(), "clip.mp4");
        // An empty file is enough: its path only needs to exist, and the shadow supplies the media
        // details.
        new FileOutputStream(video).close();
        // MediaInfo takes a 5000 ms duration and a 0 ms preparation delay, matched to this file's
        // data source.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(activity, Uri.fromFile(video), null),
                new ShadowMediaPlayer.MediaInfo(5000, 0));

        Mellalix_BetterVideoPlayer bvp = new Mellalix_BetterVideoPlayer();
        bvp.Initialize(ba, "BVP");
        root.addView(bvp.getObject(), new BALayout.LayoutParams(0, 0, 320, 200));
        bvp.ShowUpIndicator(true);
        bvp.LoadVideo(activity.getFilesDir().toString(), "clip.mp4");
        // Runs the posted prepare callback, which raises _bvp_onprepared.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, prepared);
        assertTrue(bvp.getIsPrepared());
        assertEquals(5000, bvp.getDuration());
        // The mask keeps only the adjust bits of softInputMode, so other soft-input flags do not
        // affect the comparison.
        assertEquals(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE,
                activity.getWindow().getAttributes().softInputMode & WindowManager.LayoutParams.SOFT_INPUT_MASK_ADJUST);
    }
}
