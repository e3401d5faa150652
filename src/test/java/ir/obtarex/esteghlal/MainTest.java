/*
 * Tests main's start. With a registered number it loads the news and the current match; without
 * one it opens signin.
 */
package ir.obtarex.esteghlal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import backend.Backend;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainTest {
    @Rule
    public final Host host = new Host();

    @Before
    public void setUp() {
        Backend.start();
    }

    @Test
    public void listsTheNewsAndHoldsTheCurrentMatch() throws Exception {
        // Both conditions are awaited, because the match id and the news list come in separately.
        host.launchMain("09121111111", () -> main._machid.length() > 0 && host.texts().size() > 8);
        assertEquals("105", main._machid);
        // Only the scheme of the team logo URL is checked.
        assertTrue(main._team1logo.startsWith("http://"));
        assertTrue(host.texts().contains("گالری عکس ها"));
        assertEquals(5, main.mostCurrent._newslist.getSize());
    }

    @Test
    public void firstStartOpensSignin() throws Exception {
        // No number is registered here, so main is expected to move on to signin.
        host.launch(main.class);
        host.runUntil(() -> host.top() instanceof signin);
    }
}
