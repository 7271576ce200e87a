// Stand-in for UMeng share (com.umeng.socialize), a share service that is not served: only the
// members the app calls. An image from the app's resources, as the card's thumbnail.
package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public class UMImage {
    public final Bitmap bitmap;

    public UMImage(Context context, int resId) {
        bitmap = BitmapFactory.decodeResource(context.getResources(), resId);
    }
}
