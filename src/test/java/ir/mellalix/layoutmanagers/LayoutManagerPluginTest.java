package ir.mellalix.layoutmanagers;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import anywheresoftware.b4a.BA;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import wir.hitex.recycler.Hitex_LayoutView;

@RunWith(RobolectricTestRunner.class)
public class LayoutManagerPluginTest {
    private static int selected = -1;

    private static void _lm_onpageselected(int position) {
        selected = position;
    }

    /** A scale layout manager applied with snapping raises _onpageselected when a scroll ends on page 2. */
    @Test
    public void raisesPageSelected() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        BA ba = new BA(activity, null, null, "ir.obtarex.esteghlal", "test");
        ba.loadHtSubs(LayoutManagerPluginTest.class);
        RecyclerView rv = new RecyclerView(activity);
        rv.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View page = new View(activity);
                page.setLayoutParams(new RecyclerView.LayoutParams(300, 200));
                return new RecyclerView.ViewHolder(page) {
                };
            }

            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            }

            public int getItemCount() {
                return 5;
            }
        });
        activity.setContentView(rv, new ViewGroup.LayoutParams(300, 200));
        // Only the two members the plugin calls (issue 4 writes the real list view).
        Hitex_LayoutView lv = new Hitex_LayoutView() {
            public boolean IsInitialized() {
                return true;
            }

            public RecyclerView getMyRecyclerView() {
                return rv;
            }
        };

        Mellalix_RecyclerView_Plugin_ViewPagerLayoutManager plugin = new Mellalix_RecyclerView_Plugin_ViewPagerLayoutManager();
        plugin.Initialize(ba, "LM", lv);
        Mellalix_ViewPagerLayoutManager manager = plugin.SetScaleLayoutManager(RecyclerView.HORIZONTAL);
        manager.setMaxVisibleItemCount(3);
        plugin.Apply(true);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, manager.getCurrentPosition());
        assertEquals(3, manager.getMaxVisibleItemCount());

        rv.smoothScrollToPosition(2);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(2, selected);
        assertEquals(2, manager.getCurrentPosition());
    }
}
