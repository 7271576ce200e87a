/*
 * Identity converter that returns its value cast to String, throwing ClassCastException otherwise.
 */
package com.bytedance.retrofit2;

public final class StringConverter implements Converter {
    public static final StringConverter INSTANCE = new StringConverter();

    @Override
    public final Object convert(Object value) {
        return (String) value;
    }
}
