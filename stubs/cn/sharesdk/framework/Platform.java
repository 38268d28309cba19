// Stand-in for ShareSDK's Platform: the target a share goes to, with its parameters and the
// listener that hears the outcome.
package cn.sharesdk.framework;

public class Platform {

    public static final int ACTION_SHARE = 9;

    public static class ShareParams {
        public String title;
        public String text;
        public String url;
        public String imagePath;
    }

    private PlatformActionListener listener;

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    public PlatformActionListener getPlatformActionListener() {
        return listener;
    }
}
