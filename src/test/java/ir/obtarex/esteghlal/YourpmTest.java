/*
 * Robolectric tests of the screen that lists the signed-in fan's own messages, driven through the
 * Host rule, with a fresh local Backend started before each test. Each test launches main for a
 * mobile number, opens the messages through the entry text and waits until the activity on top is
 * yourpm and its spinner is hidden. The tests then check the rows against fixture texts and the
 * toasts for users without messages, for an unreachable server and for an error status. They also
 * check that taps on a row do nothing and that both the back arrow and the back key lead back to
 * main.
 */
package ir.obtarex.esteghlal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import backend.Backend;

import com.airbnb.lottie.LottieAnimationView;

import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The fan's own messages (yourpm), opened from main's "پیام های شما" entry. */
@RunWith(RobolectricTestRunner.class)
public class YourpmTest {
    private static final String ENTRY = "پیام های شما";
    private static final String FIRST = "بازی دیشب عالی بود، خسته نباشید.";
    private static final String NO_MESSAGES = "شما پیام ارسال شده ای ندارید.";
    /**
     * The only fixture text that holds a greater-than sign; it belongs to the second user, so the
     * first user's list must not contain it.
     */
    private static final String MARYAMS = "امتیاز ما > امتیاز رقیب، به امید قهرمانی.";
    @Rule
    public final Host host = new Host();
    private Backend backend;

    @Before
    public void setUp() {
        backend = Backend.start();
    }

    /** Launches main for the registered user and waits until it has its match and news. */
    private void startAs(String mobile) throws Exception {
        // Waits for a match id and more than eight texts so that main's entry exists before
        // anything is clicked.
        host.launchMain(mobile, () -> main._machid.length() > 0 && host.texts().size() > 8);
    }

    /** Opens the messages from main's entry and waits until the answer hides the spinner. */
    private void openMessages() throws Exception {
        host.clickText(ENTRY);
        // Waiting for the hidden spinner rather than for rows lets the empty and error tests read
        // the toast right after this returns.
        host.runUntil(() -> host.top() instanceof yourpm && yourpm.mostCurrent != null
                && yourpm.mostCurrent._pr.IsInitialized() && !yourpm.mostCurrent._pr.getVisible());
    }

    private ViewGroup row(String message) {
        // Returns the parent of the view that shows the message, so that tests can reach the row's
        // other views by child index: 0 the bubble, 1 the picture, 8 the heart, 10 temp2.
        return (ViewGroup) Host.find(host.top().getWindow().getDecorView(), message).getParent();
    }

    @Test
    public void listsTheUsersMessages() throws Exception {
        startAs("09121111111");
        openMessages();
        host.runUntil(() -> host.texts().contains("0"));
        List<String> texts = host.texts();
        // The two texts before the message and the one after it must be exactly the sender, the
        // date and "12", in this order.
        assertEquals(List.of("علی رضایی", "۲۱/۰۸/۱۴۰۲ در ۲۰:۱۵", FIRST, "12"),
                texts.subList(texts.indexOf(FIRST) - 2, texts.indexOf(FIRST) + 2));
        assertTrue(texts.contains("۱۰/۰۸/۱۴۰۲ در ۱۷:۴۵"));
        assertFalse(texts.contains(MARYAMS));  // another user's message
        // The user has three messages, although only two dates are checked above.
        assertEquals(3, yourpm.mostCurrent._itemlist.getSize());
        ImageView picture = (ImageView) row(FIRST).getChildAt(1);
        host.runUntil(() -> picture.getDrawable() != null);
        LottieAnimationView heart = (LottieAnimationView) row(FIRST).getChildAt(8);
        assertEquals(1000, heart.getDuration());  // twitterheart.json: 30 frames at 30 fps
        // Passes only once the heart animation has run to its last frame.
        host.runUntil(() -> heart.getProgress() == 1f);
    }

    @Test
    public void aMessageWithAGreaterThanSignShowsWhole() throws Exception {
        startAs("09122222222");
        openMessages();
        host.runUntil(() -> host.texts().contains(MARYAMS));
        List<String> texts = host.texts();
        assertEquals(List.of("مریم احمدی", "۲۰/۰۸/۱۴۰۲ در ۱۱:۳۰", MARYAMS, "7"),
                texts.subList(texts.indexOf(MARYAMS) - 2, texts.indexOf(MARYAMS) + 2));
    }

    @Test
    public void aUserWithoutMessagesIsToldSo() throws Exception {
        startAs("09123333333");
        openMessages();
        assertEquals(NO_MESSAGES, String.valueOf(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void tapsOnARowOpenNothing() throws Exception {
        startAs("09121111111");
        openMessages();
        host.runUntil(() -> host.texts().contains(FIRST));
        yourpm screen = yourpm.mostCurrent;
        ViewGroup row = row(FIRST);
        row.getChildAt(10).performClick();  // temp2, over the heart
        row.getChildAt(0).performClick();   // the bubble
        // Three click targets are tried: a view lying over the heart, the bubble and the row
        // itself.
        row.performClick();
        host.runFor(300);
        assertSame(screen, host.top());
        // After 300 ms nothing new was started: yourpm is still on top and only main and yourpm
        // exist.
        assertEquals(2, host.activities.size());
    }

    @Test
    public void leavesWithTheBackArrowAndTheBackKey() throws Exception {
        startAs("09121111111");
        openMessages();
        ViewGroup toolbar = (ViewGroup) yourpm.mostCurrent._actoolbardark1.getObject();
        // Clicks every ImageButton in the toolbar, which includes the back arrow, without
        // depending on its child index.
        for (int i = 0; i < toolbar.getChildCount(); i++)
            if (toolbar.getChildAt(i) instanceof ImageButton)
                toolbar.getChildAt(i).performClick();
        host.runUntil(() -> host.top() instanceof main);
        // Opens the screen again, so the back key is tested on a new instance.
        openMessages();
        host.pressBack();
        host.runUntil(() -> host.top() instanceof main);
    }

    // Error paths of the list request

    @Test
    public void aFailedRequestSaysSoAndStopsTheSpinner() throws Exception {
        startAs("09121111111");
        // The backend stops only after main has loaded, so only the list request fails.
        backend.stop();
        openMessages();
        assertEquals("اشکال در برقراری ارتباط", String.valueOf(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void anErrorAnswerEndsLikeAnEmptyList() throws Exception {
        startAs("09121111111");
        // Only the list endpoint answers 500; the screen shows the same toast as for no messages
        // and keeps an empty list.
        backend.failWith("GetFanMessagesByUserAndCategory", 500);
        openMessages();
        assertEquals(NO_MESSAGES, String.valueOf(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, yourpm.mostCurrent._itemlist.getSize());
    }
}
