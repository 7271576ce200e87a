/*
 * Identity converter that returns its value cast to BodyData, throwing ClassCastException
 * otherwise.
 */
package com.bytedance.retrofit2;

import body.BodyData;

public final class BodyDataConverter implements Converter {
    public static final BodyDataConverter INSTANCE = new BodyDataConverter();

    @Override
    public final Object convert(Object value) {
        return (BodyData) value;
    }
}
