/*
 * Wraps a set of carousel-style RecyclerView layout managers for B4A code and installs the chosen
 * one on a Hitex_LayoutView. Initialize must run first, because it stores the BA whose context
 * every Set method uses and the layout view that Apply changes. Each Set call builds a fresh
 * manager, makes it this wrapper's object, and returns a Mellalix_ViewPagerLayoutManager around
 * that same instance for further tuning. Apply then attaches the most recently stored manager, can
 * add center snapping, and wires the page-selected event.
 */
package ir.mellalix.layoutmanagers;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

import com.leochuan.CarouselLayoutManager;
import com.leochuan.CenterSnapHelper;
import com.leochuan.CircleLayoutManager;
import com.leochuan.CircleScaleLayoutManager;
import com.leochuan.GalleryLayoutManager;
import com.leochuan.RotateLayoutManager;
import com.leochuan.ScaleLayoutManager;
import com.leochuan.ViewPagerLayoutManager;

import wir.hitex.recycler.Hitex_LayoutView;

@BA.Version(1)
@BA.ShortName("Mellalix_RecyclerView_Plugin_ViewPagerLayoutManager")
@BA.Author("Jane Example")
@BA.ActivityObject
public class Mellalix_RecyclerView_Plugin_ViewPagerLayoutManager extends AbsObjectWrapper<ViewPagerLayoutManager> {


    @BA.Hide
    public BA ba;
    /**
     * Stored in lowercase so that the sub name Apply builds from it, EventName plus
     * "_onpageselected", is looked up in lowercase.
     */
    private String EventName;
    private Hitex_LayoutView LV;


    /**
     * Rejects a missing or uninitialized layout view up front, since Apply reaches the
     * RecyclerView only through it.
     */
    public void Initialize(BA ba, String EventName, Hitex_LayoutView LV) {
        if (LV == null || LV.IsInitialized() == false)
            throw new IllegalStateException("Hitex_LayoutView is not initialized !");
        this.ba = ba;
        this.LV = LV;
        this.EventName = EventName.toLowerCase(BA.cul);
    }


    /**
     * Only the latest Set call counts: each one replaces the wrapped manager, so a wrapper
     * returned by an earlier call no longer refers to what Apply will attach.
     */
    public Mellalix_ViewPagerLayoutManager SetScaleLayoutManager(int Orientation) {

        ScaleLayoutManager scaleLayoutManager = new ScaleLayoutManager(ba.context, Orientation);
        setObject(scaleLayoutManager);
        return new Mellalix_ViewPagerLayoutManager(scaleLayoutManager);

    }


    public Mellalix_ViewPagerLayoutManager SetGalleryLayoutManager(int Orientation, float Angle, boolean FlipRotate, boolean RotateFromEdge) {

        GalleryLayoutManager galleryLayoutManager = new GalleryLayoutManager(ba.context, Orientation);
        galleryLayoutManager.setAngle(Angle);
        galleryLayoutManager.setFlipRotate(FlipRotate);
        galleryLayoutManager.setRotateFromEdge(RotateFromEdge);
        setObject(galleryLayoutManager);
        return new Mellalix_ViewPagerLayoutManager(galleryLayoutManager);

    }


    public Mellalix_ViewPagerLayoutManager SetCircleLayoutManager(int AngleInterval, String ZAlignment) {

        // The match ignores case, so "left_on_top" gives 4. Any unrecognized string skips every
        // case and keeps this default, which is the same value as CENTER_ON_TOP.
        int zAlignment = 6;
        switch (ZAlignment.toUpperCase(BA.cul)) {
            case "CENTER_ON_TOP":
                zAlignment = 6;
                break;
            case "LEFT_ON_TOP":
                zAlignment = 4;
                break;
            case "RIGHT_ON_TOP":
                zAlignment = 5;
                break;
        }

        CircleLayoutManager circleLayoutManager = new CircleLayoutManager(ba.context);
        circleLayoutManager.setAngleInterval(AngleInterval);
        circleLayoutManager.setZAlignment(zAlignment);
        setObject(circleLayoutManager);
        return new Mellalix_ViewPagerLayoutManager(circleLayoutManager);

    }


