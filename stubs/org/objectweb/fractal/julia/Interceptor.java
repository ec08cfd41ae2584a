// Stand-in for the component framework's Interceptor: the calls a membrane makes on an interceptor.
package org.objectweb.fractal.julia;

import org.objectweb.fractal.api.factory.InstantiationException;

/**
 * An interceptor placed between a component interface and its delegate.
 */
public interface Interceptor extends Cloneable {

	/**
	 * Initializes the interceptor from its membrane.
	 * 
	 * @param ic
	 *            initialization context.
	 */
	void initFcController(InitializationContext ic)
			throws InstantiationException;

	/**
	 * @return the object to which calls are forwarded.
	 */
	Object getFcItfDelegate();

	/**
	 * Sets the object to which calls are forwarded.
	 * 
	 * @param delegate
	 *            the object to which calls are forwarded.
	 */
	void setFcItfDelegate(Object delegate);

	/**
	 * @return a copy of this interceptor.
	 */
	Object clone();
}
