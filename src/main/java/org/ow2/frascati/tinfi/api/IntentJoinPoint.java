package org.ow2.frascati.tinfi.api;

import java.lang.reflect.Method;

import org.objectweb.fractal.api.Component;
import org.objectweb.fractal.api.Interface;

/**
 * A call intercepted by intent handlers, as the handlers see it.
 */
public interface IntentJoinPoint {

	/**
	 * Runs the next intent handler or, past the last one, the call itself.
	 * 
	 * @return the result of the call.
	 */
	Object proceed() throws Throwable;

	/**
	 * @return the component that owns the intercepted interface.
	 */
	Component getComponent();

	/**
	 * @return the intercepted component interface.
	 */
	Interface getInterface();

	/**
	 * @return the object on which the call is made.
	 */
	Object getTarget();

	/**
	 * @return the called method.
	 */
	Method getMethod();

	/**
	 * @return the arguments of the call.
	 */
	Object[] getArguments();
}
