// Stand-in for the WeChat SDK's WXAppExtendObject: app-defined data carried in a WXMediaMessage.
package cn.sharesdk.wechat.utils;

public class WXAppExtendObject implements WXMediaMessage.IMediaObject {

    public String extInfo;
}
