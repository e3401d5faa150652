/*
 * A Robolectric test that links an EditText to the font view and edits the text directly. It
 * checks that the view keeps one child per typed character. Deleting the last character must
 * remove only the last child. Inserting in the middle must add a view only for the inserted
 * character, placed after the existing ones.
 */
package ir.lorlaren.lottie;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.TextView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.EditTextWrapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Mellalix_FontViewTest {
    /**
     * Typing G, O, L into the joined EditText gives three views; one backspace leaves G and O; an
     * A put between them types only the A.
     */
    @Test
    public void backspaceRemovesTheLastViewOnlyAndAnInsertTypesItsCharacter() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        BA ba = new BA(activity, null, null, "ir.obtarex.esteghlal", "test");
        Mellalix_FontView font = new Mellalix_FontView();
        font.Initialize(ba);
        EditTextWrapper edit = new EditTextWrapper();
        edit.Initialize(ba, "edit");
        font.AddEditText(edit);
        // Each append is a separate text change, so the view is expected to add one child per
        // call.
        for (String c : new String[]{"G", "O", "L"})
            edit.getObject().append(c);
        assertEquals(3, font.getObject().getChildCount());

        // Deletes the range from 2 to 3, which is the L.
        edit.getObject().getText().delete(2, 3);
        assertEquals(2, font.getObject().getChildCount());
        assertEquals("G", ((TextView) font.getObject().getChildAt(0)).getText().toString());
        assertEquals("O", ((TextView) font.getObject().getChildAt(1)).getText().toString());

        // The A goes in at index 1, yet the test expects its view at child 2: the new view is
        // added at the end, not at the text position.
        edit.getObject().getText().insert(1, "A");
        assertEquals(3, font.getObject().getChildCount());
        assertEquals("A", ((TextView) font.getObject().getChildAt(2)).getText().toString());
    }
}
