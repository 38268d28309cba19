/*
 * Shows a won prize in a full-width dialog and plays a staged reveal. The constructor sizes the
 * window and runs initViews, which fills in the prize name, starts loading the icon, instantly
 * hides the background, mask, bonus text and name, and tilts the image edge-on. Once the icon
 * loads, SwingPrizeImageListener calls playRevealAnimation, which animates the image in and hands
 * later steps to a chain of animator listeners. Clicks report their view ID to an
 * OnSelectListener, key presses report 0 and dismiss reports -1.
 */
package com.zalmenia.dialog;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.BounceInterpolator;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalmenia.R;
import com.zalmenia.model.SwingModel;
import com.zalmenia.util.AnimationConfig;
import com.zalmenia.util.AnimationUtil;
import com.zalmenia.util.CommonUtils;
import com.zalmenia.util.DisplayUtil;
import com.zalmenia.util.OnSelectListener;

// 获奖展示Dialog
@SuppressLint("NewApi")
public class SwingPrizeDialog extends Dialog {
    /**
     * Raw loaded icon, set by SwingPrizeImageListener; when it is present, playRevealAnimation
     * shows it without loading it again.
     */
    Bitmap prizeBitmap;
    OnSelectListener callback;

    Context context;

    private ImageView spinImage;
    ImageView prizeImage;
    private FrameLayout maskLayout;
    private ImageView backgroundImage;

    private LinearLayout bonusLayout;
    private TextView prizeNameText;
    private Button closeButton;

    /**
     * When null, initViews skips the name, the icon load and the bonus test.
     */
    SwingModel swingModel = null;
    private String placeholderText = "";

    public SwingPrizeDialog(Context context, SwingModel model) {
        super(context, R.style.swing_prize_dialog);
        this.context = context;
        this.swingModel = model;
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(lp);
        // Views are inflated in the constructor rather than onCreate, so the icon load and the
        // hiding animators begin before show().
        initViews();
        bindListeners();
        setCancelable(true);
        setCanceledOnTouchOutside(false);

    }

    private void bindListeners() {

        backgroundImage
                .setOnClickListener(new SwingPrizeBackListener(this));

        closeButton.setOnClickListener(new SwingPrizeCloseListener(this));
    }

