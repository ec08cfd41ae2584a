/*
 * Exposes the SCAExtendedContentController operations as a Fractal component interface by
 * forwarding each call to a delegate controller held in the impl field. The delegate is installed
 * through setFcItfImpl and read back through getFcItfImpl. Every forwarding method first checks
 * that a delegate is present. If it is not, the method throws a NullPointerException with a
 * message saying the complementary interface is not bound. Otherwise it passes its arguments
 * through unchanged and returns the delegate's result or lets its exception propagate.
 */
package org.ow2.frascati.tinfi.control.content;

import org.oasisopen.sca.RequestContext;
import org.oasisopen.sca.ServiceReference;
import org.objectweb.fractal.api.Component;
import org.objectweb.fractal.api.Type;
import org.objectweb.fractal.api.control.IllegalLifeCycleException;
import org.objectweb.fractal.julia.BasicComponentInterface;
import org.ow2.frascati.tinfi.api.control.ContentInstantiationException;

/**
 * Fractal component interface for the SCAExtendedContentController control
 * interface. Calls are forwarded to the delegate controller.
 */
public class SCAExtendedContentControllerFcItf extends BasicComponentInterface
		implements SCAExtendedContentController {

	// ---------------------------------------------------------------------
	// Mixin variables
	// ---------------------------------------------------------------------

	/**
	 * Delegate controller implementation.
	 */
	private SCAExtendedContentController impl;

	// ---------------------------------------------------------------------
	// Constructor
	// ---------------------------------------------------------------------

	/**
	 * Default constructor.
	 */
	public SCAExtendedContentControllerFcItf() {
		// no-op
	}

	/**
	 * Constructor.
	 * 
	 * @param component
	 *            encapsulating component.
	 * @param itfName
	 *            component interface name.
	 * @param itfType
	 *            component interface type.
	 * @param isFcInternalItf
	 *            is internal component interface.
	 * @param delegate
	 *            component interface delegate.
	 */
	public SCAExtendedContentControllerFcItf(Component component,
			String itfName, Type itfType, boolean isFcInternalItf,
			Object delegate) {
		// The delegate goes to the superclass constructor, but the forwarding methods here read
		// only the impl field, which setFcItfImpl assigns.
		super(component, itfName, itfType, isFcInternalItf, delegate);
	}

	// ---------------------------------------------------------------------
	// Implementation of the BasicComponentInterface method
	// ---------------------------------------------------------------------

	/**
	 * @return the delegate controller interface.
	 */
	public Object getFcItfImpl() {
		// Returns null until setFcItfImpl has been given a non-null delegate, and a null here
		// means every forwarding method below will throw.
		return impl;
	}

	/**
	 * Sets the delegate controller interface.
	 * 
	 * @param delegate
	 *            delegate controller interface.
	 */
	public void setFcItfImpl(Object delegate) {
		// The cast throws ClassCastException for any object that does not implement
		// SCAExtendedContentController. A null delegate passes the cast and leaves the interface
		// unbound.
		this.impl = (SCAExtendedContentController) delegate;
	}

	// ---------------------------------------------------------------------
	// Implementation of the SCAExtendedContentController interface
	// ---------------------------------------------------------------------

	/**
	 * @see org.ow2.frascati.tinfi.control.content.SCAExtendedContentControllerFcItf#releaseFcContent(java.lang.Object,
	 *      boolean)
	 */
	public void releaseFcContent(Object arg0, boolean arg1) {
		// Checking explicitly turns an unbound interface into a NullPointerException with a
		// descriptive message, instead of a bare one raised by dereferencing impl.
		if (impl == null) {
			throw new NullPointerException(
					"Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
		}
		// Both arguments reach the delegate as given, including a null content object.
		impl.releaseFcContent(arg0, arg1);
	}

	/**
	 * @see org.ow2.frascati.tinfi.control.content.SCAExtendedContentControllerFcItf#pushRequestContext(org.oasisopen.sca.RequestContext)
	 */
	public void pushRequestContext(RequestContext arg0) {
		if (impl == null) {
			throw new NullPointerException(
					"Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
		}
		// The request context is handed over unchanged; whatever stack or storage the delegate
		// keeps is its own concern.
		impl.pushRequestContext(arg0);
	}

	/**
	 * @see org.ow2.frascati.tinfi.control.content.SCAExtendedContentControllerFcItf#setPropertyValue(java.lang.String,
	 *      java.lang.Object)
	 */
	public void setPropertyValue(String arg0, Object arg1) {
		if (impl == null) {
			throw new NullPointerException(
					"Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
		}
		// The same null guard applies to every method, so an unbound interface fails on property
		// updates before any value is examined.
		impl.setPropertyValue(arg0, arg1);
	}

	/**
	 * @see org.ow2.frascati.tinfi.control.content.SCAExtendedContentControllerFcItf#eagerInit()
	 */
	public void eagerInit() throws ContentInstantiationException {
		if (impl == null) {
			throw new NullPointerException(
					"Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
		}
		// ContentInstantiationException from the delegate is declared here, so it reaches the
		// caller unwrapped.
		impl.eagerInit();
	}

	/**
	 * @see org.ow2.frascati.tinfi.control.content.SCAExtendedContentControllerFcItf#peekRequestContext()
	 */
	public RequestContext peekRequestContext() {
		if (impl == null) {
			throw new NullPointerException(
					"Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
		}
		// The delegate's return value, which may be null, is passed back as is.
		return impl.peekRequestContext();
	}

	/**
	 * @see org.ow2.frascati.tinfi.control.content.SCAExtendedContentControllerFcItf#getFcContentClass()
	 */
	public Class<?> getFcContentClass() {
		if (impl == null) {
			throw new NullPointerException(
					"Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
		}
		// Like the other getters, this needs a bound delegate even though it only reads state.
		return impl.getFcContentClass();
	}

	/**
	 * @see org.ow2.frascati.tinfi.control.content.SCAExtendedContentControllerFcItf#start()
	 */
	public void start() throws ContentInstantiationException {
		if (impl == null) {
			throw new NullPointerException(
					"Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
		}
		// Checked exceptions thrown by the delegate's start are propagated without translation.
		impl.start();
	}

	/**
	 * @see org.ow2.frascati.tinfi.control.content.SCAExtendedContentControllerFcItf#stop()
	 */
	public void stop() throws ContentInstantiationException {
		if (impl == null) {
			throw new NullPointerException(
					"Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
		}
		// stop follows the same rule as start: null guard first, then a straight call with no
		// wrapping of exceptions.
		impl.stop();
	}

	/**
	 * @see org.ow2.frascati.tinfi.control.content.SCAExtendedContentControllerFcItf#getPropertyNames()
	 */
	public String[] getPropertyNames() {
		if (impl == null) {
			throw new NullPointerException(
					"Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
		}
		// The array comes straight from the delegate; no copy is made here.
		return impl.getPropertyNames();
	}

	/**
	 * @see org.ow2.frascati.tinfi.control.content.SCAExtendedContentControllerFcItf#unsetReferenceValue(java.lang.String)
	 */
	public void unsetReferenceValue(String arg0) {
		if (impl == null) {
			throw new NullPointerException(
					"Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
		}
		// Only the reference name is forwarded; the delegate decides what unsetting means.
		impl.unsetReferenceValue(arg0);
	}

	/**
	 * @see org.ow2.frascati.tinfi.control.content.SCAExtendedContentControllerFcItf#containsPropertyName(java.lang.String)
	 */
	public boolean containsPropertyName(String arg0) {
		if (impl == null) {
			throw new NullPointerException(
					"Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
		}
		// The boolean result is the delegate's answer with no further processing.
		return impl.containsPropertyName(arg0);
	}

	/**
	 * @see org.ow2.frascati.tinfi.control.content.SCAExtendedContentControllerFcItf#setFcContentClass(java.lang.Class)
	 */
	public void setFcContentClass(Class<?> aClass)
			throws IllegalLifeCycleException, ContentInstantiationException {
		if (impl == null) {
			throw new NullPointerException(
					"Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
		}
		// Both IllegalLifeCycleException and ContentInstantiationException are declared, so either
		// one passes through untouched.
		impl.setFcContentClass(aClass);
	}

	/**
	 * @see org.ow2.frascati.tinfi.control.content.SCAExtendedContentControllerFcItf#setReferenceValue(java.lang.String,
	 *      org.oasisopen.sca.ServiceReference)
	 */
	public void setReferenceValue(String arg0, ServiceReference<?> arg1) {
		if (impl == null) {
			throw new NullPointerException(
					"Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
		}
		// The service reference's wildcard type is kept as received.
		impl.setReferenceValue(arg0, arg1);
	}

	/**
	 * @see org.ow2.frascati.tinfi.control.content.SCAExtendedContentControllerFcItf#popRequestContext()
	 */
	public void popRequestContext() {
		if (impl == null) {
			throw new NullPointerException(
					"Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
		}
		// No argument is needed; the delegate decides which context is removed.
		impl.popRequestContext();
	}

	/**
	 * @see org.ow2.frascati.tinfi.control.content.SCAExtendedContentControllerFcItf#getPropertyType(java.lang.String)
	 */
	public Class<?> getPropertyType(String arg0) {
		if (impl == null) {
			throw new NullPointerException(
					"Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
		}
		// The delegate resolves the property type; a name it does not know is handled by the
		// delegate, not here.
		return impl.getPropertyType(arg0);
	}

	/**
	 * @see org.ow2.frascati.tinfi.control.content.SCAExtendedContentControllerFcItf#getFcContent()
	 */
	public Object getFcContent() throws ContentInstantiationException {
		if (impl == null) {
			throw new NullPointerException(
					"Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
		}
		// The content object is returned exactly as the delegate produces it, and its
		// instantiation failures propagate as ContentInstantiationException.
		return impl.getFcContent();
	}

}
