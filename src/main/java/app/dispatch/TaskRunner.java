/*
 * Runs one of eight unrelated jobs, chosen by the type code given at construction, with owner,
 * payload and extra as that job's arguments. Type 0 finishes a network request: it stamps timing
 * on the request's statistic, calls the result callback, then commits and reports the statistic.
 * Type 1 starts an activity, type 2 shows a certificate warning dialog, and type 3 handles a
 * websocket open. Type 4 extracts and loads a native library from assets, type 5 sends an HTTP
 * report with retries, and type 6 forwards to another object. Any other type runs a wrapped
 * Runnable unless it runs on a stored thread.
 */
package app.dispatch;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import anet.channel.GlobalAppRuntimeInfo;
import anet.channel.appmonitor.AppMonitor;
import anet.channel.detect.n_2;
import anet.channel.statist.RequestMonitor;
import anet.channel.statist.RequestStatistic;
import anet.channel.status.NetworkStatusHelper;
import anet.channel.util.ALog;

import anetwork.channel.aidl.DefaultFinishEvent;

import callback.ResultCallback;

import com.bytedance.common.utility.Logger;
import com.bytedance.common.wschannel.channel.IWsChannelClient;
import com.tencent.open.web.security.JniInterface;
import com.ttnet.org.chromium.net.impl.j0_2;
import com.ttnet.org.chromium.net.l_2;

import dispatch.DispatchTask;

import http.HttpReporter;
import status.ConnectState;
import log.OpenSdkLog;
import monitor.MonitorConfig;
import util.ConfigManager;
import util.FileUtils;
import common.AppContextHolder;
import common.BizLog;
import common.DialogLog;
import backoff.ConnectionStateData;
import session.WsSession;
import stats.StatReporter;
import ping.PingConfig;
import ping.PingScheduler;
import reconnect.ConnectionStateHolder;
import secure.SecureLibConfig;
import launch.ActivityLauncher;
import launch.LaunchRequest;
import ws.ConnectCallback;
import ws.WsClientHolder;
import ws.WsConnection;
import ui.DialogClickListener;
import ui.DialogKeyListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.ref.Reference;
import java.net.SocketTimeoutException;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.Response;

import org.json.JSONObject;

public final class TaskRunner implements Runnable {
    /**
     * Selects the branch of run(); both Runnable-and-Thread constructors set it to 7, which lands
     * in the default branch.
     */
    public int type;
    /**
     * Object the job acts on, cast per branch: request context for 0, launcher for 1, connect
     * callback for 3, library config for 4, the j0_2 for 6; the default branch may replace it.
     */
    public Object owner;
    /**
     * Main argument, fixed at construction: the finish event, intent, activity, session, report
     * URL, launch request or wrapped Runnable, depending on type.
     */
    public final Object payload;
    /**
     * Secondary argument: the result callback, an object to notify, the handshake Response, the
     * report parameter map, or the thread to compare against.
     */
    public Object extra;

