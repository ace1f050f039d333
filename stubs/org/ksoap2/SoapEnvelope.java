// Part of a small stand-in replacement for the ksoap2 SOAP client library, written for this project.
package org.ksoap2;

import java.io.IOException;

import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;
import org.kxml2.kdom.Element;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlSerializer;

/**
 * A SOAP 1.1 envelope: writes Envelope/Header/Body around {@code bodyOut} and reads a reply
 * Body into {@code bodyIn} (a SoapFault, a SoapObject or a SoapPrimitive).
 */
public class SoapEnvelope {

    /** SOAP 1.1. */
    public static final int VER11 = 110;

    public static final String ENV = "http://schemas.xmlsoap.org/soap/envelope/";
    public static final String ENC = "http://schemas.xmlsoap.org/soap/encoding/";
    public static final String XSD = "http://www.w3.org/2001/XMLSchema";
    public static final String XSI = "http://www.w3.org/2001/XMLSchema-instance";

    public final int version;
    public Object bodyIn;
    public Object bodyOut;
    public Element[] headerOut;
    public String encodingStyle;
    public String env = ENV;
    public String enc = ENC;
    public String xsd = XSD;
    public String xsi = XSI;

    public SoapEnvelope(int version) {
        this.version = version;
    }

    public void setOutputSoapObject(Object body) {
        bodyOut = body;
    }

    /** Writes the whole request document. */
    public void write(XmlSerializer w) throws IOException {
        w.startDocument("UTF-8", null);
        w.setPrefix("i", xsi);
        w.setPrefix("d", xsd);
        w.setPrefix("c", enc);
        w.setPrefix("v", env);
        w.startTag(env, "Envelope");
        if (headerOut != null && headerOut.length > 0) {
            w.startTag(env, "Header");
            for (Element e : headerOut) {
                if (e != null) {
                    e.write(w);
                }
            }
            w.endTag(env, "Header");
        }
        w.startTag(env, "Body");
        writeBody(w);
        w.endTag(env, "Body");
        w.endTag(env, "Envelope");
        w.endDocument();
    }

    /** Writes the content of Body; here only a kDOM Element body is supported. */
    protected void writeBody(XmlSerializer w) throws IOException {
        if (bodyOut instanceof Element) {
            ((Element) bodyOut).write(w);
        } else if (bodyOut != null) {
            throw new IOException("cannot write body of type " + bodyOut.getClass().getName());
        }
    }

    /** Reads a reply document (parser must be namespace aware) and sets {@code bodyIn}. */
    public void parse(XmlPullParser p) throws IOException, XmlPullParserException {
        bodyIn = null;
        p.nextTag();
        p.require(XmlPullParser.START_TAG, null, "Envelope");
        while (p.nextTag() == XmlPullParser.START_TAG) {
            if ("Body".equals(p.getName())) {
                if (p.nextTag() == XmlPullParser.START_TAG) {
                    bodyIn = "Fault".equals(p.getName()) ? readFault(p) : readValue(p);
                    skipToEnd(p); // ignore anything after the first body element
                }
                return;
            }
            skipElement(p); // Header and anything else before Body
        }
        throw new XmlPullParserException("no SOAP Body in reply", p, null);
    }

    private SoapFault readFault(XmlPullParser p) throws IOException, XmlPullParserException {
        SoapFault f = new SoapFault();
        while (p.nextTag() == XmlPullParser.START_TAG) {
            String n = p.getName();
            if ("detail".equals(n)) {
                f.detail = readValue(p);
            } else {
                Object v = readValue(p);
                String text = v instanceof SoapPrimitive ? v.toString() : null;
                if ("faultcode".equals(n)) {
                    f.faultcode = text;
                } else if ("faultstring".equals(n)) {
                    f.faultstring = text;
                } else if ("faultactor".equals(n)) {
                    f.faultactor = text;
                }
            }
        }
        return f;
    }

    /**
     * Reads the element at the parser's START_TAG through its END_TAG. Child elements give a
     * SoapObject (one property per child, in order); text alone gives a SoapPrimitive; no
     * children and no text (or xsi:nil="true") give an empty SoapObject named "anyType".
     */
    protected Object readValue(XmlPullParser p) throws IOException, XmlPullParserException {
        String ns = p.getNamespace();
        String name = p.getName();
        boolean nil = "true".equals(p.getAttributeValue(xsi, "nil"))
                || "true".equals(p.getAttributeValue(XSI, "nil"));
        SoapObject object = null;
        StringBuilder text = new StringBuilder();
        int event;
        while ((event = p.next()) != XmlPullParser.END_TAG) {
            if (event == XmlPullParser.START_TAG) {
                if (object == null) {
                    object = new SoapObject(ns, name);
                }
                String childName = p.getName();
                object.addProperty(childName, readValue(p));
            } else if (event == XmlPullParser.TEXT) {
                text.append(p.getText());
            } else if (event == XmlPullParser.END_DOCUMENT) {
                throw new XmlPullParserException("unexpected end of reply", p, null);
            }
        }
        if (object != null) {
            return object;
        }
        if (nil || text.length() == 0) {
            return new SoapObject(ns, "anyType");
        }
        return new SoapPrimitive(ns, name, text.toString());
    }

    private static void skipElement(XmlPullParser p) throws IOException, XmlPullParserException {
        int depth = 1;
        while (depth > 0) {
            int event = p.next();
            if (event == XmlPullParser.START_TAG) {
                depth++;
            } else if (event == XmlPullParser.END_TAG) {
                depth--;
            } else if (event == XmlPullParser.END_DOCUMENT) {
                throw new XmlPullParserException("unexpected end of reply", p, null);
            }
        }
    }

    /** Skips the rest of the Body element. */
    private static void skipToEnd(XmlPullParser p) throws IOException, XmlPullParserException {
        int event;
        while ((event = p.next()) != XmlPullParser.END_TAG) {
            if (event == XmlPullParser.START_TAG) {
                skipElement(p);
            } else if (event == XmlPullParser.END_DOCUMENT) {
                return;
            }
        }
    }
}
