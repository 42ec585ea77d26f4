/*
 * Stand-in for the freight platform's HTTP API, the backend that the app's BaseNewRequest classes POST their
 * JSON to (HttpConfig's base URL + the path in each request). That platform cannot be had here, so this is a
 * plain JDK HTTP server on loopback, on an ephemeral port, started and stopped by the tests and the start
 * command. It is the JVM's HTTP proxy while it runs (http.proxyHost/http.proxyPort), so the host names the
 * code names are never called. It records every request, and answers each path from the JSON data file
 * backend/<path>.json on the class path (stubs/backend/ in the repo), or backend/<path>@<field>=<value>.json
 * where the request sends that field with that value, or with a plain success envelope.
 */
package com.zalravo.standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class BackendStandIn {

    /** The reply to a path that has no data file. */
    public static final String SUCCESS =
            "{\"code\":\"200\",\"msg\":\"操作成功\",\"data\":{\"resultCode\":\"0000\",\"resultMsg\":\"操作成功\"}}";

    /** One request as the app sent it. */
    public static class Request {
        /** The API path without leading slashes, e.g. mms-app/platform/login/loginApp. */
        public final String path;
        public final Map<String, String> headers = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        /** The body as sent, and read back through the decoder (the protocol encoding of the app's IDecheck). */
        public final String body, decodedBody;

        Request(String path, String body, String decodedBody) {
            this.path = path;
            this.body = body;
            this.decodedBody = decodedBody;
        }
    }

    private final List<Request> requests = new CopyOnWriteArrayList<>();
    private final Map<String, String> replies = new ConcurrentHashMap<>();
    private volatile Function<String, String> decoder = Function.identity();
    private volatile Function<String, String> encoder = Function.identity();
    private HttpServer server;
    private String oldProxyHost, oldProxyPort;

    /** Starts on 127.0.0.1 with a free port and makes itself the JVM's HTTP proxy. */
    public BackendStandIn start() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
        oldProxyHost = System.setProperty("http.proxyHost", "127.0.0.1");
        oldProxyPort = System.setProperty("http.proxyPort", String.valueOf(port()));
        return this;
    }

    /** Stops the server and gives the proxy settings back their earlier values. */
    public void stop() {
        restore("http.proxyHost", oldProxyHost);
        restore("http.proxyPort", oldProxyPort);
        server.stop(0);
    }

    private static void restore(String key, String value) {
        if (value == null) {
            System.clearProperty(key);
        } else {
            System.setProperty(key, value);
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** Reads request bodies back (the app-side harness sets it from the app's IDecheck). */
    public void setDecoder(Function<String, String> decoder) {
        this.decoder = decoder;
    }

    /** Encodes the replies to requests sent with the header encrypt: true (which the app decodes). */
    public void setEncoder(Function<String, String> encoder) {
        this.encoder = encoder;
    }

    /** Answers a path with this JSON instead of its data file, until stop. */
    public void reply(String path, String json) {
        replies.put(normalize(path), json);
    }

    /** Every request so far, in the order they came. */
    public List<Request> requests() {
        return new ArrayList<>(requests);
    }

    /** The last request to a path, or null. */
    public Request last(String path) {
        String key = normalize(path);
        Request found = null;
        for (Request request : requests) {
            if (request.path.equals(key)) found = request;
        }
        return found;
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = normalize(exchange.getRequestURI().getPath());
        if ((path.endsWith(".png") || path.endsWith(".jpg")) && image(exchange, path)) return;
        String body = new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8);
        Request request = new Request(path, body, body.isEmpty() ? body : decoder.apply(body));
        for (Map.Entry<String, List<String>> header : exchange.getRequestHeaders().entrySet()) {
            request.headers.put(header.getKey(), header.getValue().get(0));
        }
        requests.add(request);

        String reply = replies.get(path);
        if (reply == null) reply = dataFile(path, request.decodedBody + ",\"userId\":\"" + request.headers.get("userId") + "\"");
        // The app decodes only the first line of an encoded reply, so it goes out as one line.
        if ("true".equals(request.headers.get("encrypt"))) reply = encoder.apply(reply).replaceAll("[\r\n]", "");
        byte[] bytes = reply.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /**
     * The data file of a path: backend/<path>@<field>=<value>.json where the request sends that field with that
     * value (one path serving several screens, e.g. a dict code or a list's queryType; the logged-in user's id, the
     * header userId, counts as a field after the body's), else backend/<path>.json.
     */
    private static String dataFile(String path, String body) throws IOException {
        Matcher field = FIELD.matcher(body);
        while (field.find()) {
            String reply = resource("backend/" + path + "@" + field.group(1) + "=" + field.group(2) + ".json");
            if (reply != null) return reply;
        }
        String reply = resource("backend/" + path + ".json");
        return reply == null ? SUCCESS : reply;
    }

    private static final Pattern FIELD = Pattern.compile("\"(\\w+)\"\\s*:\\s*\"?([\\w.-]+)");

    /** An image that the app loads by its path (e.g. the invitation QR code, a certification paper) is the file of that name, if there is one. */
    private static boolean image(HttpExchange exchange, String path) throws IOException {
        byte[] image;
        try (InputStream in = BackendStandIn.class.getClassLoader().getResourceAsStream("backend/" + path)) {
            if (in == null) return false;
            image = readAll(in);
        }
        exchange.getResponseHeaders().set("Content-Type", path.endsWith(".png") ? "image/png" : "image/jpeg");
        exchange.sendResponseHeaders(200, image.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(image);
        }
        return true;
    }

    private static String resource(String name) throws IOException {
        try (InputStream in = BackendStandIn.class.getClassLoader().getResourceAsStream(name)) {
            return in == null ? null : new String(readAll(in), StandardCharsets.UTF_8);
        }
    }

    /**
     * Requests name their paths with or without a leading slash, so "//a/b", "/a/b" and "a/b" are one path. (The
     * base URL ends with a slash, so the app sends "//a/b" too; the JDK server takes that only in a proxy request.)
     */
    private static String normalize(String path) {
        return path.replaceAll("/{2,}", "/").replaceAll("^/", "");
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
