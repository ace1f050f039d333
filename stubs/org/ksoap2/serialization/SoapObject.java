// Part of a small stand-in replacement for the ksoap2 SOAP client library, written for this project.
package org.ksoap2.serialization;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

/**
 * A named complex value: an ordered list of named properties (names may repeat). Used both for
 * outgoing requests (the method element) and for reply elements that have child elements.
 */
public class SoapObject implements KvmSerializable {

    private final String namespace;
    private final String name;
    private final List<PropertyInfo> properties = new ArrayList<PropertyInfo>();

    public SoapObject(String namespace, String name) {
        this.namespace = namespace;
        this.name = name;
    }

    public String getNamespace() {
        return namespace;
    }

    public String getName() {
        return name;
    }

    /** Appends a property; returns this so calls can be chained. */
    public SoapObject addProperty(String name, Object value) {
        properties.add(new PropertyInfo(namespace, name, value));
        return this;
    }

    /** Appends a property described by {@code info} (its name, namespace, type and value). */
    public SoapObject addProperty(PropertyInfo info) {
        PropertyInfo copy = new PropertyInfo(info.namespace, info.name, info.value);
        copy.type = info.type;
        properties.add(copy);
        return this;
    }

    public Object getProperty(int index) {
        return properties.get(index).value;
    }

    /** Value of the first property called {@code name}; RuntimeException when there is none. */
    public Object getProperty(String name) {
        PropertyInfo p = find(name);
        if (p == null) {
            throw new RuntimeException("illegal property: " + name);
        }
        return p.value;
    }

    public boolean hasProperty(String name) {
        return find(name) != null;
    }

    /**
     * Text of a property holding plain text; "" when it is an empty or complex element.
     * RuntimeException when there is no such property.
     */
    public String getPrimitivePropertyAsString(String name) {
        Object value = getProperty(name);
        if (value == null || value instanceof SoapObject) {
            return "";
        }
        return value.toString();
    }

    public int getPropertyCount() {
        return properties.size();
    }

    public void setProperty(int index, Object value) {
        properties.get(index).value = value;
    }

    public void getPropertyInfo(int index, Hashtable table, PropertyInfo info) {
        PropertyInfo p = properties.get(index);
        info.name = p.name;
        info.namespace = p.namespace;
        info.type = p.type;
        info.value = p.value;
    }

    private PropertyInfo find(String name) {
        for (PropertyInfo p : properties) {
            if (p.name != null && p.name.equals(name)) {
                return p;
            }
        }
        return null;
    }

    /** {@code name{prop=value; prop2=value2; }}; an empty reply element reads {@code anyType{}}. */
    public String toString() {
        StringBuilder sb = new StringBuilder(String.valueOf(name)).append('{');
        for (PropertyInfo p : properties) {
            sb.append(p.name).append('=').append(p.value).append("; ");
        }
        return sb.append('}').toString();
    }
}
