package org.ow2.frascati.tinfi.api.control;

/**
 * Thrown when the content of a component cannot be instantiated.
 */
public class ContentInstantiationException extends Exception {

	/**
	 * Serial version identifier.
	 */
	private static final long serialVersionUID = 1L;
}
