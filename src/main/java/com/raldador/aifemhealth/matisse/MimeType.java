/*
 * Fixes the five picker types in declaration order. toString gives the MIME name, which the picker
 * passes to MediaStore as query arguments, and ofImage returns a new EnumSet of all five. isImage
 * and isVideo test only the prefix and answer false for null.
 */
package com.raldador.aifemhealth.matisse;

import java.util.EnumSet;
import java.util.Set;

/**
 * The image types the picker lists, each with its MediaStore MIME type name.
 */
public enum MimeType {
    JPEG("image/jpeg"),
    PNG("image/png"),
    GIF("image/gif"),
    BMP("image/bmp"),
    WEBP("image/webp");

    private final String mimeTypeName;

    MimeType(String mimeTypeName) {
        this.mimeTypeName = mimeTypeName;
    }

    @Override
    public String toString() {
        return mimeTypeName;
    }

    public static Set<MimeType> ofImage() {
        return EnumSet.allOf(MimeType.class);
    }

    public static boolean isImage(String mimeType) {
        return mimeType != null && mimeType.startsWith("image");
    }

    public static boolean isVideo(String mimeType) {
        return mimeType != null && mimeType.startsWith("video");
    }
}
