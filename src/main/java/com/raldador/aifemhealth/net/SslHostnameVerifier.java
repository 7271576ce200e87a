/*
 * Provides a HostnameVerifier whose accept-or-reject answer for each host and SSL session is
 * whatever the static HttpClientCreator.verifyHostname returns.
 */
package com.raldador.aifemhealth.net;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSession;

/**
 * 将主机名校验委托给 HttpClientCreator.verifyHostname.
 */
public final class SslHostnameVerifier implements HostnameVerifier {
    @Override
    public final boolean verify(String hostname, SSLSession session) {
        return HttpClientCreator.verifyHostname(hostname, session);
    }
}