    /**
     * specialPrize keeps the image's two-step horizontal squeeze and regrow; this must run after
     * initViews, since it animates the views found there.
     */
    void playRevealAnimation(boolean specialPrize) {

        Animation topAnim = AnimationUtil.createAnimationSet(0.0F, false, null, 108,
                AnimationUtil.applyInterpolator(
                        AnimationUtil.createScaleAnimation(0, 1, 0, 1,
                                new AnimationConfig(500, 0, 0, 0L, true)), 0),
                AnimationUtil.applyInterpolator(
                        AnimationUtil.createRotateAnimation(0, 360,
                                new AnimationConfig(10000, -1, 1, 0L, true)), 0));

        // Starts at once, outside the chain. The fades built next are only created here:
        // background 0→1 and mask 0→0.75 over 1000 ms, bonus text over 3000 ms, name over 2000 ms;
        // the mask stops at 0.75, so what lies behind stays partly visible.
        spinImage.startAnimation(topAnim);

        // 背景动画
        ObjectAnimator bgAnimator = AnimationUtil.createObjectAnimator(
                backgroundImage, 1000,
                null,
                AnimationUtil.createPropertyValuesHolder("alpha",
                        new float[]{0, 1}));

        // 遮罩动画
        ObjectAnimator maskAnimator = AnimationUtil.createObjectAnimator(
                maskLayout, 1000,
                null,
                AnimationUtil.createPropertyValuesHolder("alpha",
                        new float[]{0, .75f}));

        // 奖恭喜文本淡入
        ObjectAnimator congAnimator = AnimationUtil.createObjectAnimator(
                bonusLayout, 3000, null,
                AnimationUtil.createPropertyValuesHolder("alpha",
                        new float[]{0, 1}));

        // 奖品名称淡入
        ObjectAnimator specialAnimator = AnimationUtil.createObjectAnimator(
                prizeNameText, 2000, null,
                AnimationUtil.createPropertyValuesHolder("alpha",
                        new float[]{0, 1}));

        // 中奖图片缩小
        ObjectAnimator scala1Animator = AnimationUtil.createObjectAnimator(
                prizeImage, 500, null,
                AnimationUtil.createPropertyValuesHolder("scaleX",
                        new float[]{1, 0}));

        // 中奖图片放大
        ObjectAnimator scala2Animator = AnimationUtil.createObjectAnimator(
                prizeImage, 1000, null,
                AnimationUtil.createPropertyValuesHolder("scaleX",
                        new float[]{0, 1}));

        // Normal prizes turn both scale steps into 1→1 and cut the second to 0 ms, so the chain
        // passes through with no visible squeeze; special prizes keep shrinking scaleX 1→0 over
        // 500 ms and regrowing 0→1 over 1000 ms.
        if (!specialPrize) {

            String prizeIcon = CommonUtils.getImageUrl(swingModel.getSwingDOModel()
                    .getSwingCommodityDOModel().getCommodityNum(), 0);

            if (prizeBitmap != null) {
                // Replaces the placeholder set by SwingPrizeImageListener with the real icon,
                // scaled by DisplayUtil to a quarter of the screen width (1080 px gives 270).
                prizeImage.setImageBitmap(DisplayUtil.scaleBitmap(context,
                        prizeBitmap, DisplayUtil.getScreenWidth(context) / 4));
            } else {
                // Without a stored bitmap the icon is loaded again; SwingPrizeDefaultImageListener
                // only shows it and starts no animation.
                com.zalmenia.util.ImageLoaderUtil.displayImage(prizeIcon, prizeImage, 5,
                        new SwingPrizeDefaultImageListener(this));
            }

            scala1Animator.setValues(AnimationUtil.createPropertyValuesHolder(
                    "scaleX", new float[]{1, 1}));
            scala2Animator.setValues(AnimationUtil.createPropertyValuesHolder(
                    "scaleX", new float[]{1, 1}));

            scala2Animator.setDuration(0);
        }

        // 奖品图片BOUNCE
        BounceInterpolator bounceInterpolator = new BounceInterpolator();

        // The image starts 500 px below its place, overshoots to 80 px above it and settles at 0,
        // with BounceInterpolator shaping the 600 ms motion.
        ObjectAnimator bounceAnimator = AnimationUtil.createObjectAnimator(
                prizeImage, 600, null,
                AnimationUtil.createPropertyValuesHolder("translationY",
                        new float[]{500, -80, 0}));

        bounceAnimator.setInterpolator(bounceInterpolator);

        // 奖品动画集合
        AnimatorSet prizeSet = AnimationUtil
                .createAnimatorSet(
                        600,
                        new ObjectAnimator[]{
                        bounceAnimator,
                        AnimationUtil.createObjectAnimator(prizeImage, 600,
                                null, AnimationUtil.createPropertyValuesHolder(
                                        "rotationX", new float[]{270, 360})),
                        AnimationUtil.createObjectAnimator(prizeImage, 600,
                                null, AnimationUtil.createPropertyValuesHolder(
                                        "scaleX", new float[]{0, 0.9f, 1.1f,
                                                1.0f})),
                        AnimationUtil.createObjectAnimator(prizeImage, 600,
                                null, AnimationUtil.createPropertyValuesHolder(
                                        "scaleY", new float[]{0, 0.9f, 1.1f,
                                                1.0f}))});

        // The set's rotationX 270→360 continues from the 270 set in initViews, so the image turns
        // from edge-on to flat while scaling 0→0.9→1.1→1.0, all after a 500 ms delay.
        prizeSet.setStartDelay(500);

        // Listeners attached after start() still see the end, because the set cannot finish before
        // its 500 ms delay plus its 600 ms run.
        prizeSet.start();

        prizeSet.addListener(new SwingPrizeAnimatorListener(this,
                scala1Animator));
        // scala1Animator's listener receives scala2Animator, and scala2Animator's listener
        // receives the four fades; nothing else in this class starts the fades, so they depend on
        // this chain.
        scala1Animator.addListener(new ImageAnimatorListener(this,
                scala2Animator));

        scala2Animator.addListener(new AnimatorSetEndListener(this,
                bgAnimator, maskAnimator, congAnimator,
                specialAnimator));

    }

