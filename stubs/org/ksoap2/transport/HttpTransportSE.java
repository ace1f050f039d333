// Part of a small stand-in replacement for the ksoap2 SOAP client library, written for this project.
package org.ksoap2.transport;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.SoapFault;
import org.kxml2.io.KXmlParser;
import org.kxml2.io.KXmlSerializer;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Sends a SOAP 1.1 envelope with an HTTP POST (java.net.HttpURLConnection) and reads the reply
 * into the same envelope. A fault reply (normally HTTP 500) is stored in bodyIn and thrown.
 */
public class HttpTransportSE {

    public String url;
    public int timeout;
    /** When true, requestDump and responseDump keep the XML sent and received. */
    public boolean debug;
    public String requestDump;
    public String responseDump;

    public HttpTransportSE(String url) {
        this(url, 20000);
    }

    /** @param timeout connect and read timeout in milliseconds */
    public HttpTransportSE(String url, int timeout) {
        this.url = url;
        this.timeout = timeout;
    }

    /**
     * Posts {@code envelope} with the SOAPAction header set to {@code soapAction}. Timeouts
     * surface as java.net.SocketTimeoutException; a SOAP fault is thrown as SoapFault.
     */
    public void call(String soapAction, SoapEnvelope envelope)
            throws IOException, XmlPullParserException {
        envelope.bodyIn = null;
        requestDump = null;
        responseDump = null;
        byte[] request = createRequestData(envelope);
        if (debug) {
            requestDump = new String(request, StandardCharsets.UTF_8);
        }
        HttpURLConnection con = (HttpURLConnection) new URL(url).openConnection();
        try {
            con.setConnectTimeout(timeout);
            con.setReadTimeout(timeout);
            con.setRequestMethod("POST");
            con.setDoOutput(true);
            con.setUseCaches(false);
            con.setRequestProperty("Content-Type", "text/xml;charset=utf-8");
            con.setRequestProperty("SOAPAction", "\"" + (soapAction == null ? "" : soapAction) + "\"");
            con.setRequestProperty("Accept", "text/xml");
            con.setFixedLengthStreamingMode(request.length); // also prevents silent re-posting
            OutputStream out = con.getOutputStream();
            try {
                out.write(request);
            } finally {
                out.close();
            }
            int status = con.getResponseCode();
            InputStream in = status == HttpURLConnection.HTTP_INTERNAL_ERROR
                    ? con.getErrorStream() : status >= 400 ? null : con.getInputStream();
            byte[] reply = in == null ? null : readAll(in);
            if (debug && reply != null) {
                responseDump = new String(reply, StandardCharsets.UTF_8);
            }
            if (reply == null || (status != HttpURLConnection.HTTP_OK && reply.length == 0)) {
                throw new IOException("HTTP request failed, HTTP status: " + status);
            }
            parseResponse(envelope, reply);
        } finally {
            con.disconnect();
        }
        if (envelope.bodyIn instanceof SoapFault) {
            throw (SoapFault) envelope.bodyIn;
        }
    }

    private byte[] createRequestData(SoapEnvelope envelope) throws IOException {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        KXmlSerializer xw = new KXmlSerializer();
        xw.setOutput(bos, "UTF-8");
        envelope.write(xw);
        xw.flush();
        return bos.toByteArray();
    }

    private void parseResponse(SoapEnvelope envelope, byte[] reply)
            throws IOException, XmlPullParserException {
        KXmlParser parser = new KXmlParser();
        parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, true);
        parser.setInput(new ByteArrayInputStream(reply), null); // encoding from BOM/declaration, else UTF-8
        envelope.parse(parser);
    }

    private static byte[] readAll(InputStream in) throws IOException {
        try {
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) != -1; ) {
                bos.write(buf, 0, n);
            }
            return bos.toByteArray();
        } finally {
            in.close();
        }
    }
}
