package org.ow2.frascati.tinfi;

/**
 * Unchecked exception that wraps a throwable which the failing method does not
 * declare.
 */
public class TinfiRuntimeException extends RuntimeException {

	/**
	 * Serial version identifier.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Constructor.
	 * 
	 * @param cause
	 *            the wrapped throwable.
	 */
	public TinfiRuntimeException(Throwable cause) {
		super(cause);
	}
}
