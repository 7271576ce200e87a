// Stand-in for the QQ open SDK (not served; a sign-in service), under the names SocialHelper uses: the listeners registered per request code; none here.
package uilistener;

import qqsdk.QqUiListener;

public class ListenerRegistry {
    private static final ListenerRegistry INSTANCE = new ListenerRegistry();

    public static ListenerRegistry getInstance() { return INSTANCE; }

    public QqUiListener getListener(int requestCode) { return null; }
}
