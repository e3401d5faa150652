// Stand-in for the XmlLayoutBuilder library: the app's drawable resources by name.
package anywheresoftware.b4a.object;

import android.graphics.drawable.Drawable;

import anywheresoftware.b4a.BA;

public class XmlLayoutBuilder {
    public Drawable GetDrawable(String name) {
        return BA.applicationContext.getResources().getDrawable(
                BA.applicationContext.getResources().getIdentifier(name, "drawable", BA.packageName), null);
    }
}
