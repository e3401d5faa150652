/*
 * A Robolectric test that builds a Hitex list of five items and installs the scale ViewPager
 * layout manager through the plugin with Apply(true). It checks that the manager is installed and
 * starts on position 0. It then smooth-scrolls to item 3 and checks that the page-selected event
 * and the manager both report 3. The list and plugin reach this class's handlers by their LV and
 * LM event prefixes through loadHtSubs.
 */
package ir.mellalix.layoutmanagers;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.PanelWrapper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import wir.hitex.recycler.Hitex_LayoutView;

@RunWith(RobolectricTestRunner.class)
public class LayoutManagerPluginTest {
    /**
     * Starts at -1, a value no page has, so the test can tell whether the event ever fired.
     */
    private static int selected = -1;

    private static int _lv_getitemcount() {
        return 5;
    }

    private static void _lv_oncreateviewholder(PanelWrapper holder, int viewType) {
    }

    /**
     * Each item is sized to the list's 300 by 200, so one item fills one page.
     */
    private static void _lv_onbindviewholder(PanelWrapper holder, int position) {
        holder.setWidth(300);
        holder.setHeight(200);
    }

    private static void _lm_onpageselected(int position) {
        selected = position;
    }

    /** A scale layout manager applied with snapping to a module's list raises _onpageselected when a scroll ends on page 3. */
    @Test
    public void raisesPageSelected() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        BA ba = new BA(activity, null, null, "ir.obtarex.esteghlal", "test");
        ba.loadHtSubs(LayoutManagerPluginTest.class);
        Hitex_LayoutView lv = new Hitex_LayoutView();
        lv.Initializer(ba, "LV").ListView().Build();
        activity.setContentView(lv.getObject(), new ViewGroup.LayoutParams(300, 200));
        lv.Show();

        Mellalix_RecyclerView_Plugin_ViewPagerLayoutManager plugin = new Mellalix_RecyclerView_Plugin_ViewPagerLayoutManager();
        plugin.Initialize(ba, "LM", lv);
        Mellalix_ViewPagerLayoutManager manager = plugin.SetScaleLayoutManager(RecyclerView.HORIZONTAL);
        manager.setMaxVisibleItemCount(3);
        // As the test's description says, the argument applies the manager with snapping, so a
        // scroll settles on a page and selects it.
        plugin.Apply(true);
        shadowOf(Looper.getMainLooper()).idle();
        // Identity check: the recycler's layout manager is the plugin's object.
        assertEquals(plugin.getObject(), lv.getMyRecyclerView().getLayoutManager());
        assertEquals(0, manager.getCurrentPosition());
        assertEquals(3, manager.getMaxVisibleItemCount());

        lv.getMyRecyclerView().smoothScrollToPosition(3);
        // Two seconds of looper time let the smooth scroll and the snap settle before the page is
        // read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(3, selected);
        assertEquals(3, manager.getCurrentPosition());
    }
}
