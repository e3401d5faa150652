// Stand-in for the Hitex recycler library's Mellalix_RefreshLayout: pull to refresh on a
// Hitex_LayoutView built with RefreshLayout(). Pulling the list down at its top, or up at its
// end, past a threshold shows a spinner and raises <event>_onrefresh(direction) with
// DIRECTION_TOP or DIRECTION_BOTTOM; setRefreshing(False) hides the spinner.
package wir.hitex.recycler;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import anywheresoftware.b4a.BA;

public class Mellalix_RefreshLayout {
    public static final int DIRECTION_TOP = 1;
    public static final int DIRECTION_BOTTOM = 2;
    private PullView view;

    public void Initialize(final BA ba, Hitex_LayoutView layoutView, String eventName) {
        if (!(layoutView.getObject() instanceof PullView))
            throw new IllegalStateException("The Hitex_LayoutView was built without RefreshLayout().");
        view = (PullView) layoutView.getObject();
        final String event = eventName.toLowerCase(BA.cul) + "_onrefresh";
        view.listener = direction -> ba.raiseEvent(view, event, direction);
    }

    public void setRefreshing(boolean refreshing) {
        view.show(refreshing, DIRECTION_TOP);
    }

    /** The container: the RecyclerView under a spinner, watching for pulls past either end. */
    static final class PullView extends FrameLayout {
        interface Listener {
            void onRefresh(int direction);
        }

        private final RecyclerView list;
        private final ProgressBar spinner;
        private final int slop, threshold;
        Listener listener;
        private boolean refreshing, dragging;
        private float startY;
        private int direction;

        PullView(Context context, RecyclerView list) {
            super(context);
            this.list = list;
            addView(list, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            float density = context.getResources().getDisplayMetrics().density;
            int size = Math.round(40 * density);
            spinner = new ProgressBar(context);
            spinner.setIndeterminate(true);
            spinner.setVisibility(View.GONE);
            addView(spinner, new LayoutParams(size, size, Gravity.TOP | Gravity.CENTER_HORIZONTAL));
            slop = ViewConfiguration.get(context).getScaledTouchSlop();
            threshold = Math.round(64 * density);
        }

        void show(boolean on, int where) {
            refreshing = on;
            LayoutParams lp = (LayoutParams) spinner.getLayoutParams();
            lp.gravity = (where == DIRECTION_BOTTOM ? Gravity.BOTTOM : Gravity.TOP) | Gravity.CENTER_HORIZONTAL;
            spinner.setLayoutParams(lp);
            spinner.setTranslationY(0);
            spinner.setVisibility(on ? View.VISIBLE : View.GONE);
        }

        private boolean startsPull(float dy) {
            if (dy > slop && !list.canScrollVertically(-1))
                direction = DIRECTION_TOP;
            else if (dy < -slop && !list.canScrollVertically(1))
                direction = DIRECTION_BOTTOM;
            else
                return false;
            return true;
        }

        @Override
        public boolean onInterceptTouchEvent(MotionEvent e) {
            if (refreshing || listener == null)
                return false;
            switch (e.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    startY = e.getY();
                    dragging = false;
                    break;
                case MotionEvent.ACTION_MOVE:
                    if (!dragging)
                        dragging = startsPull(e.getY() - startY);
                    break;
                default:
                    dragging = false;
            }
            return dragging;
        }

        @SuppressLint("ClickableViewAccessibility")
        @Override
        public boolean onTouchEvent(MotionEvent e) {
            if (refreshing || listener == null)
                return false;
            float dy = e.getY() - startY;
            switch (e.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    startY = e.getY();
                    return true;
                case MotionEvent.ACTION_MOVE:
                    if (!dragging)
                        dragging = startsPull(dy);
                    if (dragging) {
                        float pulled = Math.min(Math.abs(dy), threshold * 1.5f) / 2;
                        show(false, direction);
                        spinner.setVisibility(View.VISIBLE);
                        spinner.setTranslationY(direction == DIRECTION_TOP ? pulled : -pulled);
                    }
                    return true;
                case MotionEvent.ACTION_UP:
                    boolean pulledEnough = dragging && (direction == DIRECTION_TOP ? dy : -dy) >= threshold;
                    dragging = false;
                    show(pulledEnough, direction);
                    if (pulledEnough)
                        listener.onRefresh(direction);
                    return true;
                default:
                    dragging = false;
                    show(false, direction);
                    return true;
            }
        }
    }
}
