// Stand-in for the B4A runtime's File: the app's folders.
package anywheresoftware.b4a.objects.streams;

public class File {
    /** The marker folder name that stands for the APK's assets. */
    public static String getDirAssets() {
        return "AssetsDir";
    }
}
