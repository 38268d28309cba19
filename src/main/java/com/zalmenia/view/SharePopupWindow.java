/*
 * A full-width bottom popup offering several share targets, fed either by a JSON object keyed by
 * platform or by four plain strings. Each constructor stores its data, configures the popup and
 * inflates the menu. It attaches one listener per target, and each listener calls share with a
 * type code from 11 to 18. share maps the code to a platform key, fills a ShareSDKModel and passes
 * it to ShareHelper. showAtBottom dims the host window and dismiss restores it, so the context
 * must be an Activity.
 */
package com.zalmenia.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.zalmenia.R;
import com.zalmenia.data.DecodeJsonManage;
import com.zalmenia.model.ShareContentModel;
import com.zalmenia.model.ShareSDKModel;
import com.zalmenia.util.CommonUtils;
import com.zalmenia.util.EventTracker;
import com.zalmenia.util.ShareHelper;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 分享弹出窗口
 */
public class SharePopupWindow extends PopupWindow {
    /**
     * Per-platform share content, keyed by the strings that share derives from the type code; it
     * is null when the string constructor was used.
     */
    private JSONObject shareJson;
    private Context context;
    public View contentView;
    // 定义UI控件
    private TextView titleView;
    private TextView mobileMessageView;
    private TextView weiboView;
    private TextView weixinFriendView;
    private TextView weixinMomentView;
    private TextView mailView;
    private TextView qzoneView;
    private TextView qqFriendView;
    private TextView qrcodeView;
    private TextView cancelView;

    // 分享时的内容，标题，url，imageUrl定义
    private String shareContent = null;
    private String shareTitle = null;
    private String shareUrl = null;
    private String shareImageUrl = null;
    /**
     * Created on the first share and reused, so each later share overwrites its fields.
     */
    private ShareSDKModel shareModel = null;

    /**
     * The four share strings stay null, so share can only take the JSON path.
     */
    public SharePopupWindow(Context context, JSONObject jsonObject) {
        this.context = context;
        this.shareJson = jsonObject;
        setupPopup();
        initViews((String) null);
    }

    /**
     * Same as the two-argument constructor, but a non-empty popupTitle replaces the heading.
     */
    public SharePopupWindow(Context context, JSONObject jsonObject, String popupTitle) {
        this.context = context;
        this.shareJson = jsonObject;
        setupPopup();
        initViews(popupTitle);
    }

    /**
     * 分享UI界面的构造函数
     */
    public SharePopupWindow(Context context, String content, String title, String shareUrl, String shareImageUrl) {
        this.context = context;
        setShareData(content, title, shareUrl, shareImageUrl);
        // With no JSON, share takes the string path, and all four strings must be non-null or
        // share only shows a toast.
        this.shareJson = null;
        setupPopup();
        initViews((String) null);
    }

    /**
     * 初始化Popup参数
     */
    private void setupPopup() {
        setOutsideTouchable(true);
        setFocusable(true);
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        setAnimationStyle(2131492890); // 设置动画
        // An ARGB color with alpha 0x0C, which is about 5% black.
        setBackgroundDrawable(new ColorDrawable(0x0C000000));
    }

    /**
     * 初始化分享菜单组件
     */
    private void initViews(String title) {
        contentView = View.inflate(context, 2130903308, null);
        setContentView(contentView);

        titleView = (TextView) contentView.findViewById(R.id.tv_title);

        // 移动短信
        mobileMessageView = (TextView) contentView.findViewById(R.id.iv_mobile_message);
        // 新浪微薄
        weiboView = (TextView) contentView.findViewById(R.id.iv_sina_weibo);
        // 微信好友
        weixinFriendView = (TextView) contentView.findViewById(R.id.iv_weixin_friend);
        // 微信朋友圈
        weixinMomentView = (TextView) contentView.findViewById(R.id.iv_weixin_moment);
        // 邮箱
        mailView = (TextView) contentView.findViewById(R.id.iv_mail);
        // QQ空间
        qzoneView = (TextView) contentView.findViewById(R.id.iv_qq_zone);
        // QQ好友
        qqFriendView = (TextView) contentView.findViewById(R.id.iv_qq_friend);
        // 二维码
        qrcodeView = (TextView) contentView.findViewById(R.id.iv_qrcode);
        // 取消关闭
        cancelView = (TextView) contentView.findViewById(R.id.iv_cancel);

        // Without a title, the layout's own heading text stays.
        if (title != null && title.length() > 0) {
            titleView.setText(title);
        }

        // Each target gets its own listener class holding this popup; the only difference between
        // them is the code passed to share.
        mobileMessageView.setOnClickListener(new ShareMessageClickListener(this));
        weiboView.setOnClickListener(new ShareWeiboClickListener(this));
        weixinFriendView.setOnClickListener(new ShareWeixinFriendClickListener(this));
        weixinMomentView.setOnClickListener(new ShareWeixinMomentClickListener(this));
        mailView.setOnClickListener(new ShareMailClickListener(this));
        qzoneView.setOnClickListener(new ShareQzoneClickListener(this));
        qqFriendView.setOnClickListener(new ShareQqFriendClickListener(this));
        qrcodeView.setOnClickListener(new ShareQrcodeClickListener(this));
        cancelView.setOnClickListener(new DismissShareClickListener(this));
    }

