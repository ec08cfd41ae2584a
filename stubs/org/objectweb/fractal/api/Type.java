// Stand-in for the component framework's Type: a plain marker for a component interface type.
package org.objectweb.fractal.api;

/**
 * The type of a component interface.
 */
public interface Type {
}
