/*
 * Runs one of many small, unrelated jobs, chosen by an integer code fixed at construction, on
 * whatever thread or executor receives this Runnable. The payload's type depends on the code, and
 * each branch casts it and performs a single action: cookie saving, logging wrappers around tasks,
 * reconnects, image cropping, dialog handling, a retried statistics upload, network-stack
 * notifications, or draining a serial task queue. Instances keep no state beyond their two final
 * fields, but branches read and write static and instance fields of the classes they touch. Branch
 * 13 schedules a branch-12 instance that wraps itself, so those two codes work as a pair.
 */
package dispatch;

import J.N;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import anet.channel.util.ALog;

import http.HttpReporter;
import http.HttpResponse;

import com.alipay.sdk.m.y.d_2;
import com.bumptech.glide.l_2;
import com.bytedance.common.utility.Logger;
import com.contrarywind.view.WheelView;
import com.tencent.connect.avatar.ImageActivity;
import com.tencent.connect.common.AssistActivity;
import com.ttnet.org.chromium.base.PowerMonitor;
import com.ttnet.org.chromium.base.o_2;
import com.ttnet.org.chromium.net.AndroidCellularSignalStrength;
import com.ttnet.org.chromium.net.NetworkChangeNotifier;
import com.ttnet.org.chromium.net.NetworkChangeNotifierAutoDetect;
import com.ttnet.org.chromium.net.impl.CronetLibraryLoader;
import com.ttnet.org.chromium.net.impl.CronetUrlRequestContext;
import com.ttnet.org.chromium.net.impl.DnsQuery;
import com.ttnet.org.chromium.net.impl.URLDispatch;
import com.ttnet.org.chromium.net.impl.VersionSafeCallbacks$UrlRequestStatusListener;
import com.ttnet.org.chromium.net.impl.j0_2;
import com.ttnet.org.chromium.net.impl.l0_2;
import com.ttnet.org.chromium.net.impl.m0_2;
import com.ttnet.org.chromium.net.impl.r_2;

import thread.CountedTask;
import log.OpenSdkLog;
import config.ConfigManager;
import report.ReportEvent;
import app.util.AppContextHolder;
import app.util.BizLog;
import dialog.BaseDialog;
import ws.ConnectCallback;
import ws.WsConnection;
import worker.BlockingWorker;
import worker.WorkItem;
import callback.CallbackTask;
import errors.ErrorCodes;
import crash.CrashReporter;
import crash.ErrorLogger;
import crop.ImageCropHolder;
import web.WebLoaderHolder;
import web.WebPageLoader;

import java.io.IOException;
import java.net.HttpCookie;
import java.net.SocketTimeoutException;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.RejectedExecutionException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A payload whose type does not match what the chosen branch casts to fails with
 * ClassCastException when run() executes, not at construction.
 */
public final class GroupOrderComparator implements Runnable {
    /**
     * Selects the branch in run(); 0 to 26 have dedicated cases, and any other value falls to the
     * serial-queue drain in the default branch.
     */
    public final int kind;
    /**
     * Object the selected branch acts on; its required type differs per kind, and for kind 12 it
     * must be another instance of this class.
     */
    public final Object payload;

    /**
     * The third argument is accepted but not stored, so this behaves exactly like the two-argument
     * constructor.
     */
    public GroupOrderComparator(int kind, Object payload, int ignored) {
        this.kind = kind;
        this.payload = payload;
    }

