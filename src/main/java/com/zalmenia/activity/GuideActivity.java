/*
 * Builds a three-page image guide. Each drawable is decoded into an ImageView page, and one dot
 * per page is added to a container with the first dot marked. The pager is then wired to
 * GuidePagerAdapter and GuidePageChangeListener, both given this activity. pageViews, dots and the
 * two dot resource ids are all set before the adapter and listener are attached. The skip button
 * starts hidden, with GuideEnterClickListener already attached.
 */
package com.zalmenia.activity;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.umeng.analytics.MobclickAgent;
import com.zalmenia.R;
import com.zalmenia.base.BaseFragmentActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 引导页
 */
public class GuideActivity extends BaseFragmentActivity{

	// 引导页图片资源
	private int[] imageResIds;

    // 引导页图片集合
    List<View> pageViews;

    // ViewPager
    private ViewPager pager;
    // ViewPager适配器
    private GuidePagerAdapter pagerAdapter;

	/**
	 * Static, so the value outlives any single GuideActivity instance, and initViews does not
	 * reset it.
	 */
	public static int currentIndex = 0;// 当前图片的索引号
    // 底部小点数
    ImageView[] dots;
    /**
     * Assigned at the start of initViews, before the dot loop reads it.
     */
    int dotSelectedRes;
    int dotNormalRes;
    // 包裹点点的容器
    ViewGroup dotContainer;
    
    ImageView skipButton;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.guide_layout);

		initViews();
		
	}

	/**
	 * This screen has no status window, so this does nothing.
	 */
    protected void showStatusWindow() {
    }

    protected void exitWithAnimation() {
    }


    @Override
    protected void initViews() {
        dotSelectedRes = R.drawable.point_on;
        dotNormalRes = R.drawable.point_off;
        // 图片资源id数组
        imageResIds = new int[]{R.drawable.guide_img1, R.drawable.guide_img2, R.drawable.guide_img3};

        // 将要分页显示的View装入数组中
        pageViews = new ArrayList<View>();
        // 加载引导图片
        Resources res = getResources();
        for (int i = 0; i < imageResIds.length; i++) {
        	ImageView pageView = new ImageView(this);
        	// Each image is decoded at full size into a Bitmap, and all three stay referenced by
        	// their pages while the screen lives.
        	Bitmap bm = BitmapFactory.decodeResource(res, imageResIds[i]);
            pageView.setImageBitmap(bm);
            // FIT_XY stretches the image to the view's bounds without keeping its aspect ratio.
            pageView.setScaleType(ImageView.ScaleType.FIT_XY);
            pageViews.add(pageView);
        }
        
        
        // 有多少张图
        dots = new ImageView[pageViews.size()];
        // 创建底部圆点
        dotContainer = (ViewGroup) findViewById(R.id.guide_point_container);
        // The same inset dimension sets the dot's width, its height and its horizontal padding.
        int margin = getResources().getDimensionPixelSize(R.dimen.inset);
        for (int i= 0 ; i < pageViews.size();i++) {
        	ImageView point = new ImageView(this);
        	point.setLayoutParams(new ViewGroup.LayoutParams(margin,margin));
        	point.setPadding(margin, 0, margin, 0);
        	dots[i] = point;
        	// Dot index equals page index, and dot 0 starts selected to match the pager's first
        	// page.
        	if (i == 0) {
        		dots[i].setBackgroundResource(dotSelectedRes);
        	} else {
        		dots[i].setBackgroundResource(dotNormalRes);
        	}
        	dotContainer.addView(dots[i]);
        }

        // 实例化ViewPager
        pager = (ViewPager) findViewById(R.id.guide_pager);

        // 实例化ViewPager适配器
        pagerAdapter = new GuidePagerAdapter(this);
        
        // 绑定适配器
        pager.setAdapter(pagerAdapter);

        // 滑动监听
        pager.setOnPageChangeListener(new GuidePageChangeListener(this));
    	
    	
    	skipButton = (ImageView) findViewById(R.id.guide_skip);
    	// Hidden at start. Its click listener is attached anyway, so it responds once the button
    	// is made visible.
    	skipButton.setVisibility(View.GONE);
    	skipButton.setOnClickListener(new GuideEnterClickListener(this));

    }

	
	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onPageStart("引导页");
		MobclickAgent.onResume(this);
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd("引导页");
		MobclickAgent.onPause(this);
	}
	
}
