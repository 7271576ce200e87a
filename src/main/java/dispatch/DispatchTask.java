/*
 * Runs one of many small, unrelated jobs on whatever thread executes it: run() switches on type
 * and casts payload and target to the classes that branch expects. The jobs cover cookie-miss
 * reporting, data upload, record sending, activity-launch fallback, WebSocket frame, pong and
 * service-message handling, network-state mapping, HTTP callback delivery, album selection, auth
 * dialogs, report queuing, config loading, serial-executor release and URL-request callbacks.
 * Types 26 to 28 and the default branch go through the private helper methods, and so do 22 and
 * 23. Every constructor fixes type, and each caller must pair it with a payload and target of the
 * matching runtime classes. A mismatch fails only inside run() with a ClassCastException.
 */
package dispatch;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.os.ConditionVariable;
import android.os.Message;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;

import anet.channel.appmonitor.AppMonitor;
import anet.channel.statist.CookieMonitorStat;
import anet.channel.util.ALog;
import anet.channel.util.HttpUrl;

import albumui.AlbumSpinner;
import api.BaseApi;
import atta.AttaReporter;
import auth.AuthContext;
import auth.AuthDialog;
import auth.SecureLibConfig;
import app.dispatch.TaskRunner;
import avatarcheck.ImageCheckCallback;
import biz.LaunchState;
import common.AppContextHolder;
import common.DialogLog;
import common.EventLogger;
import common.RecordPref;
import datareport.DataReporter;
import jump.JumpDialog;
import launch.ActivityLauncher;
import launch.ResultCallback;
import openconfig.OpenConfig;
import openconfig.SerialExecutor;
import openhttp.HttpReporter;
import openhttp.HttpResponse;
import openlog.OpenSdkLog;
import openui.UiError;
import openui.UiListener;
import ping.PingScheduler;
import settings.DynamicConfig;
import store.BaseCallback;
import store.OrderedStore;
import urlutil.UrlUtils;
import ws.ConnectCallback;
import ws.WsClientHolder;
import ws.WsConnection;
import wsnet.NetworkUtils;
import wsnet.WsSession;

import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;
import com.bytedance.common.utility.Logger;
import com.bytedance.common.wschannel.MainProcessMsg;
import com.bytedance.common.wschannel.MsgSendListener;
import com.bytedance.common.wschannel.WsChannelSdk2;
import com.bytedance.common.wschannel.WsChannelSettings;
import com.bytedance.common.wschannel.channel.IWsChannelClient;
import com.bytedance.common.wschannel.model.WsChannelMsg;
import com.bytedance.common.wschannel.server.h_2;
import com.bytedance.common.wschannel.server.j_2;
import com.bytedance.common.wschannel.server.k_2;
import com.bytedance.retrofit2.j1_2;
import com.bytedance.retrofit2.t_2;
import com.raldador.aifemhealth.matisse.internal.entity.Album;
import com.raldador.aifemhealth.matisse.ui.MatisseActivity;
import com.tencent.connect.avatar.ImageActivity;
import com.tencent.open.web.security.JniInterface;
import com.ttnet.org.chromium.net.impl.CronetBidirectionalStream;
import com.ttnet.org.chromium.net.impl.CronetUrlRequest;
import com.ttnet.org.chromium.net.impl.CronetUrlRequestContext;
import com.ttnet.org.chromium.net.impl.p0_2;
import com.ttnet.org.chromium.net.impl.v_2;
import com.ttnet.org.chromium.net.j0_2;
import com.umeng.analytics.pro.a0_2;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.net.HttpCookie;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.ByteString;

import org.json.JSONObject;

/**
 * Runnable that performs one of several small tasks, selected by {@code type}.
 */
public final class DispatchTask implements Runnable {
    /**
     * Selects the branch in run(). Values 0 to 28 have their own cases, and any other value goes
     * to notifyRequestFinished, including the 29 set by the listener constructor.
     */
    public int type;
    /**
     * Per-task argument, cast in run() to whatever the branch needs. It is not final because
     * dispatchReadCompleted clears it after reading, and the request constructor leaves it null.
     */
    public Object payload;
    /**
     * The object the task acts on, cast per branch just like payload.
     */
    public final Object target;

    /**
     * Stores the three fields as given, with no check that type matches the classes of the two
     * objects.
     */
    public DispatchTask(int type, Object payload, Object target) {
        this.type = type;
        this.payload = payload;
        this.target = target;
    }

