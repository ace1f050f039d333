// Part of a small stand-in replacement for the ksoap2 SOAP client library, written for this project.
package org.ksoap2.serialization;

import java.util.Hashtable;

/**
 * An object that can be written into a SOAP request as nested elements: one element per
 * property index, named by the PropertyInfo the object fills in.
 */
public interface KvmSerializable {

    /** Value of the property at {@code index}. */
    Object getProperty(int index);

    /** Number of properties, indexed from 0. */
    int getPropertyCount();

    /** Replaces the value of the property at {@code index}. */
    void setProperty(int index, Object value);

    /** Fills {@code info} (at least its name, optionally its type) for the property at {@code index}. */
    void getPropertyInfo(int index, Hashtable properties, PropertyInfo info);
}
