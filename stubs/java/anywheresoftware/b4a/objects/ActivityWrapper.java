// Stand-in for the B4A runtime's Activity object: wraps the activity's BALayout.
package anywheresoftware.b4a.objects;

import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.objects.collections.List;

public class ActivityWrapper extends ViewWrapper<BALayout> {
    public ActivityWrapper() {
    }

    public ActivityWrapper(BA ba, String eventName) {
        reinitializeForShell(ba, eventName);
    }

    public void reinitializeForShell(BA ba, String eventName) {
        setObject((BALayout) ba.vg);
        this.ba = ba;
        this.eventName = eventName;
    }

    public void Finish() {
        ba.activity.finish();
    }

    public void LoadLayout(String layout, BA ba) throws Exception {
        LayoutBuilder.loadLayout(layout, ba, getObject());
    }

    /** An options menu item with an icon, in the action bar when addToBar; it raises eventName_click. */
    public void AddMenuItem3(CharSequence title, String eventName, android.graphics.Bitmap bitmap, boolean addToBar) {
        ((anywheresoftware.b4a.B4AActivity) ba.activity).addMenuItem(new anywheresoftware.b4a.B4AMenuItem(title,
                new android.graphics.drawable.BitmapDrawable(ba.activity.getResources(), bitmap), eventName, addToBar));
    }

    public void AddView(View view, int left, int top, int width, int height) {
        getObject().addView(view, new BALayout.LayoutParams(left, top, width, height));
    }

    /** Every view in the activity, depth first. */
    public List GetAllViewsRecursive() {
        List all = new List();
        all.Initialize();
        addAll(getObject(), all);
        return all;
    }

    private static void addAll(ViewGroup g, List all) {
        for (int i = 0; i < g.getChildCount(); i++) {
            View v = g.getChildAt(i);
            all.Add(v);
            if (v instanceof ViewGroup)
                addAll((ViewGroup) v, all);
        }
    }

    @Override
    public int getWidth() {
        return getObject().getWidth();
    }

    @Override
    public int getHeight() {
        return getObject().getHeight();
    }
}
