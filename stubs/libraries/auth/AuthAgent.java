// Stand-in for the QQ open SDK (not served; a sign-in service), under the names SocialHelper uses: its login agent; without QQ the login is cancelled.
package auth;

import android.app.Activity;
import qqsdk.QqUiListener;

public class AuthAgent {
    public void login(Activity activity, QqUiListener listener) {
        listener.onCancel();
    }
}
