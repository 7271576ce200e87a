// Stand-in for the QQ open SDK (not served; a sign-in service), under the names SocialHelper uses: its login state.
package loginstate;

public class AuthState {
    public static boolean loginFlag;
}
