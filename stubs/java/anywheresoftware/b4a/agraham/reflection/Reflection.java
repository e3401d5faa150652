// Stand-in for the Reflection library: calls methods and reads fields of Target by name.
package anywheresoftware.b4a.agraham.reflection;

import anywheresoftware.b4a.BA;

import java.lang.reflect.Method;

public class Reflection {
    public Object Target;

    public Object GetActivity(BA ba) {
        return ba.activity != null ? ba.activity : ba.processBA().sharedProcessBA.activityBA.get().activity;
    }

    public Object GetContext(BA ba) {
        return ba.context;
    }

    public Object GetField(String name) throws Exception {
        java.lang.reflect.Field f = findField(Target.getClass(), name);
        f.setAccessible(true);
        return f.get(Target);
    }

    public Object GetStaticField(String className, String name) throws Exception {
        java.lang.reflect.Field f = findField(Class.forName(className), name);
        f.setAccessible(true);
        return f.get(null);
    }

    private static java.lang.reflect.Field findField(Class<?> c, String name) throws NoSuchFieldException {
        for (Class<?> k = c; k != null; k = k.getSuperclass()) {
            try {
                return k.getDeclaredField(name);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            }
        }
        throw new NoSuchFieldException(name);
    }

    public Object RunMethod(String name) throws Exception {
        return RunMethod4(name, new Object[0], new String[0]);
    }

    /** arg is given as text: a java.lang.boolean argument is converted from it. */
    public Object RunMethod2(String name, String arg, String type) throws Exception {
        // This stub converts arg only for java.lang.boolean and otherwise passes the text as a
        // String, unlike the Reflection library, which converts it to whichever primitive type is
        // named.
        Object value = type(type) == boolean.class ? (Object) Boolean.valueOf(arg) : arg;
        return RunMethod4(name, new Object[]{value}, new String[]{type});
    }

    /** types are class names; java.lang.int and the like stand for primitives. */
    public Object RunMethod4(String name, Object[] args, String[] types) throws Exception {
        Class<?>[] classes = new Class<?>[types.length];
        for (int i = 0; i < types.length; i++)
            classes[i] = type(types[i]);
        for (Class<?> c = Target.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Method m = c.getDeclaredMethod(name, classes);
                m.setAccessible(true);
                return m.invoke(Target, args);
            } catch (NoSuchMethodException e) {
                // look in the superclass
            }
        }
        throw new NoSuchMethodException(name);
    }

    private static Class<?> type(String name) throws ClassNotFoundException {
        // This stub knows only these four primitive names. The Reflection library also accepts
        // java.lang.byte, java.lang.short, java.lang.double and java.lang.char, which here go to
        // Class.forName and throw ClassNotFoundException.
        switch (name) {
            case "java.lang.int":
                return int.class;
            case "java.lang.long":
                return long.class;
            case "java.lang.float":
                return float.class;
            case "java.lang.boolean":
                return boolean.class;
            default:
                return Class.forName(name);
        }
    }
}
