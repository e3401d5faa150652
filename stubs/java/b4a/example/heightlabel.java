// Stand-in for the heightlabel class module (package b4a.example): styles a label's text and sizes
// the label to the height that text needs at the label's width.
package b4a.example;

import android.text.StaticLayout;
import android.util.TypedValue;
import android.widget.TextView;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;

public class heightlabel extends B4AClass.ImplB4AClass {
    public String _initialize(BA ba) {
        this.ba = ba;
        return "";
    }

    /**
     * Sets the label's text, font, text size, gravity and line spacing (a multiplier), sets its
     * height to what the text needs at its width and returns that height in pixels.
     */
    public int _labelheight(String text, LabelWrapper label, TypefaceWrapper font, int size, int gravity,
                            float lineSpacing) {
        TextView t = label.getObject();
        t.setText(text);
        t.setTypeface(font.getObject());
        t.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        t.setGravity(gravity);
        t.setLineSpacing(0, lineSpacing);
        int width = label.getWidth() > 0 ? label.getWidth() : t.getWidth();
        width = Math.max(1, width - t.getPaddingLeft() - t.getPaddingRight());
        StaticLayout layout = StaticLayout.Builder.obtain(text, 0, text.length(), t.getPaint(), width)
                .setLineSpacing(0, lineSpacing)
                .setIncludePad(t.getIncludeFontPadding())
                .build();
        int height = layout.getHeight() + t.getPaddingTop() + t.getPaddingBottom();
        label.setHeight(height);
        return height;
    }
}
