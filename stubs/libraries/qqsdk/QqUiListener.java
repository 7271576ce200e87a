// Stand-in for the QQ open SDK (not served; a sign-in service), under the names SocialHelper uses: the login listener.
package qqsdk;

public interface QqUiListener {
    void onComplete(Object response);

    void onError(QqError error);

    void onCancel();
}
