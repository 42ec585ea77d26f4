/*
 * Runs a loopback HTTP server on a free port that answers every path. /domain gets JSON naming the
 * server's own base URL, and any other path gets one fixed account and PBX JSON. The constructor
 * starts the server and points PJSIPURL's two static URLs at it, so it must be built before the
 * code under test reads them. close stops it. Each request is appended to requests, which the
 * handler thread writes and the test thread reads.
 */
package com.caltavex.pjsip.net;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Scanner;

/**
 * Test stand-in for the Holly web API on loopback: the account's domain lookup, and on that domain one answer
 * for both the service number's PBX and the login's SIP account (sipNo 1001). It records each request as
 * "path?query body".
 */
public class HollyWebApi implements AutoCloseable {
    /**
     * Synchronized because the server's handler thread adds to it while the test reads it. Entries
     * keep arrival order, so index 1 is the second request.
     */
    public final List<String> requests = Collections.synchronizedList(new ArrayList<>());
    private final HttpServer server;

    public HollyWebApi() throws IOException {
        // Port 0 lets the system pick a free port, and a backlog of 0 means the system default.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        // The /domain answer embeds this base, so the caller's follow-up request comes back to
        // this same server.
        String base = "http://127.0.0.1:" + server.getAddress().getPort();
        server.createContext("/", exchange -> {
            // The "\\A" delimiter makes next() return the whole body. An empty body has no token,
            // so an empty string is recorded instead.
            Scanner scanner = new Scanner(exchange.getRequestBody(), "UTF-8").useDelimiter("\\A");
            // getRequestURI keeps the query, giving entries such as "/path?a=1 {json}".
            requests.add(exchange.getRequestURI() + " " + (scanner.hasNext() ? scanner.next() : ""));
            // Only the exact path /domain gets the domain answer; every other path, whatever its
            // query, gets the account answer.
            String answer = exchange.getRequestURI().getPath().equals("/domain")
                    ? "{\"errcode\":0,\"result\":{\"domain\":\"" + base + "\"}}"
                    : "{\"success\":\"true\",\"pbxSipServer\":\"127.0.0.1:5060\",\"pbxStandbySipServer\":\"\",\"resultCode\":\"0000\","
                    + "\"result\":{\"ClientDialoutDisable\":false,\"sipNo\":\"1001\",\"sipPassword\":\"sip01\",\"pbx\":\"127.0.0.1:5060\","
                    + "\"standbyPbxExIp\":\"\",\"proxyUrl\":\"\",\"standbyProxyUrl\":\"\",\"pbxID\":\"\"}}";
            byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
            // The length is known before writing, so the response is sent with a fixed
            // Content-Length.
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        // These fields are static and close does not restore them, so they keep pointing here
        // after the server stops.
        PJSIPURL.xmRequestUrl = base + "/domain";
        PJSIPURL.PJSipRequestUrl = "";
    }

    @Override
    public void close() {
        // A delay of 0 stops the server without waiting for open exchanges to finish.
        server.stop(0);
    }
}