    /**
     * Uses the same ZAlignment mapping as SetCircleLayoutManager, so the two switches must be
     * changed together.
     */
    public Mellalix_ViewPagerLayoutManager SetCircleScaleLayoutManager(int AngleInterval, boolean FlipRotate, String ZAlignment) {

        int zAlignment = 6;
        switch (ZAlignment.toUpperCase(BA.cul)) {
            case "CENTER_ON_TOP":
                zAlignment = 6;
                break;
            case "LEFT_ON_TOP":
                zAlignment = 4;
                break;
            case "RIGHT_ON_TOP":
                zAlignment = 5;
                break;
        }

        CircleScaleLayoutManager circleScaleLayoutManager = new CircleScaleLayoutManager(ba.context);
        circleScaleLayoutManager.setAngleInterval(AngleInterval);
        circleScaleLayoutManager.setFlipRotate(FlipRotate);
        circleScaleLayoutManager.setZAlignment(zAlignment);
        setObject(circleScaleLayoutManager);
        return new Mellalix_ViewPagerLayoutManager(circleScaleLayoutManager);

    }


    public Mellalix_ViewPagerLayoutManager SetCarouselLayoutManager(int Orientation, float MinScale) {

        CarouselLayoutManager carouselLayoutManager = new CarouselLayoutManager(ba.context, Orientation);
        carouselLayoutManager.setMinScale(MinScale);
        setObject(carouselLayoutManager);
        return new Mellalix_ViewPagerLayoutManager(carouselLayoutManager);

    }


    public Mellalix_ViewPagerLayoutManager SetRotateLayoutManager(int Orientation, float Angle, boolean ReverseRotate) {

        RotateLayoutManager rotateLayoutManager = new RotateLayoutManager(ba.context, Orientation);
        rotateLayoutManager.setAngle(Angle);
        rotateLayoutManager.setReverseRotate(ReverseRotate);
        setObject(rotateLayoutManager);
        return new Mellalix_ViewPagerLayoutManager(rotateLayoutManager);

    }


    public void Apply(boolean Snap) {

        // Any exception from the setup below is caught and logged here rather than passed to the
        // caller.
        try {

            // Remove OnFling
            LV.getMyRecyclerView().setOnFlingListener(null);

            // The fling listener is cleared first, so no listener from an earlier Apply stays on
            // the RecyclerView when the new manager and snap helper are set.
            LV.getMyRecyclerView().setLayoutManager(getObject());

            // The check happens once per Apply. Without the sub, no page listener is registered at
            // all.
            boolean _onPageSelected = ba.subExists(EventName + "_onpageselected");

            // Without Snap the page listener is never set, so a defined event sub would never
            // fire. This only warns and then continues.
            if (!Snap & _onPageSelected)
            {
                BA.LogError("'onPageSelected' event not work if 'Snap' in 'Apply' method is false.");
                BA.LogInfo("Remove event if you don't want to use event and see above error.");
            }

            if (Snap) {

                CenterSnapHelper helper = new CenterSnapHelper();
                helper.attachToRecyclerView(LV.getMyRecyclerView());

                if (_onPageSelected)
                {
                    getObject().setOnPageChangeListener(new ViewPagerLayoutManager.OnPageChangeListener() {

                        @Override
                        public void onPageScrollStateChanged(int state) {
                        }

                        @Override
                        public void onPageSelected(int position) {
                            // The sender is the wrapped manager and the argument is the selected
                            // position.
                            ba.raiseEvent(getObject(), EventName + "_onpageselected", position);
                        }
                    });

                }

            }

        } catch (Exception e) {
            // Every exception type ends up here, so the fixed message is followed by the actual
            // cause from getMessage.
            BA.LogError("Error : 'ViewPagerLayoutManager Plugin' requires 'Hitex_LayoutView' version 7.20 or above !");
            BA.LogInfo(e.getMessage());
        }


    }

}
