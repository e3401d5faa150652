// TEMPORARY (issue 5), to be replaced by issue 4's wir.hitex.recycler.Hitex_LayoutView when merging:
// only the two members the layout-manager plugin calls, so that the plugin compiles.
package wir.hitex.recycler;

import androidx.recyclerview.widget.RecyclerView;

public class Hitex_LayoutView {
    public boolean IsInitialized() {
        return false;
    }

    public RecyclerView getMyRecyclerView() {
        return null;
    }
}
