// Stand-in for the QQ open SDK (not served; a sign-in service), under the names SocialHelper uses: a login error.
package qqsdk;

public class QqError {
    public final int errorCode;
    public final String errorMessage;
    public final String errorDetail;

    public QqError(int errorCode, String errorMessage, String errorDetail) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
        this.errorDetail = errorDetail;
    }
}
