// Stand-in for the B4A runtime's LayoutBuilder: loads a designer layout, here the plain JSON form
// assets/<name>.json: {"width":320,"height":480, optionally "color" (the background),
// "views":[{"name","type":<wrapper class>,"event","parent","left","top","width","height" (dip; -1
// fills, -2 wraps), and optionally "text", "hint", "textSize", "textColor", "hintColor", "color",
// "visible"}]}. Each view's wrapper is created and initialized with its event name, added to its
// parent, put into the module's field _<name>, then the layout's designer script LS_<name> runs.
package anywheresoftware.b4a.keywords;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.streams.File;

import org.json.JSONArray;
import org.json.JSONObject;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.LinkedHashMap;

public class LayoutBuilder {
    private static double scaleRate;
    private static float autoScale = 1;

    public static class ViewWrapperAndAnchor {
        public ViewWrapper<?> vw;

        public ViewWrapperAndAnchor(ViewWrapper<?> vw) {
            this.vw = vw;
        }
    }

    public static void setScaleRate(double rate) {
        scaleRate = rate;
    }

    /** Scales every view's place, size and text by the loaded layout's auto scale. */
    public static void scaleAll(LinkedHashMap<String, ViewWrapperAndAnchor> views) {
        double f = 1 + scaleRate * (autoScale - 1);
        for (ViewWrapperAndAnchor v : views.values()) {
            ViewWrapper<?> w = v.vw;
            w.setLeft((int) (w.getLeft() * f));
            w.setTop((int) (w.getTop() * f));
            if (w.getWidth() > 0)
                w.setWidth((int) (w.getWidth() * f));
            if (w.getHeight() > 0)
                w.setHeight((int) (w.getHeight() * f));
            if (w.getObject() instanceof TextView) {
                TextView t = (TextView) w.getObject();
                t.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, (float) (t.getTextSize() * f));
            }
        }
    }

    private static int size(int own, int parentSize, int screen) {
        return own > 0 ? own : parentSize > 0 ? parentSize : screen;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void loadLayout(String name, BA ba, ViewGroup root) throws Exception {
        String file = name.toLowerCase(BA.cul) + ".json";
        JSONObject layout = new JSONObject(File.ReadString(File.getDirAssets(), file));
        float density = BA.applicationContext.getResources().getDisplayMetrics().density;
        ViewGroup.LayoutParams rootLp = root.getLayoutParams();
        int width = size(root.getWidth(), rootLp == null ? 0 : rootLp.width,
                BA.applicationContext.getResources().getDisplayMetrics().widthPixels);
        int height = size(root.getHeight(), rootLp == null ? 0 : rootLp.height,
                BA.applicationContext.getResources().getDisplayMetrics().heightPixels);
        autoScale = (float) ((width + height) / density / (layout.optDouble("width", 320) + layout.optDouble("height", 480)));
        if (layout.has("color"))
            root.setBackgroundColor((int) layout.getLong("color"));
        Object module = ba.eventsTarget != null ? ba.eventsTarget : ba.activity;
        LinkedHashMap<String, ViewWrapperAndAnchor> views = new LinkedHashMap<>();
        JSONArray list = layout.getJSONArray("views");
        for (int i = 0; i < list.length(); i++) {
            JSONObject v = list.getJSONObject(i);
            String viewName = v.getString("name").toLowerCase(BA.cul);
            Object wrapper = Class.forName(v.getString("type")).getDeclaredConstructor().newInstance();
            String event = v.optString("event", "");
            PanelWrapper base = null;
            if (wrapper instanceof Common.DesignerCustomView) {
                ((Common.DesignerCustomView) wrapper)._initialize(ba, null, event);
                base = new PanelWrapper();
                base.Initialize(ba, "");
            } else {
                Method init = wrapper.getClass().getMethod("Initialize", BA.class, String.class);
                init.invoke(wrapper, ba, event);
            }
            View view = base != null ? base.getObject() : (View) ((AbsObjectWrapper) wrapper).getObject();
            String parentName = v.optString("parent", "").toLowerCase(BA.cul);
            ViewGroup parent = parentName.isEmpty() ? root : (ViewGroup) views.get(parentName).vw.getObject();
            if (parent instanceof ScrollView)
                parent = (ViewGroup) parent.getChildAt(0);
            parent.addView(view, new BALayout.LayoutParams(px(v.getInt("left"), density), px(v.getInt("top"), density),
                    px(v.getInt("width"), density), px(v.getInt("height"), density)));
            if (base != null) {
                LabelWrapper lw = new LabelWrapper();
                lw.Initialize(ba, "");
                // In this stub, props is left empty. B4A fills it with the view's designer
                // properties, including its custom properties, before calling DesignerCreateView.
                Map props = new Map();
                props.Initialize();
                ((Common.DesignerCustomView) wrapper).DesignerCreateView(base, lw, props);
                view = (View) ((AbsObjectWrapper) wrapper).getObject();
            }
            if (v.has("visible"))
                view.setVisibility(v.getBoolean("visible") ? View.VISIBLE : View.GONE);
            if (v.has("color"))
                view.setBackgroundColor((int) v.getLong("color"));
            if (view instanceof TextView) {
                TextView t = (TextView) view;
                if (v.has("text"))
                    t.setText(v.getString("text"));
                if (v.has("hint"))
                    t.setHint(v.getString("hint"));
                if (v.has("hintColor"))
                    t.setHintTextColor((int) v.getLong("hintColor"));
                if (v.has("textSize"))
                    t.setTextSize(v.getInt("textSize"));
                if (v.has("textColor"))
                    t.setTextColor((int) v.getLong("textColor"));
            }
            ViewWrapper<?> vw;
            if (wrapper instanceof ViewWrapper) {
                vw = (ViewWrapper<?>) wrapper;
            } else {
                vw = new ConcreteViewWrapper();
                ((ConcreteViewWrapper) vw).setObject(view);
            }
            views.put(viewName, new ViewWrapperAndAnchor(vw));
            setField(module, "_" + viewName, wrapper, view);
        }
        try {
            Class<?> script = Class.forName(BA.packageName + ".designerscripts.LS_" + name.toLowerCase(BA.cul));
            script.getMethod("LS_general", LinkedHashMap.class, int.class, int.class, float.class)
                    .invoke(null, views, width, height, density);
        } catch (ClassNotFoundException e) {
            // a layout without a script
        }
    }

    private static int px(int dip, float density) {
        return dip < 0 ? dip : Math.round(dip * density);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static void setField(Object module, String name, Object wrapper, View view) throws Exception {
        if (module == null)
            return;
        Field f;
        try {
            f = module.getClass().getField(name);
        } catch (NoSuchFieldException e) {
            return;
        }
        if (f.getType().isInstance(wrapper)) {
            f.set(module, wrapper);
        } else if (AbsObjectWrapper.class.isAssignableFrom(f.getType())) {
            AbsObjectWrapper w = (AbsObjectWrapper) f.getType().getDeclaredConstructor().newInstance();
            w.setObject(view);
            f.set(module, w);
        }
    }
}
