// Stand-in for the AppCompat library's (de.amberhome) ACSeekBar: an AndroidX AppCompatSeekBar.
package de.amberhome.objects.appcompat;

import androidx.appcompat.widget.AppCompatSeekBar;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

public class ACSeekBarWrapper extends ViewWrapper<AppCompatSeekBar> {
    @Override
    public void innerInitialize(BA ba, String eventName, boolean keepOldObject) {
        if (!keepOldObject)
            setObject(new AppCompatSeekBar(ba.context));
        super.innerInitialize(ba, eventName, true);
    }
}
