// Stand-in for the teameightjustify class module (package ir.SolleRen.Justify): justified text in
// a label.
package ir.SolleRen.Justify;

import android.graphics.text.LineBreaker;
import android.widget.TextView;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;

public class teameightjustify extends B4AClass.ImplB4AClass {
    public String _initialize(BA ba) {
        this.ba = ba;
        return "";
    }

    /**
     * Makes the label (a TextView) justify its lines at both edges, words spread over the width,
     * and returns the text for it. The other arguments (False, 0.5, False in every call) tuned the
     * original's own spacing of words; the platform's inter-word justification needs none of them.
     */
    public String _vv3(ConcreteViewWrapper view, String text, boolean unused1, float unused2, boolean unused3) {
        if (view.getObject() instanceof TextView)
            ((TextView) view.getObject()).setJustificationMode(LineBreaker.JUSTIFICATION_MODE_INTER_WORD);
        return text;
    }
}
