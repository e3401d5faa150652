/*
 * Sends one HTTP GET through Retrofit and passes the trimmed response text to a sub the caller
 * chooses. _initialize stores the target object and event prefix, sets up the builder with a fixed
 * base URL and no cache or cookies, and sends the request under the event name retrofit. The
 * library then raises retrofit_OnNext, which calls <event>_finished on the stored target. Subs are
 * dispatched through the shared htSubs table, not through callSub.
 */
package ir.obtarex.esteghlal;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class mddownload extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so all instances share one table, loaded by the first instance.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        // The BA is created once per instance; later _initialize calls reuse it.
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "ir.obtarex.esteghlal.mddownload");
        if (htSubs == null) {
            ba.loadHtSubs(this.getClass());
            htSubs = ba.htSubs;
        }
            
        }
        // class_globals runs on every initialize, so the Retrofit objects and the event name are
        // replaced for each request.
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", ir.obtarex.esteghlal.mddownload.class).invoke(this, new Object[]  {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 
    public anywheresoftware.b4a.keywords.Common __c = null;
public aghajari.retrofit.Retrofit _retrofit = null;
public aghajari.retrofit.Builder _builder = null;
public String _eventit = "";
public Object _act = null;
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
public String  _class_globals() throws Exception{
_retrofit = new aghajari.retrofit.Retrofit();
_builder = new aghajari.retrofit.Builder();
_eventit = "";
_act = new Object();
return "";
}
// Starts a GET request; the trimmed response body is passed to <event>_finished on the given target
public String  _initialize(anywheresoftware.b4a.BA _ba,String _url,String _event,Object _actr) throws Exception{
innerInitialize(_ba);
_act = _actr;
anywheresoftware.b4a.keywords.Common.LogImpl("131195138",BA.ObjectToString(_act),0);
_eventit = _event;
_builder.Initialize(ba);
_builder.baseUrl("http://www.newsportal.example/");
_builder.addCache(anywheresoftware.b4a.keywords.Common.False);
_builder.addCookie(anywheresoftware.b4a.keywords.Common.False);
_retrofit.Initialize(ba,_builder);
// Sends the request with an empty map. The name retrofit makes replies arrive at retrofit_OnNext.
_retrofit.Get("retrofit",_url,(java.util.Map)(anywheresoftware.b4a.keywords.Common.createMap(new Object[] {}).getObject()));
return "";
}
public String  _retrofit_onnext(aghajari.retrofit.Amir_ResponseBody _body) throws Exception{
String _str = "";
// Whitespace around the body is removed. For example, " ok\n" becomes "ok".
_str = _body.getString().trim();
// The target sub name is built from the stored prefix. For example, the event news calls
// news_finished on _act with the text.
anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,_act,_eventit+"_finished",(Object)(_str));
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
// Records the sender, then always reports that no sub was found.
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
