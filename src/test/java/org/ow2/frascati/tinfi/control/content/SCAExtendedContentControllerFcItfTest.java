package org.ow2.frascati.tinfi.control.content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Method;

import org.junit.Test;
import org.ow2.frascati.tinfi.api.control.ContentInstantiationException;

/**
 * Tests of the forwarding component interface.
 */
public class SCAExtendedContentControllerFcItfTest {

	/**
	 * Each call reaches the delegate given to the constructor or to
	 * setFcItfImpl, with its arguments, and its result or declared exception
	 * comes back.
	 */
	@Test
	public void forwardsEachCallToTheDelegate() throws Exception {
		RecordingController delegate = new RecordingController();
		delegate.checkForwarding(new SCAExtendedContentControllerFcItf(null,
				"content-controller", null, false, delegate.controller));

		RecordingController other = new RecordingController();
		SCAExtendedContentControllerFcItf itf = new SCAExtendedContentControllerFcItf();
		itf.setFcItfImpl(other.controller);
		other.checkForwarding(itf);
		assertEquals(16, other.log.size());

		other.failure = new ContentInstantiationException();
		assertSame(other.failure, RecordingController.failureOf(itf,
				SCAExtendedContentController.class.getMethod("getFcContent")));
	}

	/**
	 * Without a delegate, or after it is unset, every call throws the
	 * NullPointerException with the unbound interface message.
	 */
	@Test
	public void unboundInterfaceThrowsOnEachCall() throws Exception {
		RecordingController delegate = new RecordingController();
		SCAExtendedContentControllerFcItf itf = new SCAExtendedContentControllerFcItf(
				null, "content-controller", null, false, delegate.controller);
		itf.setFcItfImpl(null);
		for (Method method : SCAExtendedContentController.class.getMethods()) {
			Throwable failure = RecordingController.failureOf(itf, method);
			assertTrue(failure instanceof NullPointerException);
			assertTrue(failure.getMessage().contains("is not bound"));
		}
		assertTrue(delegate.log.isEmpty());
	}
}
