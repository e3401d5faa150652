/*
 * Tests the biographies grid opened from main. openGrid, picture and tapBackArrow are static
 * helpers that take the Host and reach views through the top activity's decor view. The tests
 * check the names and pictures, the toast and the hidden spinner on a failed or error answer, and
 * both ways back to main.
 */
package ir.obtarex.esteghlal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;

import backend.Backend;

import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BiografiTest {
    /**
     * The order matters: the test compares host.texts().subList(1, 5) with this list, so these
     * four names must follow the screen's first text, in this order.
     */
    static final List<String> NAMES = Arrays.asList("بیوگرافی دروازه بان تیم", "بیوگرافی کاپیتان تیم",
            "بیوگرافی هافبک تیم", "بیوگرافی مهاجم تیم");
    @Rule
    public final Host host = new Host();
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = Backend.start();
        // Writing the number where main reads it makes main skip signin.
        Host.registered("09121111111");
    }

    /** main's biographies entry, until the grid shows its cells. */
    static void openGrid(Host host) throws InterruptedException {
        host.launch(main.class);
        host.runUntil(() -> host.texts().contains("بیوگرافی بازیکنان"));
        host.clickText("بیوگرافی بازیکنان");
        host.runUntil(() -> host.top() instanceof biografi && host.texts().containsAll(NAMES));
    }

    /** The cell's picture under its name: the card's tap area (the cell is the name's parent). */
    static ImageView picture(Host host, String name) {
        // Host.find returns the first visible view showing the name; the name's parent is the
        // cell.
        ViewGroup cell = (ViewGroup) Host.find(host.top().getWindow().getDecorView(), name).getParent();
        ViewGroup card = (ViewGroup) cell.getChildAt(0);
        // Child 1 of the card is the tap area; the loaded image is child 0, which the first test
        // polls.
        return (ImageView) card.getChildAt(1);
    }

    /** Taps the toolbar's navigation icon. */
    static void tapBackArrow(Toolbar bar) {
        // The navigation button is matched by comparing its drawable with the toolbar's navigation
        // icon by reference. Every ImageButton that matches is clicked.
        for (int i = 0; i < bar.getChildCount(); i++)
            if (bar.getChildAt(i) instanceof ImageButton && ((ImageButton) bar.getChildAt(i)).getDrawable() == bar.getNavigationIcon())
                bar.getChildAt(i).performClick();
    }

    @Test
    public void showsTheBiographiesWithNamesAndPictures() throws Exception {
        openGrid(host);
        for (String name : NAMES) {
            ViewGroup card = (ViewGroup) picture(host, name).getParent();
            host.runUntil(() -> ((ImageView) card.getChildAt(0)).getDrawable() != null);
        }
        assertEquals(NAMES, host.texts().subList(1, 5));
        // The spinner's view must be GONE, not just invisible, once the grid is filled.
        assertEquals(View.GONE, biografi.mostCurrent._pr.getObject().getVisibility());
    }

    @Test
    public void failedRequestSaysSoAndStopsTheSpinner() throws Exception {
        host.launch(main.class);
        host.runUntil(() -> host.texts().contains("بیوگرافی بازیکنان"));
        // The backend is stopped only after main has loaded, so just the biographies request meets
        // the stopped backend.
        backend.stop();
        host.clickText("بیوگرافی بازیکنان");
        host.runUntil(() -> host.top() instanceof biografi && "اشکال در برقراری ارتباط".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.GONE, biografi.mostCurrent._pr.getObject().getVisibility());
    }

    @Test
    public void errorAnswerSaysSoAndStopsTheSpinner() throws Exception {
        host.launch(main.class);
        host.runUntil(() -> host.texts().contains("بیوگرافی بازیکنان"));
        // The biographies come from GetNewsByCategory. A 503 there is expected to give the same
        // toast as a connection failure.
        backend.failWith("GetNewsByCategory", 503);
        host.clickText("بیوگرافی بازیکنان");
        host.runUntil(() -> host.top() instanceof biografi && "اشکال در برقراری ارتباط".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.GONE, biografi.mostCurrent._pr.getObject().getVisibility());
    }

    @Test
    public void leavesWithTheBackArrowAndTheBackKey() throws Exception {
        openGrid(host);
        tapBackArrow(biografi.mostCurrent._actoolbardark1.getObject());
        host.runUntil(() -> host.top() instanceof main);
        host.clickText("بیوگرافی بازیکنان");
        // The grid is opened again before the back key, so each way of leaving starts from a
        // loaded grid.
        host.runUntil(() -> host.top() instanceof biografi && host.texts().containsAll(NAMES));
        host.pressBack();
        host.runUntil(() -> host.top() instanceof main);
        // A main-screen label being shown confirms main's own screen is back.
        assertTrue(host.texts().contains("گالری عکس ها"));
    }
}
