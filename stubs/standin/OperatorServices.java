// Stand-in for the operator's SOAP web services, used for runs and tests (not the real service).
// A plain HTTP server on loopback that answers the app's SOAP 1.1 calls to
// /Services/Mobile/<path>.asmx from the data in data.txt; what the app submits changes that data.
package standin;

import standin.Soap.*;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

public final class OperatorServices {
    static final String PREFIX = "/Services/Mobile/";

    private final HttpServer server;
    private final ExecutorService pool;
    private final Map<String, Op> ops = new HashMap<>();
    private volatile Data data;

    private OperatorServices(HttpServer server) {
        this.server = server;
        this.pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "standin-http");
            t.setDaemon(true);
            return t;
        });
        AppServices.register(this);
        RechargeServices.register(this);
        ActivationServices.register(this);
    }

    /** Starts on 127.0.0.1 (port 0 = a free port) with fresh data from data.txt. */
    public static OperatorServices start(int port) {
        try {
            HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            OperatorServices s = new OperatorServices(http);
            s.data = Data.load();
            http.createContext(PREFIX, s::handle);
            http.setExecutor(s.pool);
            http.start();
            return s;
        } catch (IOException e) {
            throw new IllegalStateException("cannot listen on 127.0.0.1:" + port, e);
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + PREFIX;
    }

    public Data data() {
        return data;
    }

    /** Back to fresh data from data.txt. */
    public void reset() {
        Data fresh = Data.load();
        synchronized (this) {
            data = fresh;
        }
    }

    public void stop() {
        server.stop(0);
        pool.shutdownNow();
    }

    void op(String endpoint, String method, Op op) {
        ops.put(endpoint.toLowerCase() + "#" + method, op);
    }

    private void handle(HttpExchange ex) throws IOException {
        try (InputStream in = ex.getRequestBody()) {
            byte[] body = in.readAllBytes();
            String path = ex.getRequestURI().getPath();
            String endpoint = path.substring(Math.min(PREFIX.length(), path.length())).replaceAll("/+", "/")
                    .replaceAll("^/", "");
            if (endpoint.toLowerCase().endsWith(".asmx")) endpoint = endpoint.substring(0, endpoint.length() - 5);
            if (!"POST".equalsIgnoreCase(ex.getRequestMethod())) {
                send(ex, 200, "text/plain; charset=utf-8", "Stand-in for the operator's SOAP services: POST SOAP 1.1 requests to "
                        + path + "\n");
                return;
            }
            String method = soapAction(ex.getRequestHeaders().getFirst("SOAPAction"));
            Req req;
            try {
                req = parse(endpoint, method, body);
            } catch (Exception e) {
                send(ex, 500, Xml.fault(method.isEmpty() ? "Request" : method, "The request is not a valid SOAP message."));
                return;
            }
            Op op = ops.get(endpoint.toLowerCase() + "#" + req.method);
            if (op == null) {
                send(ex, 500, Xml.fault(req.method, "Unknown operation " + req.method + " on " + endpoint + ".asmx"));
                return;
            }
            String reply;
            int status = 200;
            synchronized (this) {
                try {
                    reply = Xml.reply(req.method, data.noResult.contains(req.method) ? null : op.call(data, req));
                } catch (Fault f) {
                    status = 500;
                    reply = Xml.fault(req.method, f.getMessage());
                } catch (RuntimeException e) {
                    e.printStackTrace();
                    status = 500;
                    reply = Xml.fault(req.method, "Server could not process the request (" + e.getClass().getSimpleName() + ").");
                }
            }
            send(ex, status, reply);
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, Xml.fault("Request", "Server could not process the request."));
        }
    }

    private static String soapAction(String header) {
        if (header == null) return "";
        String a = header.replace("\"", "").trim();
        return a.substring(a.lastIndexOf('/') + 1);
    }

    private static Req parse(String endpoint, String action, byte[] body) throws Exception {
        DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
        f.setNamespaceAware(true);
        f.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
        DocumentBuilder b = f.newDocumentBuilder();
        Document doc = b.parse(new ByteArrayInputStream(body));
        Element env = doc.getDocumentElement();
        Element header = Req.child(env, "Header");
        Element auth = header == null ? null : Req.child(header, "AuthenticationHeader");
        String user = "", password = "";
        if (auth != null) {
            Element u = Req.child(auth, "UserID"), p = Req.child(auth, "Password");
            user = u == null ? "" : Req.text(u);
            password = p == null ? "" : Req.text(p);
        }
        Element soapBody = Req.child(env, "Body");
        Element call = soapBody == null || Req.children(soapBody).isEmpty() ? null : Req.children(soapBody).get(0);
        String method = call != null ? Req.local(call) : action;
        return new Req(endpoint, method, call, user, password);
    }

    private static void send(HttpExchange ex, int status, String xml) throws IOException {
        send(ex, status, "text/xml; charset=utf-8", xml);
    }

    private static void send(HttpExchange ex, int status, String type, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Runs on the given port (default 8095) until killed. */
    public static void main(String[] args) throws InterruptedException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8095;
        OperatorServices s = start(port);
        System.out.println(s.baseUrl());
        System.out.flush();
        Thread.currentThread().join();
    }
}
