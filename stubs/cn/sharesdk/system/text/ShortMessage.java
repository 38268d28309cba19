// Stand-in for the ShareSDK platform ShortMessage: only its name, which OnekeyShare.setPlatform takes.
package cn.sharesdk.system.text;

public class ShortMessage {

    public static final String NAME = "ShortMessage";
}
