/*
 * Shows an image or a generated QR code, with an optional title and text, taken from the intent
 * extras "content", "qrurl", "imgurl" and "title". onCreate reads the extras before initViews,
 * which depends on them. Tapping the image opens a QrCodeSharePopup at the bottom of the content
 * layout. The title bar back button closes the screen with a fade.
 */
package com.zalmenia.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.umeng.analytics.MobclickAgent;
import com.zalmenia.R;
import com.zalmenia.base.BaseSwipeBackActivity;
import com.zalmenia.util.CommonUtils;
import com.zalmenia.zxing.QrCodeEncoder;

public class QRCodeShareActivity extends BaseSwipeBackActivity {

    private TextView titleText;
    private ImageView qrImage;
    private TextView hintText;
    private TextView contentText;
    private LinearLayout contentLayout;
    private String content = null;
    String qrUrl = null;
    private String imgUrl = null;
    private String title = null;
    /**
     * Holds the QR bitmap before rounding. It stays null when imgUrl is given or qrUrl is empty.
     */
    Bitmap qrBitmap = null;
    private QrCodeSharePopup shareListener = null;

    @Override
    protected void initViews() {
        initTitleBar(getString(R.string.title_qrcode), "", 0, 0);

        titleText = (TextView) findViewById(R.id.qrcode_title_tv);
        qrImage = (ImageView) findViewById(R.id.qrcode_iamge_iv);
        contentText = (TextView) findViewById(R.id.qrcode_text_tv);
        hintText = (TextView) findViewById(R.id.share_hint_tv);
        qrImage.setOnClickListener(this);
        contentLayout = (LinearLayout) findViewById(R.id.bounty_main_layout);

        // 有标题显示，无则隐藏
        if (title != null && title.length() > 0) {
            titleText.setText(title);
        } else {
            titleText.setVisibility(View.GONE);
        }

        // 有图片显示图片，无则尝试生成二维码
        if (imgUrl != null && imgUrl.length() > 0) {
            ImageLoader.getInstance().displayImage(imgUrl, qrImage);
        } else if (qrUrl != null && qrUrl.length() > 0) {
            qrBitmap = QrCodeEncoder.getInstance().createQrCode(qrUrl, 0);
            // Only the rounded copy, with corner radius 30, is shown; qrBitmap keeps the square
            // original.
            Bitmap overlayBitmap = CommonUtils.toRoundCorner(qrBitmap, 30);
            qrImage.setImageBitmap(overlayBitmap);
        }

        // INVISIBLE hides the hint but keeps its space in the layout.
        hintText.setVisibility(View.INVISIBLE);

        // 只为显示二维码也可以不用输入文字描述
        if (content != null && content.length() > 0) {
            contentText.setText(content);
        }

        // The popup is built once and reused on every tap on the image.
        if (shareListener == null) {
            shareListener = new QrCodeSharePopup(this, this);
        }

    }

    @Override
    protected void initData() {

    }

    /**
     * Left empty. The title back tap is handled in onClick with finish and the fade.
     */
    @Override
    protected void goBack() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        case R.id.qrcode_iamge_iv:
            shareListener.showAtLocation(contentLayout, Gravity.BOTTOM, 0, 0);
            break;
        case R.id.title_leftlayout:
            finish();
            overridePendingTransition(R.anim.fade_in_anim, R.anim.fade_exit_anim);
            break;
        default:
            break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qrcode_share);

        Intent intent = getIntent();
        // A null intent leaves every field null, so the title is hidden and no image is loaded.
        if (intent != null) {
            content = intent.getStringExtra("content");
            qrUrl = intent.getStringExtra("qrurl");
            imgUrl = intent.getStringExtra("imgurl");
            title = intent.getStringExtra("title");
        }

        initViews();
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("QRCodeShareActivity");
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("QRCodeShareActivity");
        MobclickAgent.onResume(this);
    }

}
