/*
 * Serves one accepted proxy client socket and, in a second mode, acts as a plain byte pump between
 * two streams. In socket mode, run reads a request and then takes one of two paths: a CONNECT
 * request opens a raw TCP tunnel, and any other method is replayed through a Retrofit-style
 * network API whose response is streamed back. A tunnel is carried by two pump instances, one per
 * direction, submitted to IndexedClickListener.executor. writeResponse builds the status line and
 * headers for both the success path and the error paths. The constructor fixes mode, and mode
 * selects the branch run takes.
 */
package com.bytedance.ttnet.proxy;

import android.text.TextUtils;
import android.util.Pair;

import com.bytedance.common.utility.Logger;
import com.bytedance.frameworks.baselib.network.http.cronet.impl.CronetIOException;
import com.bytedance.frameworks.baselib.network.http.util.UrlUtils;
import com.bytedance.retrofit2.CallResponse;
import com.bytedance.retrofit2.CollectableCall;
import com.bytedance.retrofit2.RequestCall;
import com.bytedance.ttnet.INetworkApi;
import com.bytedance.ttnet.http.HttpRequestInfo;
import com.bytedance.ttnet.http.RequestContext;
import com.bytedance.ttnet.utils.RetrofitUtils;
import com.ttnet.org.chromium.base.k_2;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import headers.BotItemClickListener;

import body.ScrollToTopRunnable;

import localproxy.GroupOrderComparator;
import localproxy.IndexedClickListener;
import localproxy.ProxyRequest;

public final class ProxyHandler implements Runnable {
    /**
     * 0 means stream pump and 1 means client socket; only the constructors set it.
     */
    public final int mode;
    /**
     * Holds a StreamDirection in mode 0, where it is only logged, and the client Socket in mode 1.
     */
    public final Object target;
    /**
     * In mode 0 both streams are given up front; in mode 1 run fills them from the socket, so
     * establishTunnel and forwardRequest rely on run having set them.
     */
    public InputStream inputStream;
    public OutputStream outputStream;


    public ProxyHandler(InputStream in, OutputStream out, StreamDirection direction) {
        mode = 0;
        inputStream = in;
        outputStream = out;
        target = direction;
    }

    /**
     * Both streams stay null until run reads them from the socket.
     */
    public ProxyHandler(Socket socket) {
        mode = 1;
        target = socket;
    }

