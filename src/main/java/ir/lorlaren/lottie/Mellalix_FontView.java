/*
 * Wraps a LottieFontViewGroup as a B4A view and lets its content follow what is typed into an
 * EditText. _initialize creates the view, so Initialize must run before DesignerCreateView,
 * AddEditText or Typing. AddEditText's TextWatcher keeps the previous length and text in fields
 * between beforeTextChanged and afterTextChanged, and then either removes the last view or types
 * the inserted characters. Install unpacks a zip from the assets into the internal cache.
 */
package ir.lorlaren.lottie;

import android.text.Editable;
import android.text.TextWatcher;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.CustomViewWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.streams.File;

import com.airbnb.lottie.LottieFontViewGroup;
import com.airbnb.lottie.Unzip;

import java.io.IOException;

@BA.ShortName("Mellalix_LottieFontView")
@BA.ActivityObject
@BA.Version(1.0f)
public class Mellalix_FontView extends ViewWrapper<LottieFontViewGroup> implements Common.DesignerCustomView {

    @BA.Hide
    public BA ba;

    @Override
    public void DesignerCreateView(PanelWrapper base, LabelWrapper lw, Map props) {
        // Puts the wrapped view in place of the designer's base panel, so the view must already
        // exist.
        CustomViewWrapper.replaceBaseWithView2(base, getObject());
    }

    public void Initialize(BA ba) {
        // Passes no parent and an empty event name, because this wrapper raises no events.
        _initialize(ba, null, "");
    }

    @Override
    @BA.Hide
    public void _initialize(BA ba, Object vg, String eventname) {
        this.ba = ba;
        // Every other member reads the view through getObject, so it is empty until this line
        // runs.
        setObject(new LottieFontViewGroup(ba.context));
    }

    private boolean mBackSpace;
    private int mPreviousLength;
    private String Before;

    /**
     * Mirrors edits in the EditText into the font view. A deletion removes only one view, even
     * when several characters are deleted; inserted characters are typed at the font view's end.
     */
    public void AddEditText(EditTextWrapper editText) {
        editText.getObject().addTextChangedListener(new TextWatcher() {

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {

            }

            public void beforeTextChanged(CharSequence s,
                                          int start, int count, int after) {
                // The length and text from before the edit are kept here because afterTextChanged
                // gets only the new text.
                mPreviousLength = s.length();
                Before = String.valueOf(s);
            }

            public void afterTextChanged(Editable s) {
                mBackSpace = mPreviousLength > s.length();
                if (mBackSpace) {
                    // A shorter result counts as a backspace: the last view goes and nothing is
                    // typed.
                    getObject().removeLastView();
                    return;
                }
                // The inserted characters: after the part both texts begin with, as many as the
                // text grew.
                int at = 0;
                while (at < Before.length() && Before.charAt(at) == s.charAt(at)) at++;
                String Changed = s.toString().substring(at, at + s.length() - Before.length());
                try {
                    getObject().Typing(Changed);
                } catch (IOException e) {
                    // A failed Typing is only printed, so the font view falls out of step with the
                    // EditText.
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Copies FontsName from the assets to the internal cache, unzips it there and deletes the
     * copied zip, which leaves only the extracted files.
     */
    public void Install(String Assets_Font_Sign, String FontsName) throws IOException {
        if (!File.Exists(File.getDirInternalCache(), FontsName)) {
            File.Copy(File.getDirAssets(), FontsName,
                    File.getDirInternalCache(), FontsName);
            Unzip.Extract(File.Combine(File.getDirInternalCache(), FontsName),
                    File.getDirInternalCache());
            File.Delete(File.getDirInternalCache(), FontsName);
        }
    }

    public boolean Typing(String Text) throws IOException {
        // Returns the font view's own result from Typing.
        return getObject().Typing(Text);
    }
}
