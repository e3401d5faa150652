// Stand-in for the B4A runtime's Msgbox: the state of modal dialogs around activity pauses.
package anywheresoftware.b4a;

public class Msgbox {
    public static boolean isDismissing;

    /** Modal dialogs are never used here, so there is none to dismiss. */
    public static void dismiss(boolean force) {
        isDismissing = force;
    }
}
