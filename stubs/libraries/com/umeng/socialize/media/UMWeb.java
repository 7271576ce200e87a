// Stand-in for UMeng share (com.umeng.socialize), a share service that is not served: only the
// members the app calls, doing no sharing.
package com.umeng.socialize.media;

public class UMWeb {
    public String title;
    public String description;

    public UMWeb(String url) {
    }

    public void setThumb(UMImage thumb) {
    }
}
