// Stand-in for the B4A runtime's LayoutValues: the screen's size in pixels and its scale.
package anywheresoftware.b4a.keywords;

public class LayoutValues {
    public int Width, Height;
    public float Scale;

    /** The diagonal in inches. */
    public double getApproximateScreenSize() {
        return Math.sqrt(Width * Width + Height * Height) / 160 / Scale;
    }
}
