/*
 * Robolectric tests for the biography screen showbio, which is opened by tapping the captain's
 * cell in the grid that BiografiTest.openGrid prepares for a registered number. setUp starts a
 * Backend before anything loads. Each test drives the app through the Host rule and polls with
 * host.runUntil until the wanted state appears, then checks the title, the text, the zoom size,
 * the share intent, the retry path with the backend stopped, and leaving. The helpers body and
 * open read showbio.mostCurrent, so what they see is whichever showbio instance was created last.
 */
package ir.obtarex.esteghlal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import backend.Backend;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ShowbioTest {
    /**
     * The label tapped in the grid, which is also the toolbar title and appears twice among the
     * screen's texts.
     */
    private static final String NAME = "بیوگرافی کاپیتان تیم";
    /**
     * body() compares with equals rather than a prefix, so this must match the backend's answer
     * character for character, including the line break.
     */
    private static final String TEXT = "کاپیتان تیم متولد ۱۳۶۹ است و در خط دفاع بازی می کند.\nاو هشت فصل است که برای تیم بازی می کند.";
    private static final String RETRY = "مطلب دریافت نشد، برای تلاش دوباره روی «اینجا» بزنید.";
    @Rule
    public final Host host = new Host();
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        // The backend must be running before the grid opens, so the grid's requests are answered;
        // the reference is kept so a test can stop it.
        backend = Backend.start();
        Host.registered("09121111111");
        BiografiTest.openGrid(host);
    }

    /** Taps the captain's cell, until a biography page shows a text. */
    private void open() throws InterruptedException {
        BiografiTest.picture(host, NAME).performClick();
        // Reaching showbio is not enough, because the text label is added only after the answer
        // arrives, so the wait also needs body() to find it.
        host.runUntil(() -> host.top() instanceof showbio && body() != null);
    }

    /** The biography text: the last label of the scrolling page, once the answer added it. */
    private static TextView body() {
        // Returns null instead of throwing while the screen, its scroll view or its initialization
        // is not ready, so runUntil can poll it from the first moment.
        if (showbio.mostCurrent == null || showbio.mostCurrent._scrollview1 == null || !showbio.mostCurrent._scrollview1.IsInitialized())
            return null;
        ViewGroup page = showbio.mostCurrent._scrollview1.getPanel().getObject();
        // With an empty panel the index is -1; getChildAt then gives null and the instanceof check
        // turns that into null.
        View last = page.getChildAt(page.getChildCount() - 1);
        return last instanceof TextView && ((TextView) last).getText().toString().equals(TEXT) ? (TextView) last : null;
    }

    private float sp(TextView label) {
        // Converts pixels back to sp. For example, 28 px at a scaledDensity of 2 gives 14 sp.
        return label.getTextSize() / label.getResources().getDisplayMetrics().scaledDensity;
    }

    @Test
    public void opensTheBiographyWithItsPicturesAndText() throws Exception {
        open();
        // Both pictures load after the text, so the test waits for the background bitmap of _img
        // and the drawable of _img2 together.
        host.runUntil(() -> showbio.mostCurrent._img.getObject().getBackground() instanceof BitmapDrawable
                && showbio.mostCurrent._img2.getObject().getDrawable() != null);
        assertEquals(NAME, showbio.mostCurrent._actoolbarlight1.getObject().getTitle().toString());
        // Exactly two visible copies of the name are required; a missing or a third copy fails.
        assertEquals(2, host.texts().stream().filter(NAME::equals).count());
        assertTrue(host.texts().contains(TEXT));
        // The progress panel must be hidden once the page has loaded.
        assertEquals(View.GONE, showbio.mostCurrent._pnlprb.getObject().getVisibility());
    }

    @Test
    public void zoomsTheTextInAndOut() throws Exception {
        open();
        assertEquals(14f, sp(body()), 0.01f);
        // Zooming recreates the screen, so each step waits for a different top activity with the
        // text in place: 14 sp, +A gives 16, -A gives 14 again.
        Activity first = host.top();
        host.clickText("+A");
        host.runUntil(() -> host.top() != first && body() != null);
        assertEquals(16f, sp(body()), 0.01f);
        Activity second = host.top();
        host.clickText("-A");
        host.runUntil(() -> host.top() != second && body() != null);
        assertEquals(14f, sp(body()), 0.01f);
        // After two recreations, exactly one showbio may remain unfinished; the earlier instances
        // must have been closed.
        assertEquals(1, host.activities.stream().filter(a -> a instanceof showbio && !a.isFinishing()).count());
    }

    @Test
    public void sharesTheBiographyText() throws Exception {
        open();
        Activity page = host.top();
        host.clickText("اشتراک گذاری");
        // Runs the click's pending work, so the chooser start is recorded before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent chooser = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        String shared = send.getStringExtra(Intent.EXTRA_TEXT);
        // Shared text is NAME, three line breaks, TEXT, two line breaks, then a fixed trailer that
        // the next assertion checks at the end.
        assertTrue(shared, shared.startsWith(NAME + "\n\n\n" + TEXT + "\n\n"));
        assertTrue(shared, shared.endsWith("/app/ir.obtarex.esteghlal/?l=fa"));
    }

    @Test
    public void failedRequestShowsTheRetryMessageAndRetryLoadsTheText() throws Exception {
        // Stopped before the tap, so the very first request of the page fails.
        backend.stop();
        BiografiTest.picture(host, NAME).performClick();
        host.runUntil(() -> host.top() instanceof showbio && host.texts().contains(RETRY));
        assertTrue(host.texts().contains("خطا در اتصال به سرور"));
        assertEquals(View.GONE, showbio.mostCurrent._pnlprb.getObject().getVisibility());
        // A fresh backend serves the retry; the field still holds the stopped one.
        Backend.start();
        host.clickText(RETRY);
        host.runUntil(() -> body() != null);
        // After a successful retry, both the retry and the connection messages must be gone.
        assertTrue(!host.texts().contains(RETRY) && !host.texts().contains("خطا در اتصال به سرور"));
    }

    @Test
    public void leavesWithTheBackArrowAndTheBackKey() throws Exception {
        open();
        Activity page = host.top();
        // The back arrow must finish the page, and reopening must give a new instance, before the
        // back key is tried on that second one.
        BiografiTest.tapBackArrow(showbio.mostCurrent._actoolbarlight1.getObject());
        host.runUntil(() -> host.top() instanceof biografi);
        assertTrue(page.isFinishing());
        open();
        assertNotSame(page, host.top());
        host.pressBack();
        host.runUntil(() -> host.top() instanceof biografi);
    }
}
