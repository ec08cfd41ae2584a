package org.ow2.frascati.tinfi;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

import org.objectweb.fractal.api.Component;
import org.objectweb.fractal.api.Interface;
import org.ow2.frascati.tinfi.api.IntentHandler;
import org.ow2.frascati.tinfi.api.IntentJoinPoint;

/**
 * Join point of a call intercepted by intent handlers. Each call to
 * {@link #proceed()} runs the next handler; past the last one, it runs the call
 * on the target.
 * 
 * @param <T>
 *            type of the target.
 */
public class IntentJoinPointImpl<T> implements IntentJoinPoint {

	// ---------------------------------------------------------------------
	// Instance variables
	// ---------------------------------------------------------------------

	/**
	 * Intent handlers to run, in their order.
	 */
	private List<IntentHandler> handlers;

	/**
	 * Index of the next handler to run.
	 */
	private int next;

	/**
	 * Component that owns the intercepted interface.
	 */
	private Component component;

	/**
	 * Intercepted component interface.
	 */
	private Interface itf;

	/**
	 * Object on which the call is made.
	 */
	private T target;

	/**
	 * Called method.
	 */
	private Method method;

	/**
	 * Arguments of the call.
	 */
	private Object[] arguments;

	// ---------------------------------------------------------------------
	// Initialization
	// ---------------------------------------------------------------------

	/**
	 * Initializes the join point for a call.
	 * 
	 * @param handlers
	 *            intent handlers to run, in their order.
	 * @param component
	 *            component that owns the intercepted interface.
	 * @param itf
	 *            intercepted component interface.
	 * @param target
	 *            object on which the call is made.
	 * @param method
	 *            called method.
	 * @param arguments
	 *            arguments of the call.
	 */
	public void init(List<IntentHandler> handlers, Component component,
			Interface itf, T target, Method method, Object[] arguments) {
		this.handlers = handlers;
		this.next = 0;
		this.component = component;
		this.itf = itf;
		this.target = target;
		this.method = method;
		this.arguments = arguments;
	}

	// ---------------------------------------------------------------------
	// Implementation of the IntentJoinPoint interface
	// ---------------------------------------------------------------------

	/**
	 * @see org.ow2.frascati.tinfi.api.IntentJoinPoint#proceed()
	 */
	public Object proceed() throws Throwable {
		if (next < handlers.size()) {
			IntentHandler handler = handlers.get(next++);
			return handler.invoke(this);
		}
		try {
			return method.invoke(target, arguments);
		} catch (InvocationTargetException e) {
			// The exception thrown by the method itself, not the reflection wrapper.
			throw e.getCause();
		}
	}

	/**
	 * @see org.ow2.frascati.tinfi.api.IntentJoinPoint#getComponent()
	 */
	public Component getComponent() {
		return component;
	}

	/**
	 * @see org.ow2.frascati.tinfi.api.IntentJoinPoint#getInterface()
	 */
	public Interface getInterface() {
		return itf;
	}

	/**
	 * @see org.ow2.frascati.tinfi.api.IntentJoinPoint#getTarget()
	 */
	public T getTarget() {
		return target;
	}

	/**
	 * @see org.ow2.frascati.tinfi.api.IntentJoinPoint#getMethod()
	 */
	public Method getMethod() {
		return method;
	}

	/**
	 * @see org.ow2.frascati.tinfi.api.IntentJoinPoint#getArguments()
	 */
	public Object[] getArguments() {
		return arguments;
	}
}
