// Stand-in for the part the AppCompat library's (de.amberhome) dark and light toolbar wrappers
// share: an androidx.appcompat.widget.Toolbar that raises <event>_navigationitemclick when its
// navigation icon is tapped.
package de.amberhome.objects.appcompat;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

abstract class ACToolbarWrapperBase extends ViewWrapper<Toolbar> {
    /** The toolbar's context: the activity's, themed for a dark or a light bar. */
    abstract Context themed(Context context);

    /** The title colour the bar starts with. */
    abstract int titleColor();

    @Override
    public void innerInitialize(final BA ba, final String eventName, boolean keepOldObject) {
        if (!keepOldObject) {
            setObject(new Toolbar(themed(ba.context)));
            getObject().setTitleTextColor(titleColor());
        }
        super.innerInitialize(ba, eventName, true);
        getObject().setNavigationOnClickListener(v -> ba.raiseEvent(getObject(), eventName + "_navigationitemclick"));
    }

    public void setTitle(CharSequence title) {
        getObject().setTitle(title);
    }

    public CharSequence getTitle() {
        return getObject().getTitle();
    }

    public void setTitleTextColor(int color) {
        getObject().setTitleTextColor(color);
    }

    public void setNavigationIconDrawable(Drawable icon) {
        getObject().setNavigationIcon(icon);
    }

    /**
     * The toolbar shows the activity's options menu (its AddMenuItem items, raising their own
     * <event>_click): it becomes the activity's action bar; its navigation icon keeps raising
     * <event>_navigationitemclick.
     */
    public void InitMenuListener() {
        ((AppCompatActivity) ba.activity).setSupportActionBar(getObject());
        getObject().setNavigationOnClickListener(v -> ba.raiseEvent(getObject(), eventName + "_navigationitemclick"));
    }
}
