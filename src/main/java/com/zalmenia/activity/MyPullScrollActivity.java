/*
 * Builds a pull-to-scroll screen from fixed local content: a grid of three identical image cells
 * and a banner pager of three pages sharing one background, both inside a header layout handed to
 * PullScrollView. Nothing is fetched; a pull only schedules a task 2000 ms later. initViews must
 * run before setupContent, which uses the views it finds.
 */
package com.zalmenia.activity;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SimpleAdapter;

import com.umeng.analytics.MobclickAgent;
import com.zalmenia.adapter.ImagePagerAdapter;
import com.zalmenia.base.BaseSwipeBackActivity;
import com.zalmenia.view.PullScrollView.OnPullDownListener;
import com.zalmenia.view.PullScrollView.PullScrollView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MyPullScrollActivity extends BaseSwipeBackActivity implements OnPullDownListener {

    /**
     * Rows for the SimpleAdapter; each map holds a drawable id under the key "image".
     */
    ArrayList<HashMap<String, Object>> gridItems = new ArrayList<HashMap<String, Object>>();
    PullScrollView scrollView;
    private LinearLayout headerView;
    GridView gridView;
    ViewPager bannerPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2130903083);
        initViews();
        setupContent();
    }

    private void setupContent() {
        HashMap<String, Object> item1 = new HashMap<String, Object>();
        item1.put("image", 2130837668);
        gridItems.add(item1);
        HashMap<String, Object> item2 = new HashMap<String, Object>();
        item2.put("image", 2130837668);
        gridItems.add(item2);
        HashMap<String, Object> item3 = new HashMap<String, Object>();
        item3.put("image", 2130837668);
        gridItems.add(item3);
        // SimpleAdapter binds each row's "image" value to the view with the given id inside every
        // grid cell's layout.
        SimpleAdapter adapter = new SimpleAdapter(this, gridItems, 2130903239, new String[] {"image"}, new int[] {2131231603});

        gridView.setAdapter(adapter);

        List<ImageView> imageList = new ArrayList<ImageView>();
        ImageView pageView;
        // Three pages with the same background, each filling the pager.
        for (int i = 0; i < 3; i++) {
            pageView = new ImageView(MyPullScrollActivity.this);
            pageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            pageView.setBackgroundResource(2130837633);
            imageList.add(pageView);
        }

        ImagePagerAdapter adapter1 = new ImagePagerAdapter(MyPullScrollActivity.this, imageList);
        bannerPager.setAdapter(adapter1);
        bannerPager.setOnTouchListener(new PagerTouchListener(this));
        bannerPager.setOnPageChangeListener(new MyPullScrollPageListener(this));
        // The header becomes the scroll view's content only after the grid and pager are set up.
        scrollView.setContentLayout(headerView);
        scrollView.setOnPullListener(this);
    }

    @Override
    protected void initViews() {
        scrollView = (PullScrollView) findViewById(2131230859);
        headerView = (LinearLayout) getLayoutInflater().inflate(2130903180, null);
        gridView = (GridView) headerView.findViewById(2131231577);
        bannerPager = (ViewPager) headerView.findViewById(2131231576);
    }

    @Override
    public void onRefresh() {
        // new Handler() binds to the calling thread's looper; the refresh task runs once after
        // 2000 ms.
        new Handler().postDelayed(new MyPullScrollRefreshTask(this), 2000);
    }

    @Override
    public void onPullDownStart() {
        // The start of a pull-down also schedules its own task after 2000 ms, separate from the
        // one onRefresh posts.
        new Handler().postDelayed(new MyPullScrollLoadMoreTask(this), 2000);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("MyPullScrollActivity");
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("MyPullScrollActivity");
        MobclickAgent.onPause(this);
    }

}
