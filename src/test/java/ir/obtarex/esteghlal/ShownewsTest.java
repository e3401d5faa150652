/*
 * Robolectric tests for the news article screen shownews, reached by tapping the first row of
 * main's news list, plus one test of the mddownload helper on its own. setUp starts a Backend and
 * launches main for a number until TITLE shows in the list. article finds the text label by a
 * depth-first walk of the window with find and returns null unless shownews is on top, so it can
 * be polled while the answer loads. The tests check justified text, scroll-linked fading of the
 * toolbar and sliding of the picture, zooming by rebuilding the text, sharing, retrying after a
 * failed request, and leaving by arrow and back key.
 */
package ir.obtarex.esteghlal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.text.LineBreaker;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

import backend.Backend;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The news article (shownews) opened from main's news list, and the mddownload helper. */
@RunWith(RobolectricTestRunner.class)
public class ShownewsTest {
    /**
     * This is the list row that setUp waits for and also the article title.
     */
    private static final String TITLE = "پیروزی ارزشمند در هفته سوم";
    /**
     * Only a prefix: matching uses startsWith, and the full text goes on (see the ending checked
     * in the first test).
     */
    private static final String TEXT = "تیم در هفته سوم لیگ با گل دقیقه پایانی یک امتیاز ارزشمند گرفت.";
    private static final String RETRY = "مطلب دریافت نشد، برای تلاش دوباره روی «اینجا» بزنید.";
    @Rule
    public final Host host = new Host();
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = Backend.start();
        host.launchMain("09121111111", () -> host.texts().contains(TITLE));
    }

    /** Taps the first news item, TITLE. */
    private void tapNews() {
        // Child 0 is the first bound row; this relies on setUp having waited until the list shows
        // TITLE.
        main.mostCurrent._lv.getMyRecyclerView().getChildAt(0).performClick();
    }

    /** Taps the news item and waits for its text. */
    private void open() throws Exception {
        tapNews();
        host.runUntil(() -> article() != null);
    }

    /** The article's text label on the open shownews screen, or null. */
    private TextView article() {
        return host.top() instanceof shownews ? find(host.top().getWindow().getDecorView(), TextView.class, TEXT) : null;
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> T find(View v, Class<T> type, String textStart) {
        // Pre-order walk: a node is tested before its children, and the first match wins. A
        // non-null textStart casts to TextView, so it may only be given when type is a TextView
        // kind; null matches any view of the type.
        if (type.isInstance(v) && (textStart == null || ((TextView) v).getText().toString().startsWith(textStart)))
            return (T) v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T found = find(((ViewGroup) v).getChildAt(i), type, textStart);
                if (found != null)
                    return found;
            }
        return null;
    }

    private static Toolbar toolbar() {
        return shownews.mostCurrent._actoolbarlight1.getObject();
    }

    @Test
    public void tappingANewsItemShowsTheArticleJustified() throws Exception {
        open();
        host.runUntil(() -> shownews.mostCurrent._img.getObject().getDrawable() != null);
        // The article must show its title and its date label.
        assertTrue(host.texts().containsAll(java.util.List.of(TITLE, "1402/08/21")));
        assertTrue(article().getText().toString().endsWith("بازی بعدی جمعه برگزار می شود."));
        assertEquals(LineBreaker.JUSTIFICATION_MODE_INTER_WORD, article().getJustificationMode());
    }

    @Test
    public void scrollingFadesTheToolbarAndMovesThePicture() throws Exception {
        open();
        ScrollView sv = shownews.mostCurrent._scrollview1.getObject();
        // Content must exceed the viewport by more than 20 px; otherwise scrollTo(0, 20) would be
        // clamped short and the numbers below would not hold.
        host.runUntil(() -> sv.getChildAt(0).getHeight() > sv.getHeight() + 20);
        sv.scrollTo(0, 20);
        // At a scroll of 20, the picture sits at -10, the dark panel alpha is 10, and the title's
        // alpha is 20.
        assertEquals(-10, shownews.mostCurrent._img.getTop());
        assertEquals(10, ((ColorDrawable) shownews.mostCurrent._paneldark.getObject().getBackground()).getAlpha());
        TextView title = find(toolbar(), TextView.class, TITLE);
        // The unsigned shift by 24 leaves only the top byte of the ARGB colour, which is its alpha
        // from 0 to 255.
        assertEquals(20, title.getCurrentTextColor() >>> 24);
    }

    @Test
    public void zoomingReopensTheArticleInTheChosenSize() throws Exception {
        open();
        // getTextSize is in pixels, so sp sizes are multiplied by scaledDensity: 14 sp is expected
        // as 14 times that factor.
        float sp = RuntimeEnvironment.getApplication().getResources().getDisplayMetrics().scaledDensity;
        assertEquals(14 * sp, article().getTextSize(), 0.01);
        TextView before = article();
        host.clickText("+A");
        // A different label instance shows that the article was built again at the new size, not
        // resized in place.
        host.runUntil(() -> article() != null && article() != before);
        assertEquals(16 * sp, article().getTextSize(), 0.01);
        TextView bigger = article();
        host.clickText("-A");
        host.runUntil(() -> article() != null && article() != bigger);
        assertEquals(14 * sp, article().getTextSize(), 0.01);
    }

    @Test
    public void sharingSendsTheTitleAndText() throws Exception {
        open();
        host.clickText("اشتراک گذاری");
        shadowOf(Looper.getMainLooper()).idle();
        Intent chooser = shadowOf(host.top()).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // Shared text starts with the title, three line breaks, then the article text.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).startsWith(TITLE + "\n\n\n" + TEXT));
    }

    @Test
    public void aFailedRequestShowsTheRetryMessageAndRetryLoadsTheText() throws Exception {
        // Stopped before the tap, so the article's first request fails and the retry message
        // appears.
        backend.stop();
        tapNews();
        host.runUntil(() -> host.texts().contains(RETRY));
        Backend.start();
        host.clickText(RETRY);
        host.runUntil(() -> article() != null);
        assertFalse(host.texts().contains(RETRY));
    }

    @Test
    public void theBackArrowAndTheBackKeyLeave() throws Exception {
        open();
        // A null prefix takes the toolbar's first ImageButton, its navigation button.
        find(toolbar(), ImageButton.class, null).performClick();
        host.runUntil(() -> host.top() instanceof main);
        open();
        host.pressBack();
        host.runUntil(() -> host.top() instanceof main);
    }

    @Test
    public void mddownloadHandsTheTrimmedPageToTheCaller() throws Exception {
        // A one-slot array, because the anonymous callback can only write into an effectively
        // final local.
        String[] page = {null};
        // Runs mddownload alone, with main's process BA, a path, the event prefix "news" and main
        // as the object that receives the event.
        new mddownload()._initialize(main.processBA, "fa/news/201", "news", main.getObject());
        // WaitFor resumes on the event named by the prefix plus "_finished", and the first result
        // is the page.
        Common.WaitFor("news_finished", main.processBA, new BA.ResumableSub() {
            @Override
            public void resume(BA ba, Object[] result) {
                page[0] = (String) result[0];
            }
        }, null);
        host.runUntil(() -> page[0] != null);
        // The backend answers this text for any path, so it is compared whole after trimming.
        assertEquals("صفحه ای از درگاه خبری: این متن را پشتیبان جایگزین برای هر مسیری برمی گرداند.", page[0]);
    }
}
