package org.ow2.frascati.tinfi.control.content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

/**
 * Test delegate controller: records each call, answers it with a fresh sample
 * of the return type, or throws the failure it is given.
 */
class RecordingController implements InvocationHandler {

	/**
	 * Names of the methods called, and of the handlers run, in order.
	 */
	final List<String> log = new ArrayList<String>();

	/**
	 * Arguments of the last call.
	 */
	Object[] lastArgs;

	/**
	 * Result of the last call.
	 */
	Object lastResult;

	/**
	 * What the next calls throw, when set.
	 */
	Throwable failure;

	/**
	 * The controller that records.
	 */
	final SCAExtendedContentController controller = (SCAExtendedContentController) Proxy
			.newProxyInstance(getClass().getClassLoader(),
					new Class<?>[] { SCAExtendedContentController.class }, this);

	/**
	 * @see java.lang.reflect.InvocationHandler#invoke(java.lang.Object,
	 *      java.lang.reflect.Method, java.lang.Object[])
	 */
	public Object invoke(Object proxy, Method method, Object[] args)
			throws Throwable {
		log.add(method.getName());
		lastArgs = args == null ? new Object[0] : args;
		if (failure != null) {
			throw failure;
		}
		lastResult = sample(method.getReturnType());
		return lastResult;
	}

	/**
	 * Calls each controller method on a controller with sample arguments, and
	 * checks that this delegate got the same call and that its result came
	 * back.
	 */
	void checkForwarding(SCAExtendedContentController itf) throws Exception {
		for (Method method : SCAExtendedContentController.class.getMethods()) {
			Object[] args = sampleArguments(method);
			Object result = method.invoke(itf, args);
			assertEquals(method.getName(), log.get(log.size() - 1));
			assertEquals(args.length, lastArgs.length);
			for (int i = 0; i < args.length; i++) {
				assertSameValue(args[i], lastArgs[i]);
			}
			assertSameValue(lastResult, result);
		}
	}

	/**
	 * Checks that two values are the same object, or equal booleans, which
	 * reflection boxes anew.
	 */
	static void assertSameValue(Object expected, Object actual) {
		if (expected instanceof Boolean) {
			assertEquals(expected, actual);
		} else {
			assertSame(expected, actual);
		}
	}

	/**
	 * @return what a call with sample arguments throws, or null.
	 */
	static Throwable failureOf(Object target, Method method) throws Exception {
		try {
			method.invoke(target, sampleArguments(method));
			return null;
		} catch (InvocationTargetException e) {
			return e.getCause();
		}
	}

	/**
	 * @return sample arguments for a method.
	 */
	static Object[] sampleArguments(Method method) {
		Class<?>[] types = method.getParameterTypes();
		Object[] args = new Object[types.length];
		for (int i = 0; i < args.length; i++) {
			args[i] = sample(types[i]);
		}
		return args;
	}

	/**
	 * @return a value of a type, a new object where the type allows it.
	 */
	static Object sample(Class<?> type) {
		if (type == void.class) {
			return null;
		} else if (type == boolean.class) {
			return Boolean.TRUE;
		} else if (type == String.class) {
			return new String("name");
		} else if (type == Class.class) {
			return Integer.class;
		} else if (type == String[].class) {
			return new String[] { "name" };
		} else if (type.isInterface()) {
			return Proxy.newProxyInstance(type.getClassLoader(),
					new Class<?>[] { type }, (p, m, a) -> null);
		}
		return new Object();
	}
}
