/*
 * Receives websocket session callbacks, turns each into a runnable and posts it to the owning
 * connection's handler, so connection state changes happen on that handler's thread. For a close
 * it only extracts the request URL. For a failure it also reads the server's Handshake-Status
 * header and maps it to a readable message. It then asks the connection's state holder for the
 * next retry pair and closes the response before posting.
 */
package ws;

import android.util.Log;
import android.util.Pair;

import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;

public final class ConnectCallback {
    public final WsConnection client;

    public ConnectCallback(WsConnection client) {
        this.client = client;
    }

    /**
     * The URL is the empty string when the holder has no request or the request has no URL.
     */
    public void onClosed(wssession.WsRequestHolder wsRequestHolder, int code, String reason) {
        Request request = wsRequestHolder.request;
        String url = "";
        if (request != null) {
            HttpUrl url2 = request.url();
            if (url2 != null) {
                url = url2.toString();
            }
        }
        ClosedRunnable closedRunnable = new ClosedRunnable(this, wsRequestHolder, url, reason);
        this.client.handler.post(closedRunnable);
    }

    /**
     * The session must be a WsRequestHolder, because it is cast to read the request.
     */
    public void onFailure(wssession.WsSession wsSession, Throwable error, Response response) {
        String status = "";
        String url = "";
        Request request = ((wssession.WsRequestHolder) wsSession).request;
        if (request != null) {
            HttpUrl httpUrl = request.url();
            if (httpUrl != null) {
                url = httpUrl.toString();
            }
        }
        // Stays -1 when there is no response, or when the header is missing or not numeric,
        // because the parse error is ignored; FailureRunnable then treats the failure as
        // retryable.
        int code = -1;
        if (response != null) {
            String header = response.header("Handshake-Status");
            try {
                code = Integer.parseInt(header);
            } catch (Throwable ignored) {
            }
        }
        // Describe the handshake status reported by the server
        switch (code) {
            case 0:
                status = "success";
                break;
            case 404:
                status = "uri not found";
                break;
            case 409:
                status = "fpid not registered";
                break;
            case 410:
                status = "invalid device id";
                break;
            case 411:
                status = "appid not registered";
                break;
            case 412:
                status = "websocket protocol not support";
                break;
            case 413:
                status = "the device already connected";
                break;
            case 414:
                status = "server can't accept more connection,try again later";
                break;
            case 415:
                status = "device was blocked";
                break;
            case 416:
                status = "parameter error";
                break;
            case 417:
                status = "authentication failed";
                break;
            case 510:
                status = "server internal error";
                break;
            case 511:
                status = "server is busy\uff0ctry again later";
                break;
            case 512:
                status = "server is shutting down";
                break;
            case 513:
                status = "auth server is error";
                break;
            case 514:
                status = "auth return error";
                break;
            // Unlisted codes, including -1, leave the status empty.
            default:
                break;
        }
        String message = status;
        // When the check holds for the status text, the error's message is used instead, or its
        // full stack trace when the same check also holds for that message.
        if (com.bumptech.glide.d_2.R(message)) {
            message = com.bumptech.glide.d_2.R(error.getMessage()) ? Log.getStackTraceString(error) : error.getMessage();
        }
        WsConnection wsConnection = this.client;
        // Computed before the response is closed, because nextRetry is given the response.
        Pair<String, Long> retry = wsConnection.connectionStateHolder.nextRetry(response);
        try {
            if (response != null) {
                response.close();
            }
        } catch (Throwable ignored) {
        }
        wsConnection.handler.post(new FailureRunnable(this, url, code, message, wsSession, retry));
    }
}
