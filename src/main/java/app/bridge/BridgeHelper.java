/*
 * Bundles many unrelated adapters into one class, chosen by the kind code fixed at construction.
 * target holds the one object a kind works on, and each method casts it to the type its kinds
 * expect. The roles include routing jsbridge URLs to named handlers, relaying WebSocket channel
 * intents and messages to per-channel listeners, decoding image data URLs, copying streams to
 * files, checking X.509 chains, running request sink and read steps as tasks, applying TNC config,
 * and storing a string map as a JSON array of pairs. Some kinds wrap another BridgeHelper, so a
 * call may pass through two instances before it reaches the real target.
 */
package app.bridge;

import android.content.Intent;
import android.net.Uri;
import android.net.http.X509TrustManagerExtensions;
import android.os.Bundle;
import android.os.Message;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.webkit.WebView;

import com.alipay.sdk.app.AuthTask;
import com.alipay.sdk.app.PayTask;
import com.bumptech.glide.manager.SupportRequestManagerFragment;
import com.bytedance.common.utility.Logger;
import com.bytedance.common.wschannel.MainClientMsgListener;
import com.bytedance.common.wschannel.WsChannelImpl;
import com.bytedance.common.wschannel.WsChannelSdk2;
import com.bytedance.common.wschannel.WsConstants;
import com.bytedance.common.wschannel.app.OnMessageReceiveListener;
import com.bytedance.common.wschannel.event.ChannelType;
import com.bytedance.common.wschannel.event.ConnectEvent;
import com.bytedance.common.wschannel.event.ConnectionState;
import com.bytedance.common.wschannel.model.WsChannelMsg;
import com.bytedance.frameworks.baselib.network.http.cronet.ICronetAppProvider;
import com.bytedance.frameworks.baselib.network.http.ok3.impl.urldispatcher.URLDispatcher;
import com.bytedance.frameworks.baselib.network.http.storeregion.StoreRegionBridge;
import com.bytedance.frameworks.baselib.network.http.storeregion.StoreRegionManager;
import com.bytedance.ttnet.cronet.CronetDataStorageAccess;
import com.bytedance.ttnet.i.c$c;
import com.ttnet.org.chromium.net.impl.d0_2;
import com.ttnet.org.chromium.net.impl.g0_2;
import com.ttnet.org.chromium.net.impl.i0;
import com.ttnet.org.chromium.net.impl.j0_2;
import com.ttnet.org.chromium.net.impl.k0_2;
import com.ttnet.org.chromium.net.impl.m0_2;
import com.ttnet.org.chromium.net.impl.n0_2;
import com.ttnet.org.chromium.net.impl.r_2;

import i1.h_2;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.channels.Channel;
import java.nio.channels.Channels;
import java.nio.channels.ReadableByteChannel;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Stack;
import java.util.concurrent.atomic.AtomicReference;

import javax.net.ssl.X509TrustManager;

import m1.j_2;

import o1.b0_2;
import o1.t_2;
import o1.u_2;

import org.json.JSONArray;
import org.json.JSONObject;

import v1.i_2;
import v1.k_2;

public class BridgeHelper implements x0.e_2, d2.c_2, o1.d_2, u_2, i1.a_2, k_2, StoreRegionBridge, t5.b_2, n0_2 {
    /**
     * Its type depends on kind. Methods that use it cast it without checking, so calling a method
     * on a helper whose kind built a different target type throws ClassCastException.
     */
    public final Object target;
    public final int kind;

    public BridgeHelper(int kind) {
        this.kind = kind;
        // Kind 3 gets the Stack that dispose drains and kind 20 the HashMap of handlers used by
        // invokeJsMethod. Kind 13 gets a fresh kind-11 helper, kind 29 a Bundle, and every other
        // kind an empty LinkedHashMap.
        switch (this.kind) {
            default:
                target = new LinkedHashMap();
                break;
            case 3:
                target = new Stack();
                break;
            case 10:
                // Kind 10 wraps a kind-9 helper whose target is this instance; f hands that inner
                // helper to the objects it builds.
                target = new BridgeHelper(9, this);
                break;
            case 13:
                target = new BridgeHelper();
                break;
            case 20:
                target = new HashMap();
                break;
            case 29:
                target = new Bundle();
        }
    }

