/*
 * Wraps an SCAExtendedContentController delegate so that each of its sixteen operations can run
 * through SCA intent handlers before reaching the delegate. A static table maps fixed index
 * constants to the reflective Method objects of the interface. initFcController and clone both
 * fill the inherited intentHandlersMap from that table, and each operation looks up its handler
 * list there. An empty list sends the call straight to impl. A non-empty list builds an
 * IntentJoinPointImpl carrying the handlers, component, interface, delegate, Method and boxed
 * arguments, then calls proceed. Every operation catches Throwable and rethrows its declared
 * checked exceptions and RuntimeExceptions unchanged, wrapping anything else in
 * TinfiRuntimeException.
 */
package org.ow2.frascati.tinfi.control.content;

import java.lang.reflect.Method;
import java.util.List;

import org.oasisopen.sca.RequestContext;
import org.oasisopen.sca.ServiceReference;
import org.objectweb.fractal.api.Component;
import org.objectweb.fractal.api.Interface;
import org.objectweb.fractal.api.control.IllegalLifeCycleException;
import org.objectweb.fractal.julia.InitializationContext;
import org.objectweb.fractal.julia.Interceptor;
import org.ow2.frascati.tinfi.IntentJoinPointImpl;
import org.ow2.frascati.tinfi.TinfiComponentInterceptor;
import org.ow2.frascati.tinfi.TinfiRuntimeException;
import org.ow2.frascati.tinfi.api.IntentHandler;
import org.ow2.frascati.tinfi.api.control.ContentInstantiationException;

/**
 * Content controller interceptor. This class implements the
 * SCAExtendedContentController interface and delegates method calls to the
 * actual controller implementation. In addition, instances of this class call
 * the SCA intent handlers registered for the methods exposed by the
 * SCAExtendedContentController interface.
 */
