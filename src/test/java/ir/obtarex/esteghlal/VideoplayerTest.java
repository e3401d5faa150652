/*
 * Robolectric tests of the video player videoplayer, opened from main's videos entry and a row of
 * the actvideos list for a registered number. setUp starts the Backend and registers
 * ShadowMediaPlayer media info for the clip address, which the shadow player needs before it can
 * prepare a source; each other source a test plays is registered the same way first. Views are
 * reached with tap, which sends a real down and up at a view's centre through the root so the view
 * on top there takes it, and with find and bar, depth-first walks over a window. Tests cover
 * playback, like, download with its progress and cancel, release on leaving, fullscreen
 * orientation, pull to refresh, and a failed download.
 */
package ir.obtarex.esteghlal;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import backend.Backend;

import ir.b4a.lorlaren.mellalix_bettervideoplayer.Mellalix_BetterVideoPlayer;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

/** The player, reached from main's videos entry by tapping a video of the list. */
@RunWith(RobolectricTestRunner.class)
public class VideoplayerTest {
    /**
     * These belong to one video: the id 501 in CLIP's file name also names the like marker and the
     * downloaded copy checked below.
     */
    private static final String TITLE = "خلاصه بازی هفته سوم", CLIP = "http://videos.example/files/501.mp4";
    @Rule
    public final Host host = new Host();
    /**
     * The directory where the app keeps like markers, the rights file and downloaded copies.
     */
    private final File files = RuntimeEnvironment.getApplication().getFilesDir();
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = Backend.start();
        Host.registered("09121111111");
        media(Uri.parse(CLIP), 5000);
    }

    private static void media(Uri uri, int duration) {
        // Duration is in milliseconds; the second argument, a preparation delay of 0, lets prepare
        // finish at once.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(RuntimeEnvironment.getApplication(), uri, null),
                new ShadowMediaPlayer.MediaInfo(duration, 0));
    }

    /** A finger's tap at the middle of the view: the view on top there gets it. */
    static void tap(View v) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        // Centre in window coordinates: for example, a view at (100, 200) sized 80 by 40 gives
        // (140, 220).
        float x = at[0] + v.getWidth() / 2f, y = at[1] + v.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        View root = v.getRootView();
        // Sent to the root rather than to v, so normal touch routing decides which view gets it,
        // as a real finger would.
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // The up comes 50 ms after the down at the same point, which counts as a tap rather than a
        // long press or a drag.
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    static View find(View v, String text) {
        // A prefix match; the first hit in pre-order wins.
        if (v instanceof TextView && ((TextView) v).getText().toString().startsWith(text))
            return v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null)
                    return found;
            }
        return null;
    }

    /** main, its videos entry, then a tap on the video's row; the player is playing. */
    private videoplayer open(String title) throws Exception {
        host.launch(main.class);
        host.runUntil(() -> host.texts().contains("گالری فیلم ها"));
        host.clickText("گالری فیلم ها");
        // The list's rows arrive after the screen opens, so the wait includes the title before the
        // row label is tapped.
        host.runUntil(() -> host.top() instanceof actvideos && host.texts().contains(title));
        tap(find(host.top().getWindow().getDecorView(), title));
        // Returns only once playback has started, so the tests begin with a playing player.
        host.runUntil(() -> videoplayer.mostCurrent != null && videoplayer.mostCurrent._bvp.getIsPlaying());
        return videoplayer.mostCurrent;
    }

    private View dialogView(String text) {
        return find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
    }

    @Test
    public void playsTheTappedVideoWithItsTitleAndPicture() throws Exception {
        // Registered before opening, so the second video can prepare; its 6000 ms duration then
        // shows which source was loaded.
        media(Uri.parse("http://videos.example/files/502.mp4"), 6000);
        videoplayer player = open("گل های برتر فصل");
        assertTrue(host.texts().contains("گل های برتر فصل"));
        assertTrue(((ImageView) player._img.getObject()).getDrawable() != null);
        host.runUntil(() -> !player._img.getVisible());  // the picture gives way once playback runs
        assertEquals(6000, player._bvp.getDuration());  // the stand-in's mp4 of that video
    }

    @Test
    public void likeByTapStoresItAndPlaysTheAnimation() throws Exception {
        videoplayer player = open(TITLE);
        // The count starts at 380; a tap must raise it to 381, write the like marker and start the
        // animation.
        assertEquals("380", player._lbllikes.getText());
        ViewGroup header = (ViewGroup) ((View) player._lbllikes.getObject()).getParent();
        tap(header.getChildAt(header.getChildCount() - 1));  // the like label, above the count
        host.runUntil(() -> player._lbllikes.getText().equals("381"));
        assertTrue(new File(files, "like/501").exists());
        assertTrue(player._lav.getProgress() > 0);
    }

    @Test
    public void downloadShowsProgressWritesTheFileAndPlaysIt() throws Exception {
        videoplayer player = open(TITLE);
        Files.write(new File(files, "likdari").toPath(), new byte[0]);  // the rights the account answer grants
        File copy = new File(files, "720/501.mp4");
        // The local copy is given 7000 ms, unlike the 5000 of the stream, so the duration at the
        // end proves the new player loaded the copy.
        media(Uri.fromFile(copy), 7000);
        videoplayer._down_click();  // no view raises down: called as one would
        // Picks the 720 quality before starting; the tests that pick nothing check the 320 folder
        // instead.
        dialogView("720").performClick();
        dialogView("دریافت").performClick();
        Dialog progress = ShadowDialog.getLatestDialog();
        host.runUntil(() -> find(progress.getWindow().getDecorView(), "شکیبا باشید...\nحجم : 0 MB") != null);
        // The bar must be at 100 once the finished size text shows.
        assertEquals(100, bar(progress.getWindow().getDecorView()).getProgress());
        // Completion opens a new videoplayer instance for the copy; the old one is not reused.
        host.runUntil(() -> videoplayer.mostCurrent != null && videoplayer.mostCurrent != player
                && videoplayer.mostCurrent._bvp.getIsPrepared());
        assertFalse(progress.isShowing());
        try (InputStream clip = Backend.class.getResourceAsStream("clip.mp4")) {
            // The written copy must equal the backend's clip resource byte for byte.
            assertArrayEquals(clip.readAllBytes(), Files.readAllBytes(copy.toPath()));
        }
        assertEquals(7000, videoplayer.mostCurrent._bvp.getDuration());
    }

    @Test
    public void cancellingTheDownloadClosesItsDialogAndWritesNothing() throws Exception {
        open(TITLE);
        Files.write(new File(files, "likdari").toPath(), new byte[0]);
        backend.delay(5000);  // a slow network: the download is still running when the user cancels
        videoplayer._down_click();
        dialogView("دریافت").performClick();
        Dialog progress = ShadowDialog.getLatestDialog();
        // Cancels while the delayed download is still running.
        find(progress.getWindow().getDecorView(), "بیخیال").performClick();
        host.runUntil(() -> !progress.isShowing());
        // Gives late callbacks 200 ms to show a toast or write a file; neither may happen.
        host.runFor(200);
        assertNull(ShadowToast.getLatestToast());
        assertFalse(new File(files, "320/501.mp4").exists());
    }

    @Test
    public void backArrowLeavesWithThePlayerReleased() throws Exception {
        Mellalix_BetterVideoPlayer bvp = open(TITLE)._bvp;
        tap(bvp.getToolbar().getChildAt(0));  // the up arrow
        host.runUntil(() -> host.top() instanceof actvideos);
        // No longer prepared after leaving means the player was released.
        assertFalse(bvp.getIsPrepared());
    }

    @Test
    public void backKeyLeavesWithThePlayerReleased() throws Exception {
        Mellalix_BetterVideoPlayer bvp = open(TITLE)._bvp;
        host.pressBack();
        host.runUntil(() -> host.top() instanceof actvideos);
        assertFalse(bvp.getIsPrepared());
    }

    @Test
    public void fullscreenTurnsToLandscapeAndBackTurnsBack() throws Exception {
        videoplayer player = open(TITLE);
        tap(find(host.top().getWindow().getDecorView(), String.valueOf((char) 0xe5d0)));  // the fullscreen label
        host.runUntil(() -> player.getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        RuntimeEnvironment.setQualifiers("+land");  // the device turns
        host.runUntil(() -> player._bvp.getTop() == 0);  // the player goes to the top
        // In fullscreen, back only restores portrait and leaves the player on top.
        host.pressBack();
        host.runFor(100);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, player.getRequestedOrientation());
        assertEquals(player, host.top());
    }

    @Test
    public void pullToRefreshEnds() throws Exception {
        videoplayer player = open(TITLE);
        ViewGroup pull = (ViewGroup) player._lv.getObject();
        int[] at = new int[2];
        pull.getLocationInWindow(at);
        // Starts 50 px in from the left edge at mid height; ten moves 20 ms apart, each 30 px
        // lower, drag 300 px down in total.
        float x = at[0] + 50, y = at[1] + pull.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        View root = pull.getRootView();
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++)
            root.dispatchTouchEvent(MotionEvent.obtain(t, t + 20 * i, MotionEvent.ACTION_MOVE, x, y + 30 * i, 0));
        // The refresh spinner, which must show during the pull and be gone 300 ms after release.
        View spinner = pull.getChildAt(1);
        assertEquals(View.VISIBLE, spinner.getVisibility());
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 250, MotionEvent.ACTION_UP, x, y + 300, 0));
        host.runFor(300);
        assertEquals(View.GONE, spinner.getVisibility());
    }

    // The error path the download rests on.

    @Test
    public void failedDownloadSaysSo() throws Exception {
        open(TITLE);
        Files.write(new File(files, "likdari").toPath(), new byte[0]);
        // Stopped after the player is open, so only the download request fails: the dialog closes,
        // the connection toast shows and no file is left.
        backend.stop();
        videoplayer._down_click();
        dialogView("دریافت").performClick();
        Dialog progress = ShadowDialog.getLatestDialog();
        host.runUntil(() -> !progress.isShowing());
        assertEquals("اشکال در برقراری ارتباط.", ShadowToast.getTextOfLatestToast());
        assertFalse(new File(files, "320/501.mp4").exists());
    }

    private static ProgressBar bar(View v) {
        // Returns the first ProgressBar in pre-order, or null when the tree has none.
        if (v instanceof ProgressBar)
            return (ProgressBar) v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                ProgressBar b = bar(((ViewGroup) v).getChildAt(i));
                if (b != null)
                    return b;
            }
        return null;
    }
}
