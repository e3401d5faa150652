// Stand-in for leochuan's ViewPagerLayoutManager (no registry serves it), as the layout-manager
// plugin calls it: a LinearLayoutManager that keeps the plugin's settings, tells which item sits at
// the centre, and calls OnPageChangeListener.onPageSelected when a scroll ends on another item.
package com.leochuan;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class ViewPagerLayoutManager extends LinearLayoutManager {
    public interface OnPageChangeListener {
        void onPageSelected(int position);

        void onPageScrollStateChanged(int state);
    }

    private OnPageChangeListener listener;
    private int selected = RecyclerView.NO_POSITION;
    private boolean infinite, bringCenterToFront;
    private int distanceToBottom, maxVisibleItemCount;

    public ViewPagerLayoutManager(Context context, int orientation) {
        super(context, orientation, false);
    }

    public void setOnPageChangeListener(OnPageChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public void onLayoutCompleted(RecyclerView.State state) {
        super.onLayoutCompleted(state);
        if (selected == RecyclerView.NO_POSITION)
            selected = getCurrentPosition();
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (listener != null)
            listener.onPageScrollStateChanged(state);
        int current = getCurrentPosition();
        if (state == RecyclerView.SCROLL_STATE_IDLE && current != selected) {
            selected = current;
            if (listener != null && current != RecyclerView.NO_POSITION)
                listener.onPageSelected(current);
        }
    }

    /** The child nearest the centre, or null when nothing is laid out. */
    private View centerChild() {
        View best = null;
        for (int i = 0; i < getChildCount(); i++)
            if (best == null || Math.abs(offset(getChildAt(i))) < Math.abs(offset(best)))
                best = getChildAt(i);
        return best;
    }

    /** How far the child's centre lies past the centre of the list. */
    private int offset(View child) {
        return getOrientation() == HORIZONTAL
                ? (getDecoratedLeft(child) + getDecoratedRight(child) - getWidth()) / 2
                : (getDecoratedTop(child) + getDecoratedBottom(child) - getHeight()) / 2;
    }

    public int getCurrentPosition() {
        View c = centerChild();
        return c == null ? RecyclerView.NO_POSITION : getPosition(c);
    }

    public int getOffsetToCenter() {
        View c = centerChild();
        return c == null ? 0 : offset(c);
    }

    /** The scroll that brings position to the centre (estimated from the centre item's size when it is not laid out). */
    public int getOffsetToPosition(int position) {
        View v = findViewByPosition(position);
        if (v != null)
            return offset(v);
        View c = centerChild();
        if (c == null)
            return 0;
        int size = getOrientation() == HORIZONTAL ? getDecoratedMeasuredWidth(c) : getDecoratedMeasuredHeight(c);
        return (position - getPosition(c)) * size + offset(c);
    }

    public boolean getSmoothScrollbarEnabled() {
        return isSmoothScrollbarEnabled();
    }

    /**
     * Only stored: items do not repeat here, unlike leochuan's, which loops them endlessly.
     */
    public void setInfinite(boolean infinite) {
        this.infinite = infinite;
    }

    public boolean getInfinite() {
        return infinite;
    }

    public void setDistanceToBottom(int distanceToBottom) {
        this.distanceToBottom = distanceToBottom;
    }

    public int getDistanceToBottom() {
        return distanceToBottom;
    }

    /**
     * Only stored; leochuan's draws the centre item above its neighbours.
     */
    public void setEnableBringCenterToFront(boolean enable) {
        bringCenterToFront = enable;
    }

    public boolean getEnableBringCenterToFront() {
        return bringCenterToFront;
    }

    /**
     * Only stored; leochuan's limits how many items it lays out.
     */
    public void setMaxVisibleItemCount(int count) {
        maxVisibleItemCount = count;
    }

    public int getMaxVisibleItemCount() {
        return maxVisibleItemCount;
    }
}
