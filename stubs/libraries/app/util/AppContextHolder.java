// Stand-in for the QQ open SDK (not served; a sign-in service), under the names SocialHelper uses: its context holder and JSON parser.
package app.util;

import android.content.Context;
import org.json.JSONException;
import org.json.JSONObject;

public class AppContextHolder {
    public static Context context;

    public static JSONObject parseJson(String json) throws JSONException { return new JSONObject(json); }
}
