/*
 * Runs one step of an asynchronous call, chosen by kind. A kind 1 task builds the call's request
 * on the current thread and records any build failure in call.creationFailure instead of throwing
 * it. It then always submits its next task to the executor. A kind 0 task rethrows that recorded
 * failure or builds the request if it is still missing, fetches the response, reports it to the
 * Callback and then tells the call it failed or finished. The two kinds share state only through
 * the RetrofitCall fields originalRequest and creationFailure.
 */
package com.bytedance.retrofit2;

import android.os.SystemClock;
import android.util.Log;

import java.util.concurrent.Executor;

public final class AsyncCallTask implements CallRunnable {
    // 0: runs the call and delivers the result to a Callback;
    // 1: builds the request, then hands the next task to an Executor
    public final int kind;
    public final RetrofitCall call;
    // CallContext for kind 0, Executor for kind 1
    public final Object contextOrExecutor;
    public final CallHolder callHolder;
    // Callback for kind 0, the next AsyncCallTask for kind 1
    public final Object callbackOrTask;

    /**
     * Builds a kind 0 task. The kind 1 constructor at the end takes a task like this as the one it
     * hands on.
     */
    public AsyncCallTask(RetrofitCall call, CallContext callContext, CallHolder callHolder, Callback callback) {
        this.kind = 0;
        this.call = call;
        this.contextOrExecutor = callContext;
        this.callHolder = callHolder;
        this.callbackOrTask = callback;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        CallHolder callHolder = this.callHolder;
        RetrofitCall call = this.call;
        Object contextOrExecutor = this.contextOrExecutor;
        Object callbackOrTask = this.callbackOrTask;
        switch (kind) {
            case 0: {
                SsResponse response;
                try {
                    // A failure recorded earlier by a kind 1 task is rethrown here, so it reaches
                    // onFailure like any other error.
                    Throwable creationFailure = call.creationFailure;
                    if (creationFailure != null) {
                        throw creationFailure;
                    }
                    // This is skipped when a kind 1 task already built the request, and the build
                    // is timed into the CallContext.
                    if (call.originalRequest == null) {
                        ((CallContext) contextOrExecutor).toRequestStart = SystemClock.uptimeMillis();
                        call.originalRequest = call.requestFactory.toRequest(callHolder, call.args);
                        ((CallContext) contextOrExecutor).toRequestEnd = SystemClock.uptimeMillis();
                    }
                    response = call.getResponse();
                } catch (Throwable th) {
                    SystemClock.uptimeMillis();
                    // An exception thrown by onFailure is printed and dropped, so onCallFailed
                    // below still runs.
                    try {
                        ((Callback) callbackOrTask).onFailure(call, th);
                    } catch (Throwable th2) {
                        th2.printStackTrace();
                    }
                    SystemClock.uptimeMillis();
                    call.onCallFailed(th, true);
                    return;
                }
                SystemClock.uptimeMillis();
                try {
                    ((Callback) callbackOrTask).onResponse(call, response);
                    // callHolder may be null, in which case only the callback is notified.
                    if (callHolder != null) {
                        callHolder.onFinished();
                    }
                } catch (Throwable th) {
                    th.printStackTrace();
                }
                SystemClock.uptimeMillis();
                boolean isStreaming;
                switch (kind) {
                    case 0:
                        isStreaming = call.requestFactory.isStreaming;
                        break;
                    default:
                        isStreaming = call.requestFactory.isStreaming;
                        break;
                }
                // For a streaming request factory, onCallFinished is not called here.
                if (!isStreaming) {
                    call.onCallFinished(response, true);
                }
                return;
            }
            default:
                try {
                    if (call.originalRequest == null) {
                        // The CallContext comes from the call, because in kind 1 the
                        // contextOrExecutor field holds the Executor.
                        CallContext callContext = call.callContext;
                        callContext.toRequestStart = SystemClock.uptimeMillis();
                        Log.i("ToRequestLog", "before toRequest");
                        call.originalRequest = call.requestFactory.toRequest(callHolder, call.args);
                        Log.i("ToRequestLog", "originalRequest build success.");
                        callContext.toRequestEnd = SystemClock.uptimeMillis();
                    }
                } catch (Throwable th) {
                    // The failure is stored rather than thrown, so the chained task can report it
                    // through its callback.
                    call.creationFailure = th;
                }
                ((Executor) contextOrExecutor).execute((Runnable) callbackOrTask);
                return;
        }
    }

    public AsyncCallTask(RetrofitCall retrofitCall, CallHolder callHolder, Executor executor, AsyncCallTask asyncCallTask) {
        this.kind = 1;
        this.call = retrofitCall;
        this.callHolder = callHolder;
        this.contextOrExecutor = executor;
        this.callbackOrTask = asyncCallTask;
    }
}
