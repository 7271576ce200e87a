/*
 * Runs on the connection's handler after a session failure. It first tells the scroll-to-top
 * runnable, if there is one, about the URL, code and message. After that, a pending retry takes
 * priority and reconnects at once to the next target, and a failure from a stale session is
 * dropped. Otherwise the handshake code decides between a scheduled retry and giving up with state
 * 2 and cleared retry counters.
 */
package ws;

import android.util.Pair;

import com.bytedance.common.utility.Logger;

import connection.ConnectionStateHolder;

public final class FailureRunnable implements Runnable {
    public final ConnectCallback listener;
    public final String url;
    public final int code;
    public final String message;
    public final wssession.WsSession socket;
    public final Pair<String, Long> result;

    public FailureRunnable(ConnectCallback connectCallback, String url, int code, String message, wssession.WsSession webSocket, Pair<String, Long> pair) {
        this.listener = connectCallback;
        this.url = url;
        this.code = code;
        this.message = message;
        this.socket = webSocket;
        this.result = pair;
    }

    @Override
    public final void run() {
        Logger.d("WsChannelSdk_ok", "----------onFailure--------");
        WsConnection wsConnection = this.listener.client;
        ScrollToTopRunnable scrollToTopRunnable = wsConnection.scrollToTop;
        int code = this.code;
        if (scrollToTopRunnable != null) {
            // The listener is notified even when the session turns out to be stale below.
            scrollToTopRunnable.notifyFailure(this.url, code, this.message);
        }
        WsConnection wsConnection2 = this.listener.client;
        if (wsConnection2.retryPending) {
            wsConnection2.retryPending = false;
            wsConnection2.reconnect(wsConnection2.connectionStateHolder.nextTarget());
        } else if (wsConnection2.socket != this.socket) {
            Logger.d("WsChannelSdk_ok", "socket is expired");
        } else {
            // Retry on an unknown status or a temporary server-side refusal; otherwise give up
            boolean shouldRetry = (code > 0 && code != 414 && code != 511 && code != 512 && code != 513) ? false : true;
            // For example, code -1 (no header), 0, 414 or 511 stops the heartbeat and retries,
            // while 404 or 417 gives up.
            if (shouldRetry) {
                this.listener.client.heartbeat.stop();
                WsConnection wsConnection3 = this.listener.client;
                Pair<String, Long> pair = this.result;
                // Uses the retry pair computed in ConnectCallback.onFailure before the response
                // was closed.
                wsConnection3.scheduleReconnect((Long) pair.second, (String) pair.first, false);
                return;
            }
            this.listener.client.setState(2);
            ConnectionStateHolder connectionStateHolder = this.listener.client.connectionStateHolder;
            if (connectionStateHolder != null) {
                // Locks the holder while zeroing the attempt counters and the last retry, so a
                // later connection starts counting from scratch.
                synchronized (connectionStateHolder) {
                    connstate.ConnectionStateData stateData = (connstate.ConnectionStateData) connectionStateHolder.stateData;
                    stateData.attemptIndex = 0;
                    stateData.attemptCount = 0;
                    connectionStateHolder.lastRetry = null;
                    connectionStateHolder.retryCount = 0;
                }
            }
        }
    }
}
