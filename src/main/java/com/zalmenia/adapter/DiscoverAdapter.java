/*
 * Drives the discover list. Each entry of the model's finds becomes a row with one banner and two
 * or three child billboards, built from a two-slot or three-slot layout chosen by getItemViewType.
 * getView binds images through ImageLoaderUtil, along with titles and click listeners; each banner
 * or child whose picture and skip address are both non-empty gets a listener that calls back into
 * openBillboard. openBillboard either sends the user to login, opens a web page, or hands the
 * target to the NavigationHandler. A position map makes each row animate only the first time it is
 * shown.
 */
package com.zalmenia.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalmenia.R;
import com.zalmenia.activity.LoginActivity;
import com.zalmenia.activity.ShowCommonWebActivity;
import com.zalmenia.model.DiscoverBillboardModel;
import com.zalmenia.model.DiscoverChildModel;
import com.zalmenia.model.DiscoverModel;
import com.zalmenia.util.ImageLoaderUtil;
import com.zalmenia.util.NavigationHandler;
import com.zalmenia.util.UserSession;

import java.util.HashMap;
import java.util.Map;

/**
 * 发现列表适配器
 */
public class DiscoverAdapter extends BaseAdapter {

    /**
     * Created once from the constructor's context and reused for every row inflation.
     */
    private LayoutInflater inflater;
    /**
     * Replaced by setModel; a null model makes getCount return 0.
     */
    private DiscoverModel model = null;
    /**
     * 上下文
     */
    private Context context;
    /**
     * 跳转
     */
    private NavigationHandler navigator;

    /**
     * 默认构造函数
     */
    public DiscoverAdapter(Context context, DiscoverModel model) {
        inflater = LayoutInflater.from(context);
        this.model = model;
        this.context = context;
        // The context is cast to Activity here, so the adapter must be built with an Activity
        // context.
        this.navigator = new NavigationHandler((Activity)this.context);
    }

    /**
     * 打开banner
     *
     * @param title       标题
     * @param hrefUrl     url地址
     * @param skipAddress 跳转地址
     * @param isLogin     是否需要登陆
     */
    final void openBillboard(String title, String hrefUrl, String skipAddress, int isLogin) {
        // A missing title becomes an empty string before it is put into the web page intent.
        if (title == null) {
            title = "";
        }
        // Any positive flag demands a session; when none exists only the login screen is started
        // and the billboard itself is not opened by this call.
        if (isLogin > 0) { // 需要登陆
            if (!UserSession.getInstance(context).isLogin()) { // 未登陆
                this.context.startActivity(new Intent(this.context, LoginActivity.class));
            } else { // 已登陆
                // Skip address "0" with a non-empty url opens the url in ShowCommonWebActivity
                // with extras type 2 and ISACTIVE 1; any other combination goes to the navigator.
                if (skipAddress.equals("0") && hrefUrl != null && hrefUrl.length() > 0) {
                    this.context.startActivity(new Intent(this.context, ShowCommonWebActivity.class).putExtra("url", hrefUrl).putExtra("title", title).putExtra("type", 2).putExtra("ISACTIVE", 1));
                } else {
                    // The url is set as the navigator's current item id first, then skipAddress is
                    // parsed as an int for onResult, so it must hold digits here.
                    this.navigator.setCurrentItemId(hrefUrl);
                    this.navigator.onResult("", Integer.parseInt(skipAddress));
                }
            }
        } else { // 不需要登陆就可以查看的
            // Same web-or-navigator choice as the logged-in branch, reached without any session
            // check.
            if (skipAddress.equals("0") && hrefUrl != null && hrefUrl.length() > 0) {
                this.context.startActivity(new Intent(this.context, ShowCommonWebActivity.class).putExtra("url", hrefUrl).putExtra("title", title).putExtra("type", 2).putExtra("ISACTIVE", 1));
            } else {
                this.navigator.setCurrentItemId(hrefUrl);
                this.navigator.onResult("", Integer.parseInt(skipAddress));
            }
        }
    }

    /**
     * 设置模型数据
     *
     * @param model new model
     */
    public void setModel(DiscoverModel model) {
        // Only swaps the reference; the animated-position map is kept, so rows already seen do not
        // animate again.
        this.model = model;
    }

    @Override
    public int getCount() {
        // Counts the finds list; a null model or null list gives 0 rows.
        if (this.model != null && this.model.getMap().getFinds() != null) {
            return this.model.getMap().getFinds().size();
        } else {
            return 0;
        }
    }

    @Override
    public Object getItem(int position) {
        // Rows expose no item or id; the data is read straight from the model in getView.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public int getItemViewType(int position) {
        // Maps billboard count to layout: 2 gives type 0, 3 gives type 1, and any other count,
        // including 0 or a failed lookup, stays 0; for example 4 billboards use the two-slot
        // layout and only the first two are bound.
        int type = 0;
        // A null model yields -1, but getCount is then 0 so no row is requested.
        if (this.model == null) {
            type = -1;
        } else {
            int childCount = 0;
            try {
                childCount = this.model.getMap().getFinds().get(position).getBillboards().size();
            } catch (Exception e) {
                // 数据不完整时按默认类型处理
            }
            if (childCount == 2) {
                type = 0;
            } else if (childCount == 3) {
                type = 1;
            }
        }
        return type;
    }

