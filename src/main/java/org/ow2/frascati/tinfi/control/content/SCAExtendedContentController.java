package org.ow2.frascati.tinfi.control.content;

import org.oasisopen.sca.RequestContext;
import org.oasisopen.sca.ServiceReference;
import org.objectweb.fractal.api.control.IllegalLifeCycleException;
import org.ow2.frascati.tinfi.api.control.ContentInstantiationException;

/**
 * Content controller of an SCA component: its content instances, properties,
 * references and request contexts.
 */
public interface SCAExtendedContentController {

	/**
	 * Starts the content.
	 */
	void start() throws ContentInstantiationException;

	/**
	 * Stops the content.
	 */
	void stop() throws ContentInstantiationException;

	/**
	 * @param name
	 *            property name.
	 * @return the type of the property.
	 */
	Class<?> getPropertyType(String name);

	/**
	 * Releases a content instance.
	 * 
	 * @param content
	 *            content instance.
	 * @param isEndMethod
	 *            whether the release ends a conversation.
	 */
	void releaseFcContent(Object content, boolean isEndMethod);

	/**
	 * Pushes a request context for the current thread.
	 * 
	 * @param rc
	 *            request context.
	 */
	void pushRequestContext(RequestContext rc);

	/**
	 * Pops the request context of the current thread.
	 */
	void popRequestContext();

	/**
	 * @return the request context of the current thread.
	 */
	RequestContext peekRequestContext();

	/**
	 * Instantiates the content eagerly.
	 */
	void eagerInit() throws ContentInstantiationException;

	/**
	 * @param name
	 *            property name.
	 * @return whether the content has the property.
	 */
	boolean containsPropertyName(String name);

	/**
	 * @return the property names of the content.
	 */
	String[] getPropertyNames();

	/**
	 * Sets the value of a property.
	 * 
	 * @param name
	 *            property name.
	 * @param value
	 *            property value.
	 */
	void setPropertyValue(String name, Object value);

	/**
	 * Sets the value of a reference.
	 * 
	 * @param name
	 *            reference name.
	 * @param value
	 *            reference value.
	 */
	void setReferenceValue(String name, ServiceReference<?> value);

	/**
	 * Unsets the value of a reference.
	 * 
	 * @param name
	 *            reference name.
	 */
	void unsetReferenceValue(String name);

	/**
	 * Sets the content class.
	 * 
	 * @param c
	 *            content class.
	 */
	void setFcContentClass(Class<?> c)
			throws IllegalLifeCycleException, ContentInstantiationException;

	/**
	 * @return the content class.
	 */
	Class<?> getFcContentClass();

	/**
	 * @return a content instance.
	 */
	Object getFcContent() throws ContentInstantiationException;
}
