/*
 * Bottom popup over the QR code screen that offers save, share, copy link and cancel. The
 * constructor dims the host window and inflates the button layout, and each click reads the
 * activity's qrBitmap or qrUrl. Save writes the bitmap as a JPEG to a fixed folder on external
 * storage, adds it to the media store and requests a media scan. Share passes the same path to
 * ImageUtils.saveBitmap and opens a chooser for an ACTION_SEND intent, and copy puts the link on
 * the clipboard. Every dismissal sets the window alpha back to 1.
 */
package com.zalmenia.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.zalmenia.R;
import com.zalmenia.util.CommonUtils;
import com.zalmenia.util.ImageUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 二维码分享弹框
 */
public class QrCodeSharePopup extends PopupWindow implements View.OnClickListener {

    private TextView cancelButton, shareButton, saveButton, copyLinkButton;
    private View contentView;

    /**
     * context is cast to Activity in initWindow and setWindowAlpha, so it must be an Activity.
     */
    private Context context;
    final QRCodeShareActivity activity;

    public QrCodeSharePopup(QRCodeShareActivity activity, Context context) {
        this.activity = activity;
        this.context = context;
        initWindow();
        initViews();
    }

    /**
     * Sets up the popup before any view is attached: full width, height fitted to content, an
     * animation style resource, a transparent background, and FLAG_DIM_BEHIND added to the host
     * window; outside touches and focus let a tap outside close it.
     */
    private void initWindow() {
        ((Activity) context).getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        this.setOutsideTouchable(true);
        this.setFocusable(true);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setAnimationStyle(2131492890);
        this.setBackgroundDrawable(new ColorDrawable(0x00000000));

    }

    /**
     * Inflates the layout resource and wires all four buttons to this popup's onClick; each id
     * must exist in that layout, or findViewById yields null and setOnClickListener fails.
     */
    private void initViews() {
        contentView = View.inflate(context, 2130903279, null);
        this.setContentView(contentView);

        saveButton = (TextView) contentView.findViewById(R.id.share_save_button);
        shareButton = (TextView) contentView.findViewById(R.id.share_share_button);
        copyLinkButton = (TextView) contentView.findViewById(R.id.share_copy_link_button);
        cancelButton = (TextView) contentView.findViewById(R.id.share_cancel_button);

        saveButton.setOnClickListener(this);
        shareButton.setOnClickListener(this);
        copyLinkButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);

    }

    /**
     * Builds an image ACTION_SEND intent and starts a chooser so the target list shows on every
     * share. The bitmap is written at quality 100 only when qrBitmap is non-null, and the stream
     * extra points at the file path either way.
     */
    public void shareQrCode() throws IOException {
        Intent share_intent = new Intent();
        // ACTION_SEND 为分享
        share_intent.setAction(Intent.ACTION_SEND);
        // 设置文件的类型为图片
        share_intent.setType("image/*");

        // When called from onClick, this is the same file that saveBitmapToGallery writes, so
        // saving and sharing use one file under the external storage root.
        String image = Environment.getExternalStorageDirectory()
                .getAbsolutePath()
                + "/Zalmenia/ZtongQRcode.jpg";
        File file = new File(image);
        if (activity.qrBitmap != null) {
            ImageUtils.saveBitmap(context, image, activity.qrBitmap, 100);
        }
        // 放入intentData
        share_intent.putExtra(Intent.EXTRA_STREAM,
                Uri.fromFile(file));

        // 设置分享列表的标题，并且每次都显示分享列表
        activity.startActivity(Intent.createChooser(share_intent, "请选择:"));
    }

    /**
     * Sets the host window's alpha; dismiss calls this with 1.0, so the host is fully opaque again
     * after the popup closes.
     */
    public void setWindowAlpha(float alpha) {
        WindowManager.LayoutParams lp = ((Activity) context).getWindow().getAttributes();
        lp.alpha = alpha;
        ((Activity) context).getWindow().setAttributes(lp);
    }

    /**
     * Writes bitmap as a JPEG at quality 100 into the folder path under the external storage root,
     * replacing any earlier file of that name, then adds it to the media store and broadcasts a
     * scan request. A write failure shows a toast and returns before the media store is touched; a
     * media store failure is only logged.
     */
    public void saveBitmapToGallery(Context context, Bitmap bitmap,
                                    String path) {
        // sd卡根目录下的保存目录
        File appDir = new File(Environment.getExternalStorageDirectory(), path);
        // mkdir makes only one folder level, which is enough for the single-level path that
        // onClick passes.
        if (!appDir.exists()) {
            // 如果没有该路径则创建
            appDir.mkdir();
        }
        String fileName = "ZtongQRcode.jpg";
        // 创建图片
        File file = new File(appDir, fileName);
        try {
            FileOutputStream fos = new FileOutputStream(file);
            // The inner finally closes the stream even when compress or flush throws, and the
            // outer catches then report the failure.
            try {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                fos.flush();
            } finally {
                fos.close();
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            CommonUtils.showToast("图片保存失败");
            return;
        } catch (IOException e) {
            e.printStackTrace();
            CommonUtils.showToast("图片保存失败");
            return;
        }
        try {
            MediaStore.Images.Media.insertImage(
                    context.getContentResolver(), file.getAbsolutePath(),
                    fileName, null);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }

        // 最后通知图库更新
        context.sendBroadcast(new Intent(
                Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(
                file.getPath()))));
        // The message names a fixed location, which matches the file when path is the folder name
        // onClick passes.
        CommonUtils.showToast("图片已保存到:SD卡/Zalmenia/ZtongQRcode.jpg");

    }

    /**
     * Taps outside the popup also go through this override, so the window alpha is reset before
     * the popup goes.
     */
    @Override
    public void dismiss() {
        setWindowAlpha(1.0f);
        super.dismiss();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.share_cancel_button:
                dismiss();
                break;
            case R.id.share_save_button:
                // With no QR bitmap ready, save and share do nothing and the popup stays open.
                if (activity.qrBitmap != null) {
                    saveBitmapToGallery(context, activity.qrBitmap, "Zalmenia");
                    dismiss();
                }
                break;
            case R.id.share_share_button:
                if (activity.qrBitmap != null) {
                    try {
                        shareQrCode();
                        // The popup closes only when shareQrCode returns without an IOException.
                        dismiss();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                break;
            case R.id.share_copy_link_button:
                // Copying needs a non-empty qrUrl; otherwise a toast reports the empty link and
                // the popup stays open.
                if (activity.qrUrl != null && activity.qrUrl.length() > 0) {
                    CommonUtils.copyToClipboard(activity.qrUrl, context);
                    dismiss();
                } else {
                    CommonUtils.showToast("链接为空");
                }

                break;

            // Clicks from any other view id just close the popup.
            default:
                dismiss();

                break;
        }

    }

}
