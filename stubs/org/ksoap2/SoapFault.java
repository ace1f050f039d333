// Part of a small stand-in replacement for the ksoap2 SOAP client library, written for this project.
package org.ksoap2;

import java.io.IOException;

/** A SOAP 1.1 Fault read from a reply; thrown by HttpTransportSE.call and getResponse(). */
public class SoapFault extends IOException {

    private static final long serialVersionUID = 1L;

    public String faultcode;
    public String faultstring;
    public String faultactor;
    /** Content of the detail element (SoapObject or SoapPrimitive), or null when absent. */
    public Object detail;

    public SoapFault() {
    }

    public String getMessage() {
        return faultstring;
    }

    public String toString() {
        return "SoapFault - faultcode: '" + faultcode + "' faultstring: '" + faultstring
                + "' faultactor: '" + faultactor + "' detail: " + detail;
    }
}
