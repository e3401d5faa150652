// Stand-in for the Hitex recycler library's Hitex_Utils (also exported as
// wir.mellalix.recycler.Mellalix_Utils): the height a label's text needs, and Latin <-> Persian
// digits.
package wir.hitex.recycler;

import android.text.StaticLayout;
import android.widget.TextView;

import anywheresoftware.b4a.objects.LabelWrapper;

public class Hitex_Utils {
    /** The height in pixels the label needs to show all its text at its current width. */
    public int GetTextHeight(LabelWrapper label) {
        TextView t = label.getObject();
        int width = label.getWidth() > 0 ? label.getWidth() : t.getWidth();
        width = Math.max(1, width - t.getPaddingLeft() - t.getPaddingRight());
        CharSequence text = t.getText();
        StaticLayout layout = StaticLayout.Builder.obtain(text, 0, text.length(), t.getPaint(), width)
                .setLineSpacing(t.getLineSpacingExtra(), t.getLineSpacingMultiplier())
                .setIncludePad(t.getIncludeFontPadding())
                .build();
        return layout.getHeight() + t.getPaddingTop() + t.getPaddingBottom();
    }

    /** Latin digits to Persian digits. */
    public String EnToFa(String text) {
        StringBuilder b = new StringBuilder(text);
        for (int i = 0; i < b.length(); i++) {
            char ch = b.charAt(i);
            if (ch >= '0' && ch <= '9')
                b.setCharAt(i, (char) ('\u06F0' + ch - '0'));
        }
        return b.toString();
    }

    /** Persian (and Arabic-Indic) digits to Latin digits. */
    public String FaToEn(String text) {
        StringBuilder b = new StringBuilder(text);
        for (int i = 0; i < b.length(); i++) {
            char ch = b.charAt(i);
            if (ch >= '\u06F0' && ch <= '\u06F9')
                b.setCharAt(i, (char) ('0' + ch - '\u06F0'));
            else if (ch >= '\u0660' && ch <= '\u0669')
                b.setCharAt(i, (char) ('0' + ch - '\u0660'));
        }
        return b.toString();
    }
}