    public final void dispose() {
        // Kinds 0 and 1 act on an Alipay auth or pay task; every other kind treats target as a
        // stack of items.
        switch (this.kind) {
            case 0:
                AuthTask.a((AuthTask) target);
                break;
            case 1:
                ((PayTask) target).dismissLoading();
                break;
            default:
                Stack stack = (Stack) target;
                // Each stacked item has b() called in push order, then the stack is emptied so a
                // second dispose does nothing.
                if (!stack.isEmpty()) {
                    Iterator it = stack.iterator();
                    while (it.hasNext()) {
                        ((com.alipay.sdk.m.y.e_2) it.next()).b();
                    }
                    stack.clear();
                }
                break;
        }
    }


    /**
     * Accepts only strings that start with data:image and whose header before the first comma ends
     * in ;base64, such as data:image/png;base64,<payload>. Any other shape throws
     * IllegalArgumentException before decoding.
     */
    public static ByteArrayInputStream toImageStream(String str) {
        if (!str.startsWith("data:image")) {
            throw new IllegalArgumentException("Not a valid image data URL.");
        }
        // 44 is the character code of ','; only the first comma separates the header from the
        // payload.
        int commaIndex = str.indexOf(44);
        if (commaIndex == -1) {
            throw new IllegalArgumentException("Missing comma in data URL.");
        }
        String prefix = str.substring(0, commaIndex);
        if (!prefix.endsWith(";base64")) {
            throw new IllegalArgumentException("Not a base64 image data URL.");
        }

        // android.util.Base64.decode also throws IllegalArgumentException on malformed input, so
        // callers see one exception type for every rejection.
        byte[] decoded = Base64.decode(str.substring(commaIndex + 1), 0); // Base64, DEFAULT = 0

        return new ByteArrayInputStream(decoded);
    }

    /**
     * Writes the LinkedHashMap as a JSON array of [key, value] arrays in insertion order, so {a=1}
     * becomes [["a","1"]]. The String constructor reads the same format back.
     */
    public final String toJsonString() {
        try {
            JSONArray jSONArray = new JSONArray();
            for (Map.Entry entry : (Set<Map.Entry>) ((LinkedHashMap) this.target).entrySet()) {
                jSONArray.put(new JSONArray().put(entry.getKey()).put(entry.getValue()));
            }
            return jSONArray.toString();
        } catch (Throwable th) {
            // Any failure is passed to g0.c_2.f and yields the empty array string [] instead of an
            // exception.
            g0.c_2.f(th);
            return new JSONArray().toString();
        }
    }