    /**
     * Fetches the policy config with payload as the query map, parses the response body and
     * applies it to the OpenConfig held in target. Any exception is logged instead of thrown, so
     * updateState is reset to 0 whether the fetch succeeds or fails.
     */
    private void loadConfig() {
        Object config = this.target;
        try {
            // A payload that is not a Map throws here, and the catch below logs it like any other
            // fetch failure.
            HttpResponse response = HttpReporter.getInstance().get("https://cgi.connect.qq.com/qqconnectopen/openapi/policy_conf", (Map) this.payload);
            String body = response.body();
            OpenSdkLog.debug("openSDK_LOG.OpenConfig", "update: get config statusCode " + response.statusCode());
            JSONObject json = AppContextHolder.parseJson(body);
            OpenConfig.apply((OpenConfig) config, json);
        } catch (Exception error) {
            OpenSdkLog.error("openSDK_LOG.OpenConfig", "get config error ", error);
        }
        ((OpenConfig) config).updateState = 0;
    }

    /**
     * The finally block makes the SerialExecutor's scheduleNext run even when the wrapped Runnable
     * throws, so the queue keeps advancing past a failing job. The exception still propagates to
     * the caller afterwards.
     */
    private void runThenRelease() {
        try {
            ((Runnable) this.payload).run();
        } finally {
            ((SerialExecutor) this.target).scheduleNext();
        }
    }

    /**
     * Hands payload to request.m.f together with request.A, then calls CronetUrlRequest.E. An
     * exception from either call is logged and not rethrown.
     */
    private void dispatchFailed() {
        CronetUrlRequest request = (CronetUrlRequest) this.target;
        try {
            request.m.f(request, request.A, (com.ttnet.org.chromium.net.e_2) this.payload);
            CronetUrlRequest.E(request);
        } catch (Exception error) {
            Object[] args = {error};
            HashSet contexts = CronetUrlRequestContext.F;
            com.bumptech.glide.c_2.g("CronetUrlRequestContext", "Exception in onFailed method", args);
        }
    }

    /**
     * Calls request.F() first, then checks request.I() while holding the lock on request.i and
     * returns without any callback if it is true. Otherwise h is set to true before the lock is
     * released. The callback runs outside the lock, and any exception it throws goes to
     * CronetUrlRequest.B.
     */
    private void dispatchRedirect() {
        CronetUrlRequest request = (CronetUrlRequest) this.target;
        request.F();
        synchronized (request.i) {
            if (request.I()) {
                return;
            }

            request.h = true;
        }

        try {
            request.m.d(request, request.A, (String) this.payload);
        } catch (Exception error) {
            CronetUrlRequest.B(request, error);
        }
    }

    /**
     * Follows the same lock-check-then-callback order as dispatchRedirect, but passes the
     * ByteBuffer taken from payload.
     */
    private void dispatchReadCompleted() {
        CronetUrlRequest request = (CronetUrlRequest) this.target;
        request.F();
        ByteBuffer buffer = (ByteBuffer) this.payload;
        // Clears the field before the callback runs, so this task no longer references the buffer.
        // Running the task a second time would pass null.
        this.payload = null;

        try {
            synchronized (request.i) {
                if (request.I()) {
                    return;
                }

                request.h = true;
            }

            request.m.h(request, request.A, buffer);
        } catch (Exception error) {
            CronetUrlRequest.B(request, error);
        }
    }

    /**
     * Reached from the default branch. The payload must be a v_2 listener and the target a j0_2,
     * as the two-argument listener constructor sets them.
     */
    private void notifyRequestFinished() {
        ((v_2) this.payload).onRequestFinished((j0_2) this.target);
    }

