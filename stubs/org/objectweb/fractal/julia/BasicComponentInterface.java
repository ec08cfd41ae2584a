// Stand-in for the component framework's BasicComponentInterface: it keeps what it is built with and
// hands the delegate to the subclass, which forwards the calls.
package org.objectweb.fractal.julia;

import org.objectweb.fractal.api.Component;
import org.objectweb.fractal.api.Interface;
import org.objectweb.fractal.api.Type;

/**
 * Base class of the component interfaces that forward calls to a delegate.
 */
public abstract class BasicComponentInterface implements Interface {

	/**
	 * Encapsulating component.
	 */
	protected Component owner;

	/**
	 * Component interface name.
	 */
	protected String name;

	/**
	 * Component interface type.
	 */
	protected Type type;

	/**
	 * Is internal component interface.
	 */
	protected boolean isInternal;

	/**
	 * Default constructor.
	 */
	public BasicComponentInterface() {
		// no-op
	}

	/**
	 * Constructor.
	 * 
	 * @param owner
	 *            encapsulating component.
	 * @param name
	 *            component interface name.
	 * @param type
	 *            component interface type.
	 * @param isInternal
	 *            is internal component interface.
	 * @param delegate
	 *            component interface delegate.
	 */
	public BasicComponentInterface(Component owner, String name, Type type,
			boolean isInternal, Object delegate) {
		this.owner = owner;
		this.name = name;
		this.type = type;
		this.isInternal = isInternal;
		setFcItfImpl(delegate);
	}

	/**
	 * @return the delegate of this component interface.
	 */
	public abstract Object getFcItfImpl();

	/**
	 * Sets the delegate of this component interface.
	 * 
	 * @param delegate
	 *            the delegate of this component interface.
	 */
	public abstract void setFcItfImpl(Object delegate);
}
