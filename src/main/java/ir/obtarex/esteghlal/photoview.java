/*
 * Drives an ImageView whose picture is drawn through one Matrix that _fit rebuilds from scratch
 * each time: the fit-to-view factor times _scale, centred, then shifted by an offset. The scale
 * setters and _setbitmap change state and refit with no offset, while Zoom, attached in
 * _initialize, changes _scale or its own dx, dy from gestures and refits after each gesture and
 * each layout change. _initialize has to run first, because it builds the BA through
 * innerInitialize, which also creates the view wrapper and defaults.
 */
package ir.obtarex.esteghlal;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

/**
 * A zoomable picture view: pinch or double tap zooms it between the minimum and maximum scale,
 * a drag moves the zoomed picture.
 */
public class photoview extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so the sub table is loaded by the first instance and shared by every later one.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "ir.obtarex.esteghlal.photoview");
        if (htSubs == null) {
            ba.loadHtSubs(this.getClass());
            htSubs = ba.htSubs;
        }
            
        }
        // In shell mode the globals sub is invoked by reflection; otherwise it is raised as the
        // class_globals event.
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", ir.obtarex.esteghlal.photoview.class).invoke(this, new Object[]  {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 
    public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _iv = null;
public float _minimumscale = 0f;
public float _mediumscale = 0f;
public float _maximumscale = 0f;
public float _scale = 0f;
public android.graphics.Matrix _matrix = null;
public String  _class_globals() throws Exception{
_iv = new anywheresoftware.b4a.objects.ImageViewWrapper();
_minimumscale = (float) (1);
_mediumscale = (float) (1.5);
_maximumscale = (float) (3);
_scale = (float) (1);
_matrix = new android.graphics.Matrix();
return "";
}
public String  _initialize(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ActivityWrapper _act) throws Exception{
innerInitialize(_ba);
_iv.Initialize(ba,"");
// MATRIX scale type makes the view draw through setImageMatrix, which _fit relies on.
_iv.getObject().setScaleType(android.widget.ImageView.ScaleType.MATRIX);
new Zoom(this).attach(_iv.getObject());
return "";
}
public String  _setmaximumscale(float _s) throws Exception{
_maximumscale = _s;
return "";
}
public String  _setminimumscale(float _s) throws Exception{
_minimumscale = _s;
return "";
}
public String  _setmediumscale(float _s) throws Exception{
_mediumscale = _s;
return "";
}
// The scale is kept between the minimum and maximum; 1 fits the picture in the view
public String  _setscale(float _s,boolean _animate) throws Exception{
// With the defaults 1 and 3, a request of 5 becomes 3 and 0.5 becomes 1.
_scale = Math.max(_minimumscale,Math.min(_maximumscale,_s));
_fit(0,0);
return "";
}
public anywheresoftware.b4a.objects.ConcreteViewWrapper  _asview() throws Exception{
return (anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_iv.getObject()));
}
public String  _setbitmap(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmp) throws Exception{
_iv.getObject().setImageBitmap(_bmp.getObject());
// A new bitmap always starts at the minimum scale.
_scale = _minimumscale;
_fit(0,0);
return "";
}
// Centres the picture fitted to the view at the current scale, moved by dx, dy
public String  _fit(float _dx,float _dy) throws Exception{
android.widget.ImageView _v = _iv.getObject();
// No drawable or an unmeasured view leaves the matrix untouched; the layout listener refits once
// the view has a size.
if (_v.getDrawable()==null || _v.getWidth()==0) { 
if (true) return "";
 };
float _w = _v.getDrawable().getIntrinsicWidth();
float _h = _v.getDrawable().getIntrinsicHeight();
// A 1000x500 view and a 2000x2000 picture give min(0.5, 0.25) = 0.25, and a scale of 2 makes f =
// 0.5; the 1000x1000 result is moved by (0, -250) to centre it.
float _f = Math.min(_v.getWidth()/_w,_v.getHeight()/_h)*_scale;
_matrix.reset();
_matrix.postScale(_f,_f);
_matrix.postTranslate((_v.getWidth()-_w*_f)/2+_dx,(_v.getHeight()-_h*_f)/2+_dy);
_v.setImageMatrix(_matrix);
return "";
}
/** Pinch zooms, a double tap goes to the medium scale and back, a drag moves the zoomed picture. */
static class Zoom extends android.view.GestureDetector.SimpleOnGestureListener implements android.view.ScaleGestureDetector.OnScaleGestureListener {
private final photoview pv;
private float dx, dy;
Zoom(photoview pv) {
this.pv = pv;
}
void attach(android.view.View v) {
final android.view.ScaleGestureDetector sg = new android.view.ScaleGestureDetector(v.getContext(), this);
final android.view.GestureDetector g = new android.view.GestureDetector(v.getContext(), this);
// Every layout change refits with the current drag offset, so a resized view recentres the
// picture.
v.addOnLayoutChangeListener((view, l, t, r, b, ol, ot, or, ob) -> apply());
v.setOnTouchListener((view, e) -> {
sg.onTouchEvent(e);
g.onTouchEvent(e);
// Both detectors see every event, and returning true consumes all touches on the view.
return true;
});
}
private void apply() {
try {
pv._fit(dx, dy);
} catch (Exception e) {
throw new RuntimeException(e);
}
}
public boolean onScale(android.view.ScaleGestureDetector d) {
// The scale is multiplied by this step's pinch factor and then clamped, so a long pinch stops at
// the maximum or minimum.
pv._scale = Math.max(pv._minimumscale, Math.min(pv._maximumscale, pv._scale * d.getScaleFactor()));
apply();
return true;
}
public boolean onScaleBegin(android.view.ScaleGestureDetector d) {
return true;
}
public void onScaleEnd(android.view.ScaleGestureDetector d) {
}
public boolean onDoubleTap(android.view.MotionEvent e) {
// Below the medium scale a double tap goes to medium; at or above it, back to minimum; either way
// the drag offset is reset.
pv._scale = pv._scale < pv._mediumscale ? pv._mediumscale : pv._minimumscale;
dx = dy = 0;
apply();
return true;
}
public boolean onScroll(android.view.MotionEvent e1, android.view.MotionEvent e2, float distanceX, float distanceY) {
// Drags move the picture only when zoomed above the minimum; the offset is not bounded, so the
// picture can be pushed past the view's edges.
if (pv._scale > pv._minimumscale) {
dx -= distanceX;
dy -= distanceY;
apply();
}
return true;
}
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
