// Stand-in for UMeng share (com.umeng.socialize), a share service that is not served: only the
// members the app calls. The web card ShareAction hands to WeChat: link, title, description and
// thumbnail.
package com.umeng.socialize.media;

public class UMWeb {
    public final String url;
    public String title;
    public String description;
    public UMImage thumb;

    public UMWeb(String url) {
        this.url = url;
    }

    public void setThumb(UMImage thumb) {
        this.thumb = thumb;
    }
}
