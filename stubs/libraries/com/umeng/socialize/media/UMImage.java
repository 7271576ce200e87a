// Stand-in for UMeng share (com.umeng.socialize), a share service that is not served: only the
// members the app calls, doing no sharing.
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage {
    public UMImage(Context context, int resId) {
    }
}