    @Override
    public final void run() {
        String ip2;
        switch (type) {
            case 0:
                DefaultFinishEvent event = (DefaultFinishEvent) payload;
                // A null event passes this check but fails at the cast-and-dereference below, and
                // the Throwable catch swallows that.
                if (event != null) {
                    event.a = null;
                }
                // Any Throwable in this block, including one thrown by the callback, is swallowed,
                // so the steps after it, such as committing the statistic, are silently skipped.
                try {
                    // One timestamp is taken before the callback so all pre-callback durations
                    // agree; with start 1000, rspEnd 1400, now 1450 and retryCostTime 50,
                    // lastProcessTime is 50 and oneWayTime is 500.
                    long j2 = System.currentTimeMillis();
                    RequestStatistic statistic = ((DefaultFinishEvent) payload).e;
                    if (statistic != null) {
                        statistic.rspCbStart = j2;
                        statistic.lastProcessTime = j2 - statistic.rspEnd;
                        statistic.oneWayTime = (j2 - statistic.start) + statistic.retryCostTime;
                        ((DefaultFinishEvent) payload).d.filledBy(statistic);
                    }
                    ((ResultCallback) extra).onFinished((DefaultFinishEvent) payload);
                    if (statistic != null) {
                        statistic.rspCbEnd = System.currentTimeMillis();
                        statistic.callbackTime = statistic.rspCbEnd - j2;
                        // The full-trace commit keyed by traceId happens only after callbackTime
                        // is set, so the trace holds the callback duration.
                        anet.channel.fulltrace.a_2.a().commitRequest(statistic.traceId, statistic);
                    }
                    // The tracker is moved to FINISHED only after the callback returns; a null
                    // tracker is skipped.
                    if (((RequestContext2) this.owner).tracker != null) {
                        ((RequestContext2) this.owner).tracker.updateState(ConnectState.FINISHED);
                    }
                    if (statistic != null) {
                        ALog.e("anet.Repeater", "[traceId:" + statistic.traceId + "]end, " + statistic.toString(), ((RequestContext2) this.owner).seqNo);
                        // Bucket info is a flat key, value, key, value list; stepping by 2 and
                        // stopping before the last index drops an odd trailing item, so size 5
                        // yields pairs (0,1) and (2,3) and ignores index 4.
                        List<String> list = GlobalAppRuntimeInfo.getBucketInfo();
                        if (list != null) {
                            int i2 = list.size();
                            for (int i3 = 0; i3 < i2 - 1; i3 += 2) {
                                statistic.putExtra(list.get(i3), list.get(i3 + 1));
                            }
                        }
                        // The restrict-background status is recorded only while the app is in the
                        // background.
                        if (GlobalAppRuntimeInfo.isAppBackground()) {
                            statistic.putExtra("restrictBg", NetworkStatusHelper.getRestrictBackgroundStatus());
                        }
                        anet.channel.fulltrace.b_2 st = anet.channel.fulltrace.a_2.a().getSceneInfo();
                        if (st != null) {
                            ALog.i("anet.Repeater", st.toString(), ((RequestContext2) this.owner).seqNo);
                            // Scene timings are measured from scene field c; the time since the
                            // last launch is filled only when startType isn't 1.
                            statistic.sinceInitTime = statistic.start - st.c;
                            statistic.startType = st.a;
                            if (statistic.startType != 1) {
                                statistic.sinceLastLaunchTime = st.c - st.d;
                            }
                            statistic.deviceLevel = st.e;
                            statistic.isFromExternal = st.b ? 1 : 0;
                            statistic.speedBucket = st.f;
                            statistic.abTestBucket = st.g;
                        }
                        // Serialize-transfer time is reqServiceTransmissionEnd minus netReqStart,
                        // both taken from the same statistic.
                        statistic.serializeTransferTime = statistic.reqServiceTransmissionEnd - statistic.netReqStart;
                        statistic.userInfo = ((RequestContext2) this.owner).request.getProperty("RequestUserInfo");
                        // The statistic itself is committed once here; the RequestMonitor commits
                        // below add extra records for matching requests.
                        AppMonitor.getInstance().commitStat(statistic);
                        // Extra monitoring for hosts in the configured list
                        boolean hit = false;
                        CopyOnWriteArrayList<String> monitorHosts = MonitorConfig.monitorHosts;
                        if (monitorHosts != null && !TextUtils.isEmpty(statistic.host)){
                            Iterator<String> it = monitorHosts.iterator();

                            while (true){
                                if (!it.hasNext()){
                                    break;
                                }
                                String host = it.next();
                                // The match ignores case and stops at the first hit, so a host
                                // listed twice still produces a single RequestMonitor.
                                if (statistic.host.equalsIgnoreCase(host)){
                                    hit = true;
                                    break;
                                }
                            }
                        }
                        if (hit){
                            RequestMonitor requestMonitor = new RequestMonitor(statistic);
                            AppMonitor.getInstance().commitStat(requestMonitor);
                        }

                        // A second RequestMonitor is committed when c_2.b holds for the connected
                        // ip or for firstIp from extra, independent of the host list, so one
                        // statistic can yield two RequestMonitor records; errors here are ignored
                        // so reporting still proceeds.
                        try {
                           ip2 = statistic.ip;
                            JSONObject extra = statistic.extra;
                            String ip1 = null;
                            if (extra != null){
                                String firstIp = extra.optString("firstIp");
                                ip1 = firstIp;
                            }
                            if (anet.channel.strategy.utils.c_2.b(ip2) || anet.channel.strategy.utils.c_2.b(ip1)){
                                RequestMonitor requestMonitor = new RequestMonitor(statistic);
                                AppMonitor.getInstance().commitStat(requestMonitor);
                            }
                        }catch (Exception ignore){

                        }
                        // The reporter receives the request URL together with the event's d, which
                        // filledBy populated from the statistic.
                        StatReporter.instance.report(((RequestContext2) this.owner).request.getUrl(), ((DefaultFinishEvent) payload).d);
                        n_2.a(statistic);
                    }
                } catch (Throwable e5) {
                }
                break;
            case 1:
                try {
                    // Launches from the activity when one is held; otherwise logs ErrActNull2 and
                    // falls back to the business context's Context, doing nothing if that is null
                    // too.
                    if (((ActivityLauncher) this.owner).activity != null) {
                        ((ActivityLauncher) this.owner).activity.startActivity((Intent) payload);
                    } else {
                        BizLog.addEvent(((ActivityLauncher) this.owner).bizContext, "biz", "ErrActNull2", "");
                        if (((ActivityLauncher) this.owner).bizContext.context != null) {
                            ((ActivityLauncher) this.owner).bizContext.context.startActivity((Intent) payload);
                        }
                    }
                } catch (Throwable e6) {

                    BizLog.addError(((ActivityLauncher) this.owner).bizContext, "biz", "ErrActEx2", e6);
                    ActivityLauncher activityLauncher = (ActivityLauncher) this.owner;
                    AppContextHolder.reportFailure(activityLauncher.activity, activityLauncher.bizContext, "startActivityEx");
                    // notify needs the monitor of extra, otherwise it throws
                    // IllegalMonitorStateException; result is set first so the thread waiting on
                    // extra reads scheme_failed when it wakes. Only the failure path notifies
                    // here.
                    synchronized (extra){
                        try {
                            ((ActivityLauncher) this.owner).result = "scheme_failed";
                            extra.notify();
                        }catch (Throwable e7){
                            BizLog.addError(((ActivityLauncher) this.owner).bizContext, "biz", "BSAResultEx", e7);
                        }
                    }
                }
                break;
            case 2:
                Activity activity = (Activity) payload;
                // The click listener is given this runner, so the button handler can reach its
                // fields.
                DialogClickListener listenter = new DialogClickListener(0,this);
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                String title = null;
                TextUtils.isEmpty(title);
                String confirm = "确定";
                // The button is added only for a non-empty label; the literal here is non-empty,
                // so it is always added.
                if (!TextUtils.isEmpty(confirm)){
                    builder.setNegativeButton(confirm, listenter);
                }
                builder.setTitle("安全警告");
                builder.setMessage("安全连接证书校验无效，将无法保证访问数据的安全性，请安装支付宝后重试。");
                Dialog dialog = builder.create();
                // The dialog can't be dismissed by touching outside it, and keys go to the
                // attached key listener.
                dialog.setCanceledOnTouchOutside(false);
                dialog.setOnKeyListener(new DialogKeyListener());
                // A failure to show the dialog is logged rather than thrown to the caller of
                // run().
                try {
                    dialog.show();
                }catch (Throwable throwable){
                    DialogLog.e("mspl", "showDialog ");
                    StringWriter buffer = new StringWriter();
                    throwable.printStackTrace(new PrintWriter(buffer));
                    String exception = buffer.toString();
                }
                break;
            case 3:
                Logger.d("WsChannelSdk_ok", "----------onOpen--------");
                WsConnection connection = ((ConnectCallback) this.owner).client;
                // Acts only if the session that opened is still the connection's current one; an
                // open event from a replaced session is ignored.
                if (connection.session == (WsSession) payload){
                    // State 4 is the same value reported as state in the JSON sent to the client
                    // below.
                    connection.setState(4);
                    WsConnection current = ((ConnectCallback) this.owner).client;
                    ConnectionStateHolder stateHolder = current.retryState;
                    if (stateHolder != null) {
                        // Locking the holder resets all four retry fields together for code that
                        // locks the same object, so the next failure starts from zero attempts and
                        // zero delay.
                        synchronized (stateHolder) {
                            ConnectionStateData stateData = (ConnectionStateData) stateHolder.data;
                            stateData.count = 0;
                            stateData.delay = 0;
                            stateHolder.pending = null;
                            stateHolder.attempts = 0;
                        }
                    }
                    // Pending messages with what 1 are cleared from the connection's handler once
                    // the connection is open.
                    current.handler.removeMessages(1);
                    PingScheduler scheduler = ((ConnectCallback) this.owner).client.pingScheduler;
                    Response openResponse = (Response) extra;
                    Logger.d("WsChannelSdk_ok", "connect success，ready to send ping");
                    // The ping interval in the Handshake-Options header is given in seconds
                    PingConfig pingConfig = (PingConfig) scheduler.config;
                    // -1 means no interval chosen yet; once set it is kept, because this block
                    // runs only while it is -1. A null response leaves the default of 270000.
                    if (pingConfig.interval == -1L) {
                        if (openResponse == null) {
                            pingConfig.interval = 270000L;
                        } else {
                            String options = openResponse.header("Handshake-Options");
                            long interval;
                            if (options != null) {
                                // The header is split on ; then =, and empty parts are skipped;
                                // e.g. ping-interval=30;x=1 gives 30000. A non-numeric value keeps
                                // 270000 and scanning continues, while a missing header or key
                                // gives -1 and then the default.
                                String[] parts = options.split(";");
                                interval = -1L;
                                for (String part : parts) {
                                    if (!TextUtils.isEmpty(part)) {
                                        String[] pair = part.split("=");
                                        if ("ping-interval".equals(pair[0])) {
                                            String value = pair[1];
                                            interval = 270000L;
                                            try {
                                                interval = Long.parseLong(value) * 1000L;
                                                break;
                                            } catch (NumberFormatException e) {
                                            }
                                        }
                                    }
                                }
                            } else {
                                interval = -1L;
                            }
                            if (interval == -1L) {
                                pingConfig.interval = 270000L;
                            } else {
                                pingConfig.interval = interval;
                            }
                        }
                    }
                    // Pinging is scheduled only after the interval has been fixed above.
                    scheduler.schedulePing();
                    WsClientHolder holder = ((ConnectCallback)this.owner).client.clientHolder;
                    // The client is told only when both holder and client exist; the JSON carries
                    // type 1, state 4 and channel_type 2, and any JSON or callback exception is
                    // printed and dropped.
                    if (holder != null){
                        Response response = (Response)extra;
                        // The response may be null here as well; the url is then left out.
                        Logger.d("WsChannelSdk_ok", "onOpen(): " + response);
                        IWsChannelClient client = holder.client;
                        if (client != null){
                            JSONObject json = new JSONObject();

                            try {
                                json.put("type", 1);
                                json.put("state", 4);
                                if (response != null) {
                                    json.put("url", response.request().url().toString());
                                }
                                json.put("channel_type", 2);
                                client.onConnection(json);
                            }
                            catch (Exception exception4){
                               exception4.printStackTrace();
                            }

                        }
                    }

                }
                break;
            case 4:
                // libName names the asset to read; libPath is the file name under the app's files
                // directory, used both for writing and for loading.
                String libName = SecureLibConfig.secureLibName;
                String libPath = SecureLibConfig.secureLibFile;
                ConcurrentHashMap fileCache = FileUtils.cache;
                OpenSdkLog.info("openSDK_LOG.SystemUtils", "-->extractSecureLib, libName: " + libName);
                Context appContext = AppContextHolder.context;
                if (appContext == null) {
                    appContext = null;
                }
                // Copies the library out of the assets unless version 5 is already there
                extract:
                {
                    if (appContext == null) {
                        OpenSdkLog.info("openSDK_LOG.SystemUtils", "-->extractSecureLib, global context is null. ");
                    } else {
                        // These preferences store the version of the copy last extracted,
                        // defaulting to 0 when nothing is stored.
                        SharedPreferences prefs = appContext.getSharedPreferences("secure_lib", 0);
                        File secureLib = new File(appContext.getFilesDir(), libPath);
                        // A missing file gets parent directories and an empty file, then falls
                        // through to the copy; createNewFile is tried only when mkdirs reports it
                        // made the directory. An existing file is recopied unless the stored
                        // version is 5.
                        if (!secureLib.exists()) {
                            File parentFile = secureLib.getParentFile();
                            if (parentFile != null && parentFile.mkdirs()) {
                                try {
                                    secureLib.createNewFile();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            }
                        } else {
                            int oldVersion = prefs.getInt("version", 0);
                            OpenSdkLog.info("openSDK_LOG.SystemUtils",
                                    "-->extractSecureLib, libVersion: 5 | oldVersion: " + oldVersion);
                            if (5 == oldVersion) {
                                break extract;
                            }
                        }
                        InputStream in = null;
                        FileOutputStream out = null;
                        try {
                            in = appContext.getAssets().open(libName);
                            // Mode 0 opens the private output file and overwrites it; the version
                            // is written only after the copy succeeds, so a failed copy is retried
                            // on the next run.
                            out = appContext.openFileOutput(libPath, 0);
                            FileUtils.copy(in, out);
                            SharedPreferences.Editor editor = prefs.edit();
                            editor.putInt("version", 5);
                            editor.commit();
                        } catch (Exception e) {
                            OpenSdkLog.e("openSDK_LOG.SystemUtils",
                                    "-->extractSecureLib, when copy lib execption.", e);
                        } finally {
                            // Both streams are closed in finally whatever the copy outcome, and
                            // close errors are ignored.
                            if (in != null) {
                                try {
                                    in.close();
                                } catch (IOException e) {
                                }
                            }
                            if (out != null) {
                                try {
                                    out.close();
                                } catch (IOException e) {
                                }
                            }
                        }
                    }
                }
                // The flag stops a repeat System.load once loading has succeeded; if loading fails
                // or the file is absent, the flag stays false and a later run tries again.
                if (!JniInterface.a){
                    try {
                        Context context2 = AppContextHolder.context;
                        Context context = context2;
                        if (context == null){
                            context = null;
                        }
                        if (context !=null){
                            File file = context.getFilesDir();
                            // The path is the files directory plus / plus libPath, the same place
                            // the extraction above writes to.
                            StringBuilder pathBuilder = new StringBuilder(file.toString());
                            pathBuilder.append("/");
                            pathBuilder.append(libPath);
                            if (new File(pathBuilder.toString()).exists()){
                                File file1 = context.getFilesDir();
                                StringBuilder pathBuilder1 = new StringBuilder(file1.toString());
                                pathBuilder1.append("/");
                                pathBuilder1.append(libPath);
                                String x = pathBuilder1.toString();
                                System.load(x);
                                JniInterface.a = true;
                                OpenSdkLog.info("openSDK_LOG.JniInterface", "-->load lib success:" + libPath);
                            }
                            else {
                                OpenSdkLog.info("openSDK_LOG.JniInterface","-->fail, because so is not exists:" + libPath);
                            }
                        }
                        else {
                            OpenSdkLog.info("openSDK_LOG.JniInterface",
                                    "-->load lib fail, because context is null:" + libPath);
                        }

                    }catch (Throwable e){
                        OpenSdkLog.e("openSDK_LOG.JniInterface", "-->load lib error:" + libPath, e);
                    }
                }
                // When the referenced activity is still present, a DispatchTask built with this
                // runner and code 18 is posted to its UI thread; a cleared reference or null
                // activity skips this.
                Reference reference = ((SecureLibConfig) this.owner).activityRef;
                if (reference!=null){
                    Activity activity1 = (Activity)reference.get();
                    if (activity1 != null){
                        activity1.runOnUiThread(new DispatchTask(this, activity1, 18));
                    }
                }
                break;
            case 5:
                try {
                    Context context3 = AppContextHolder.context;
                    Context context = context3;
                    if (context3 == null)
                        context = null;
                    // A stored count of 0 becomes 2; the count is the total number of attempts.
                    int retryCount = ConfigManager.getInstance(context, null).getInt("Common_HttpRetryCount");
                    if (retryCount == 0) {

                        retryCount = 2;
                    }
                    if (retryCount == 0) {

                        retryCount = 3;
                    }
                    OpenSdkLog.debug("openSDK_LOG.ReportManager", "-->httpRequest, retryCount: " + retryCount);
                    int i = 0;
                    // Only socket timeouts are retried
                    while (true) {

                        // With a count of 2, the first timeout gives count1 1, below 2, so it
                        // retries; the second gives count1 2 and returns, so there are at most two
                        // requests.
                        int count1 = i + 1;
                        try {
                            OpenSdkLog.info("openSDK_LOG.ReportManager",
                                    "-->httpRequest, statusCode: " + HttpReporter.getInstance().request((String) this.payload, (Map) this.extra).getStatusCode());
                            return;
                        } catch (SocketTimeoutException e9 ) {
                            SocketTimeoutException e = e9;
                            OpenSdkLog.e("openSDK_LOG.ReportManager", "-->ReportCenter httpRequest SocketTimeoutException:", e);
                            if (count1 >= retryCount) {
                                return;
                            }
                            i = count1;
                        } catch (Exception e10) {
                            Exception e3 = e10;
                            OpenSdkLog.e("openSDK_LOG.ReportManager", "-->ReportCenter httpRequest Exception:", e3);
                            return;
                        }
                    }
                } catch (Exception e11) {
                    // Errors outside the request loop, such as reading the config, are logged here
                    // instead of escaping run().
                    Exception e = e11;
                    OpenSdkLog.e("openSDK_LOG.ReportManager", "-->httpRequest, exception in serial executor:", e);
                }
                break;
            case 6:
                // Forwards to the owner's a.f with the owner's d, the payload and extra; an
                // exception is logged under tag p and not rethrown.
                try {
                    ((j0_2) this.owner).a.f(((j0_2) this.owner).d, (LaunchRequest) this.payload, (com.ttnet.org.chromium.net.e_2) this.extra);
                } catch (Exception e2) {
                    Exception e = e2;
                    Log.e("p", "Exception in onFailed method", e);
                }
                break;
            default:
                // On the stored thread the wrapped Runnable is not run and owner becomes a new
                // l_2; on any other thread the Runnable runs right away.
                if (Thread.currentThread() == (Thread) this.extra) {
                    this.owner = new l_2();
                } else {
                    ((Runnable) this.payload).run();
                }
                break;

        }
    }
    /**
     * Sets type 7, so run() takes the default branch; owner stays null until that branch replaces
     * it.
     */
    public TaskRunner(Runnable runnable, Thread thread) {
        this.type = 7;
        this.payload = runnable;
        this.extra = thread;
    }

    /**
     * Delegates to the two-argument constructor, so this runner also takes the default branch with
     * type 7.
     */
    public TaskRunner(Runnable runnable, Thread thread, int type) {
        this(runnable, thread);
    }

    /**
     * Callers must pass objects that match the casts of branch i2; a mismatch makes run throw
     * ClassCastException, which some branches swallow and others let escape.
     */
    public TaskRunner(Object obj, Object obj2, Object obj3, int i2) {
        this.type = i2;
        this.owner = obj;
        this.payload = obj2;
        this.extra = obj3;
    }

}
