/*
 * Tests the video list screen. Each test registers a user, launches main until the videos label
 * shows, and taps that label. openVideos then waits until actvideos is on top and its progress
 * view exists. The tests check the rows, an empty list, and a request made while the backend is
 * stopped.
 */
package ir.obtarex.esteghlal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import backend.Backend;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The video list, reached from main's videos entry. */
@RunWith(RobolectricTestRunner.class)
public class ActvideosTest {
    /**
     * The order follows the rows. The last title is the one awaited as the sign that every row is
     * filled.
     */
    private static final String[] TITLES = {"خلاصه بازی هفته سوم", "گل های برتر فصل", "گفتگو با سرمربی"};
    @Rule
    public final Host host = new Host();
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = Backend.start();
        host.launchMain("09121111111", () -> host.texts().contains("گالری فیلم ها"));
    }

    private void openVideos() throws InterruptedException {
        host.clickText("گالری فیلم ها");
        // mostCurrent exists before its views are built, so the test also waits for _pr to be
        // initialized. That lets the tests read its visibility right after this returns.
        host.runUntil(() -> host.top() instanceof actvideos && actvideos.mostCurrent._pr.IsInitialized());
    }

    @Test
    public void listsEachVideosTitleAndThumbnail() throws Exception {
        openVideos();
        host.runUntil(() -> host.texts().contains(TITLES[2]));
        for (String title : TITLES) {
            View label = VideoplayerTest.find(host.top().getWindow().getDecorView(), title);
            // The thumbnail is taken as child 0 of the title's parent, so this cast depends on the
            // row putting the picture first.
            ImageView thumbnail = (ImageView) ((ViewGroup) label.getParent()).getChildAt(0);
            // Pictures arrive after the titles, so each thumbnail is polled until it has a
            // drawable.
            host.runUntil(() -> thumbnail.getDrawable() != null);
        }
        assertFalse(actvideos.mostCurrent._pr.getVisible());
    }

    // The error paths the list rests on.

    @Test
    public void emptyListShowsNoRowsAndNoSpinner() throws Exception {
        backend.clear("videos");
        openVideos();
        // With no rows to wait for, the spinner going away is the only sign that the request
        // finished.
        host.runUntil(() -> !actvideos.mostCurrent._pr.getVisible());
        assertEquals(0, actvideos.mostCurrent._itemlist.getSize());
    }

    @Test
    public void failedRequestSaysSo() throws Exception {
        backend.stop();
        openVideos();
        host.runUntil(() -> ShadowToast.getLatestToast() != null);
        assertEquals("اشکال در برقراری ارتباط.", ShadowToast.getTextOfLatestToast());
        assertFalse(actvideos.mostCurrent._pr.getVisible());
        // A failed request leaves the user on the list screen instead of closing it.
        assertTrue(host.top() instanceof actvideos);
    }
}
