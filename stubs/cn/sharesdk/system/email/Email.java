// Stand-in for the ShareSDK platform Email: only its name, which OnekeyShare.setPlatform takes.
package cn.sharesdk.system.email;

public class Email {

    public static final String NAME = "Email";
}
