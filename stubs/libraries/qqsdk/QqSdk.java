// Stand-in for the QQ open SDK (not served; a sign-in service), under the names SocialHelper uses:
// the SDK's entry point. QQ is never installed here, so no instance is valid and login never starts.
package qqsdk;

import android.app.Activity;
import android.content.Context;

public class QqSdk {
    public static QqSdk instance;
    public final String appId;
    public final QqAuth qqAuth = new QqAuth();

    public QqSdk(String appId, Activity activity) {
        this.appId = appId;
    }

    public static boolean isAppValid(Context context, String appId) {
        return false;
    }

    public static void reportEvent(Object... keysAndValues) {
    }

    public void release() {
    }

    public static class QqAuth {
        public Object a = new auth.AuthAgent();

        public void a(Activity activity, QqUiListener listener, String channelId, String channel) {
            listener.onCancel();
        }
    }
}
