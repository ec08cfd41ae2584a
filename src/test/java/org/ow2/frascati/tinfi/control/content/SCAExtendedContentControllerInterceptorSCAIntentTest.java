package org.ow2.frascati.tinfi.control.content;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.objectweb.fractal.api.Component;
import org.objectweb.fractal.api.control.IllegalLifeCycleException;
import org.objectweb.fractal.julia.InitializationContext;
import org.ow2.frascati.tinfi.TinfiRuntimeException;
import org.ow2.frascati.tinfi.api.IntentHandler;
import org.ow2.frascati.tinfi.api.IntentJoinPoint;
import org.ow2.frascati.tinfi.api.control.ContentInstantiationException;

/**
 * Tests of the intent interceptor, set up as a membrane does: the component
 * interface forwards to the interceptor, which forwards to the delegate.
 */
public class SCAExtendedContentControllerInterceptorSCAIntentTest {

	/**
	 * The component that owns the interface.
	 */
	private final Component component = new Component() {
	};

	/**
	 * The delegate controller.
	 */
	private final RecordingController delegate = new RecordingController();

	/**
	 * The interceptor.
	 */
	private final SCAExtendedContentControllerInterceptorSCAIntent interceptor = new SCAExtendedContentControllerInterceptorSCAIntent();

	/**
	 * The component interface.
	 */
	private final SCAExtendedContentControllerFcItf itf = new SCAExtendedContentControllerFcItf(
			component, "content-controller", null, false, interceptor);

	/**
	 * Initializes the interceptor as a membrane does.
	 */
	public SCAExtendedContentControllerInterceptorSCAIntentTest()
			throws Exception {
		interceptor.setFcItfDelegate(delegate.controller);
		interceptor.initFcController(new InitializationContext(component, itf));
	}

	/**
	 * @return a handler that logs its name, then proceeds.
	 */
	private IntentHandler logging(String name) {
		return ijp -> {
			delegate.log.add(name);
			return ijp.proceed();
		};
	}

	/**
	 * @return a handler that throws without proceeding.
	 */
	private static IntentHandler throwing(Throwable failure) {
		return ijp -> {
			throw failure;
		};
	}

	/**
	 * @return the controller method with this name.
	 */
	private static Method method(String name) {
		for (Method method : SCAExtendedContentController.class.getMethods()) {
			if (method.getName().equals(name)) {
				return method;
			}
		}
		throw new IllegalArgumentException(name);
	}

	/**
	 * With no handler, each call goes straight to the delegate; with
	 * handlers, they run in their order, then the call, and its result comes
	 * back.
	 */
	@Test
	public void runsHandlersInOrderAroundEachCall() throws Exception {
		delegate.checkForwarding(itf);
		assertEquals(16, delegate.log.size());

		for (Method method : SCAExtendedContentController.class.getMethods()) {
			interceptor.addIntentHandler(logging("first"), method);
			interceptor.addIntentHandler(logging("second"), method);
		}
		delegate.log.clear();
		delegate.checkForwarding(itf);
		for (int i = 0; i < delegate.log.size(); i += 3) {
			assertEquals(Arrays.asList("first", "second"),
					delegate.log.subList(i, i + 2));
		}
		assertEquals(48, delegate.log.size());
	}

	/**
	 * initFcController gives the interceptor its component and interface,
	 * which every join point receives; a clone keeps the delegate and the
	 * component, with a handler map of its own.
	 */
	@Test
	public void joinPointsAndClonesGetTheMembraneSetUp() throws Exception {
		assertSame(component, interceptor.getFcComponent());
		assertSame(itf, interceptor.getFcItf());
		List<IntentJoinPoint> seen = new ArrayList<IntentJoinPoint>();
		interceptor.addIntentHandler(ijp -> {
			seen.add(ijp);
			return ijp.proceed();
		}, method("setPropertyValue"));
		itf.setPropertyValue("name", "value");
		IntentJoinPoint ijp = seen.get(0);
		assertSame(component, ijp.getComponent());
		assertSame(itf, ijp.getInterface());
		assertSame(delegate.controller, ijp.getTarget());
		assertEquals(method("setPropertyValue"), ijp.getMethod());
		assertArrayEquals(new Object[] { "name", "value" }, ijp.getArguments());

		SCAExtendedContentControllerInterceptorSCAIntent clone = (SCAExtendedContentControllerInterceptorSCAIntent) interceptor
				.clone();
		assertSame(delegate.controller, clone.getFcItfDelegate());
		assertSame(component, clone.getFcComponent());
		clone.setPropertyValue("name", "value");
		assertEquals(1, seen.size());
		clone.addIntentHandler(logging("clone"), method("stop"));
		itf.stop();
		assertEquals(Arrays.asList("setPropertyValue", "setPropertyValue",
				"stop"), delegate.log);
	}

	/**
	 * A declared exception comes back as itself, with or without handlers, a
	 * RuntimeException unchanged, and any other Throwable wrapped.
	 */
	@Test
	public void rethrowsDeclaredExceptionsAndWrapsOthers() throws Exception {
		delegate.failure = new ContentInstantiationException();
		assertSame(delegate.failure,
				RecordingController.failureOf(itf, method("start")));
		interceptor.addIntentHandler(logging("handler"), method("start"));
		assertSame(delegate.failure,
				RecordingController.failureOf(itf, method("start")));

		Throwable illegal = new IllegalLifeCycleException();
		interceptor.addIntentHandler(throwing(illegal),
				method("setFcContentClass"));
		assertSame(illegal, RecordingController.failureOf(itf,
				method("setFcContentClass")));

		Throwable runtime = new IllegalStateException();
		interceptor.addIntentHandler(throwing(runtime), method("getFcContent"));
		assertSame(runtime,
				RecordingController.failureOf(itf, method("getFcContent")));

		interceptor.addIntentHandler(throwing(illegal), method("eagerInit"));
		Throwable wrapped = RecordingController.failureOf(itf,
				method("eagerInit"));
		assertTrue(wrapped instanceof TinfiRuntimeException);
		assertSame(illegal, wrapped.getCause());
	}

	/**
	 * A handler that returns null makes containsPropertyName false.
	 */
	@Test
	public void readsNullContainsPropertyNameAsFalse() {
		interceptor.addIntentHandler(ijp -> null,
				method("containsPropertyName"));
		assertFalse(itf.containsPropertyName("name"));
	}
}
