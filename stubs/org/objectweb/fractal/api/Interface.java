// Stand-in for the component framework's Interface: a plain marker for a component interface.
package org.objectweb.fractal.api;

/**
 * A component interface.
 */
public interface Interface {
}
