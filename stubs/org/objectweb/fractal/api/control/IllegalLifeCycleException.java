// Stand-in for the component framework's IllegalLifeCycleException.
package org.objectweb.fractal.api.control;

/**
 * Thrown when a control operation is not allowed in the current life cycle
 * state of a component.
 */
public class IllegalLifeCycleException extends Exception {

	/**
	 * Serial version identifier.
	 */
	private static final long serialVersionUID = 1L;
}
