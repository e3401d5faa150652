// Stand-in for the Hitex recycler library's Hitex_LayoutView (also exported as
// wir.hitex.recycler.Mellalix_LayoutView and wir.mellalix.recycler.Mellalix_LayoutView): a list or
// grid on an AndroidX RecyclerView whose rows are Panels the app fills. Events, to the subs of
// the event name given to Initializer:
//   <event>_getitemcount() -> the number of data rows;
//   <event>_oncreateviewholder(holder As Panel, viewType) -> the sub fills an empty row Panel;
//   <event>_onbindviewholder(holder As Panel, position) -> the sub shows data row `position` and
//     may set the Panel's Width / Height, which the row then takes;
//   <event>_itemclick(holder As Panel, position) when a row is tapped.
// Positions are 0-based data positions. With Header(h) the list starts with an extra row, the
// header Panel (getHeaderPanel), that is not counted by getitemcount nor part of the positions;
// notifyItemInserted takes a RecyclerView position, in which the header is row 0.
package wir.hitex.recycler;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.PanelWrapper;

public class Hitex_LayoutView extends AbsObjectWrapper<View> {
    private static final int HEADER_TYPE = -1;
    private BA ba;
    private String eventName;
    private int columns;
    private int headerHeight = -1;
    private boolean refreshLayout;
    private RecyclerView recycler;
    private PanelWrapper header;
    private Adapter adapter;

    /** Starts describing the view; Build() makes it. */
    public Builder Initializer(BA ba, String eventName) {
        this.ba = ba;
        this.eventName = eventName.toLowerCase(BA.cul);
        return new Builder();
    }

    public class Builder {
        /** One row under the other. */
        public Builder ListView() {
            columns = 0;
            return this;
        }

        /** Cells in the given number of columns. */
        public Builder GridView(int columnCount) {
            columns = columnCount;
            return this;
        }

        /** A header Panel of this height (pixels) as the first row. */
        public Builder Header(int height) {
            headerHeight = height;
            return this;
        }

        /** Puts the list in a pull-to-refresh container (see Mellalix_RefreshLayout). */
        public Builder RefreshLayout() {
            refreshLayout = true;
            return this;
        }

        /** Makes the view; getObject() is then the view to add to a parent. */
        public void Build() {
            recycler = new RecyclerView(ba.context);
            if (columns > 0) {
                final GridLayoutManager grid = new GridLayoutManager(ba.context, columns);
                grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                    @Override
                    public int getSpanSize(int position) {
                        return header != null && position == 0 ? grid.getSpanCount() : 1;
                    }
                });
                recycler.setLayoutManager(grid);
            } else {
                recycler.setLayoutManager(new LinearLayoutManager(ba.context));
            }
            if (headerHeight >= 0) {
                header = new PanelWrapper();
                header.Initialize(ba, "");
                header.getObject().setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, headerHeight));
            }
            adapter = new Adapter();
            setObject(refreshLayout ? new Mellalix_RefreshLayout.PullView(ba.context, recycler) : recycler);
        }
    }

    /** Attaches the rows: from here on the events are raised. */
    public void Show() {
        recycler.setAdapter(adapter);
    }

    public PanelWrapper getHeaderPanel() {
        return header;
    }

    public RecyclerView getMyRecyclerView() {
        return recycler;
    }

    public void setHeight(int height) {
        ViewGroup.LayoutParams lp = getObject().getLayoutParams();
        lp.height = height;
        getObject().setLayoutParams(lp);
    }

    public void notifyDataSetChanged() {
        adapter.notifyDataSetChanged();
    }

    /** One data row was appended at the end. */
    public void notifyItemAdded() {
        adapter.notifyItemInserted(adapter.getItemCount() - 1);
    }

    /** A row was inserted at this RecyclerView position (the header, if any, is position 0). */
    public void notifyItemInserted(int position) {
        adapter.notifyItemInserted(position);
    }

    private int offset() {
        return header == null ? 0 : 1;
    }

    private static final class Holder extends RecyclerView.ViewHolder {
        final PanelWrapper panel;

        Holder(View view, PanelWrapper panel) {
            super(view);
            this.panel = panel;
        }
    }

    private final class Adapter extends RecyclerView.Adapter<Holder> {
        @Override
        public int getItemCount() {
            Object n = ba.raiseEvent(recycler, eventName + "_getitemcount");
            return (n == null ? 0 : (int) BA.ObjectToNumber(n)) + offset();
        }

        @Override
        public int getItemViewType(int position) {
            return position < offset() ? HEADER_TYPE : 0;
        }

        @Override
        public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (viewType == HEADER_TYPE) {
                // The header Panel moves into the frame of whichever holder shows it.
                FrameLayout frame = new FrameLayout(ba.context);
                frame.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
                return new Holder(frame, null);
            }
            final PanelWrapper panel = new PanelWrapper();
            panel.Initialize(ba, "");
            panel.getObject().setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            ba.raiseEvent(recycler, eventName + "_oncreateviewholder", panel, viewType);
            final Holder holder = new Holder(panel.getObject(), panel);
            if (ba.subExists(eventName + "_itemclick"))
                panel.getObject().setOnClickListener(v -> {
                    int p = holder.getAdapterPosition();
                    if (p != RecyclerView.NO_POSITION)
                        ba.raiseEvent(recycler, eventName + "_itemclick", panel, p - offset());
                });
            return holder;
        }

        @Override
        public void onBindViewHolder(Holder holder, int position) {
            if (holder.panel == null) {
                View h = header.getObject();
                if (h.getParent() != holder.itemView) {
                    if (h.getParent() != null)
                        ((ViewGroup) h.getParent()).removeView(h);
                    ((ViewGroup) holder.itemView).addView(h);
                }
                return;
            }
            ba.raiseEvent(recycler, eventName + "_onbindviewholder", holder.panel, position - offset());
        }
    }
}