    /**
     * 改变透明度
     */
    public void setWindowAlpha(float alpha) {
        // The context is cast to Activity here, so a non-Activity context throws
        // ClassCastException in showAtBottom and dismiss as well.
        WindowManager.LayoutParams lp = ((Activity) context).getWindow().getAttributes();
        lp.alpha = alpha;
        ((Activity) context).getWindow().setAttributes(lp);
    }

    /**
     * 分享操作
     */
    public void share(int shareType) {
        // Codes 11 to 18 map to the JSON keys read below; any other code leaves the key null.
        String sharePlatform = null;
        switch (shareType) {
        case 11: // 移动短信
            sharePlatform = "mobile_message";
            break;
        case 12: // 新浪微博
            sharePlatform = "sina_weibo";
            break;
        case 13: // 微信好友
            sharePlatform = "weixin_friend";
            break;
        case 14: // 微信朋友圈
            sharePlatform = "weixin_moment";
            break;
        case 15: // 邮件
            sharePlatform = "mail";
            break;
        case 16: // qq空间
            sharePlatform = "qq_zone";
            break;
        case 17: // qq好友
            sharePlatform = "qq_friend";
            break;
        case 18: // 二维码
            sharePlatform = "qrcode";
            break;
        default:
            break;
        }

        if (shareModel == null)
            shareModel = new ShareSDKModel();

        // The string path needs no JSON and all four strings set; the raw type code, not the key,
        // goes to ShareHelper, and the shared values are logged.
        if (shareJson == null && shareContent != null && shareTitle != null && shareUrl != null
                && shareImageUrl != null) {
            shareModel.setContent(shareContent);
            shareModel.setImageUrl(shareImageUrl);
            shareModel.setShareUrl(shareUrl);
            shareModel.setTitle(shareTitle);
            ShareHelper.getInstance(context).share(shareType, shareModel);
            EventTracker.logEvent("share", "sContent = " + shareContent + " sImageUrl = " + shareImageUrl + " sShareUrl = " + shareUrl + " sTitle = " + shareTitle);

        } else if (shareJson != null && shareJson.length() != 0) {
            ShareContentModel shareContentModel = null;
            try {
                // Parses a copy of the JSON and takes the object under the platform key; a missing
                // entry, or one that is not an object, shows a toast and stops.
                JSONObject jsonObject = new JSONObject(shareJson.toString());
                JSONObject platformJson = jsonObject.optJSONObject(sharePlatform);
                if (platformJson == null) {
                    CommonUtils.showToast("没有获取到内容，请取消重试");
                    return;
                }
                String json = platformJson.toString();
                // DecodeJsonManage turns the platform entry into content, image address, share URL
                // and title, which are copied into the reused model.
                shareContentModel = DecodeJsonManage.getShareContentModel(json);

                shareModel.setContent(shareContentModel.getContent());
                shareModel.setImageUrl(shareContentModel.getImageAdress());
                shareModel.setShareUrl(shareContentModel.getShareUrl());
                shareModel.setTitle(shareContentModel.geTtitle());
            } catch (JSONException e) {
                // A JSON failure prints the trace, shows a toast and skips sharing.
                e.printStackTrace();
                CommonUtils.showToast("分享君累了，稍后再试吧~");
                return;
            }

            if (shareModel != null) {
                ShareHelper.getInstance(context).share(shareType, shareModel);
            } else {
                CommonUtils.showToast("没有获取到内容，请取消重试");
            }
        } else {
            // Reached when the JSON is empty, or absent with incomplete strings.
            CommonUtils.showToast("没有获取到内容，请取消重试");
        }
    }

    /**
     * 底部显示
     */
    public void showAtBottom(View view) {
        // Anchors the popup to the bottom of the view's window, then sets the activity window's
        // alpha to 0.7 and turns on FLAG_DIM_BEHIND.
        showAtLocation(view, Gravity.BOTTOM, 0, 0);
        setWindowAlpha(0.7f);
        ((Activity) context).getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }

    /**
     * 设置分享的内容
     */
    public void setShareData(String content, String title, String shareUrl, String shareImageUrl) {
        // These values only matter while shareJson is null; the JSON path ignores them.
        this.shareContent = content;
        this.shareTitle = title;
        this.shareUrl = shareUrl;
        this.shareImageUrl = shareImageUrl;
    }

    @Override
    public void dismiss() {
        // Restores full window alpha and clears the dim flag that showAtBottom set; the cancel
        // view's listener also ends up here.
        super.dismiss();
        setWindowAlpha(1f);
        ((Activity) context).getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }
}
