// Stand-in for the QQ open SDK (not served; a sign-in service), under the names SocialHelper uses: its log, to android.util.Log.
package sdklog;

import android.util.Log;

public class OpenSdkLog {
    public static void info(String tag, String msg) { Log.i(tag, msg); }
    public static void warn(String tag, String msg) { Log.w(tag, msg); }
    public static void debug(String tag, String msg) { Log.d(tag, msg); }
    public static void verbose(String tag, String msg) { Log.v(tag, msg); }
    public static void error(String tag, String msg, Throwable e) { Log.e(tag, msg, e); }
}
