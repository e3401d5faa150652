package ir.obtarex.esteghlal;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

/**
 * Full-screen photo viewer laid over an activity, shown on a translucent black panel.
 */
public class mdphotoview extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "ir.obtarex.esteghlal.mdphotoview");
        if (htSubs == null) {
            ba.loadHtSubs(this.getClass());
            htSubs = ba.htSubs;
        }
            
        }
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", ir.obtarex.esteghlal.mdphotoview.class).invoke(this, new Object[]  {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 
    public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.ActivityWrapper _act2 = null;
public ir.obtarex.esteghlal.photoview _pv = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnl = null;
public ir.obtarex.esteghlal.main _main = null;
public ir.obtarex.esteghlal.act_pish _act_pish = null;
public ir.obtarex.esteghlal.shownews _shownews = null;
public ir.obtarex.esteghlal.starter _starter = null;
public ir.obtarex.esteghlal.signin _signin = null;
public ir.obtarex.esteghlal.signup _signup = null;
public ir.obtarex.esteghlal.profedit _profedit = null;
public ir.obtarex.esteghlal.pics _pics = null;
public ir.obtarex.esteghlal.actvideos _actvideos = null;
public ir.obtarex.esteghlal.roozname _roozname = null;
public ir.obtarex.esteghlal.actruznameh_sub _actruznameh_sub = null;
public ir.obtarex.esteghlal.biografi _biografi = null;
public ir.obtarex.esteghlal.firebasemessaging _firebasemessaging = null;
public ir.obtarex.esteghlal.notaction _notaction = null;
public ir.obtarex.esteghlal.showbio _showbio = null;
public ir.obtarex.esteghlal.yourpm _yourpm = null;
public ir.obtarex.esteghlal.videoplayer _videoplayer = null;
public ir.obtarex.esteghlal.actweb _actweb = null;
public ir.obtarex.esteghlal.sponser _sponser = null;
public ir.obtarex.esteghlal.pishbini _pishbini = null;
// Tapping the dark overlay hides it
public String  _blackcover_click() throws Exception{
// Hides the panel over 300 ms; the next initialize removes it from the activity.
_pnl.SetVisibleAnimated((int)(300),anywheresoftware.b4a.keywords.Common.False);
return "";
}
public String  _class_globals() throws Exception{
_act2 = new anywheresoftware.b4a.objects.ActivityWrapper();
_pv = new ir.obtarex.esteghlal.photoview();
_pnl = new anywheresoftware.b4a.objects.PanelWrapper();
return "";
}
// The image has loaded: show it in the zoomable view below a 54dip top strip
public String  _glide_onresourceready(Object _tag,Object _bitmapdrawable) throws Exception{
anywheresoftware.b4a.objects.drawable.BitmapDrawable _bd = null;
_bd = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_bd.setObject((android.graphics.drawable.BitmapDrawable)(_bitmapdrawable));
_pv._setbitmap((anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(_bd.getBitmap()))));
_pnl.AddView((android.view.View)(_pv._asview().getObject()),(int)(0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(54)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float)(100),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float)(100),ba)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(54)));
return "";
}
public String  _img_click() throws Exception{
return "";
}
public String  _initialize(anywheresoftware.b4a.BA _ba,String _url,anywheresoftware.b4a.objects.ActivityWrapper _act) throws Exception{
// The panel of an earlier picture, hidden when it was closed, leaves the activity with its photo.
if (_pnl != null && _pnl.IsInitialized()) _pnl.RemoveView();
innerInitialize(_ba);
anywheresoftware.b4a.objects.ImageViewWrapper _img = null;
_act2 = _act;
_pnl.Initialize(ba,"blackcover");
// Alpha 190 of 255 leaves roughly 75% opacity, so the activity still shows dimly behind.
_pnl.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int)(190),(int)(0),(int)(0),(int)(0)));
_pnl.setVisible(anywheresoftware.b4a.keywords.Common.False);
_act2.AddView((android.view.View)(_pnl.getObject()),(int)(0),(int)(0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float)(100),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float)(100),ba));
_pnl.SetVisibleAnimated((int)(300),anywheresoftware.b4a.keywords.Common.True);
try { 
_pv._initialize(ba,_act);
// Zoom is limited to 1x..9x, and a double tap goes to the middle step of 1.5x. The view starts at
// 1x.
_pv._setmaximumscale((float)(9.0));
_pv._setminimumscale((float)(1.0));
_pv._setmediumscale((float)(1.5));
_pv._setscale((float)(1.0),anywheresoftware.b4a.keywords.Common.True);
_img = new anywheresoftware.b4a.objects.ImageViewWrapper();
_img.Initialize(ba,"img");
// The result comes back through the Glide_ events of this instance; if the load fails, there is no
// Glide_OnLoadFailed handler, so the dark overlay stays up with no image.
new com.velrilix.VelriLix().Load(ba,"http",_url).Into2(ba,"Glide","");
 } 
       catch (Exception e34) {
			ba.setLastException(e34);Common.LogImpl("133030166",BA.ObjectToString(Common.LastException(ba)),0);
 };
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
