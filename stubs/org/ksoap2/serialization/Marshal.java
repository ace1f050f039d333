// Part of a small stand-in replacement for the ksoap2 SOAP client library, written for this project.
package org.ksoap2.serialization;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlSerializer;

/**
 * Custom (de)serialiser for one Java type. register() adds the mapping to an envelope; when a
 * request property has the mapped class, writeInstance() writes the content of its element
 * (the start and end tags are written by the envelope).
 */
public interface Marshal {

    /** Reads the content of the current element (parser on its START_TAG) up to its END_TAG. */
    Object readInstance(XmlPullParser parser, String namespace, String name, PropertyInfo expected)
            throws IOException, XmlPullParserException;

    /** Writes the content of an element holding {@code instance}. */
    void writeInstance(XmlSerializer writer, Object instance) throws IOException;

    /** Registers this marshal for its type(s) on {@code envelope}. */
    void register(SoapSerializationEnvelope envelope);
}
