/*
 * Identity converter that returns its value cast to BodyContent, throwing ClassCastException
 * otherwise.
 */
package com.bytedance.retrofit2;

import body.BodyContent;

public final class BodyContentConverter implements Converter {
    public static final BodyContentConverter INSTANCE = new BodyContentConverter();

    @Override
    public final Object convert(Object value) {
        return (BodyContent) value;
    }
}
