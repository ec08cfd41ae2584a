package org.ow2.frascati.tinfi;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.objectweb.fractal.api.Component;
import org.objectweb.fractal.api.Interface;
import org.objectweb.fractal.api.factory.InstantiationException;
import org.objectweb.fractal.julia.InitializationContext;
import org.objectweb.fractal.julia.Interceptor;
import org.ow2.frascati.tinfi.api.IntentHandler;

/**
 * Base class of the interceptors that run the SCA intent handlers registered
 * for the methods of a component interface, around the call to the delegate.
 * 
 * @param <T>
 *            type of the delegate.
 */
public abstract class TinfiComponentInterceptor<T> implements Interceptor {

	// ---------------------------------------------------------------------
	// Instance variables
	// ---------------------------------------------------------------------

	/**
	 * Delegate to which calls are forwarded.
	 */
	protected T impl;

	/**
	 * Intent handlers registered for each intercepted method.
	 */
	protected Map<Method, List<IntentHandler>> intentHandlersMap;

	/**
	 * Component that owns the intercepted interface.
	 */
	private Component component;

	/**
	 * Intercepted component interface.
	 */
	private Interface itf;

	// ---------------------------------------------------------------------
	// Implementation of the Interceptor interface
	// ---------------------------------------------------------------------

	/**
	 * @see org.objectweb.fractal.julia.Interceptor#initFcController(org.objectweb.fractal.julia.InitializationContext)
	 */
	public void initFcController(InitializationContext ic)
			throws InstantiationException {
		this.component = ic.component;
		this.itf = ic.itf;
	}

	/**
	 * @see org.objectweb.fractal.julia.Interceptor#getFcItfDelegate()
	 */
	public Object getFcItfDelegate() {
		return impl;
	}

	/**
	 * @see org.objectweb.fractal.julia.Interceptor#setFcItfDelegate(java.lang.Object)
	 */
	@SuppressWarnings("unchecked")
	public void setFcItfDelegate(Object delegate) {
		this.impl = (T) delegate;
	}

	/**
	 * @see org.objectweb.fractal.julia.Interceptor#clone()
	 */
	public abstract Object clone();

	// ---------------------------------------------------------------------
	// Intent handlers
	// ---------------------------------------------------------------------

	/**
	 * Registers an intent handler for a method. The handlers of a method run
	 * in the order in which they are registered.
	 * 
	 * @param handler
	 *            intent handler.
	 * @param method
	 *            intercepted method.
	 */
	public void addIntentHandler(IntentHandler handler, Method method) {
		intentHandlersMap.get(method).add(handler);
	}

	/**
	 * Gives each intercepted method an empty list of intent handlers.
	 * 
	 * @param methods
	 *            intercepted methods.
	 */
	protected void initIntentHandlersMap(Method[] methods) {
		intentHandlersMap = new HashMap<Method, List<IntentHandler>>();
		for (Method method : methods) {
			intentHandlersMap.put(method, new ArrayList<IntentHandler>());
		}
	}

	/**
	 * Copies the component and the intercepted interface into a clone.
	 * 
	 * @param clone
	 *            clone of this interceptor.
	 */
	protected void initFcClone(TinfiComponentInterceptor<T> clone) {
		clone.component = component;
		clone.itf = itf;
	}

	// ---------------------------------------------------------------------
	// Accessors
	// ---------------------------------------------------------------------

	/**
	 * @return the component that owns the intercepted interface.
	 */
	public Component getFcComponent() {
		return component;
	}

	/**
	 * @return the intercepted component interface.
	 */
	public Interface getFcItf() {
		return itf;
	}
}