    public GroupOrderComparator(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        // default number of report attempts, used by case 17
        int max = 2;
        // Every case returns or breaks after its own work; no case falls through into the next.
        switch (kind) {
            case 0:
                Object value = this.payload;
                // With no cookie monitor installed the header is ignored.
                if (CookieManager.cookieMonitor != null) {
                    try {
                        String header = (String) value;
                        // The payload is a raw Set-Cookie header, which may hold several cookies;
                        // only the first whose name equals the monitored name is recorded.
                        for (HttpCookie httpCookie : HttpCookie.parse(header)) {
                            if (httpCookie.getName().equals(CookieManager.cookieMonitor.cookieName)) {
                                CookieManager.cookieMonitor.cookie = httpCookie.toString();
                                CookieManager.cookieMonitor.domain = httpCookie.getDomain();
                                CookieManager.cookieMonitor.setCookieHeader = header;
                                CookieManager.cookieMonitor.save();
                                // The full header, the cookie's string form and its domain are
                                // saved together before persisting.
                                return;
                            }
                        }
                        return;
                    } catch (Exception e) {
                        // Parse failures, for example a malformed header, are logged and otherwise
                        // swallowed.
                        ALog.e("anet.CookieManager", "cookieMonitorSave error.", null, e, new Object[0]);
                        return;
                    }
                }
                return;
            case 1:
                try {
                    CrashReporter.process((CrashReporter) this.payload);
                    return;
                } catch (Exception e) {
                    ErrorLogger.log(e);
                    return;
                }
            case 2:
                ((d_2) this.payload).a.finish();
                return;
            case 3:
                l_2 task = (l_2) this.payload;
                task.c.b(task);
                return;
            case 4:
                BlockingWorker worker = (BlockingWorker) this.payload;
                // processes queued items forever; an interrupt only resets the flag
                while (true) {
                    try {
                        worker.handle((WorkItem) worker.queue.remove());
                    } catch (InterruptedException e) {
                        Thread.currentThread().interrupt();
                    }
                }
            case 5:
                // The shared counter is raised before the task runs and lowered afterwards, so the
                // logged number tracks how many such tasks are active.
                Logger.d("ThreadPlus", "thread count: " + CountedTask.threadCount.incrementAndGet());
                try {
                    ((CountedTask) this.payload).run();
                } catch (Exception e) {
                    Logger.w("ThreadPlus", "Thread crashed!", e);
                }
                // An Exception from the task is caught above, so the count is still decremented
                // and logged in that case.
                Integer count = Integer.valueOf(CountedTask.threadCount.decrementAndGet());
                StringBuilder builder = new StringBuilder();
                builder.append("thread count: ");
                builder.append(count);
                String message = builder.toString();
                Logger.d("ThreadPlus", message);
                return;
            case 6:
                // Reports state 6 to the client stored in the callback.
                Logger.d("WsChannelSdk_ok", "----------onClosing--------");
                ((ConnectCallback) this.payload).client.onStateChanged(6);
                break;
            case 7:
                com.bytedance.common.wschannel.heartbeat.a_2 heartbeatTimer =
                        (com.bytedance.common.wschannel.heartbeat.a_2) this.payload;
                // getAndSet clears the flag atomically, so a set flag triggers at most one
                // reconnect even if several runs race.
                if (heartbeatTimer.b.getAndSet(false)) {
                    Logger.d("WsChannelSdk_ok", "Compensate for ping timeout, prepare to reconnect");
                    if (heartbeatTimer.d != null) {
                        WsConnection.reconnect(heartbeatTimer.d.client);
                        return;
                    }
                }
                return;
            case 8:
                try {
                    long currentTimeMillis = System.currentTimeMillis();
                    ((com.bytedance.common.wschannel.utils.c_2) this.payload).run();
                    // The elapsed time is measured around the task but only formatted and logged
                    // when debug logging is on.
                    if (Logger.debug()) {
                        StringBuilder timeBuilder = new StringBuilder();
                        timeBuilder.append("Task execute time: ");
                        timeBuilder.append(System.currentTimeMillis() - currentTimeMillis);
                        String timeMessage = timeBuilder.toString();
                        Logger.d("b", timeMessage);
                    }
                    return;
                } catch (Throwable t) {
                    StringBuilder errorBuilder = new StringBuilder();
                    errorBuilder.append("thread ");
                    errorBuilder.append(Thread.currentThread().getName());
                    errorBuilder.append(" exception");
                    Logger.e("b", errorBuilder.toString(), t);
                    return;
                }
            case 9:
                WheelView wheelView = (WheelView) this.payload;
                wheelView.e.a(wheelView.getCurrentItem());
                return;
            case 10:
                WebLoaderHolder holder = (WebLoaderHolder) this.payload;
                WebPageLoader webPageLoader = holder.loader;
                webPageLoader.webView.loadUrl(webPageLoader.url);
                return;
            case 11: {
                ImageActivity activity = ((ImageCropHolder) this.payload).activity;
                // Maps the on-screen crop rectangle back to source-bitmap pixels using the image
                // view's current matrix.
                float cropWidth = activity.n.width();
                Matrix imageMatrix = activity.d.getImageMatrix();
                float[] values = new float[9];
                imageMatrix.getValues(values);
                // Android's matrix array puts X scale at index 0 and translations at 2 and 5;
                // uniform scaling is assumed, since only the X scale is used.
                float translateX = values[2];
                float translateY = values[5];
                float scale = values[0];
                // Factor that makes the crop width come out at 640 pixels; for a crop 320 pixels
                // wide this is 2.
                float outputScale = 640.0F / cropWidth;
                Rect cropRect = activity.n;
                // Example: crop left 100, translation 20 and scale 2 give (100 - 20) / 2 = 40
                // source pixels; a crop starting left of the image gives a negative value, clamped
                // to 0.
                int left = (int) ((cropRect.left - translateX) / scale);
                if (left < 0) {
                    left = 0;
                }
                int top = (int) ((cropRect.top - translateY) / scale);
                if (top < 0) {
                    top = 0;
                }
                Matrix matrix = new Matrix();
                matrix.set(imageMatrix);
                matrix.postScale(outputScale, outputScale);
                // Source span of 650 on-screen pixels, for scale 2 that is 325 source pixels,
                // clamped below so it never extends past the bitmap's right or bottom edge.
                int size = (int) (650.0F / scale);
                int width = Math.min(activity.p.getWidth() - left, size);
                int height = Math.min(activity.p.getHeight() - top, size);
                try {
                    Bitmap scaled = Bitmap.createBitmap(activity.p, left, top, width, height, matrix, true);
                    // Takes exactly 640 by 640 from the scaled bitmap; if scaling produced less
                    // than that, createBitmap throws IllegalArgumentException and the catch below
                    // reports the failure.
                    Bitmap cropped = Bitmap.createBitmap(scaled, 0, 0, 640, 640);
                    scaled.recycle();
                    activity.d(cropped);
                } catch (IllegalArgumentException e) {
                    // The failure path shows a message, passes error code -5 with the exception
                    // text to activity.c, then calls activity.g.
                    e.printStackTrace();
                    activity.e("\u56fe\u7247\u8bfb\u53d6\u5931\u8d25\uff0c\u8bf7\u68c0\u67e5\u8be5\u56fe\u7247\u662f\u5426\u6709\u6548",
                            1);
                    activity.c(-5, null,
                            "\u56fe\u7247\u8bfb\u53d6\u5931\u8d25\uff0c\u8bf7\u68c0\u67e5\u8be5\u56fe\u7247\u662f\u5426\u6709\u6548",
                            e.getMessage());
                    activity.g();
                }
                return;
            }
            // The payload is the branch-13 instance, so the view is reached through its payload.
            case 12:
                ((com.tencent.connect.avatar.c_2) ((GroupOrderComparator) this.payload).payload).clearAnimation();
                ((com.tencent.connect.avatar.c_2) ((GroupOrderComparator) this.payload).payload).b();
                return;
            case 13:
                try {
                    // Sleeps 300 ms on the current thread, then posts a branch-12 job wrapping
                    // this instance to the view's queue; g is cleared right after posting,
                    // possibly before that job runs.
                    Thread.sleep(300);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                ((com.tencent.connect.avatar.c_2) this.payload).post(new GroupOrderComparator(12, this));
                ((com.tencent.connect.avatar.c_2) this.payload).g = false;
                return;
            case 14:
                OpenSdkLog.info("openSDK_LOG.AssistActivity", "onActivityResult finish delay");
                ((AssistActivity) this.payload).finish();
                return;
            case 15:
                BaseDialog dialog = ((BaseDialog) this.payload);
                // Removes padding from the first child of the dialog's decor view; each missing
                // level simply ends the branch, and the decor view is assumed to be a ViewGroup.
                Window window = dialog.getWindow();
                if (window != null) {
                    View decorView = window.getDecorView();
                    if (decorView != null) {
                        View childAt = ((ViewGroup) decorView).getChildAt(0);
                        if (childAt != null) {
                            childAt.setPadding(0, 0, 0, 0);
                            return;
                        }
                    }
                }
                return;
            case 16:
                // A dismiss failure, such as a dialog whose window is already gone, is logged
                // instead of propagated.
                try {
                    ((Dialog) this.payload).dismiss();
                    return;
                } catch (Exception e) {
                    OpenSdkLog.error("openSDK_LOG.DialogUtils", "dismiss dialog exception", e);
                    return;
                }
            case 17:
                try {
                    // A null parameter map means nothing to report, and the events list is left
                    // untouched.
                    HashMap params = ((ReportEvent) this.payload).buildParams();
                    if (params == null) {
                        return;
                    }
                    OpenSdkLog.debug("openSDK_LOG.ReportManager", "-->doReportVia, params: " + params.toString());
                    Context context = AppContextHolder.appContext;
                    // The configured retry count replaces the default of 2 only when non-zero; a
                    // negative value still allows one attempt because the check follows the first
                    // try.
                    int configuredRetries = ConfigManager.getInstance(context == null ? null : context, null)
                            .getInt("Common_HttpRetryCount");
                    if (configuredRetries != 0) {
                        max = configuredRetries;
                    }
                    // startTime and resultCode feed the cost report after the loop; resultCode
                    // stays 0 when an attempt succeeds.
                    long startTime = SystemClock.elapsedRealtime();
                    int attempt = 0;
                    int resultCode = 0;
                    long requestLength;
                    long responseLength;
                    boolean success;
                    while (true) {
                        // Each pass is one POST; a pass that neither breaks nor throws past the
                        // limit is retried.
                        attempt++;
                        try {
                            HttpResponse response = HttpReporter.getInstance()
                                    .post("https://appsupport.qq.com/cgi-bin/appstage/mstats_batch_report", params);
                            OpenSdkLog.info("openSDK_LOG.ReportManager", "-->reportVia: statusCode " + response.getStatusCode());
                            JSONObject jsonObject = AppContextHolder.parseJson(response.getBody());
                            requestLength = response.getRequestLength();
                            responseLength = response.getResponseLength();
                            if (response.getStatusCode() != 200) {
                                // a non-200 status ends the report without retrying
                                resultCode = response.getStatusCode();
                                success = false;
                                break;
                            }
                            int ret;
                            try {
                                // A body without a readable "ret" field is treated as ret -4.
                                ret = jsonObject.getInt("ret");
                            } catch (JSONException e) {
                                ret = -4;
                            }
                            // a non-zero ret only counts as a failure when the response length is zero
                            if (ret == 0 || responseLength != 0L) {
                                success = true;
                                break;
                            }
                        } catch (SocketTimeoutException e) {
                            // A timeout records code -8 and restarts the cost clock, so the
                            // reported cost covers only the attempts after the latest timeout.
                            responseLength = 0L;
                            requestLength = 0L;
                            startTime = SystemClock.elapsedRealtime();
                            resultCode = -8;
                        } catch (JSONException e) {
                            responseLength = 0L;
                            requestLength = 0L;
                            resultCode = -4;
                        } catch (IOException e) {
                            responseLength = 0L;
                            requestLength = 0L;
                            resultCode = ErrorCodes.fromException(e);
                        } catch (Exception e) {
                            // An unexpected exception records -6 and sets attempt to max, forcing
                            // the loop to stop without further tries.
                            responseLength = 0L;
                            requestLength = 0L;
                            resultCode = -6;
                            attempt = max;
                        }
                        // Example with max 2: a timeout on attempt 1 retries; a second timeout
                        // makes attempt 2 reach max, ending with success false and resultCode -8.
                        if (attempt >= max) {
                            success = false;
                            break;
                        }
                    }
                    // The lengths come from the last attempt and are 0 when that attempt threw.
                    ReportEvent.reportCost("mapp_apptrace_sdk", startTime, requestLength, responseLength, resultCode, null);
                    // Whatever the outcome, the event list is then cleared, so this task never
                    // resends a failed batch.
                    if (!success) {
                        List failedEvents = ((ReportEvent) this.payload).events;
                    }
                    ((ReportEvent) this.payload).events.clear();
                    OpenSdkLog.info("openSDK_LOG.ReportManager", "-->doReportVia, uploadSuccess: " + success + " resultCode: " + resultCode);
                    return;
                } catch (Exception e) {
                    OpenSdkLog.error("openSDK_LOG.ReportManager", "-->doReportVia, exception in serial executor.", e);
                    return;
                }
            case 18:
                // The static flag is cleared before any work, so later runs do nothing until
                // something sets it again.
                if (o_2.d) {
                    o_2.d = false;
                    o_2 connectivityState = (o_2) this.payload;
                    if (connectivityState.b != null) {
                        Context context = BizLog.appContext;
                        boolean shouldBroadcast = com.ttnet.org.chromium.base.k_2.e(context);
                        if (shouldBroadcast) {
                            // The broadcast is restricted to a package only when one is
                            // configured; a send failure is printed and the native call still
                            // follows.
                            Intent intent = new Intent();
                            intent.setAction(PowerMonitor.f);
                            if (!TextUtils.isEmpty(PowerMonitor.i)) {
                                intent.setPackage(PowerMonitor.i);
                            }
                            try {
                                context.sendBroadcast(intent);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        N.MBffe1lF();
                        return;
                    }
                    return;
                }
                return;
            case 19:
                // The constructed object is discarded, so only its constructor's effects matter.
                new com.ttnet.org.chromium.net.a_2((AndroidCellularSignalStrength) this.payload);
                return;
            case 20:
                NetworkChangeNotifier networkChangeNotifier = (NetworkChangeNotifier) this.payload;
                networkChangeNotifier.b(networkChangeNotifier.e, networkChangeNotifier.getCurrentDefaultNetId());
                return;
            case 21:
                NetworkChangeNotifierAutoDetect networkChangeNotifierAutoDetect = (NetworkChangeNotifierAutoDetect) this.payload;
                // While j is set, a pending l absorbs exactly one run: that run clears l and skips
                // f(), and the next run calls f().
                if (networkChangeNotifierAutoDetect.j) {
                    if (networkChangeNotifierAutoDetect.l) {
                        networkChangeNotifierAutoDetect.l = false;
                        return;
                    }
                    networkChangeNotifierAutoDetect.f();
                    return;
                }
                return;
            case 22:
                ((VersionSafeCallbacks$UrlRequestStatusListener) this.payload).onStatus(-1);
                return;
            case 23:
                // The loader runs first, then PowerMonitor gets its value from the context, and
                // only then is the native call made while holding the context's lock object.
                CronetLibraryLoader.a();
                PowerMonitor.l = ((CronetUrlRequestContext) this.payload).E;
                PowerMonitor.a();
                synchronized (((CronetUrlRequestContext) this.payload).a) {
                    N.Mdu$OLLN(((CronetUrlRequestContext) this.payload).d, (CronetUrlRequestContext) this.payload);
                }
                return;
            case 24:
                ((DnsQuery) this.payload).c.b = false;
                return;
            case 25:
                ((URLDispatch) this.payload).d.b = false;
                return;
            case 26:
                com.ttnet.org.chromium.net.impl.k_2 connectionMigrationRequest =
                        (com.ttnet.org.chromium.net.impl.k_2) this.payload;
                // Builds a CallbackTask from fields read off the request's c object and submits it
                // through that object's executor.
                m0_2 flowControl = (m0_2) connectionMigrationRequest.c;
                j0_2 taskExecutor = flowControl.d;
                r_2 requestParams = flowControl.q;
                String info = flowControl.r;
                taskExecutor.a(new CallbackTask(taskExecutor, requestParams, info));
                return;
            // Any kind outside 0 to 26 lands here, so such an instance must carry an l0_2 payload.
            default:
                Runnable runnable;
                // The queue object c doubles as the lock guarding both the queue and the d flag.
                synchronized (((l0_2) this.payload).c) {
                    // d marks a drain already in progress; returning here keeps at most one drain
                    // active per queue.
                    if (((l0_2) this.payload).d) {
                        return;
                    }
                    // d is set only when a task was taken, so an empty queue leaves the queue idle
                    // and a later submission can start a new drain.
                    runnable = (Runnable) ((l0_2) this.payload).c.pollFirst();
                    ((l0_2) this.payload).d = runnable != null;
                }
                // drains the queue; on failure the executor is asked to resume before rethrowing
                while (runnable != null) {
                    // Tasks run outside the lock so they can enqueue more work without blocking on
                    // it.
                    try {
                        runnable.run();
                    } catch (Throwable t) {
                        // On failure d is cleared and b is resubmitted to executor a so the
                        // remaining queued tasks still run; a rejected resubmission is ignored
                        // before the error is rethrown.
                        synchronized (((l0_2) this.payload).c) {
                            ((l0_2) this.payload).d = false;
                            try {
                                ((l0_2) this.payload).a.execute(((l0_2) this.payload).b);
                            } catch (RejectedExecutionException ignored) {
                            }
                        }
                        throw t;
                    }
                    // Polls the next task and updates d in the same locked step, so a task added
                    // concurrently is either taken here or finds d false.
                    synchronized (((l0_2) this.payload).c) {
                        runnable = (Runnable) ((l0_2) this.payload).c.pollFirst();
                        ((l0_2) this.payload).d = runnable != null;
                    }
                }
                return;
        }
    }
}
