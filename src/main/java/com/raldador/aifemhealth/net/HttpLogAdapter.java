/*
 * Lets an OkHttp logging interceptor send each log line to the static HttpClientCreator.logHttp.
 */
package com.raldador.aifemhealth.net;

import okhttp3.logging.HttpLoggingInterceptor;

/**
 * 适配接口 Logger 到静态 HttpClientCreator.logHttp.
 */
public final class HttpLogAdapter implements HttpLoggingInterceptor.Logger {
    @Override
    public final void log(String message) {
        HttpClientCreator.logHttp(message);
    }
}