    /**
     * Writes only the status line and headers, ending with the blank line; callers write any body
     * afterwards. For example, 404 with cronetErrNo 0 gives "HTTP/1.1 404 Not Found", the kept
     * headers, "x-tt-request-ua:mnet" and an empty line. A code missing from the switch keeps a
     * reason of one space. 491, 591 and 592 are this class's own failure codes.
     */
    public static void writeResponse(OutputStream outputStream, List headers, int statusCode, int cronetErrNo) throws IOException {
        StringBuilder sb = new StringBuilder();
        sb.append("HTTP/");
        sb.append("1.1");
        sb.append(' ').append(statusCode).append(' ');
        String errorStr = " ";
        switch (statusCode) {
            case 200:
                errorStr = "OK";
                break;
            case 201:
                errorStr = "Created";
                break;
            case 400:
                errorStr = "Bad Request";
                break;
            case 401:
                errorStr = "Unauthorized";
                break;
            case 402:
                errorStr = "Payment Required";
                break;
            case 403:
                errorStr = "Forbidden";
                break;
            case 404:
                errorStr = "Not Found";
                break;
            case 405:
                errorStr = "Method Not Allowed";
                break;
            case 406:
                errorStr = "Not Acceptable";
                break;
            case 407:
                errorStr = "Proxy Authentication Required";
                break;
            case 408:
                errorStr = "Request Timeout";
                break;
            case 409:
                errorStr = "Conflict";
                break;
            case 410:
                errorStr = "Gone";
                break;
            case 411:
                errorStr = "Length Required";
                break;
            case 412:
                errorStr = "Precondition Failed";
                break;
            case 413:
                errorStr = "Payload Too Large";
                break;
            case 414:
                errorStr = "URI Too Long";
                break;
            case 415:
                errorStr = "Unsupported Media Type";
                break;
            case 416:
                errorStr = "Range Not Satisfiable";
                break;
            case 417:
                errorStr = "Expectation Failed";
                break;
            case 418:
                errorStr = "I'm a teapot";
                break;
            case 425:
                errorStr = "Too Early";
                break;
            case 426:
                errorStr = "Upgrade Required";
                break;
            case 428:
                errorStr = "Precondition Required";
                break;
            case 429:
                errorStr = "Too Many Requests";
                break;
            case 431:
                errorStr = "Request Header Fields Too Large";
                break;
            case 451:
                errorStr = "Unavailable For Legal Reasons";
                break;
            case 491:
                errorStr = "Parse Request Failed";
                break;
            case 500:
                errorStr = "Internal Server Error";
                break;
            case 501:
                errorStr = "Not Implemented";
                break;
            case 502:
                errorStr = "Bad Gateway";
                break;
            case 503:
                errorStr = "Service Unavailable";
                break;
            case 504:
                errorStr = "Gateway Timeout";
                break;
            case 505:
                errorStr = "HTTP Version Not Supported";
                break;
            case 506:
                errorStr = "Variant Also Negotiates";
                break;
            case 510:
                errorStr = "Not Extended";
                break;
            case 511:
                errorStr = "Network Authentication Required";
                break;
            case 591:
            case 592:
                errorStr = "MNet Request Failed";
                break;
        }
        sb.append(errorStr);
        sb.append("\r\n");

        // A null list sends only the two headers this method adds itself.
        if (headers != null) {
            Iterator<BotItemClickListener> iterator = headers.iterator();
            while (iterator.hasNext()) {
                BotItemClickListener header = iterator.next();
                if (header == null) {
                    continue;
                }
                String name = header.name;
                if (TextUtils.isEmpty(name)) {
                    continue;
                }
                String value = header.value;
                if (TextUtils.isEmpty(value)) {
                    continue;
                }
                // Length and chunked framing are dropped because the body that follows is copied
                // raw, and its end is marked by closing the connection.
                if (name.equalsIgnoreCase("content-encoding")
                        || name.equalsIgnoreCase("content-length")
                        || (name.equalsIgnoreCase("transfer-encoding") && value.equalsIgnoreCase("chunked"))) {
                    continue;
                }

                sb.append(name)
                        .append(":")
                        .append(value)
                        .append("\r\n");
            }
        }

        sb.append("x-tt-request-ua").append(":").append("mnet").append("\r\n");

        // Only the 591 path in forwardRequest passes a nonzero code.
        if (cronetErrNo != 0) {
            sb.append("x-tt-mnet-err").append(":").append(cronetErrNo).append("\r\n");
        }
        sb.append("\r\n");
        // getBytes uses the platform default charset.
        outputStream.write(sb.toString().getBytes());
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                // Flushing after every read keeps tunnel and body bytes from waiting in a buffer.
                byte[] buffer = new byte[4096];
                try {
                    int numbytes;
                    while ((numbytes = inputStream.read(buffer, 0, buffer.length)) != -1) {
                        outputStream.write(buffer, 0, numbytes);
                        outputStream.flush();
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                } finally {
                    Logger.d("c", "finally " + target);
                    // Closing a socket's stream closes the socket. So when either direction of a
                    // tunnel ends, the client connection closes and the other pump stops as well.
                    IndexedClickListener.closeQuietly(new Closeable[]{inputStream, outputStream});
                }
                break;
            default:
                boolean tunnel = false;
                try {
                    ((Socket) target).setSoTimeout(3000);
                    inputStream = ((Socket) target).getInputStream();
                    outputStream = ((Socket) target).getOutputStream();
                    final ProxyRequest request = k_2.b(inputStream);
                    // CONNECT is matched without regard to case; every other method goes through
                    // the network API.
                    if ("CONNECT".equalsIgnoreCase(request.method)) {
                        final String authority = request.getTarget();
                        establishTunnel(authority, request);
                        // Once the pumps own the streams, the finally block must not close them.
                        // establishTunnel swallows its own IOException and closes the streams
                        // itself, so the flag is still set on that path.
                        tunnel = true;
                    } else {
                        forwardRequest(request);
                    }
                } catch (Throwable th) {
                    try {
                        // Any failure before or during handling, including a parse failure, is
                        // answered with 491.
                        writeResponse(outputStream, null, 491, 0);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    th.printStackTrace();
                } finally {
                    if (!tunnel) {
                        IndexedClickListener.closeQuietly(new Closeable[]{inputStream, outputStream});
                    }
                }
                break;
        }
    }

    public final void establishTunnel(String authority, final ProxyRequest request) {
        try {
            // The return value is dropped here, while forwardRequest uses the same call to get its
            // header list.
            k_2.a(inputStream, request);
            // The authority has the form host:port, and a port that is not a number falls back to
            // 443. For example, "a.test:x" connects to a.test:443. With no colon, substring(0, -1)
            // throws, which is not an IOException, so run answers 491.
            final int pos = authority.indexOf(':');
            final String host = authority.substring(0, pos);
            final String portStr = authority.substring(pos + 1);
            int port = 443;
            try {
                port = Integer.parseInt(portStr);
            } catch (final Throwable ignore) {
            }
            // Connects and blocks on this thread; an IOException closes the client streams.
            final Socket connectionToTargetHost = new Socket(host, port);
            // The 200 reply goes out before the pumps start, so the client can begin sending once
            // it sees it.
            final String response = "HTTP/1.1 200 Connection established\r\nProxy-agent: proxy\r\n\r\n";
            outputStream.write(response.getBytes());
            outputStream.flush();
            // The first pump copies target to client and the second copies client to target. This
            // method then returns, and the pumps close the streams when they finish.
            IndexedClickListener.executor.submit(new ProxyHandler(connectionToTargetHost.getInputStream(), outputStream, StreamDirection.RESPONSE));
            IndexedClickListener.executor.submit(new ProxyHandler(this.inputStream, connectionToTargetHost.getOutputStream(), StreamDirection.REQUEST));
        } catch (final IOException e) {
            IndexedClickListener.closeQuietly(new Closeable[]{inputStream, outputStream});
            e.printStackTrace();
        }
    }

    public final void forwardRequest(final ProxyRequest request) {
        List headers = new ArrayList<>();
        try {
            // On an IOException the request is still sent, with no headers.
            headers = k_2.a(inputStream, request);
        } catch (IOException e) {
            e.printStackTrace();
        }
        LinkedHashMap<String, String> urlQueryMap = new LinkedHashMap<String, String>();
        Pair<String, String> urlPair = null;
        try {
            // Splits the target into a base URL and a path and fills urlQueryMap with the query
            // parameters. A failure leaves urlPair null, so the next line throws and run answers
            // 491.
            urlPair = UrlUtils.parseUrl(request.getTarget(), urlQueryMap);
        } catch (IOException e) {
            e.printStackTrace();
        }
        String baseUrl = urlPair.first;
        String suffixUrl = urlPair.second;
        INetworkApi api = RetrofitUtils.getSsRetrofit(baseUrl).create(INetworkApi.class);
        String contentType = RetrofitUtils.getHeaderValueIgnoreCase(headers, "Content-Type");
        String v = RetrofitUtils.getHeaderValueIgnoreCase(headers, "Content-Length");
        // Stays -1 when Content-Length is absent or not a number.
        long contentLength = -1;
        if (v != null) {
            try {
                contentLength = Long.parseLong(v);
            } catch (Throwable ignore) {
            }
        }


        // Declared outside the try so the CronetIOException branch can send any headers already
        // received.
        List resHeaders = new ArrayList();
        try {
            RequestContext context = new RequestContext();
            RequestCall call = null;
            RequestCall mixCall = null;

            String requestMethod = request.method.toLowerCase();
            switch (requestMethod) {
                case "head":
                    // HEAD uses mixCall, so only headers are written back and no body pump runs.
                    mixCall = api.doHead(suffixUrl, urlQueryMap, headers, context);
                    break;
                case "get":
                    call = api.doGet(suffixUrl, urlQueryMap, headers, context);
                    break;
                case "post":
                case "put":
                case "patch": {
                    // Built from this handler, the Content-Type and the parsed length, and passed
                    // as the body for POST, PUT and PATCH alike.
                    GroupOrderComparator requestBody = new GroupOrderComparator(this, contentType, contentLength);
                    if ("post".equalsIgnoreCase(requestMethod)) {
                        call = api.doPost(suffixUrl, urlQueryMap, headers, context, requestBody);
                    } else if ("put".equalsIgnoreCase(requestMethod)) {
                        call = api.doPut(suffixUrl, urlQueryMap, headers, context, requestBody);
                    } else {
                        call = api.doPatch(suffixUrl, urlQueryMap, headers, context, requestBody);
                    }
                    break;
                }
                case "delete":
                    call = api.doDelete(suffixUrl, urlQueryMap, headers, context);
                    break;
                case "options":
                    call = api.doOptions(suffixUrl, urlQueryMap, headers, context);
                    break;

                case "trace":
                // Unlisted methods throw here, and the catch below answers 592.
                default:
                    throw new IOException("unsupported method: " + requestMethod);

            }

            if (call != null) {
                CallResponse res = call.execute();
                resHeaders = res.raw.headers;
                if (call instanceof CollectableCall) {
                    ((CollectableCall)call).doCollect();
                    HttpRequestInfo requestInfo = (HttpRequestInfo) res.raw.extraInfo;
                }

                // The status line on this path is always 200.
                writeResponse(outputStream, resHeaders, 200, 0);
                // Runs the pump on this thread rather than the executor. Its finally block closes
                // outputStream, which marks the end of the body.
                new ProxyHandler(((ScrollToTopRunnable) res.body).in(), outputStream, StreamDirection.RESPONSE).run();
            }else if(mixCall!=null){
                CallResponse res  = mixCall.execute();
                resHeaders = res.raw.headers;
                writeResponse(outputStream, resHeaders, 200, 0);
            }
        } catch (Throwable th) {
            try {
                // A positive status from the exception is relayed as is. Otherwise 591 carries the
                // internal code; for example, status 0 with code -105 writes "HTTP/1.1 591 MNet
                // Request Failed" plus "x-tt-mnet-err:-105".
                if (th instanceof CronetIOException) {
                    int cronetErrNo = ((CronetIOException) th).getCronetInternalErrorCode();
                    int statusCode = ((CronetIOException) th).getStatusCode();
                    if (statusCode > 0) {
                        writeResponse(outputStream, resHeaders, statusCode, 0);
                    } else {
                        writeResponse(outputStream, null, 591, cronetErrNo);
                    }
                } else {
                    writeResponse(outputStream, null, 592, 0);
                }
            } catch (final Throwable td) {
                // A failed error reply is only logged; run's finally block closes the streams
                // afterwards.
                td.printStackTrace();
            }
            th.printStackTrace();
        }
    }

}
