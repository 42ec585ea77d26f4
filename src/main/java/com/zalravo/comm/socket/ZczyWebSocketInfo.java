/*
 * Carries one websocket event: the okhttp WebSocket plus either a connection state code or a
 * received text message. The message constructor always sets the type to CONNECT_SUCCESS, so the
 * type alone does not tell a message event from a plain success state. Check message to tell them
 * apart.
 */
package com.zalravo.comm.socket;

import okhttp3.WebSocket;

public class ZczyWebSocketInfo {

    public static final int CONNECT_FAIL = 300;
    public static final int CONNECT_SUCCESS = 200;
    public static final int CONNECTING = 400;
    public static final int CONNE_COLSE = 500;

    private WebSocket webSocket;
    /**
     * @see #CONNECT_FAIL
     * @see #CONNECT_SUCCESS
     * @see #CONNECTING
     * @see #CONNE_COLSE
     */
    private int type;
    private String message;

    public ZczyWebSocketInfo(WebSocket webSocket, int type) {
        this.webSocket = webSocket;
        this.type = type;
    }

    /**
     * The message may be any text the caller passes, including null.
     */
    public ZczyWebSocketInfo(WebSocket webSocket, String message) {
        this.webSocket = webSocket;
        this.message = message;
        this.type = CONNECT_SUCCESS;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public WebSocket getWebSocket() {
        return webSocket;
    }

    public void setWebSocket(WebSocket webSocket) {
        this.webSocket = webSocket;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
