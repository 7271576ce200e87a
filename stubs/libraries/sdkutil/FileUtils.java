// Stand-in for the QQ open SDK (not served; a sign-in service), under the names SocialHelper uses: the path of the installed package.
package sdkutil;

import android.content.Context;

public class FileUtils {
    public static String getApkPath(Context context) {
        return context.getApplicationInfo() == null ? null : context.getApplicationInfo().sourceDir;
    }
}
