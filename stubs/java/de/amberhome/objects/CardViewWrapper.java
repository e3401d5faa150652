// Stand-in for the CardView library's (de.amberhome) CardView wrapper: an AndroidX CardView whose
// children sit at absolute positions in pixels, like a Panel's.
package de.amberhome.objects;

import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

public class CardViewWrapper extends ViewWrapper<CardView> {
    @Override
    public void innerInitialize(BA ba, String eventName, boolean keepOldObject) {
        if (!keepOldObject)
            setObject(new CardView(ba.context));
        super.innerInitialize(ba, eventName, true);
    }

    /** The card's shadow depth in pixels. */
    @Override
    public void setElevation(float elevation) {
        getObject().setCardElevation(elevation);
    }

    public void setCornerRadius(float radius) {
        getObject().setRadius(radius);
    }

    @Override
    public void setColor(int color) {
        getObject().setCardBackgroundColor(color);
    }

    /** Adds the view at left, top with width, height (pixels; -1 fills the card). */
    public void AddView(View view, int left, int top, int width, int height) {
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(width, height, Gravity.TOP | Gravity.LEFT);
        lp.leftMargin = left;
        lp.topMargin = top;
        getObject().addView(view, lp);
    }
}
