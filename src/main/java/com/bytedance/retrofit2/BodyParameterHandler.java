/*
 * Parameter handler that stores its argument as a RequestBuilder's body and sets hasBody. A null
 * argument throws IllegalArgumentException instead, so the builder is left unchanged.
 */
package com.bytedance.retrofit2;

import com.bytedance.common.wschannel.utils.ParameterHandler;

import okhttp3.RequestBody;

public final class BodyParameterHandler extends ParameterHandler {
    public static final BodyParameterHandler INSTANCE = new BodyParameterHandler();

    @Override
    public final void apply(RequestBuilder requestBuilder, Object value) {
        RequestBody body = (RequestBody) value;
        if (body == null) {
            throw new IllegalArgumentException("Body parameter value must not be null.");
        }
        requestBuilder.body = body;
        requestBuilder.hasBody = true;
    }
}
