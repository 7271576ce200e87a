// Stand-in for the QQ open SDK (com.tencent.tauth), a sign-in and share service that is not
// served: only the member the app calls, which does nothing.
package com.tencent.tauth;

public class Tencent {
    /**
     * Ignores the flag, which the SDK stores as the user's consent.
     */
    public static void setIsPermissionGranted(boolean granted) {
    }
}
