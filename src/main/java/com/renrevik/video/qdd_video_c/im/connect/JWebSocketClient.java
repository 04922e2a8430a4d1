/*
 * Opens a websocket to one server URI using the standard RFC 6455 protocol; each callback only
 * writes a fixed tag and its own name to the error log, without the message text, close code or
 * exception.
 */
package com.renrevik.video.qdd_video_c.im.connect;

import android.util.Log;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.drafts.Draft_6455;
import org.java_websocket.handshake.ServerHandshake;

import java.net.URI;

/**
 * The IM websocket client (Java-WebSocket). JWebSocketClientService subclasses it inline and calls
 * back into these methods, which only log.
 */
public class JWebSocketClient extends WebSocketClient {

    public JWebSocketClient(URI serverUri) {
        // Draft_6455 fixes the handshake and framing to RFC 6455.
        super(serverUri, new Draft_6455());
    }

    @Override
    public void onOpen(ServerHandshake handshakedata) {
        Log.e("JWebSocketClient", "onOpen()");
    }

    @Override
    public void onMessage(String message) {
        Log.e("JWebSocketClient", "onMessage()");
    }

    @Override
    public void onClose(int code, String reason, boolean remote) {
        Log.e("JWebSocketClient", "onClose()");
    }

    @Override
    public void onError(Exception ex) {
        Log.e("JWebSocketClient", "onError()");
    }
}
