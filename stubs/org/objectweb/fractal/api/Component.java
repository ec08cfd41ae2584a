// Stand-in for the component framework's Component type: a plain marker, no component is built here.
package org.objectweb.fractal.api;

/**
 * A component, as the membrane of an interceptor knows it.
 */
public interface Component {
}
