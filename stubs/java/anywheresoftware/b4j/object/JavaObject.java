// Stand-in for B4A's JavaObject: creates objects and calls their methods and fields by name
// through reflection; a Class object stands for static members.
package anywheresoftware.b4j.object;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

public class JavaObject extends AbsObjectWrapper<Object> {
    private static final Class<?>[][] BOXES = {{int.class, Integer.class}, {long.class, Long.class},
            {float.class, Float.class}, {double.class, Double.class}, {boolean.class, Boolean.class},
            {short.class, Short.class}, {byte.class, Byte.class}, {char.class, Character.class}};

    /** A class by its name, with $ for nested classes given with dots. */
    static Class<?> forName(String name) throws ClassNotFoundException {
        String n = name;
        while (true) {
            try {
                return Class.forName(n);
            } catch (ClassNotFoundException e) {
                int dot = n.lastIndexOf('.');
                if (dot < 0)
                    throw e;
                n = n.substring(0, dot) + "$" + n.substring(dot + 1);
            }
        }
    }

    public JavaObject InitializeStatic(String className) throws ClassNotFoundException {
        setObject(forName(className));
        return this;
    }

    /** The activity (an activity module's process BA: its current activity) or the service. */
    public JavaObject InitializeContext(BA ba) {
        BA current = ba.sharedProcessBA.activityBA == null ? null : ba.sharedProcessBA.activityBA.get();
        setObject(ba.activity != null ? ba.activity : current != null ? current.activity : ba.context);
        return this;
    }

    public JavaObject InitializeNewInstance(String className, Object[] args) throws Exception {
        Object[] a = args == null ? new Object[0] : args;
        for (Constructor<?> c : forName(className).getConstructors()) {
            if (accepts(c.getParameterTypes(), a)) {
                setObject(c.newInstance(a));
                return this;
            }
        }
        throw new NoSuchMethodException(className);
    }

    private Class<?> type() {
        return getObject() instanceof Class ? (Class<?>) getObject() : getObject().getClass();
    }

    public Object RunMethod(String name, Object[] args) throws Exception {
        Object[] a = args == null ? new Object[0] : args;
        for (Class<?> c = type(); c != null; c = c.getSuperclass()) {
            for (Method m : c.getDeclaredMethods()) {
                if (m.getName().equals(name) && accepts(m.getParameterTypes(), a)) {
                    m.setAccessible(true);
                    return m.invoke(getObject() instanceof Class ? null : getObject(), a);
                }
            }
        }
        for (Method m : type().getMethods())
            if (m.getName().equals(name) && accepts(m.getParameterTypes(), a))
                return m.invoke(getObject() instanceof Class ? null : getObject(), a);
        throw new NoSuchMethodException(name);
    }

    public JavaObject RunMethodJO(String name, Object[] args) throws Exception {
        JavaObject jo = new JavaObject();
        jo.setObject(RunMethod(name, args));
        return jo;
    }

    public Object GetField(String name) throws Exception {
        java.lang.reflect.Field f = type().getField(name);
        return f.get(getObject() instanceof Class ? null : getObject());
    }

    /**
     * An object implementing the interface whose every call raises eventName_event(method, args)
     * on the main thread and returns returnValue.
     */
    public Object CreateEventFromUI(final BA ba, String interfaceName, String eventName, final Object returnValue)
            throws ClassNotFoundException {
        final String sub = eventName.toLowerCase(BA.cul) + "_event";
        Class<?> i = forName(interfaceName);
        return Proxy.newProxyInstance(i.getClassLoader(), new Class<?>[]{i}, (proxy, method, args) -> {
            if (method.getDeclaringClass() == Object.class)
                return method.invoke(this, args);
            ba.raiseEventFromUI(proxy, sub, method.getName(), args);
            return returnValue;
        });
    }

    private static boolean accepts(Class<?>[] types, Object[] args) {
        if (types.length != args.length)
            return false;
        for (int i = 0; i < types.length; i++) {
            Class<?> t = types[i];
            for (Class<?>[] box : BOXES)
                if (box[0] == t)
                    t = box[1];
            if (args[i] == null ? types[i].isPrimitive() : !t.isInstance(args[i]))
                return false;
        }
        return true;
    }
}
