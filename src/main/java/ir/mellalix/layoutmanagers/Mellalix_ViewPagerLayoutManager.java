/*
 * A thin B4A-facing wrapper that forwards property reads and writes to a com.leochuan
 * ViewPagerLayoutManager. Callers normally get it from a Set method of
 * Mellalix_RecyclerView_Plugin_ViewPagerLayoutManager, which passes the manager it just built to
 * the one-argument constructor. Each getter and setter delegates through getObject() and keeps no
 * copy of the value, so changes made here act on the same instance that Apply installs.
 */
package ir.mellalix.layoutmanagers;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

import com.leochuan.ViewPagerLayoutManager;

@BA.ShortName("ViewPagerLayoutManager")
public class Mellalix_ViewPagerLayoutManager extends AbsObjectWrapper<ViewPagerLayoutManager> {

    @BA.Hide
    public BA ba;

    /**
     * Leaves the wrapped manager unset, and the forwarding methods need one set before they are
     * used.
     */
    public Mellalix_ViewPagerLayoutManager() {
    }

    /**
     * Shares the given instance rather than copying it.
     */
    public Mellalix_ViewPagerLayoutManager(ViewPagerLayoutManager viewPagerLayoutManager) {
        this.setObject(viewPagerLayoutManager);
    }


    public void setInfinite(boolean Infinite) {
        getObject().setInfinite(Infinite);
    }


    public void setReverseLayout(boolean ReverseLayout) {
        getObject().setReverseLayout(ReverseLayout);
    }


    public void setDistanceToBottom(int DistanceToBottom) {
        getObject().setDistanceToBottom(DistanceToBottom);
    }


    public void setEnableBringCenterToFront(boolean EnableBringCenterToFront) {
        getObject().setEnableBringCenterToFront(EnableBringCenterToFront);
    }


    public void setMaxVisibleItemCount(int MaxVisibleItemCount) {
        getObject().setMaxVisibleItemCount(MaxVisibleItemCount);
    }


    public void setOrientation(int Orientation) {
        getObject().setOrientation(Orientation);
    }


    public void setRecycleChildrenOnDetach(boolean RecycleChildrenOnDetach) {
        getObject().setRecycleChildrenOnDetach(RecycleChildrenOnDetach);
    }


    public void setSmoothScrollbarEnabled(boolean SmoothScrollbarEnabled) {
        getObject().setSmoothScrollbarEnabled(SmoothScrollbarEnabled);
    }


    public int getCurrentPosition() {
        return getObject().getCurrentPosition();
    }


    /**
     * Position is passed straight through, and the result is the offset the library computes for
     * that position.
     */
    public int GetOffsetToPosition(int Position) {
        return getObject().getOffsetToPosition(Position);
    }


    public int getDistanceToBottom() {
        return getObject().getDistanceToBottom();
    }


    public int getOffsetToCenter() {
        return getObject().getOffsetToCenter();
    }


    public int getMaxVisibleItemCount() {
        return getObject().getMaxVisibleItemCount();
    }


    public int getOrientation() {
        return getObject().getOrientation();
    }


    public boolean getEnableBringCenterToFront() {
        return getObject().getEnableBringCenterToFront();
    }


    public boolean getInfinite() {
        return getObject().getInfinite();
    }


    public boolean getReverseLayout() {
        return getObject().getReverseLayout();
    }


    public boolean getSmoothScrollbarEnabled() {
        return getObject().getSmoothScrollbarEnabled();
    }


    public boolean getRecycleChildrenOnDetach() {
        return getObject().getRecycleChildrenOnDetach();
    }

}
