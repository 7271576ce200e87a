// Stand-in for the QQ open SDK (not served; a sign-in service), under the names SocialHelper uses: its per-app settings.
package sdkutil;

import android.content.Context;

public class ConfigManager {
    public static ConfigManager getInstance(Context context, String appId) { return new ConfigManager(); }
}
