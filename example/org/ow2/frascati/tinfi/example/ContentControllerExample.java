/*
 * Builds a map-backed content controller as a dynamic proxy and places it behind the intent
 * interceptor and a forwarding component interface, as a membrane would. Calls go from the
 * interface to the interceptor, through any logging handler registered for that method, and then
 * to the proxy. Only setPropertyValue and containsPropertyName get the handler, so
 * getPropertyNames shows an unhandled call.
 */
package org.ow2.frascati.tinfi.example;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

import org.objectweb.fractal.api.Component;
import org.objectweb.fractal.julia.InitializationContext;
import org.ow2.frascati.tinfi.api.IntentHandler;
import org.ow2.frascati.tinfi.api.IntentJoinPoint;
import org.ow2.frascati.tinfi.control.content.SCAExtendedContentController;
import org.ow2.frascati.tinfi.control.content.SCAExtendedContentControllerFcItf;
import org.ow2.frascati.tinfi.control.content.SCAExtendedContentControllerInterceptorSCAIntent;

/**
 * Does the membrane's part: puts the intent interceptor between a content
 * controller interface and a delegate controller, registers a logging intent
 * handler and makes a few calls.
 */
public class ContentControllerExample {

	/**
	 * Runs the example.
	 * 
	 * @param args
	 *            unused.
	 */
	public static void main(String[] args) throws Exception {
		// A delegate controller that keeps its properties in a map.
		final Map<String, Object> properties = new LinkedHashMap<String, Object>();
		SCAExtendedContentController delegate = (SCAExtendedContentController) Proxy
				.newProxyInstance(
						ContentControllerExample.class.getClassLoader(),
						new Class<?>[] { SCAExtendedContentController.class },
						new InvocationHandler() {
							public Object invoke(Object proxy, Method method,
									Object[] a) {
								String name = method.getName();
								if (name.equals("setPropertyValue")) {
									// A LinkedHashMap keeps names in insertion order for
									// getPropertyNames; setting a name again replaces its value
									// without moving it.
									properties.put((String) a[0], a[1]);
								} else if (name.equals("containsPropertyName")) {
									return properties.containsKey(a[0]);
								} else if (name.equals("getPropertyNames")) {
									return properties.keySet().toArray(
											new String[0]);
								}
								// setPropertyValue is void and lands here too;
								// containsPropertyName, the only boolean method used, is answered
								// above, so no null is unboxed.
								return null;
							}
						});

		// The membrane: component interface -> interceptor -> delegate.
		Component component = new Component() {
		};
		SCAExtendedContentControllerInterceptorSCAIntent interceptor = new SCAExtendedContentControllerInterceptorSCAIntent();
		// The delegate must be set before the first call, since the interceptor forwards to it.
		interceptor.setFcItfDelegate(delegate);
		SCAExtendedContentControllerFcItf itf = new SCAExtendedContentControllerFcItf(
				component, "content-controller", null, false, interceptor);
		// This gives the interceptor the component and interface that every join point then
		// reports.
		interceptor.initFcController(new InitializationContext(component, itf));

		IntentHandler logging = new IntentHandler() {
			public Object invoke(IntentJoinPoint ijp) throws Throwable {
				System.out.println("  [intent] before " + ijp.getMethod().getName()
						+ Arrays.toString(ijp.getArguments()));
				// Runs the next handler or, past the last, the delegate; dropping the returned
				// value would make containsPropertyName read false.
				Object result = ijp.proceed();
				System.out.println("  [intent] after, result: " + result);
				return result;
			}
		};
		// One handler object can be registered for several methods; each registration appends to
		// that method's list.
		interceptor.addIntentHandler(logging, SCAExtendedContentController.class
				.getMethod("setPropertyValue", String.class, Object.class));
		interceptor.addIntentHandler(logging, SCAExtendedContentController.class
				.getMethod("containsPropertyName", String.class));

		System.out.println("setPropertyValue(greeting, hello)");
		itf.setPropertyValue("greeting", "hello");
		System.out.println("containsPropertyName(greeting)");
		System.out.println("  -> " + itf.containsPropertyName("greeting"));
		System.out.println("containsPropertyName(missing)");
		System.out.println("  -> " + itf.containsPropertyName("missing"));
		System.out.println("getPropertyNames(), no handler");
		System.out.println("  -> " + Arrays.toString(itf.getPropertyNames()));
	}
}