    @Override
    public int getViewTypeCount() {
        // Two layouts, matching types 0 and 1.
        return 2;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        DiscoverItemHolder holder;
        int type = getItemViewType(position);
        int childCount = 0;
        String title = null;
        String bannerPic = null;
        String bannerHref = null;
        String bannerAddress = null;
        int isLogin = 0;

        // Parsed once per getView and applied to every bound child title.
        int titleColor = Color.parseColor("#6A6A6A");

        // A fresh view is inflated per type only when the list offers none to recycle; the list
        // hands back views of the same type, so a reused holder matches the layout.
        if (convertView == null) {
            switch (type) {
                case 0:
                    convertView = inflater.inflate(R.layout.discover_item_two_layout, null);
                    break;
                case 1:
                    convertView = inflater.inflate(R.layout.discover_item_three_layout, null);
                    break;
            }
            // Lookups for the first two slots and the row container run for both layouts.
            holder = new DiscoverItemHolder();
            holder.bannerImage = (ImageView) convertView.findViewById(R.id.discover_image_banner);
            holder.firstTitle = (TextView) convertView.findViewById(R.id.discover_first_title);
            holder.secondTitle = (TextView) convertView.findViewById(R.id.discover_second_title);
            holder.firstImage = (ImageView) convertView.findViewById(R.id.discover_first_image);
            holder.secondImage = (ImageView) convertView.findViewById(R.id.discover_second_image);
            holder.rowContainer = (LinearLayout) convertView.findViewById(R.id.discover_row_container);
            holder.firstChildLayout = (LinearLayout) convertView.findViewById(R.id.discover_first_child_layout);
            holder.secondChildLayout = (LinearLayout) convertView.findViewById(R.id.discover_second_child_layout);
            // Third-slot views exist only in the three-slot layout; in type 0 rows these holder
            // fields stay null and the third slot is never bound.
            if (type == 1) {
                holder.thirdTitle = (TextView) convertView.findViewById(R.id.discover_third_title);
                holder.thirdImage = (ImageView) convertView.findViewById(R.id.discover_third_image);
                holder.thirdChildLayout = (LinearLayout) convertView.findViewById(R.id.discover_third_child_layout);
            }

            // The holder travels with the view so a recycled view skips the findViewById lookups.
            convertView.setTag(holder);

            // Each new row view loads its own animation; recycled views reuse the stored animation.
            holder.animation = (AnimationSet) AnimationUtils.loadAnimation(context, R.anim.discover_page_alpha_translate);
        } else {
            holder = (DiscoverItemHolder) convertView.getTag();
        }

        // A null find leaves every value at its default: no banner picture, no listener and
        // childCount 0, which hides the child row.
        if(this.model.getMap().getFinds().get(position) != null){
            title = this.model.getMap().getFinds().get(position).getTitle();
            bannerPic = this.model.getMap().getFinds().get(position).getPicUrl();
            bannerHref = this.model.getMap().getFinds().get(position).getHrefUrl();
            bannerAddress = this.model.getMap().getFinds().get(position).getSkipAdress();
            // childCount is recomputed here from the billboards list and decides which slots below
            // are filled.
            childCount = this.model.getMap().getFinds().get(position).getBillboards().size();
            isLogin = this.model.getMap().getFinds().get(position).getIsLogin();
        }
        // Without a picture url the banner shows the default placeholder drawable.
        if (bannerPic != null && bannerPic.length() > 0) {
            ImageLoaderUtil.displayImage(bannerPic, holder.bannerImage);
        } else {
            holder.bannerImage.setImageResource(R.drawable.zx_default_animation_list_pic);
        }
        // The banner is clickable only when both its picture and skip address are non-empty;
        // otherwise any listener left on a recycled view is cleared.
        if (bannerPic != null && bannerPic.length() > 0 && bannerAddress != null && bannerAddress.length() > 0) {
            holder.bannerImage.setOnClickListener(new BannerClickListener(this, title, bannerHref, bannerAddress, isLogin));
        } else {
            holder.bannerImage.setOnClickListener(null);
        }

        // Rows without billboards hide the whole child container.
        if (childCount == 0) {
            holder.rowContainer.setVisibility(View.GONE);
        } else {
            holder.rowContainer.setVisibility(View.VISIBLE);
        }

        String childTitle = null;
        String childPic = null;
        String childHref = null;
        String childAddress = null;
        int childIsLogin = 0;

        // Slot 0 is bound whenever at least one billboard exists; a missing picture shows the
        // broken-image drawable and a missing title shows empty text.
        if (0 < childCount) {
            childPic = this.model.getMap().getFinds().get(position).getBillboards().get(0).getPicUrl();
            if (childPic != null && childPic.length() > 0) {
                ImageLoaderUtil.displayImage(childPic, holder.firstImage);
            } else {
                holder.firstImage.setImageResource(R.drawable.zx_default_image_broken_pic);
            }

            childTitle = this.model.getMap().getFinds().get(position).getBillboards().get(0).getTitle();
            if (childTitle != null && childTitle.length() > 0) {
                holder.firstTitle.setText(childTitle);
            } else {
                holder.firstTitle.setText("");
            }
            holder.firstTitle.setTextColor(titleColor);

            childHref = this.model.getMap().getFinds().get(position).getBillboards().get(0).getHrefUrl();
            childAddress = this.model.getMap().getFinds().get(position).getBillboards().get(0).getSkipAdress();
            childIsLogin = this.model.getMap().getFinds().get(position).getBillboards().get(0).getIsLogin();
            // Same rule as the banner: a listener only when picture and skip address are both
            // non-empty.
            if (childPic != null && childPic.length() > 0 && childAddress != null && childAddress.length() > 0) {
                holder.firstChildLayout.setOnClickListener(new FirstChildClickListener(this, childTitle, childHref, childAddress, childIsLogin));
            } else {
                holder.firstChildLayout.setOnClickListener(null);
            }
        }

        // Slot 1 needs two billboards; with only one, the else branch empties the image, title and
        // listener so a recycled view shows nothing stale there.
        if (1 < childCount) {

            childPic = this.model.getMap().getFinds().get(position).getBillboards().get(1).getPicUrl();
            if (childPic != null && childPic.length() > 0) {
                ImageLoaderUtil.displayImage(childPic, holder.secondImage);
            } else {
                holder.secondImage.setImageResource(R.drawable.zx_default_image_broken_pic);
            }

            childTitle = this.model.getMap().getFinds().get(position).getBillboards().get(1).getTitle();
            if (childTitle != null && childTitle.length() > 0) {
                holder.secondTitle.setText(childTitle);
            } else {
                holder.secondTitle.setText("");
            }
            holder.secondTitle.setTextColor(titleColor);

            childHref = this.model.getMap().getFinds().get(position).getBillboards().get(1).getHrefUrl();
            childAddress = this.model.getMap().getFinds().get(position).getBillboards().get(1).getSkipAdress();
            childIsLogin = this.model.getMap().getFinds().get(position).getBillboards().get(1).getIsLogin();
            if (childPic != null && childPic.length() > 0 && childAddress != null && childAddress.length() > 0) {
                holder.secondChildLayout.setOnClickListener(new SecondChildClickListener(this, childTitle, childHref, childAddress, childIsLogin));
            } else {
                holder.secondChildLayout.setOnClickListener(null);
            }
        } else {
            holder.secondImage.setImageDrawable(null);
            holder.secondTitle.setText("");
            holder.secondChildLayout.setOnClickListener(null);
        }

        // Slot 2 is bound only for the three-slot layout, so extra billboards in a type 0 row are
        // ignored.
        if (type == 1 && 2 < childCount) {

            childPic = this.model.getMap().getFinds().get(position).getBillboards().get(2).getPicUrl();
            if (childPic != null && childPic.length() > 0) {
                ImageLoaderUtil.displayImage(childPic, holder.thirdImage);
            } else {
                holder.thirdImage.setImageResource(R.drawable.zx_default_image_broken_pic);
            }

            childTitle = this.model.getMap().getFinds().get(position).getBillboards().get(2).getTitle();
            if (childTitle != null && childTitle.length() > 0) {
                holder.thirdTitle.setText(childTitle);
            } else {
                holder.thirdTitle.setText("");
            }
            holder.thirdTitle.setTextColor(titleColor);

            childHref = this.model.getMap().getFinds().get(position).getBillboards().get(2).getHrefUrl();
            childAddress = this.model.getMap().getFinds().get(position).getBillboards().get(2).getSkipAdress();
            childIsLogin = this.model.getMap().getFinds().get(position).getBillboards().get(2).getIsLogin();
            if (childPic != null && childPic.length() > 0 && childAddress != null && childAddress.length() > 0) {
                holder.thirdChildLayout.setOnClickListener(new ThirdChildClickListener(this, childTitle, childHref, childAddress, childIsLogin));
            } else {
                holder.thirdChildLayout.setOnClickListener(null);
            }
        }

        // 每个位置首次显示时播放动画
        if (!animatedPositions.containsKey(position)) {
            // Recording the position before starting keeps the animation from replaying when the
            // same row is rebound after scrolling.
            animatedPositions.put(position, position);
            convertView.startAnimation(holder.animation);
        }

        return convertView;
    }

    /**
     * Used as a set of positions already animated; entries are never removed, so each position
     * animates at most once in this adapter's lifetime.
     */
    private Map<Integer, Integer> animatedPositions = new HashMap<Integer, Integer>();
}
