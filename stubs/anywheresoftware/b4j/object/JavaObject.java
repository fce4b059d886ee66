/*
 * Stand-in for the app framework's reflection library: wraps any object (or a class, for static
 * members) and calls its methods, fields and constructors by name.
 */
package anywheresoftware.b4j.object;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class JavaObject extends AbsObjectWrapper<Object> {
	/** The current activity when the module has one, else the module's own context. */
	public void InitializeContext(BA ba) {
		BA activityBA = ba.sharedProcessBA.activityBA == null ? null : ba.sharedProcessBA.activityBA.get();
		setObject(activityBA != null && activityBA.activity != null ? activityBA.activity : ba.context);
	}

	public void InitializeStatic(String className) throws ClassNotFoundException {
		setObject(findClass(className));
	}

	public void InitializeNewInstance(String className, Object[] params) throws Exception {
		params = params == null ? new Object[0] : params;
		for (Constructor<?> c : findClass(className).getConstructors()) {
			if (matches(c.getParameterTypes(), params)) {
				setObject(invoke(c, params));
				return;
			}
		}
		throw new NoSuchMethodException("No constructor of " + className + " takes these parameters.");
	}

	/** A class name whose nested classes are named with dots, such as AdLoader.Builder. */
	private static Class<?> findClass(String className) throws ClassNotFoundException {
		String name = className;
		while (true) {
			try {
				return Class.forName(name);
			} catch (ClassNotFoundException e) {
				int dot = name.lastIndexOf('.');
				if (dot < 0)
					throw new ClassNotFoundException(className);
				name = name.substring(0, dot) + "$" + name.substring(dot + 1);
			}
		}
	}

	private Class<?> targetClass() {
		return getObject() instanceof Class ? (Class<?>) getObject() : getObject().getClass();
	}

	private Object target() {
		return getObject() instanceof Class ? null : getObject();
	}

	public Object GetField(String field) throws Exception {
		return targetClass().getField(field).get(target());
	}

	public Object RunMethod(String method, Object[] params) throws Exception {
		params = params == null ? new Object[0] : params;
		for (Method m : targetClass().getMethods()) {
			if (m.getName().equals(method) && matches(m.getParameterTypes(), params)) {
				m.setAccessible(true);
				try {
					return m.invoke(target(), params);
				} catch (InvocationTargetException e) {
					throw rethrow(e);
				}
			}
		}
		throw new NoSuchMethodException(method + " of " + targetClass().getName());
	}

	public JavaObject RunMethodJO(String method, Object[] params) throws Exception {
		JavaObject jo = new JavaObject();
		jo.setObject(RunMethod(method, params));
		return jo;
	}

	/**
	 * A proxy of the interface whose calls raise <eventname>_event on the main thread with the
	 * method's name and its args; each call returns returnValue.
	 */
	public Object CreateEventFromUI(final BA ba, String interfaceName, String eventName, final Object returnValue)
			throws ClassNotFoundException {
		final String event = eventName.toLowerCase(BA.cul) + "_event";
		Class<?> cls = findClass(interfaceName);
		return Proxy.newProxyInstance(cls.getClassLoader(), new Class<?>[] {cls}, new InvocationHandler() {
			public Object invoke(Object proxy, Method method, Object[] args) {
				if (method.getDeclaringClass() == Object.class) {
					if (method.getName().equals("equals"))
						return proxy == args[0];
					return method.getName().equals("hashCode") ? System.identityHashCode(proxy) : "proxy of " + event;
				}
				ba.raiseEventFromUI(proxy, event, method.getName(), args == null ? new Object[0] : args);
				return returnValue;
			}
		});
	}

	private static Object invoke(Constructor<?> c, Object[] params) throws Exception {
		try {
			return c.newInstance(params);
		} catch (InvocationTargetException e) {
			throw rethrow(e);
		}
	}

	private static Exception rethrow(InvocationTargetException e) {
		return e.getCause() instanceof Exception ? (Exception) e.getCause() : e;
	}

	private static boolean matches(Class<?>[] types, Object[] params) {
		if (types.length != params.length)
			return false;
		for (int i = 0; i < types.length; i++) {
			if (params[i] == null) {
				if (types[i].isPrimitive())
					return false;
			} else if (!box(types[i]).isInstance(params[i])) {
				return false;
			}
		}
		return true;
	}

	private static Class<?> box(Class<?> c) {
		if (!c.isPrimitive())
			return c;
		if (c == int.class)
			return Integer.class;
		if (c == boolean.class)
			return Boolean.class;
		if (c == float.class)
			return Float.class;
		if (c == long.class)
			return Long.class;
		if (c == double.class)
			return Double.class;
		if (c == short.class)
			return Short.class;
		if (c == byte.class)
			return Byte.class;
		return Character.class;
	}
}
