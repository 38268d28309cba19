// Stand-in for the WeChat SDK's WXMediaMessage (as ShareSDK passes it on): a message and its media object.
package cn.sharesdk.wechat.utils;

public class WXMediaMessage {

    public interface IMediaObject {
    }

    public IMediaObject mediaObject;
}