    /**
     * Copies the InputStream in obj into file through a 65536-byte buffer taken from target. It
     * returns true once the stream reaches its end and false on any IOException; options is not
     * read.
     */
    @Override
    public final boolean b(Object obj, File file, h_2 options) {
        InputStream inputStream = (InputStream) obj;
        l1.h_2 arrayPool = (l1.h_2) this.target;
        byte[] buffer = (byte[]) arrayPool.c(65536, byte[].class);
        FileOutputStream fileOutputStream = null;
        try {
            fileOutputStream = new FileOutputStream(file);
            while (true) {
                int i = inputStream.read(buffer);
                if (i == -1) {
                    break;
                }
                fileOutputStream.write(buffer, 0, i);
            }
            // Closing here lets a failed close fall into the IOException branch and return false;
            // the second close in finally then has no effect or is ignored.
            fileOutputStream.close();
            return true;
        } catch (IOException e) {
            // Level 3 is Log.DEBUG, so the failure is logged only when debug logging is enabled
            // for that tag.
            if (Log.isLoggable("StreamEncoder", 3)) {
                Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e);
            }
            return false;
        } finally {
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                } catch (IOException ignored) {
                }
            }
            // The buffer goes back to target through g on success and on failure alike.
            arrayPool.g(buffer);
        }
    }

    /**
     * Each call builds a new j_2 around its own SHA-256 MessageDigest, so instances share no
     * digest state. A missing algorithm surfaces as an unchecked RuntimeException.
     */
    @Override
    public final Object create() {
        try {
            return new j_2(MessageDigest.getInstance("SHA-256"));
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Kind 27 checks with a plain X509TrustManager and returns an empty list on success. Other
     * kinds use X509TrustManagerExtensions, which also takes the host in str2 and returns the
     * verified chain.
     */
    public final List verifyCertificateChain(X509Certificate[] x509CertificateArr, String str, String str2) throws CertificateException {
        switch (this.kind) {
            case 27:
                try {
                    ((X509TrustManager) this.target).checkServerTrusted(x509CertificateArr, str);
                    return Collections.emptyList();
                } catch (RuntimeException e) {
                    com.bumptech.glide.c_2.g("X509Util", "X509TrustManager unexpectedly threw: %s", e);
                    throw new CertificateException(e);
                }
            default:
                try {
                    return ((X509TrustManagerExtensions) this.target).checkServerTrusted(x509CertificateArr, str, str2);
                } catch (RuntimeException e2) {
                    com.bumptech.glide.c_2.g("X509Util", "checkServerTrusted() unexpectedly threw: %s", e2);
                    throw new CertificateException(e2);
                }
        }
    }

    /**
     * Ignores factory and builds an object around the wrapped BridgeHelper in target: o1.f_2 with
     * 1 for kind 10, and p1.a_2 for any other kind.
     */
    @Override
    public final t_2 f(b0_2 factory) {
        switch (this.kind) {
            case 10:
                return new o1.f_2(1, (BridgeHelper) this.target);
            default:
                return new p1.a_2((BridgeHelper) this.target);
        }
    }

    /**
     * Maps the numeric state reported by the service to a {@link ConnectionState}
     * and stores it on the matching channel.
     */
    public final ConnectionState updateConnectionState(int channelId, int stateCode) {
        // Codes 1 to 4 map in order to CONNECTING, CONNECT_FAILED, CONNECT_CLOSED and CONNECTED.
        // Code 0 and any other value, such as 9, stay CONNECTION_UNKNOWN.
        ConnectionState state = ConnectionState.CONNECTION_UNKNOWN;
        if (stateCode != 0) {
            if (stateCode == 1) {
                state = ConnectionState.CONNECTING;
            } else if (stateCode == 2) {
                state = ConnectionState.CONNECT_FAILED;
            } else if (stateCode == 3) {
                state = ConnectionState.CONNECT_CLOSED;
            } else if (stateCode == 4) {
                state = ConnectionState.CONNECTED;
            }
        }
        if (Logger.debug()) {
            Logger.d("AbsWsClientService", "state = " + stateCode + " connectionState = " + state);
        }
        ((MainClientMsgListener) this.target).getClass();
        // The getClass call above only forces a NullPointerException when target is null. The
        // channel is looked up by id in the SDK's static registry; an unknown id skips the update
        // but still returns the state.
        WsChannelImpl channel = WsChannelSdk2.getChannel(channelId);
        if (channel != null) {
            channel.f = state;
            // A channel whose atomic flag g is set is unregistered once it reports CONNECT_CLOSED,
            // which is stateCode 3.
            if (state == ConnectionState.CONNECT_CLOSED && channel.g.get()) {
                WsChannelSdk2.unregister(channel.a.channelId);
            }
        }
        return state;
    }

    /**
     * Dispatches on the intent action. A single connection update notifies that channel's
     * listener, and a sync list updates the state of every listed channel. A progress string goes
     * to the global link-progress listener, and received payloads or send results are repacked as
     * Messages 40 and 41 for handleWsMessage. Any Throwable is printed and swallowed, and the
     * msg_count log still runs.
     */
    public final void handleWsIntent(Intent intent) {
        OnMessageReceiveListener onMessageReceiveListener;
        try {
            String action = intent.getAction();
            if ("com.bytedance.article.wschannel.receive.connection".equals(action)) {
                // The extras class loader must be set before getParcelableExtra so the SDK's
                // Parcelable class can be unmarshalled.
                intent.setExtrasClassLoader(com.bytedance.common.wschannel.model.b_2.class.getClassLoader());
                com.bytedance.common.wschannel.model.b_2 connection = (com.bytedance.common.wschannel.model.b_2) intent.getParcelableExtra("connection");
                try {
                    // connection is not null-checked; a missing extra ends up in the inner catch,
                    // which prints the error.
                    ConnectionState state = updateConnectionState(connection.d, connection.b);
                    MainClientMsgListener listener = (MainClientMsgListener) this.target;
                    ConnectEvent connectEvent = new ConnectEvent(state, ChannelType.of(connection.e), connection.d);
                    JSONObject connectionJson = connection.j();
                    listener.getClass();
                    WsChannelImpl channel = WsChannelSdk2.getChannel(connectEvent.mChannelId);
                    if (channel != null && (onMessageReceiveListener = channel.b) != null) {
                        onMessageReceiveListener.onReceiveConnectEvent(connectEvent, connectionJson);
                    }
                    int ordinal = state.ordinal();
                    // Ordinal 2 reports lp_status 1 and ordinal 4 reports 0. Any other ordinal
                    // gives 99, which skips the report, and failures while reporting are ignored.
                    int i = ordinal != 2 ? ordinal != 4 ? 99 : 0 : 1;
                    if (99 != i && WsConstants.getLinkProgressChangeListener() != null) {
                        try {
                            JSONObject jSONObject = new JSONObject();
                            jSONObject.put("lp_status", i);
                            WsConstants.getLinkProgressChangeListener().onLinkProgressChange("CMP_RECEIVE_CONNECTION", jSONObject);
                        } catch (Exception ignored) {
                        }
                    }
                } catch (Throwable th) {
                    th.printStackTrace();
                }
            } else if ("com.bytedance.article.wschannel.syncconnectstate".equals(action)) {
                Logger.d("AbsWsClientService", "sync socket state");
                intent.setExtrasClassLoader(com.bytedance.common.wschannel.model.b_2.class.getClassLoader());
                List parcelableArrayListExtra = intent.getParcelableArrayListExtra("connection");
                if (parcelableArrayListExtra != null) {
                    Iterator it = parcelableArrayListExtra.iterator();
                    while (it.hasNext()) {
                        com.bytedance.common.wschannel.model.b_2 item = (com.bytedance.common.wschannel.model.b_2) it.next();
                        if (item != null) {
                            updateConnectionState(item.d, item.b);
                        }
                    }
                }
            } else if ("com.bytedance.article.wschannel.receive.progress".equals(action)) {
                Logger.d("AbsWsClientService", "link process");
                String stringExtra = intent.getStringExtra("link_progress");
                try {
                    JSONObject jSONObject2 = new JSONObject(stringExtra);
                    // The link_progress key is removed and used as the event name, and the
                    // remaining JSON goes along as data. A missing key gives null and skips the
                    // call, while null or unparseable input is swallowed by the catch.
                    String progress = (String) jSONObject2.remove("link_progress");
                    if (!TextUtils.isEmpty(progress) && WsConstants.getLinkProgressChangeListener() != null) {
                        WsConstants.getLinkProgressChangeListener().onLinkProgressChange(progress, jSONObject2);
                    }
                } catch (Exception ignored) {
                }
            } else {
                // The two payload actions share the WsChannelMsg loader; any other action is
                // ignored.
                intent.setExtrasClassLoader(WsChannelMsg.class.getClassLoader());
                if ("com.bytedance.article.wschannel.receive.payload".equals(action)) {
                    WsChannelMsg wsChannelMsg = (WsChannelMsg) intent.getParcelableExtra("payload");
                    Message message = new Message();
                    message.what = 40;
                    message.getData().putParcelable("payload", wsChannelMsg);
                    // Delivery then follows handleWsMessage's path, including its checks for a
                    // missing channel or listener.
                    handleWsMessage(message);
                } else if ("com.bytedance.article.wschannel.send.payload".equals(action)) {
                    String stringExtra2 = intent.getStringExtra("payload_md5");
                    boolean booleanExtra = intent.getBooleanExtra("send_result", true);
                    Message message2 = new Message();
                    message2.what = 41;
                    message2.getData().putString("payload_md5", stringExtra2);
                    message2.getData().putBoolean("send_result", booleanExtra);
                    handleWsMessage(message2);
                }
            }
        } catch (Throwable th2) {
            th2.printStackTrace();
        }

        if (Logger.debug()) {
            Logger.d("AbsWsClientService", "count = " + intent.getIntExtra("msg_count", -1));
        }
    }

    /**
     * Message 40 carries a WsChannelMsg that is delivered to the listener of the channel with the
     * matching id. Message 41 carries a send result that is only logged. Other what values are
     * ignored, and any thrown error is only printed.
     */
    public final void handleWsMessage(Message message) {
        OnMessageReceiveListener onMessageReceiveListener;
        try {
            message.getData().setClassLoader(WsChannelMsg.class.getClassLoader());
            int i = message.what;
            if (i == 40) {
                Parcelable parcelable = message.getData().getParcelable("payload");
                if (parcelable instanceof WsChannelMsg) {
                    WsChannelMsg wsChannelMsg = (WsChannelMsg) parcelable;
                    if (Logger.debug()) {
                        StringBuilder sb = new StringBuilder();
                        sb.append("get wsChannelMsg = ");
                        sb.append(wsChannelMsg.toString());
                        Logger.d("AbsWsClientService", sb.toString());
                    }
                    ((MainClientMsgListener) this.target).getClass();
                    if (wsChannelMsg == null) {
                        return;
                    }
                    WsChannelImpl channel = WsChannelSdk2.getChannel(wsChannelMsg.getChannelId());
                    // Messages for unknown channels, or for channels without a listener, are
                    // dropped without notice.
                    if (channel == null || (onMessageReceiveListener = channel.b) == null) {
                        return;
                    }
                    onMessageReceiveListener.onReceiveMsg(wsChannelMsg);
                }
            } else if (i == 41) {
                String string = message.getData().getString("payload_md5");
                // The false default applies only when the key is missing; handleWsIntent always
                // sets it, and the intent extra itself defaults to true.
                boolean sendResult = message.getData().getBoolean("send_result", false);
                if (Logger.debug()) {
                    StringBuilder sb2 = new StringBuilder();
                    sb2.append("get payloadMd5 = ");
                    sb2.append(string);
                    sb2.append(" sendResult = ");
                    sb2.append(sendResult);
                    Logger.d("AbsWsClientService", sb2.toString());
                }
                ((MainClientMsgListener) this.target).getClass();
            }
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }

    /**
     * Decodes each argument in place, then calls the handler stored in target under objName. When
     * no handler exists it calls callback.c instead.
     */
    public void invokeJsMethod(String objName, String methodName, List list, a5.d_2 callback) {
        e5.a_2.i("openSDK_LOG.JsBridge", "getResult---objName = " + objName + " methodName = " + methodName);
        int size = list.size();
        for (int i = 0; i < size; i++) {
            try {
                // list must be mutable because set writes into it. From canHandleUrl it is a
                // subList view, so decoded values also land in the backing ArrayList. An illegal
                // escape such as a lone % throws IllegalArgumentException, which is not caught
                // here.
                list.set(i, URLDecoder.decode((String) list.get(i), "UTF-8"));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
        a5.e_2 handler = (a5.e_2) ((HashMap) this.target).get(objName);
        if (handler != null) {
            e5.a_2.c("openSDK_LOG.JsBridge", "call----");
            handler.a(methodName, list, callback);
        } else {
            e5.a_2.c("openSDK_LOG.JsBridge", "not call----objName NOT FIND");
            callback.c();
        }
    }

    /**
     * Returns false for null or non-jsbridge URLs and for URLs with too few segments. Otherwise it
     * routes the call and returns true, even when no handler exists.
     */
    public boolean canHandleUrl(WebView webView, String url) {
        e5.a_2.i("openSDK_LOG.JsBridge", "-->canHandleUrl---url = " + url);
        if (url == null || !Uri.parse(url).getScheme().equals("jsbridge")) {
            return false;
        }
        List<String> parts = Arrays.asList((url + "/#").split("/"));
        ArrayList arrayList = new ArrayList(parts);
        if (arrayList.size() < 6) {
            return false;
        }
        String objName = (String) arrayList.get(2);
        String methodName = (String) arrayList.get(3);
        // Arguments run from index 4 up to, but not including, the final # sentinel, which gives
        // [a] in the example above.
        List args = arrayList.subList(4, arrayList.size() - 1);
        a5.d_2 callback = new a5.d_2((com.tencent.open.c.b_2) webView, 4L);
        webView.getUrl();
        invokeJsMethod(objName, methodName, args, callback);
        return true;
    }

    /**
     * Passes the five values unchanged to the Cronet data storage singleton.
     */
    @Override
    public final void onStoreIdcChanged(
            String first,
            String second,
            String third,
            String fourth,
            String fifth) {
        CronetDataStorageAccess.inst().onStoreIdcChanged(first, second, third, fourth, fifth);
    }

    /**
     * Each kind runs one step for the network classes. Kinds 22 and 23 invoke the sink's d.c with
     * its e value, and kind 24 prepares the sink's output channel, then hands off to kind 23. Kind
     * 25 reads a chunk from a request's channel, and the default moves a listener's request state
     * from 1 to 4.
     */
    @Override
    public final void run() throws IOException {
        switch (this.kind) {
            case 22: {
                k0_2 sink = ((d0_2) this.target).c;
                sink.d.c(sink, sink.e);
                break;
            }
            case 23: {
                // The target is the kind-24 helper that created this one, so this reaches the same
                // sink.
                k0_2 sink = (k0_2) ((BridgeHelper) this.target).target;
                sink.d.c(sink, sink.e);
                break;
            }
            case 24: {
                k0_2 sink = (k0_2) this.target;
                // The connection is opened for output only on the first run; later runs reuse the
                // output stream and channel stored in k and j.
                if (sink.j == null) {
                    sink.l.getClass();
                    URLConnection connection = sink.h;
                    connection.setDoOutput(true);
                    connection.connect();
                    sink.k = connection.getOutputStream();
                    sink.j = Channels.newChannel(sink.k);
                }
                sink.a.set(0);
                // a is reset before v is called with a kind-23 helper wrapping this one, whose run
                // reaches this same sink.
                sink.v(new BridgeHelper(23, this));
                break;
            }
            case 25: {
                com.ttnet.org.chromium.net.impl.k_2 readTask = (com.ttnet.org.chromium.net.impl.k_2) this.target;
                ReadableByteChannel readChannel = ((m0_2) readTask.c).p;
                Object target = readTask.b;
                // A null channel counts as end of stream, so the end-of-data path still runs.
                int read = readChannel == null ? -1 : readChannel.read((ByteBuffer) target);
                m0_2 request = (m0_2) readTask.c;
                ByteBuffer byteBuffer = (ByteBuffer) target;
                j0_2 listener = request.d;
                // At end of stream the channel is closed and the state is moved from 5 to 7. Only
                // a successful swap schedules the g0_2 task on e and posts the i0 task to the
                // listener's b executor. A later read that finds the state already changed
                // schedules nothing.
                if (read == -1) {
                    Channel channel = request.p;
                    if (channel != null) {
                        channel.close();
                    }
                    // switch the state from 5 to 7 unless it has already moved elsewhere
                    AtomicReference state = request.i;
                    Integer expected = 5;
                    Integer updated = 7;
                    boolean changed;
                    while (true) {
                        if (state.compareAndSet(expected, updated)) {
                            changed = true;
                            break;
                        }
                        // The loop retries only while the state still equals 5; any other value
                        // means another path moved it, and the swap is abandoned.
                        if (state.get() != expected) {
                            changed = false;
                            break;
                        }
                    }
                    if (changed) {
                        request.e.execute(new g0_2(request, 0));
                        r_2 info = request.q;
                        listener.getClass();
                        listener.b.execute(new i0(listener, info, 1));
                    }
                } else {
                    // On a data read, the filled buffer goes to the listener through a, together
                    // with the request's q value.
                    r_2 info = request.q;
                    listener.getClass();
                    listener.a(new com.bytedance.common.wschannel.utils.b_2(listener, info, byteBuffer, 7));
                }
                break;
            }
            default: {
                j0_2 listener = (j0_2) this.target;
                // switch the state from 1 to 4 unless it has already moved elsewhere
                AtomicReference state = listener.d.i;
                Integer expected = 1;
                Integer updated = 4;
                boolean changed = true;
                // Uses the same swap pattern as case 25, from 1 to 4. Only a successful swap calls
                // a.d with the request, its q and an empty string.
                while (!state.compareAndSet(expected, updated)) {
                    if (state.get() != expected) {
                        changed = false;
                        break;
                    }
                }
                if (changed) {
                    m0_2 request = listener.d;
                    listener.a.d(request, request.q, "");
                }
                break;
            }
        }
    }

    /**
     * Forwards both strings unchanged to the app provider's monitor event call.
     */
    @Override
    public final void sendFeedbackLog(String str, String str2) {
        ((ICronetAppProvider) this.target).sendAppMonitorEvent(str, str2);
    }

    @Override
    public final String toString() {
        // Kinds 14 and 15 append their fragment target; other kinds use Object's default text.
        switch (this.kind) {
            case 14:
                return super.toString() + "{fragment=" + ((i_2) this.target) + "}";
            case 15:
                return super.toString() + "{fragment=" + ((SupportRequestManagerFragment) this.target) + "}";
            default:
                return super.toString();
        }
    }

    @Override
    public final boolean updateTncConfig(JSONObject data, String etag, String tncAttr, boolean needUpdateTnc) {
        // Fetches the TNC manager singleton; the getClass call forces a NullPointerException if it
        // is null.
        y2.c_2 tncManager = y2.c_2.g();
        tncManager.getClass();
        Logger.d("TNCManager", "data: " + data + " etag: " + etag + " tncAttr: " + tncAttr + " needUpdateTnc: " + needUpdateTnc);
        boolean result = false;
        boolean updated = false;
        // Data is applied only when the manager has a config m. The config's d field and the URL
        // dispatcher's TNC A/B test are cleared first, then b applies data tagged TTSERVER with
        // the etag and the current time.
        if (data != null) {
            y2.b_2 config = tncManager.m;
            if (config != null) {
                config.d = "";
                URLDispatcher.inst().setTncAbTest("");
                updated = tncManager.m.b(data, c$c.TTSERVER, etag, System.currentTimeMillis());
            }
            // Only an applied update marks the region config as received.
            if (updated) {
                StoreRegionManager.inst().setReceivedTNCRegionConfig();
            }
        }
        // Returns true only when a remote update is requested, that is, needUpdateTnc is set and
        // data was not applied. Null data with needUpdateTnc true returns true, while applied data
        // returns false.
        if (needUpdateTnc && !updated) {
            Logger.d("TNCManager", "doUpdateRemote tnc");
            c$c region = c$c.TTREGION;
            result = true;
            tncManager.b(region, true);
        }
        return result;
    }

    /**
     * Reads the [[key, value], ...] format written by toJsonString into kind 2's LinkedHashMap. On
     * a parse error the entries read so far are kept, and the error goes to g0.c_2.f.
     */
    public BridgeHelper(String str) {
        this.kind = 2;
        //noinspection Convert2Diamond
        this.target = new LinkedHashMap<String, String>();

        try {
            JSONArray jSONArray = new JSONArray(str);
            for (int i = 0; i < jSONArray.length(); i++) {
                JSONArray jSONArray2 = jSONArray.getJSONArray(i);
                ((LinkedHashMap) this.target).put(jSONArray2.getString(0), jSONArray2.getString(1));
            }
        } catch (Throwable th) {
            g0.c_2.f(th);
        }
    }

    /**
     * Kind 11, whose target is built around this instance; kind 13 stores one of these helpers.
     */
    public BridgeHelper() {
        this.kind = 11;
        this.target = new m1.f_2(this);
    }

    /**
     * Wraps any object under any kind; the caller must pass the target type that the kind's
     * methods cast to.
     */
    public BridgeHelper(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * Kind 28 wraps the manager so verifyCertificateChain can use the host-aware check.
     */
    public BridgeHelper(X509TrustManager x509TrustManager) {
        this.kind = 28;
        this.target = new X509TrustManagerExtensions(x509TrustManager);
    }
}
