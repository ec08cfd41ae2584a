// Stand-in for the component framework's InitializationContext: it carries what a membrane hands to
// an interceptor when it initializes it, the component and the component interface it serves.
package org.objectweb.fractal.julia;

import org.objectweb.fractal.api.Component;
import org.objectweb.fractal.api.Interface;

/**
 * Context given to a controller when its membrane initializes it.
 */
public class InitializationContext {

	/**
	 * Component whose membrane holds the controller.
	 */
	public final Component component;

	/**
	 * Component interface served by the controller.
	 */
	public final Interface itf;

	/**
	 * Constructor.
	 * 
	 * @param component
	 *            component whose membrane holds the controller.
	 * @param itf
	 *            component interface served by the controller.
	 */
	public InitializationContext(Component component, Interface itf) {
		this.component = component;
		this.itf = itf;
	}
}
