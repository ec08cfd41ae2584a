package org.ow2.frascati.tinfi.api;

/**
 * An SCA intent handler. It runs around the calls of the methods for which it
 * is registered.
 */
public interface IntentHandler {

	/**
	 * Handles an intercepted call. As a rule, the handler calls
	 * {@link IntentJoinPoint#proceed()} to run the next handlers and the call.
	 * 
	 * @param ijp
	 *            join point of the intercepted call.
	 * @return the result of the call.
	 */
	Object invoke(IntentJoinPoint ijp) throws Throwable;
}