public class SCAExtendedContentControllerInterceptorSCAIntent extends
		TinfiComponentInterceptor<SCAExtendedContentController> implements
		Interceptor, SCAExtendedContentController {

	// ---------------------------------------------------------------------
	// Static variables
	// ---------------------------------------------------------------------

	/**
	 * Mapping methods index.
	 */
	private static final int startIndex = 0;
	/**
	 * Each index constant names one slot of METHODS. The values must stay distinct and stay below
	 * the array length, or a lookup would read the wrong Method or fail.
	 */
	private static final int stopIndex = 1;
	private static final int getPropertyTypeIndex = 2;
	private static final int releaseFcContentIndex = 3;
	private static final int pushRequestContextIndex = 4;
	private static final int popRequestContextIndex = 5;
	private static final int peekRequestContextIndex = 6;
	private static final int eagerInitIndex = 7;
	private static final int containsPropertyNameIndex = 8;
	private static final int getPropertyNamesIndex = 9;
	private static final int setPropertyValueIndex = 10;
	private static final int setReferenceValueIndex = 11;
	private static final int unsetReferenceValueIndex = 12;
	private static final int setFcContentClassIndex = 13;
	private static final int getFcContentClassIndex = 14;
	/**
	 * getFcContentIndex is the highest slot at 15, which is why METHODS is allocated with length
	 * 16; adding an operation means growing the array as well.
	 */
	private static final int getFcContentIndex = 15;

	/**
	 * Methods to be proxied at runtime for the SCAExtendedContentController
	 * interface.
	 */
	private static Method[] METHODS;

	/**
	 * Initialize the METHODS static field.
	 */
	static {
		try {
			// The Methods are resolved from the interface class rather than from an
			// implementation, so they are the same keys that intentHandlersMap is built from.
			METHODS = new Method[16];
			METHODS[startIndex] = SCAExtendedContentController.class
					.getMethod("start");
			METHODS[stopIndex] = SCAExtendedContentController.class
					.getMethod("stop");
			METHODS[getPropertyTypeIndex] = SCAExtendedContentController.class
					.getMethod("getPropertyType", String.class);
			METHODS[releaseFcContentIndex] = SCAExtendedContentController.class
					.getMethod("releaseFcContent", Object.class, boolean.class);
			METHODS[pushRequestContextIndex] = SCAExtendedContentController.class
					.getMethod("pushRequestContext", RequestContext.class);
			METHODS[popRequestContextIndex] = SCAExtendedContentController.class
					.getMethod("popRequestContext");
			METHODS[peekRequestContextIndex] = SCAExtendedContentController.class
					.getMethod("peekRequestContext");
			METHODS[eagerInitIndex] = SCAExtendedContentController.class
					.getMethod("eagerInit");
			METHODS[containsPropertyNameIndex] = SCAExtendedContentController.class
					.getMethod("containsPropertyName", String.class);
			METHODS[getPropertyNamesIndex] = SCAExtendedContentController.class
					.getMethod("getPropertyNames");
			METHODS[setPropertyValueIndex] = SCAExtendedContentController.class
					.getMethod("setPropertyValue", String.class, Object.class);
			METHODS[setReferenceValueIndex] = SCAExtendedContentController.class
					.getMethod("setReferenceValue", String.class,
							ServiceReference.class);
			METHODS[unsetReferenceValueIndex] = SCAExtendedContentController.class
					.getMethod("unsetReferenceValue", String.class);
			METHODS[setFcContentClassIndex] = SCAExtendedContentController.class
					.getMethod("setFcContentClass", Class.class);
			METHODS[getFcContentClassIndex] = SCAExtendedContentController.class
					.getMethod("getFcContentClass");
			METHODS[getFcContentIndex] = SCAExtendedContentController.class
					.getMethod("getFcContent");
		} catch (NoSuchMethodException e) {
			// A missing method aborts class initialization. Because the TinfiRuntimeException
			// escapes a static initializer, the JVM reports it as an ExceptionInInitializerError.
			throw new TinfiRuntimeException(e);
		}
	}

	// ---------------------------------------------------------------------

	/**
	 * Default constructor.
	 */
	public SCAExtendedContentControllerInterceptorSCAIntent() {
		// The no-argument constructor leaves the delegate unset; the delegate must be supplied
		// before any forwarded call can reach impl.
		super();
	}

	/**
	 * Constructor.
	 * 
	 * @param delegate
	 *            component interface delegate.
	 */
	private SCAExtendedContentControllerInterceptorSCAIntent(Object delegate) {
		super();
		// The private constructor is used only by clone, so the copy shares the original's
		// delegate from the start.
		this.setFcItfDelegate(delegate);
	}

	// ---------------------------------------------------------------------
	// Implementation of the Controller interface
	// ---------------------------------------------------------------------

	/**
	 * @see org.ow2.frascati.tinfi.control.content.SCAExtendedContentControllerInterceptorSCAIntent#initFcController(org.objectweb.fractal.julia.InitializationContext)
	 */
	@Override
	public void initFcController(InitializationContext ic)
			throws org.objectweb.fractal.api.factory.InstantiationException {
		// The superclass initialization runs first, and then the handler map is filled. The map
		// must be filled before any operation is called, because each one reads it.
		super.initFcController(ic);
		this.initIntentHandlersMap(METHODS);
	}

	// ---------------------------------------------------------------------
	// Implementation of the Interceptor interface
	// ---------------------------------------------------------------------

	/**
	 * @see org.ow2.frascati.tinfi.control.content.SCAExtendedContentControllerInterceptorSCAIntent#clone()
	 */
	@Override
	public Object clone() {
		// The copy is built around the same delegate object, not a duplicate of it.
		SCAExtendedContentControllerInterceptorSCAIntent clone = new SCAExtendedContentControllerInterceptorSCAIntent(
				this.getFcItfDelegate());
		this.initFcClone(clone);
		// The clone gets its own handler map built from the same Method table, so operations on
		// the copy find a list for every method just as the original does.
		clone.initIntentHandlersMap(METHODS);
		return clone;
	}

	// ---------------------------------------------------------------------
	// Implementation of the SCAExtendedContentController interface
	// ---------------------------------------------------------------------

	/**
	 * @see org.ow2.frascati.tinfi.control.content.SCAExtendedContentControllerInterceptorSCAIntent#start()
	 */
	public void start() throws ContentInstantiationException {
		// The lookup assumes initIntentHandlersMap has stored a list for this Method. If no list
		// were stored, handlers would be null and the size check would throw.
		List<IntentHandler> handlers = intentHandlersMap.get(METHODS[startIndex]);
		try {
			// The empty-list case skips building a join point, so calls with no intents cost a
			// single direct delegation.
			if (handlers.size() == 0) {
				impl.start();
			} else {
				Component comp = this.getFcComponent();
				Interface itf = this.getFcItf();
				// A new join point is built per call. It holds the handler list, the owning
				// component, this interface, the delegate and the Method, so proceed can run the
				// handlers and finally invoke the Method on impl.
				IntentJoinPointImpl<SCAExtendedContentController> ijp = new IntentJoinPointImpl<SCAExtendedContentController>();
				ijp.init(handlers, comp, itf,
						impl, METHODS[startIndex],
						new Object[0]);
				ijp.proceed();
			}
		} catch (Throwable r) {
			// The checks run from the most specific type to the most general.
			// ContentInstantiationException is declared by start and is rethrown as is; a
			// RuntimeException is also rethrown as is. Everything else, including Errors and
			// undeclared checked exceptions raised by handlers, becomes a TinfiRuntimeException.
			if (r instanceof ContentInstantiationException) {
				throw (ContentInstantiationException) r;
			} else if (r instanceof RuntimeException) {
				throw (RuntimeException) r;
			} else {
				throw new TinfiRuntimeException(r);
			}
		}
	}

	/**
	 * @see org.ow2.frascati.tinfi.control.content.SCAExtendedContentControllerInterceptorSCAIntent#stop()
	 */
	public void stop() throws ContentInstantiationException {
		List<IntentHandler> handlers = intentHandlersMap.get(METHODS[stopIndex]);
		try {
			if (handlers.size() == 0) {
				// This is the same dispatch as start, keyed on stopIndex, with no arguments passed
				// to the join point.
				impl.stop();
			} else {
				Component comp = this.getFcComponent();
				Interface itf = this.getFcItf();
				IntentJoinPointImpl<SCAExtendedContentController> ijp = new IntentJoinPointImpl<SCAExtendedContentController>();
				ijp.init(handlers, comp, itf,
						impl, METHODS[stopIndex],
						new Object[0]);
				ijp.proceed();
			}
		} catch (Throwable r) {
			if (r instanceof ContentInstantiationException) {
				throw (ContentInstantiationException) r;
			} else if (r instanceof RuntimeException) {
				throw (RuntimeException) r;
			} else {
				throw new TinfiRuntimeException(r);
			}
		}
	}

	/**
	 * @see org.ow2.frascati.tinfi.control.content.SCAExtendedContentControllerInterceptorSCAIntent#getPropertyType(java.lang.String)
	 */
	public Class<?> getPropertyType(String arg0) {
		List<IntentHandler> handlers = intentHandlersMap.get(METHODS[getPropertyTypeIndex]);
		try {
			if (handlers.size() == 0) {
				return impl.getPropertyType(arg0);
			} else {
				Component comp = this.getFcComponent();
				Interface itf = this.getFcItf();
				IntentJoinPointImpl<SCAExtendedContentController> ijp = new IntentJoinPointImpl<SCAExtendedContentController>();
				ijp.init(handlers, comp, itf,
						impl,
						METHODS[getPropertyTypeIndex], new Object[] { arg0 });
				// The cast trusts the handler chain to return a Class. Any other type gives a
				// ClassCastException, which the catch below rethrows unchanged as a
				// RuntimeException.
				return (Class<?>) ijp.proceed();
			}
		} catch (Throwable r) {
			// getPropertyType declares no checked exception, so only RuntimeExceptions pass
			// through unwrapped; every other Throwable is wrapped.
			if (r instanceof RuntimeException) {
				throw (RuntimeException) r;
			} else {
				throw new TinfiRuntimeException(r);
			}
		}
	}

	/**
	 * @see org.ow2.frascati.tinfi.control.content.SCAExtendedContentControllerInterceptorSCAIntent#releaseFcContent(java.lang.Object,
	 *      boolean)
	 */
	public void releaseFcContent(Object arg0, boolean arg1) {
		List<IntentHandler> handlers = intentHandlersMap.get(METHODS[releaseFcContentIndex]);
		try {
			if (handlers.size() == 0) {
				impl.releaseFcContent(arg0, arg1);
			} else {
				Component comp = this.getFcComponent();
				Interface itf = this.getFcItf();
				IntentJoinPointImpl<SCAExtendedContentController> ijp = new IntentJoinPointImpl<SCAExtendedContentController>();
				ijp.init(handlers, comp, itf,
						impl,
						METHODS[releaseFcContentIndex], new Object[] { arg0, arg1 });
				ijp.proceed();
			}
		} catch (Throwable r) {
			if (r instanceof RuntimeException) {
				throw (RuntimeException) r;
			} else {
				throw new TinfiRuntimeException(r);
			}
		}
	}

	/**
	 * @see org.ow2.frascati.tinfi.control.content.SCAExtendedContentControllerInterceptorSCAIntent#pushRequestContext(org.oasisopen.sca.RequestContext)
	 */
	public void pushRequestContext(RequestContext arg0) {
		List<IntentHandler> handlers = intentHandlersMap.get(METHODS[pushRequestContextIndex]);
		try {
			if (handlers.size() == 0) {
				impl.pushRequestContext(arg0);
			} else {
				Component comp = this.getFcComponent();
				Interface itf = this.getFcItf();
				IntentJoinPointImpl<SCAExtendedContentController> ijp = new IntentJoinPointImpl<SCAExtendedContentController>();
				ijp.init(handlers, comp, itf,
						impl,
						METHODS[pushRequestContextIndex], new Object[] { arg0 });
				// The return value of proceed is ignored because pushRequestContext is void.
				ijp.proceed();
			}
		} catch (Throwable r) {
			if (r instanceof RuntimeException) {
				throw (RuntimeException) r;
			} else {
				throw new TinfiRuntimeException(r);
			}
		}
	}

	/**
	 * @see org.ow2.frascati.tinfi.control.content.SCAExtendedContentControllerInterceptorSCAIntent#popRequestContext()
	 */
	public void popRequestContext() {
		List<IntentHandler> handlers = intentHandlersMap.get(METHODS[popRequestContextIndex]);
		try {
			if (handlers.size() == 0) {
				impl.popRequestContext();
			} else {
				Component comp = this.getFcComponent();
				Interface itf = this.getFcItf();
				IntentJoinPointImpl<SCAExtendedContentController> ijp = new IntentJoinPointImpl<SCAExtendedContentController>();
				ijp.init(handlers, comp, itf,
						impl,
						METHODS[popRequestContextIndex], new Object[0]);
				ijp.proceed();
			}
		} catch (Throwable r) {
			if (r instanceof RuntimeException) {
				throw (RuntimeException) r;
			} else {
				throw new TinfiRuntimeException(r);
			}
		}
	}

	/**
	 * @see org.ow2.frascati.tinfi.control.content.SCAExtendedContentControllerInterceptorSCAIntent#peekRequestContext()
	 */
	public RequestContext peekRequestContext() {
		List<IntentHandler> handlers = intentHandlersMap.get(METHODS[peekRequestContextIndex]);
		try {
			if (handlers.size() == 0) {
				return impl.peekRequestContext();
			} else {
				Component comp = this.getFcComponent();
				Interface itf = this.getFcItf();
				IntentJoinPointImpl<SCAExtendedContentController> ijp = new IntentJoinPointImpl<SCAExtendedContentController>();
				ijp.init(handlers, comp, itf,
						impl,
						METHODS[peekRequestContextIndex], new Object[0]);
				// A null result from the handler chain passes through this cast and is returned as
				// null.
				return (RequestContext) ijp.proceed();
			}
		} catch (Throwable r) {
			if (r instanceof RuntimeException) {
				throw (RuntimeException) r;
			} else {
				throw new TinfiRuntimeException(r);
			}
		}
	}

	/**
	 * @see org.ow2.frascati.tinfi.control.content.SCAExtendedContentControllerInterceptorSCAIntent#eagerInit()
	 */
	public void eagerInit() throws ContentInstantiationException {
		List<IntentHandler> handlers = intentHandlersMap.get(METHODS[eagerInitIndex]);
		try {
			if (handlers.size() == 0) {
				impl.eagerInit();
			} else {
				Component comp = this.getFcComponent();
				Interface itf = this.getFcItf();
				IntentJoinPointImpl<SCAExtendedContentController> ijp = new IntentJoinPointImpl<SCAExtendedContentController>();
				ijp.init(handlers, comp, itf,
						impl,
						METHODS[eagerInitIndex], new Object[0]);
				ijp.proceed();
			}
		} catch (Throwable r) {
			// eagerInit declares ContentInstantiationException, so that exception is tested for
			// before the RuntimeException branch and keeps its type.
			if (r instanceof ContentInstantiationException) {
				throw (ContentInstantiationException) r;
			} else if (r instanceof RuntimeException) {
				throw (RuntimeException) r;
			} else {
				throw new TinfiRuntimeException(r);
			}
		}
	}

	/**
	 * @see org.ow2.frascati.tinfi.control.content.SCAExtendedContentControllerInterceptorSCAIntent#containsPropertyName(java.lang.String)
	 */
	public boolean containsPropertyName(String arg0) {
		List<IntentHandler> handlers = intentHandlersMap.get(METHODS[containsPropertyNameIndex]);
		try {
			if (handlers.size() == 0) {
				return impl.containsPropertyName(arg0);
			} else {
				Component comp = this.getFcComponent();
				Interface itf = this.getFcItf();
				IntentJoinPointImpl<SCAExtendedContentController> ijp = new IntentJoinPointImpl<SCAExtendedContentController>();
				ijp.init(handlers, comp, itf,
						impl,
						METHODS[containsPropertyNameIndex], new Object[] { arg0 });
				// The handler chain returns an Object, so the boolean result arrives boxed.
				Object proceedValue = ijp.proceed();
				// A null result is mapped to false instead of failing when unboxed. For example, a
				// handler that returns without producing a value makes this method report that the
				// property name is absent.
				return proceedValue == null ? false
						: ((Boolean) proceedValue).booleanValue();
			}
		} catch (Throwable r) {
			if (r instanceof RuntimeException) {
				throw (RuntimeException) r;
			} else {
				throw new TinfiRuntimeException(r);
			}
		}
	}

	/**
	 * @see org.ow2.frascati.tinfi.control.content.SCAExtendedContentControllerInterceptorSCAIntent#getPropertyNames()
	 */
	public String[] getPropertyNames() {
		List<IntentHandler> handlers = intentHandlersMap.get(METHODS[getPropertyNamesIndex]);
		try {
			if (handlers.size() == 0) {
				return impl.getPropertyNames();
			} else {
				Component comp = this.getFcComponent();
				Interface itf = this.getFcItf();
				IntentJoinPointImpl<SCAExtendedContentController> ijp = new IntentJoinPointImpl<SCAExtendedContentController>();
				ijp.init(handlers, comp, itf,
						impl,
						METHODS[getPropertyNamesIndex], new Object[0]);
				// The String array produced by the chain is returned without a copy.
				return (String[]) ijp.proceed();
			}
		} catch (Throwable r) {
			if (r instanceof RuntimeException) {
				throw (RuntimeException) r;
			} else {
				throw new TinfiRuntimeException(r);
			}
		}
	}

	/**
	 * @see org.ow2.frascati.tinfi.control.content.SCAExtendedContentControllerInterceptorSCAIntent#setPropertyValue(java.lang.String,
	 *      java.lang.Object)
	 */
	public void setPropertyValue(String arg0, Object arg1) {
		List<IntentHandler> handlers = intentHandlersMap.get(METHODS[setPropertyValueIndex]);
		try {
			if (handlers.size() == 0) {
				impl.setPropertyValue(arg0, arg1);
			} else {
				Component comp = this.getFcComponent();
				Interface itf = this.getFcItf();
				IntentJoinPointImpl<SCAExtendedContentController> ijp = new IntentJoinPointImpl<SCAExtendedContentController>();
				ijp.init(handlers, comp, itf,
						impl,
						METHODS[setPropertyValueIndex], new Object[] { arg0, arg1 });
				ijp.proceed();
			}
		} catch (Throwable r) {
			if (r instanceof RuntimeException) {
				throw (RuntimeException) r;
			} else {
				throw new TinfiRuntimeException(r);
			}
		}
	}

	/**
	 * @see org.ow2.frascati.tinfi.control.content.SCAExtendedContentControllerInterceptorSCAIntent#setReferenceValue(java.lang.String,
	 *      org.oasisopen.sca.ServiceReference)
	 */
	public void setReferenceValue(String arg0, ServiceReference<?> arg1) {
		List<IntentHandler> handlers = intentHandlersMap.get(METHODS[setReferenceValueIndex]);
		try {
			if (handlers.size() == 0) {
				impl.setReferenceValue(arg0, arg1);
			} else {
				Component comp = this.getFcComponent();
				Interface itf = this.getFcItf();
				IntentJoinPointImpl<SCAExtendedContentController> ijp = new IntentJoinPointImpl<SCAExtendedContentController>();
				ijp.init(handlers, comp, itf,
						impl,
						METHODS[setReferenceValueIndex], new Object[] { arg0, arg1 });
				ijp.proceed();
			}
		} catch (Throwable r) {
			if (r instanceof RuntimeException) {
				throw (RuntimeException) r;
			} else {
				throw new TinfiRuntimeException(r);
			}
		}
	}

	/**
	 * @see org.ow2.frascati.tinfi.control.content.SCAExtendedContentControllerInterceptorSCAIntent#unsetReferenceValue(java.lang.String)
	 */
	public void unsetReferenceValue(String arg0) {
		List<IntentHandler> handlers = intentHandlersMap.get(METHODS[unsetReferenceValueIndex]);
		try {
			if (handlers.size() == 0) {
				impl.unsetReferenceValue(arg0);
			} else {
				Component comp = this.getFcComponent();
				Interface itf = this.getFcItf();
				IntentJoinPointImpl<SCAExtendedContentController> ijp = new IntentJoinPointImpl<SCAExtendedContentController>();
				ijp.init(handlers, comp, itf,
						impl,
						METHODS[unsetReferenceValueIndex], new Object[] { arg0 });
				// The outcome of proceed is discarded, so any effect depends entirely on the
				// handlers and the delegate.
				ijp.proceed();
			}
		} catch (Throwable r) {
			if (r instanceof RuntimeException) {
				throw (RuntimeException) r;
			} else {
				throw new TinfiRuntimeException(r);
			}
		}
	}

	/**
	 * @see org.ow2.frascati.tinfi.control.content.SCAExtendedContentControllerInterceptorSCAIntent#setFcContentClass(java.lang.Class)
	 */
	public void setFcContentClass(Class<?> arg0)
			throws IllegalLifeCycleException, ContentInstantiationException {
		List<IntentHandler> handlers = intentHandlersMap.get(METHODS[setFcContentClassIndex]);
		try {
			if (handlers.size() == 0) {
				impl.setFcContentClass(arg0);
			} else {
				Component comp = this.getFcComponent();
				Interface itf = this.getFcItf();
				IntentJoinPointImpl<SCAExtendedContentController> ijp = new IntentJoinPointImpl<SCAExtendedContentController>();
				ijp.init(handlers, comp, itf,
						impl,
						METHODS[setFcContentClassIndex], new Object[] { arg0 });
				ijp.proceed();
			}
		} catch (Throwable r) {
			// setFcContentClass declares two checked exceptions, and each is tested separately so
			// callers can still catch either one by type. The same Throwable is rethrown, never a
			// copy.
			if (r instanceof IllegalLifeCycleException) {
				throw (IllegalLifeCycleException) r;
			} else if (r instanceof ContentInstantiationException) {
				throw (ContentInstantiationException) r;
			} else if (r instanceof RuntimeException) {
				throw (RuntimeException) r;
			} else {
				throw new TinfiRuntimeException(r);
			}
		}
	}

	/**
	 * @see org.ow2.frascati.tinfi.control.content.SCAExtendedContentControllerInterceptorSCAIntent#getFcContentClass()
	 */
	public Class<?> getFcContentClass() {
		List<IntentHandler> handlers = intentHandlersMap.get(METHODS[getFcContentClassIndex]);
		try {
			if (handlers.size() == 0) {
				return impl.getFcContentClass();
			} else {
				Component comp = this.getFcComponent();
				Interface itf = this.getFcItf();
				IntentJoinPointImpl<SCAExtendedContentController> ijp = new IntentJoinPointImpl<SCAExtendedContentController>();
				ijp.init(handlers, comp, itf,
						impl,
						METHODS[getFcContentClassIndex], new Object[0]);
				// The Class result from the chain is cast back, as in getPropertyType.
				return (Class<?>) ijp.proceed();
			}
		} catch (Throwable r) {
			if (r instanceof RuntimeException) {
				throw (RuntimeException) r;
			} else {
				throw new TinfiRuntimeException(r);
			}
		}
	}

	/**
	 * @see org.ow2.frascati.tinfi.control.content.SCAExtendedContentControllerInterceptorSCAIntent#getFcContent()
	 */
	public Object getFcContent() throws ContentInstantiationException {
		List<IntentHandler> handlers = intentHandlersMap.get(METHODS[getFcContentIndex]);
		try {
			if (handlers.size() == 0) {
				return impl.getFcContent();
			} else {
				Component comp = this.getFcComponent();
				Interface itf = this.getFcItf();
				IntentJoinPointImpl<SCAExtendedContentController> ijp = new IntentJoinPointImpl<SCAExtendedContentController>();
				ijp.init(handlers, comp, itf,
						impl,
						METHODS[getFcContentIndex], new Object[0]);
				// getFcContent returns Object, so the chain's result needs no cast and is handed
				// back as is.
				return ijp.proceed();
			}
		} catch (Throwable r) {
			// A ContentInstantiationException raised while producing the content keeps its type;
			// other non-runtime failures are wrapped in TinfiRuntimeException.
			if (r instanceof ContentInstantiationException) {
				throw (ContentInstantiationException) r;
			} else if (r instanceof RuntimeException) {
				throw (RuntimeException) r;
			} else {
				throw new TinfiRuntimeException(r);
			}
		}
	}
}