    private void initViews() {
        setContentView(R.layout.dialog_swing_prize);

        spinImage = (ImageView) findViewById(R.id.spin_image);
        maskLayout = (FrameLayout) findViewById(R.id.mask_layout);
        backgroundImage = (ImageView) findViewById(R.id.close_image);
        prizeImage = (ImageView) findViewById(R.id.swing_image);
        bonusLayout = (LinearLayout) findViewById(R.id.bonus_layout);
        prizeNameText = (TextView) findViewById(R.id.swing_prize_name_text);
        closeButton = (Button) findViewById(R.id.close_containner);

        if (swingModel != null) {
            prizeNameText.setText("获得    "
                    + swingModel.getSwingDOModel().getPrizeName());

            String prizeIcon = CommonUtils.getImageUrl(swingModel.getSwingDOModel()
                    .getSwingCommodityDOModel().getCommodityNum(), 0);

            // This load triggers the reveal: SwingPrizeImageListener calls playRevealAnimation
            // when the bitmap arrives, so a failed load leaves the dialog in its hidden starting
            // state.
            com.zalmenia.util.ImageLoaderUtil.displayImage(prizeIcon, prizeImage, 5,
                    new SwingPrizeImageListener(this));

            // Only prize numbers containing this literal code show the bonus text, the same test
            // that selects the special reveal; for other prizes INVISIBLE keeps its space.
            if (swingModel.getSwingDOModel().getSwingCommodityDOModel()
                    .getPrizeNum().contains("PRZ201509010001")) {

                bonusLayout.setVisibility(View.VISIBLE);
            } else {
                bonusLayout.setVisibility(View.INVISIBLE);
            }
        }

        // Zero-duration animators act as instant setters: background, mask, bonus and name go to
        // alpha 0 and the image to rotationX 270, the values the reveal starts from.
        ObjectAnimator backgroundAniamtor = AnimationUtil
                .createObjectAnimator(backgroundImage, 0, null,
                        AnimationUtil.createPropertyValuesHolder("alpha",
                                new float[]{1, 0}));
        ObjectAnimator maskAnimator = AnimationUtil.createObjectAnimator(
                maskLayout, 0,
                null,
                AnimationUtil.createPropertyValuesHolder("alpha",
                        new float[]{1, 0}));

        ObjectAnimator bonusAniamtor = AnimationUtil.createObjectAnimator(
                bonusLayout, 0, null,
                AnimationUtil.createPropertyValuesHolder("alpha",
                        new float[]{1, 0}));

        ObjectAnimator names = AnimationUtil.createObjectAnimator(
                prizeNameText, 0, null,
                AnimationUtil.createPropertyValuesHolder("alpha",
                        new float[]{1, 0}));

        ObjectAnimator swingAnimator4 = AnimationUtil.createObjectAnimator(
                prizeImage, 0, null,
                AnimationUtil.createPropertyValuesHolder("rotationX",
                        new float[]{0, 270}));

        backgroundAniamtor.start();
        maskAnimator.start();
        bonusAniamtor.start();
        names.start();
        swingAnimator4.start();

    }

    public void setCallback(OnSelectListener callbackInterface) {
        callback = callbackInterface;
    }

    // 在Dialog关闭时回调-1
    @Override
    public void dismiss() {

        if (callback != null) {
            callback.onSelect(-1);
        }
        super.dismiss();

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Every key press, not only Back, reports 0 before the default key handling runs.
        callback.onSelect(0);
        return super.onKeyDown(keyCode, event);
    }

}