    @Override
    public void run() {
        switch (this.type) {
            // Reports a cookie miss only if a watched cookie is set, its name is non-empty, its
            // domain matches the host of the URL in payload, and the non-empty cookie header in
            // target lacks "name=". For example, with watched name "sid" and header "a=1; b=2",
            // the header has no "sid=", so a stat with missType 1 is committed.
            case 0: {
                Object cookies = this.target;
                if (PrivacyClickListener.watchedCookie != null) {
                    // Any exception, for example from parsing the URL, is logged and not rethrown.
                    try {
                        String url = (String) this.payload;
                        if (!TextUtils.isEmpty((String) PrivacyClickListener.watchedCookie.name) && HttpCookie.domainMatches((String) PrivacyClickListener.watchedCookie.domain, HttpUrl.parse(url).host()) && !TextUtils.isEmpty((String) cookies) && !((String) cookies).contains((String) PrivacyClickListener.watchedCookie.name + "=")) {
                            CookieMonitorStat cookieMonitorStat = new CookieMonitorStat(url);
                            cookieMonitorStat.cookieName = (String) PrivacyClickListener.watchedCookie.name;
                            cookieMonitorStat.cookieText = (String) PrivacyClickListener.watchedCookie.text;
                            cookieMonitorStat.setCookie = (String) PrivacyClickListener.watchedCookie.setCookie;
                            cookieMonitorStat.missType = 1;
                            AppMonitor.getInstance().commitStat(cookieMonitorStat);
                        }
                    } catch (Exception error) {
                        ALog.e("anet.CookieManager", "cookieMonitorReport error.", (String) null, error, new Object[0]);
                    }
                }

                return;
            }
            // Stores the upload result in the static DataReporter.lastResult.
            case 1: {
                try {
                    DataReporter.lastResult = ((DataReporter) this.target).rpcService.reportData((DataReportRequest) this.payload);
                } catch (Throwable error) {
                    DataReportResult result = new DataReportResult();
                    DataReporter.lastResult = result;
                    result.success = false;
                    StringWriter writer = new StringWriter();
                    error.printStackTrace(new PrintWriter(writer));
                    result.resultCode = "static data rpc upload error, " + writer.toString();
                    StringWriter traceWriter = new StringWriter();
                    error.printStackTrace(new PrintWriter(traceWriter));
                    traceWriter.toString();
                }
                return;
            }
            // Target is the Context and payload an optional record. A non-empty payload is
            // submitted first, and if that fails nothing more is sent. An empty or null payload
            // skips straight to the stored records.
            case 2: {
                Context context = (Context) this.target;
                if (!TextUtils.isEmpty((String) this.payload) && !AppContextHolder.submitRecord(context, (String) this.payload)) {
                    return;
                }

                // Sends up to four stored records, stopping at the first empty or failed one.
                for (int i = 0; i < 4; ++i) {
                    String string;
                    // Reads the first entry of the insertion-ordered store under the RecordPref
                    // class lock without removing it. A null context, an empty store or an error
                    // while reading leaves string null, and that ends the loop at the check below.
                    synchronized (RecordPref.class) {
                        DialogLog.debug("RecordPref", "stat peek");
                        string = null;
                        if (context != null) {
                            OrderedStore store = RecordPref.load(context);
                            if (!((LinkedHashMap) store.entries).isEmpty()) {
                                try {
                                    string = (String) ((Map.Entry) ((LinkedHashMap) store.entries).entrySet().iterator().next()).getValue();
                                } catch (Throwable error) {
                                    DialogLog.error(error);
                                    string = null;
                                }
                            }
                        }
                    }

                    if (TextUtils.isEmpty(string) || !AppContextHolder.submitRecord(context, string)) {
                        return;
                    }
                }

                return;
            }
            // Acts only when a launch state exists and its activity was not created. It logs the
            // error event, and if the dynamic config enables fallback it marks fallbackUsed and
            // passes the string from com.bumptech.glide.e_2.a() to the callback in payload.
            case 3: {
                ActivityLauncher launcher = (ActivityLauncher) this.target;
                LaunchState launchState = launcher.launchState;
                if (launchState != null && !launchState.activityCreated) {
                    EventLogger.logEvent(launchState, "biz", "ErrActNotCreated", "");
                    if (DynamicConfig.getInstance().fallbackEnabled) {
                        launcher.launchState.fallbackUsed = true;
                        String result = com.bumptech.glide.e_2.a();
                        ((ResultCallback) (BaseCallback) this.payload).onResult(result);
                    }
                }

                return;
            }
            // Opening the ConditionVariable in finally releases any thread blocked on it even if
            // the Runnable throws. The exception still propagates.
            case 4: {
                try {
                    ((Runnable) this.payload).run();
                } finally {
                    ((ConditionVariable) this.target).open();
                }
                return;
            }
            // Re-enables the View passed as payload.
            case 5:
                ((View) this.payload).setEnabled(true);
                return;
            // Priority 10 is Android's background thread priority. Unlike case 14, an exception
            // from the Runnable is not caught here.
            case 6:
                android.os.Process.setThreadPriority(10);
                ((Runnable) this.payload).run();
                return;
            // For a binary frame, WsConnection.handleFrame gets the bytes first, and its Throwable
            // is printed and swallowed so forwarding still happens. The same bytes then go to the
            // channel client, provided both the holder and its client are non-null.
            case 7: {
                ConnectCallback connectCallback = (ConnectCallback) this.target;
                Logger.d("WsChannelSdk_ok", "----------onMessage--------");

                try {
                    WsConnection.handleFrame(connectCallback.client, ((ByteString) this.payload).toByteArray());
                } catch (Throwable error) {
                    error.printStackTrace();
                }

                WsClientHolder clientHolder = connectCallback.client.clientHolder;
                if (clientHolder != null) {
                    ByteString byteString = (ByteString) this.payload;
                    Logger.d("WsChannelSdk_ok", "onMessage() : " + byteString.toString());
                    IWsChannelClient channelClient = clientHolder.client;
                    if (channelClient != null) {
                        channelClient.onMessage(byteString.toByteArray());
                    }
                }

                return;
            }
            // For a text frame there is no handleFrame step. The text is encoded as UTF-8 and
            // forwarded under the same two null checks as binary frames.
            case 8: {
                Logger.d("WsChannelSdk_ok", "----------onMessage--------");
                ConnectCallback connectCallback = (ConnectCallback) this.target;
                WsClientHolder clientHolder = connectCallback.client.clientHolder;
                if (clientHolder != null) {
                    String text = (String) this.payload;
                    a0_2.x("onMessage():", text, "WsChannelSdk_ok");
                    IWsChannelClient channelClient = clientHolder.client;
                    if (channelClient != null) {
                        try {
                            channelClient.onMessage(text.getBytes("UTF-8"));
                        } catch (UnsupportedEncodingException error) {
                            error.printStackTrace();
                        }
                    }
                }

                return;
            }
            // A pong counts only if its session is the client's current session, so pongs from a
            // stale session are ignored.
            case 9: {
                WsSession session = (WsSession) this.payload;
                ConnectCallback connectCallback = (ConnectCallback) this.target;
                if (session == connectCallback.client.session) {
                    // While heartbeat flag b is set, the pong clears that flag and removes
                    // callback f from handler e. Otherwise it clears waitingPong and removes the
                    // pending timeout task, which stops the pong timeout from firing.
                    if (connectCallback.client.heartbeat.b.get()) {
                        com.bytedance.common.wschannel.heartbeat.a_2 heartbeatManager = connectCallback.client.heartbeat;
                        Logger.d("WsChannelSdk_ok", "After compensating for ping, received pong");
                        heartbeatManager.b.set(false);
                        heartbeatManager.e.removeCallbacks(heartbeatManager.f);
                    } else {
                        PingScheduler pingScheduler = connectCallback.client.pingScheduler;
                        Logger.d("WsChannelSdk_ok", "receive pong");
                        pingScheduler.waitingPong.set(false);
                        pingScheduler.handler.removeCallbacks(pingScheduler.timeoutTask);
                    }
                }

                return;
            }
            case 10: {
                ((retrofit2.d_2) this.payload).getClass();
                com.bytedance.common.wschannel.server.b_2 wschannelService = (com.bytedance.common.wschannel.server.b_2) this.target;
                wschannelService.d.getClass();

                Map apps = Collections.emptyMap();
                wschannelService.h.getClass();

                for (com.bytedance.common.wschannel.app.a_2 app : (Collection<com.bytedance.common.wschannel.app.a_2>) apps.values()) {
                    if (app != null) {
                        wschannelService.d(app);
                        wschannelService.c(98);
                    }
                }

                return;
            }
            // Target is the service and payload a Message whose what picks the action. The whole
            // inner switch sits inside a try that prints and swallows any Throwable, so one bad
            // message does not escape run().
            case 11: {
                if (((Message) this.payload).what != 1) {
                    ((com.bytedance.common.wschannel.server.b_2) this.target).h.getClass();
                }

                com.bytedance.common.wschannel.server.b_2 wschannelService = (com.bytedance.common.wschannel.server.b_2) this.target;
                Message message = (Message) this.payload;

                try {
                    Parcelable parcelable;
                    IWsChannelClient client;
                    switch (message.what) {
                        case 0:
                            // The class loader is set before getParcelable so the bundle can
                            // unmarshal the app's own Parcelable classes. A Parcelable of an
                            // unexpected class is ignored.
                            message.getData().setClassLoader(com.bytedance.common.wschannel.model.c_2.class.getClassLoader());
                            parcelable = message.getData().getParcelable("ws_app");
                            if (parcelable instanceof com.bytedance.common.wschannel.app.a_2) {
                                wschannelService.d((com.bytedance.common.wschannel.app.a_2) parcelable);
                                wschannelService.c(99);
                            }
                            break;
                        // Stops a channel by id. The id is removed from maps f.d and f.c, and the
                        // client is taken out of f.b while holding lock c. A client found there is
                        // destroyed, and then message 8 carrying that client, or null if none was
                        // found, is posted 1000 ms later.
                        case 1:
                            message.getData().setClassLoader(com.bytedance.common.wschannel.model.c_2.class.getClassLoader());
                            parcelable = message.getData().getParcelable("ws_app");
                            if (parcelable instanceof com.bytedance.common.wschannel.model.a_2) {
                                int channelId = ((com.bytedance.common.wschannel.model.a_2) parcelable).a;
                                ((Map) wschannelService.f.d).remove(channelId);
                                retrofit2.d_2 connectionHelper = wschannelService.d;
                                Object connections = wschannelService.f.d;
                                connectionHelper.getClass();
                                client = null;
                                synchronized (wschannelService.c) {
                                    client = (IWsChannelClient) ((Map) wschannelService.f.b).remove(channelId);
                                }

                                if (client != null) {
                                    if (Logger.debug()) {
                                        Logger.d("WsChannelService", "stopConnection,channelId = " + channelId);
                                    }

                                    client.destroy();
                                }

                                ((Map) wschannelService.f.c).remove(channelId);
                                Message stopMessage = wschannelService.a.obtainMessage(8, client);
                                wschannelService.a.sendMessageDelayed(stopMessage, 1000L);
                            }
                            break;
                        // arg1 is the app state, and i becomes true only for state 1. If app-state
                        // reporting is enabled, the state bytes are built once and sent to each
                        // client, with per-client exceptions caught so one failure does not skip
                        // the rest. After that, every non-null client gets onAppStateChanged.
                        case 2: {
                            int appState = message.arg1;
                            if (Logger.debug()) {
                                Logger.d("WsChannelService", "appState = " + appState);
                            }

                            wschannelService.i = appState == 1;
                            wschannelService.e.getClass();
                            wschannelService.h.getClass();

                            Collection clients = ((Map) wschannelService.f.b).values();
                            if (WsChannelSettings.inst(wschannelService.b).isReportAppStateEnable()) {
                                byte[] stateBytes = wschannelService.b();
                                for (IWsChannelClient stateClient : (Collection<IWsChannelClient>) clients) {
                                    try {
                                        stateClient.sendMessage(stateBytes);
                                    } catch (Exception error) {
                                        error.printStackTrace();
                                    }
                                }
                            }

                            for (IWsChannelClient stateClient : (Collection<IWsChannelClient>) ((Map) wschannelService.f.b).values()) {
                                if (stateClient != null) {
                                    stateClient.onAppStateChanged(appState);
                                }
                            }
                            break;
                        }
                        // arg1 carries the network state, which is passed to every non-null client
                        // through onNetworkStateChanged.
                        case 3: {
                            int networkState = message.arg1;
                            if (Logger.debug()) {
                                Logger.d("WsChannelService", "networkState = " + networkState);
                            }

                            wschannelService.e.getClass();
                            wschannelService.h.getClass();

                            for (IWsChannelClient networkClient : (Collection<IWsChannelClient>) ((Map) wschannelService.f.b).values()) {
                                if (networkClient != null) {
                                    networkClient.onNetworkStateChanged(networkState);
                                }
                            }
                            break;
                        }
                        // An app Parcelable under "ws_app" is passed to wschannelService.a. Any
                        // other class is ignored.
                        case 4:
                            message.getData().setClassLoader(com.bytedance.common.wschannel.model.c_2.class.getClassLoader());
                            parcelable = message.getData().getParcelable("ws_app");
                            if (parcelable instanceof com.bytedance.common.wschannel.app.a_2) {
                                wschannelService.a((com.bytedance.common.wschannel.app.a_2) parcelable);
                            }
                            break;
                        // what 5 is a first send and 10 is its single retry.
                        case 5:
                        case 10:
                            boolean checkRetry = message.what == 10;
                            message.getData().setClassLoader(WsChannelMsg.class.getClassLoader());
                            parcelable = message.getData().getParcelable("payload");
                            if (parcelable instanceof WsChannelMsg) {
                                WsChannelMsg msg = (WsChannelMsg) parcelable;
                                // A missing seqId of 0 or below is filled from counter g. The
                                // retry message is copied from this one with Message.obtain, so on
                                // retry the id is already positive and is not renumbered.
                                if (msg.getSeqId() <= 0L) {
                                    msg.setSeqId(wschannelService.g.incrementAndGet());
                                }

                                int channelId = msg.getChannelId();
                                client = (IWsChannelClient) ((Map) wschannelService.f.b).get(channelId);
                                if (checkRetry) {
                                    Logger.d("WsChannelService", "retry send msg");
                                }

                                boolean sendSuccess = false;
                                boolean retryScheduled = false;
                                // With no client for the channel nothing is sent, sendSuccess
                                // stays false and no retry is queued. Only a failed first attempt
                                // with a positive retry delay is re-posted as what 10. For
                                // example, with a delay of 3000, a failed first send is retried
                                // 3000 ms later, and a failed retry is then reported as false.
                                if (client != null) {
                                    sendSuccess = client.sendMessage(com.bytedance.common.wschannel.converter.a_2.b(msg));
                                    long retryInterval = WsChannelSettings.inst(wschannelService.b).getRetryDelay();
                                    if (!sendSuccess && !checkRetry && retryInterval > 0L) {
                                        Message retryMsg = Message.obtain(message);
                                        retryMsg.what = 10;
                                        wschannelService.a.sendMessageDelayed(retryMsg, retryInterval);
                                        retryScheduled = true;
                                    }
                                }

                                // The send result is reported unless a retry was scheduled.
                                if (!retryScheduled) {
                                    wschannelService.e.c.getClass();
                                    // The sender hears the result only when the channel is
                                    // registered with WsChannelSdk2 and the message is a
                                    // MainProcessMsg that carries a listener.
                                    if (WsChannelSdk2.getChannel(msg.getChannelId()) != null && msg instanceof MainProcessMsg) {
                                        MainProcessMsg mainProcessMsg = (MainProcessMsg) msg;
                                        MsgSendListener sendListener = mainProcessMsg.b;
                                        if (sendListener != null) {
                                            sendListener.onSendResult(mainProcessMsg.a, sendSuccess);
                                        }
                                    }
                                }

                                if (Logger.debug()) {
                                    Logger.d("WsChannelService", "send payload success = " + sendSuccess);
                                }
                            }
                            break;
                        // Builds an intent with the sync-connect-state action, carrying the values
                        // of connEvent.b.c as a parcelable list under "connection", and hands it
                        // to connEvent.d.h.
                        case 9:
                            h_2 connEvent = wschannelService.e;
                            connEvent.getClass();
                            Intent intent = new Intent();
                            intent.setAction("com.bytedance.article.wschannel.syncconnectstate");
                            Collection conns = ((Map) connEvent.b.c).values();
                            intent.putParcelableArrayListExtra("connection", new ArrayList(conns));
                            connEvent.d.h(intent);
                    }
                } catch (Throwable error) {
                    error.printStackTrace();
                }

                return;
            }
            // Sends the service's b() bytes to the client in payload. Unlike the what 2 broadcast,
            // a thrown exception is not caught here.
            case 12:
                ((IWsChannelClient) this.payload).sendMessage(((com.bytedance.common.wschannel.server.b_2) this.target).b());
                return;
            // Refreshes the static enabled flag k_2.d from settings. A Throwable while reading
            // leaves the previous value in place.
            case 13: {
                k_2 receiver = (k_2) this.target;
                Context context = (Context) this.payload;
                receiver.getClass();

                try {
                    boolean enabled = WsChannelSettings.inst(context).isEnable();
                    if (enabled != k_2.d) {
                        k_2.d = enabled;
                    }
                } catch (Throwable ignored) {
                }

                if (k_2.d) {
                    try {
                        if (Logger.debug()) {
                            Logger.d("WsChannelReceiver", "ConnectivityReceiver");
                        }

                        // Maps connectivity to a state code. Unavailable gives 2, Wi-Fi gives 3,
                        // any other type except NONE gives 4, and available with type NONE gives
                        // 1. For example, an available mobile network yields 4.
                        int networkState = 2;
                        boolean available = NetworkUtils.isAvailable((Context) this.payload);
                        j_2 networkType = NetworkUtils.getNetworkType((Context) this.payload);
                        if (available) {
                            if (j_2.WIFI == networkType) {
                                networkState = 3;
                            } else if (j_2.NONE != networkType) {
                                networkState = 4;
                            } else {
                                networkState = 1;
                            }
                        }

                        // Uses what 3, the code that case 11 treats as a network-state change,
                        // with the mapped state in arg1. Exceptions are dropped silently.
                        Message message = Message.obtain();
                        message.what = 3;
                        message.arg1 = networkState;
                        receiver.a.handleMsg(message);
                        return;
                    } catch (Exception ignored) {
                        return;
                    }
                }

                return;
            }
            // Like case 6, this lowers the thread to background priority, but any Throwable from
            // the Runnable is logged with the target's a field instead of propagated.
            case 14: {
                android.os.Process.setThreadPriority(10);

                try {
                    ((Runnable) this.payload).run();
                } catch (Throwable error) {
                    int threadCount = com.bytedance.common.wschannel.utils.d_2.b;
                    Logger.e("d", "WsThreadFactory error when running in thread " + ((com.bytedance.common.wschannel.utils.d_2) this.target).a, error);
                }

                return;
            }
            // Cancellation is checked at delivery time, so a call canceled after its response
            // arrived receives onFailure with an IOException("Canceled") in place of onResponse.
            case 15: {
                t_2 callbackHolder = (t_2) this.target;
                if (callbackHolder.b.b.isCanceled()) {
                    callbackHolder.a.onFailure(callbackHolder.b, new IOException("Canceled"));
                } else {
                    callbackHolder.a.onResponse(callbackHolder.b, (j1_2) this.payload);
                }

                return;
            }
            // Delivers the Throwable in payload straight to onFailure, without checking
            // cancellation.
            case 16: {
                t_2 callbackHolder = (t_2) this.target;
                callbackHolder.a.onFailure(callbackHolder.b, (Throwable) this.payload);
                return;
            }
            // Moves the album cursor to the saved position a.d and selects the same position in
            // the spinner's drop-down and adapter. It then builds the album from the row at that
            // position.
            case 17: {
                ((Cursor) this.payload).moveToPosition(((MatisseActivity) this.target).a.d);
                MatisseActivity matisseActivity = (MatisseActivity) this.target;
                AlbumSpinner adapter = matisseActivity.e;
                int selectedItemPosition = ((MatisseActivity) this.target).a.d;
                adapter.dropDown.setSelection(selectedItemPosition);
                adapter.select(matisseActivity, selectedItemPosition);
                Album album = Album.k((Cursor) this.payload);
                // When album.j() is true and the spec's countsExtra flag is set, the album's d
                // count is raised by one before it is passed to g.
                if (album.j() && DialogLog.spec.countsExtra) {
                    album.d += 1L;
                }

                matisseActivity.g(album);
                return;
            }
            // When JniInterface.a is true, an AuthDialog is built from the runner's URL, listener
            // and the API session. Otherwise a warning is logged and a JumpDialog is opened on a
            // jump URL with the encoded composeParams() appended.
            case 18: {
                if (JniInterface.a) {
                    Activity activity = (Activity) this.payload;
                    TaskRunner runner = (TaskRunner) this.target;
                    String url = (String) runner.payload;
                    UiListener listener = (UiListener) runner.extra;
                    BaseApi api = (SecureLibConfig) runner.owner;
                    String label = SecureLibConfig.label;
                    AuthContext authContext = api.session;
                    Dialog dialog = new AuthDialog(activity, url, listener, authContext);
                    // Showing a dialog on a finishing Activity can fail with a bad window token,
                    // so the dialog is shown only while the activity is still running.
                    if (!((Activity) this.payload).isFinishing()) {
                        dialog.show();
                    }
                } else {
                    OpenSdkLog.warn("openSDK_LOG.AuthAgent", "OpenUi, secure so load failed, goto download QQ.");
                    Object jumpState = JumpDialog.state;
                    Activity activity = (Activity) this.payload;
                    TaskRunner runner = (TaskRunner) this.target;
                    BaseApi api = (SecureLibConfig) runner.owner;
                    String label = SecureLibConfig.label;
                    Bundle params = api.composeParams();
                    String url = "https://openmobile.qq.com/oauth2.0/m_jump_by_version?";
                    if (!TextUtils.isEmpty("")) {
                        params.putString("need_version", "");
                    }

                    // UrlUtils.encodeParams output is appended directly after the trailing "?" of
                    // the base URL.
                    url = url + UrlUtils.encodeParams(params);
                    UiListener listener = (UiListener) runner.extra;
                    AuthContext authContext = ((SecureLibConfig) runner.owner).session;
                    Dialog dialog = new JumpDialog(activity, url, listener, authContext);
                    if (!((Activity) this.payload).isFinishing()) {
                        dialog.show();
                    }
                }

                return;
            }
            // A timeout acts only if its URL still equals the dialog's retryUrl, so timeouts from
            // earlier loads are ignored. On a match the listener gets error 9002 and the dialog is
            // dismissed.
            case 19: {
                String timeoutUrl = (String) this.payload;
                AuthDialog dialog = (AuthDialog) this.target;
                OpenSdkLog.info("openSDK_LOG.AuthDialog", "-->timeoutUrl: " + timeoutUrl + " | mRetryUrl: " + dialog.retryUrl);
                if (((String) this.payload).equals(dialog.retryUrl)) {
                    dialog.listener.onError(new UiError(9002, "请求页面超时，请稍后重试！", dialog.retryUrl));
                    dialog.dismiss();
                }

                return;
            }
            case 20: {
                ImageActivity imageAct = ((ImageCheckCallback) this.target).activity;
                String checkMsg = (String) this.payload;
                int activityState = ImageActivity.v;
                imageAct.getClass();
                // "&amp;" is unescaped last so that double-escaped text decodes one level only.
                // For example, "&amp;lt;" becomes "&lt;", not "<".
                String tmp = checkMsg.replaceAll("&gt;", ">").replaceAll("&lt;", "<").replaceAll("&quot;", "\"").replaceAll("&#39;", "'").replaceAll("&amp;", "&");
                // An empty decoded message leaves the text view unchanged. Visibility 0 is
                // View.VISIBLE.
                if (!"".equals(tmp)) {
                    imageAct.h.setText(tmp);
                    imageAct.h.setVisibility(0);
                }

                return;
            }
            // The item is queued before the network check, so it stays pending while offline. A
            // flush is attempted only when connected, and its exceptions are logged.
            case 21: {
                AttaReporter reporter = (AttaReporter) this.target;
                reporter.pendingItems.add((com.tencent.open.b.c_2) this.payload);
                Context appContext = AppContextHolder.appContext;

                if (!AppContextHolder.isNetworkConnected(appContext)) {
                    OpenSdkLog.debug("AttaReporter", "attaReport net disconnect, " + (com.tencent.open.b.c_2) this.payload);
                    return;
                }

                try {
                    AttaReporter.flush(reporter);
                } catch (Exception error) {
                    OpenSdkLog.error("AttaReporter", "Exception", error);
                }

                return;
            }
            case 22:
                loadConfig();
                return;
            case 23:
                runThenRelease();
                return;
            case 24:
                ((CronetBidirectionalStream) this.target).getClass();
                throw null;
            case 25:
                ((CronetBidirectionalStream) this.target).getClass();
                throw null;
            case 26:
                dispatchFailed();
                return;
            case 27:
                dispatchRedirect();
                return;
            case 28:
                dispatchReadCompleted();
                return;
            // Covers type 29 and any unlisted value.
            default:
                notifyRequestFinished();
                return;
        }
    }

    /**
     * Sets type 28 and leaves payload null. dispatchReadCompleted passes whatever payload holds
     * when run() starts.
     */
    public DispatchTask(CronetUrlRequest request) {
        this.type = 28;
        this.target = request;
    }

    // The int argument is not used.
    public DispatchTask(CronetUrlRequest request, int task) {
        this(request);
    }

    /**
     * Type 29 has no case of its own, so run() takes the default branch to notifyRequestFinished.
     */
    public DispatchTask(v_2 listener, p0_2 requestInfo) {
        this.type = 29;
        this.payload = listener;
        this.target = requestInfo;
    }

    /**
     * The argument order differs from the first constructor: target comes first and type last, so
     * swapping the two Objects compiles but casts the wrong object in run().
     */
    public DispatchTask(Object target, Object payload, int task) {
        this.type = task;
        this.target = target;
        this.payload = payload;
    }

}
