// Part of a small stand-in replacement for the ksoap2 SOAP client library, written for this project.
package org.ksoap2.serialization;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.Hashtable;
import java.util.List;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.SoapFault;
import org.xmlpull.v1.XmlSerializer;

/**
 * Envelope that writes a SoapObject body and its property values (marshals, KvmSerializable
 * objects, nested SoapObjects, dates, plain values) and reads replies into SoapObjects.
 */
public class SoapSerializationEnvelope extends SoapEnvelope {

    /** Write the method element with its namespace as the default namespace (.NET style). */
    public boolean dotNet;
    /** Leave out xsi:type attributes. */
    public boolean implicitTypes;

    private final List<Object[]> mappings = new ArrayList<Object[]>(); // {namespace, name, Class, Marshal}

    public SoapSerializationEnvelope(int version) {
        super(version);
    }

    public void addMapping(String namespace, String name, Class clazz) {
        addMapping(namespace, name, clazz, null);
    }

    /** Maps {@code clazz} to the XML type namespace:name; a marshal, when given, writes its values. */
    public void addMapping(String namespace, String name, Class clazz, Marshal marshal) {
        mappings.add(new Object[] {namespace, name, clazz, marshal});
    }

    /**
     * The first property of the response element (e.g. the XResult inside XResponse), the body
     * itself when it is plain text, or null when there is none. Throws the fault of a fault reply.
     */
    public Object getResponse() throws SoapFault {
        if (bodyIn instanceof SoapFault) {
            throw (SoapFault) bodyIn;
        }
        if (bodyIn instanceof SoapObject) {
            SoapObject o = (SoapObject) bodyIn;
            return o.getPropertyCount() == 0 ? null : o.getProperty(0);
        }
        return bodyIn;
    }

    protected void writeBody(XmlSerializer w) throws IOException {
        if (!(bodyOut instanceof SoapObject)) {
            super.writeBody(w);
            return;
        }
        SoapObject body = (SoapObject) bodyOut;
        String ns = body.getNamespace() == null ? "" : body.getNamespace();
        if (dotNet) {
            // Literal xmlns: children and marshal output written without a namespace inherit it.
            w.startTag("", body.getName());
            if (ns.length() > 0) {
                w.attribute(null, "xmlns", ns);
            }
        } else {
            w.startTag(ns, body.getName());
            if (encodingStyle != null) {
                w.attribute(env, "encodingStyle", encodingStyle);
            }
        }
        writeObject(w, body);
        w.endTag(dotNet ? "" : ns, body.getName());
    }

    /** Writes one child element per property of {@code obj}. */
    private void writeObject(XmlSerializer w, KvmSerializable obj) throws IOException {
        Hashtable table = new Hashtable();
        int count = obj.getPropertyCount();
        for (int i = 0; i < count; i++) {
            PropertyInfo info = new PropertyInfo();
            obj.getPropertyInfo(i, table, info);
            if (info.name != null) {
                writeProperty(w, info.name, obj.getProperty(i), info.type);
            }
        }
    }

    private void writeProperty(XmlSerializer w, String name, Object value, Object type)
            throws IOException {
        w.startTag("", name);
        Marshal marshal = value == null ? null : findMarshal(value, type);
        if (value != null && !implicitTypes) {
            writeType(w, value);
        }
        if (marshal != null) {
            marshal.writeInstance(w, value);
        } else if (value instanceof KvmSerializable) {
            writeObject(w, (KvmSerializable) value);
        } else if (value instanceof Date) {
            w.text(MarshalDate.format((Date) value));
        } else if (value instanceof byte[]) {
            w.text(MarshalBase64.encode((byte[]) value));
        } else if (value != null) {
            w.text(String.valueOf(value));
        }
        w.endTag("", name);
    }

    /**
     * Marshal registered for the value's class, else for the declared type when the value is an
     * instance of it; the latest registration wins.
     */
    private Marshal findMarshal(Object value, Object type) {
        for (Object key : new Object[] {value.getClass(), type}) {
            for (int i = mappings.size() - 1; i >= 0; i--) {
                Object[] m = mappings.get(i);
                if (m[3] != null && m[2] == key && ((Class) m[2]).isInstance(value)) {
                    return (Marshal) m[3];
                }
            }
        }
        return null;
    }

    /** xsi:type for simple values of built-in schema types (prefix "d" is bound to xsd). */
    private void writeType(XmlSerializer w, Object value) throws IOException {
        String t = value instanceof String ? "string" : value instanceof Integer ? "int"
                : value instanceof Long ? "long" : value instanceof Boolean ? "boolean"
                : value instanceof Double ? "double" : value instanceof Float ? "float"
                : value instanceof java.math.BigDecimal ? "decimal"
                : value instanceof Date ? "dateTime" : value instanceof byte[] ? "base64Binary" : null;
        if (t != null) {
            w.attribute(xsi, "type", "d:" + t);
        }
    }
}
