// Stand-in for the operator's SOAP web services, used for runs and tests (not the real service).
// SOAP plumbing: the parsed request (Req), reply shapes (Fields, Rows), business faults (Fault)
// and the XML writer for ASP.NET-style replies.
package standin;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/** Holder of the SOAP plumbing types (nested so that every type lives in a file of its own name). */
final class Soap {
    private Soap() {
    }

    /** One operation: answers a String (text result), Fields (object), Rows (list), null (no result), or throws Fault. */
    interface Op {
        Object call(Data d, Req r);
    }

    /** A business error, sent as a SOAP fault carrying "CustomErrCode: 101|message|". */
    static final class Fault extends RuntimeException {
        private static final long serialVersionUID = 1L;

        Fault(String message) {
            super(message);
        }
    }

    /** An object result: one child element per entry, in insertion order. */
    static final class Fields extends LinkedHashMap<String, Object> {
        private static final long serialVersionUID = 1L;

        Fields f(String name, Object value) {
            put(name, value);
            return this;
        }
    }

    /** A list result: one child element named {@code item} per entry. */
    static final class Rows {
        final String item;
        final List<Fields> rows = new ArrayList<>();

        Rows(String item) {
            this.item = item;
        }

        Rows add(Fields f) {
            rows.add(f);
            return this;
        }
    }

    /** The request: endpoint path (e.g. "LCO/LCORecharge"), method, parameters by local name. */
    static final class Req {
        final String endpoint;
        final String method;
        final Element call;
        final String headerUser;
        final String headerPassword;

        Req(String endpoint, String method, Element call, String headerUser, String headerPassword) {
            this.endpoint = endpoint;
            this.method = method;
            this.call = call;
            this.headerUser = headerUser;
            this.headerPassword = headerPassword;
        }

        boolean has(String name) {
            return el(name) != null;
        }

        Element el(String name) {
            return call == null ? null : child(call, name);
        }

        /** Text of a parameter; "" when absent or nil. */
        String s(String name) {
            // An absent parameter gives "" here, whereas an ASP.NET web service method receives
            // null for a missing string parameter.
            Element e = el(name);
            return e == null ? "" : text(e);
        }

        int i(String name) {
            return toInt(s(name));
        }

        double d(String name) {
            // Unparseable text gives 0 here, where ASP.NET answers a bad double parameter with a
            // deserialization fault.
            String v = s(name).trim();
            try {
                return v.isEmpty() ? 0 : Double.parseDouble(v);
            } catch (NumberFormatException ex) {
                return 0;
            }
        }

        boolean b(String name) {
            // "TRUE" in any case counts as true here, and any other text is simply false.
            // ASP.NET's xsd:boolean reading accepts only lowercase true, false, 1 and 0, and
            // faults on anything else.
            String v = s(name).trim();
            return v.equalsIgnoreCase("true") || v.equals("1");
        }

        /**
         * Bad numeric text never fails the request here. "3.7" truncates to 3, and unparseable
         * text gives 0. ASP.NET instead rejects a request whose int parameter cannot be
         * deserialized, answering with a SOAP fault.
         */
        static int toInt(String v) {
            v = v == null ? "" : v.trim();
            if (v.isEmpty()) return 0;
            try {
                return Integer.parseInt(v);
            } catch (NumberFormatException ex) {
                try {
                    return (int) Double.parseDouble(v);
                } catch (NumberFormatException ex2) {
                    return 0;
                }
            }
        }

        static Element child(Element parent, String localName) {
            for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling()) {
                if (n instanceof Element && localName.equals(local(n))) return (Element) n;
            }
            return null;
        }

        static List<Element> children(Element parent) {
            List<Element> out = new ArrayList<>();
            if (parent == null) return out;
            for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling()) {
                if (n instanceof Element) out.add((Element) n);
            }
            return out;
        }

        static String local(Node n) {
            return n.getLocalName() != null ? n.getLocalName() : n.getNodeName();
        }

        static String text(Element e) {
            String nil = e.getAttributeNS("http://www.w3.org/2001/XMLSchema-instance", "nil");
            if ("true".equals(nil)) return "";
            return e.getTextContent() == null ? "" : e.getTextContent();
        }
    }

    /** Writes replies and faults as an ASP.NET web service would. */
    static final class Xml {
        static final DateTimeFormatter DT = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");
        private static final String HEAD = "<?xml version=\"1.0\" encoding=\"utf-8\"?>"
                + "<soap:Envelope xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\""
                + " xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\""
                + " xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\"><soap:Body>";
        private static final String TAIL = "</soap:Body></soap:Envelope>";

        static String reply(String method, Object result) {
            StringBuilder sb = new StringBuilder(HEAD);
            sb.append('<').append(method).append("Response xmlns=\"http://tempuri.org/\">");
            if (result != null) element(sb, method + "Result", result); // null: no result element, as ASMX
            sb.append("</").append(method).append("Response>").append(TAIL);
            return sb.toString();
        }

        static String fault(String method, String message) {
            String text = "System.Web.Services.Protocols.SoapException: Server was unable to process request. ---> "
                    + "System.Exception: CustomErrCode: 101|" + message + "|\n   at DishMagic.Services." + method + "()";
            return HEAD + "<soap:Fault><faultcode>soap:Server</faultcode><faultstring>" + esc(text)
                    + "</faultstring><detail /></soap:Fault>" + TAIL;
        }

        static void element(StringBuilder sb, String name, Object v) {
            String content;
            if (v instanceof Fields) {
                StringBuilder in = new StringBuilder();
                for (Map.Entry<String, Object> e : ((Fields) v).entrySet()) element(in, e.getKey(), e.getValue());
                content = in.toString();
            } else if (v instanceof Rows) {
                StringBuilder in = new StringBuilder();
                for (Fields f : ((Rows) v).rows) element(in, ((Rows) v).item, f);
                content = in.toString();
            } else {
                content = esc(format(v));
            }
            if (content.isEmpty()) {
                sb.append('<').append(name).append(" />");
            } else {
                sb.append('<').append(name).append('>').append(content).append("</").append(name).append('>');
            }
        }

        static String format(Object v) {
            if (v == null) return "";
            if (v instanceof Double || v instanceof Float) return num(((Number) v).doubleValue());
            if (v instanceof BigDecimal) return ((BigDecimal) v).stripTrailingZeros().toPlainString();
            if (v instanceof LocalDateTime) return ((LocalDateTime) v).format(DT);
            if (v instanceof LocalDate) return ((LocalDate) v).atStartOfDay().format(DT);
            return v.toString();
        }

        /** Whole numbers without ".0" (Integer.parseInt readers), others with their decimals. */
        static String num(double d) {
            if (d == Math.rint(d) && Math.abs(d) < 1e15) return Long.toString((long) d);
            return BigDecimal.valueOf(d).stripTrailingZeros().toPlainString();
        }

        static String esc(String s) {
            StringBuilder sb = new StringBuilder(s.length());
            for (char c : s.toCharArray()) {
                switch (c) {
                    case '<': sb.append("&lt;"); break;
                    case '>': sb.append("&gt;"); break;
                    case '&': sb.append("&amp;"); break;
                    case '"': sb.append("&quot;"); break;
                    case '\n': sb.append("&#10;"); break;
                    case '\r': sb.append("&#13;"); break;
                    default: sb.append(c);
                }
            }
            return sb.toString();
        }
    }
}
