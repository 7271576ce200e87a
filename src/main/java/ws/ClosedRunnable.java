/*
 * Runs on the connection's handler after a websocket session closes, and does nothing unless that
 * session is still the connection's current one. It sets state 3, drops the session, stops the
 * heartbeat and reports the close as JSON to the channel client if one is set. It then reconnects
 * to the next target if a retry was pending, or else schedules a retry unless the connection is
 * stopped.
 */
package ws;

import android.util.Pair;

import com.bytedance.common.utility.Logger;
import com.bytedance.common.wschannel.channel.IWsChannelClient;

import org.json.JSONObject;

public final class ClosedRunnable implements Runnable {
    public final ConnectCallback listener;
    public final wssession.WsSession socket;
    public final String url;
    public final String reason;

    public ClosedRunnable(ConnectCallback connectCallback, wssession.WsRequestHolder wsRequestHolder, String url, String reason) {
        this.listener = connectCallback;
        this.socket = wsRequestHolder;
        this.url = url;
        this.reason = reason;
    }

    @Override
    public final void run() {
        Logger.d("WsChannelSdk_ok", "----------onClosed--------");
        WsConnection wsConnection = this.listener.client;
        // Identity check: a close coming from a session that has already been replaced changes
        // nothing.
        if (wsConnection.socket == this.socket) {
            wsConnection.setState(3);
            WsConnection wsConnection2 = this.listener.client;
            // Cleared so that later callbacks from this session fail the check above.
            wsConnection2.socket = null;
            wsConnection2.heartbeat.stop();
            ScrollToTopRunnable scrollToTopRunnable = wsConnection2.scrollToTop;
            if (scrollToTopRunnable != null) {
                String str = this.url;
                Logger.d("WsChannelSdk_ok", "onClosed() : " + this.reason);
                IWsChannelClient iWsChannelClient = scrollToTopRunnable.channelClient;
                if (iWsChannelClient != null) {
                    JSONObject jSONObject = new JSONObject();
                    try {
                        jSONObject.put("type", 0);
                        jSONObject.put("state", 3);
                        jSONObject.put("url", str);
                        jSONObject.put("channel_type", 2);
                        iWsChannelClient.onConnection(jSONObject);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            if (wsConnection2.retryPending) {
                // The flag is cleared first, so a pending retry triggers only one immediate
                // reconnect.
                wsConnection2.retryPending = false;
                wsConnection2.reconnect(wsConnection2.connectionStateHolder.nextTarget());
            } else if (!wsConnection2.stopped) {
                // With no response to inspect, nextRetry gets null; its String first and Long
                // second are passed to scheduleReconnect in swapped order.
                Pair<String, Long> retry = wsConnection2.connectionStateHolder.nextRetry(null);
                wsConnection2.scheduleReconnect(retry.second, retry.first, true);
            }
        }
    }
}
