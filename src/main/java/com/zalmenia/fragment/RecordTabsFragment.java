/*
 * Shows two DiscoverFragment pages in a ViewPager under two tab labels, the left page with mode 0
 * and the right with mode 1. Tapping a label selects it and moves the pager. Swipes reach
 * onTabChanged through RecordTabPageListener. currentIndex guards both select methods, so the
 * repeat call that setCurrentItem triggers changes nothing. A static ad-visibility flag, shared by
 * all instances, is also kept here.
 */
package com.zalmenia.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalmenia.R;
import com.zalmenia.adapter.FragmentArrayAdapter;
import com.zalmenia.base.BaseFragment;

public class RecordTabsFragment extends BaseFragment {
    private ViewPager viewPager;
    private View rootView;
    private TextView tabLeft;
    private TextView tabRight;
    private FragmentArrayAdapter adapter;
    private final int tabLeftId = 0;
    private final int tabRightId = 1;
    private int currentIndex = 0;

    /** Whether the ad bar of the product pages is shown; once closed it stays hidden. */
    private static boolean adVisible = true;

    public RecordTabsFragment() {
    }

    static boolean isAdVisible() {
        return adVisible;
    }

    static void setAdVisible(boolean visible) {
        adVisible = visible;
    }

    private void initPages() {
        // The pages use the child fragment manager because they are nested inside this fragment.
        Fragment[] fragments = new Fragment[2];

        Bundle waitMode = new Bundle();
        waitMode.putInt("mode", 0);
        fragments[0] = new DiscoverFragment();
        fragments[0].setArguments(waitMode);

        Bundle doneMode = new Bundle();
        doneMode.putInt("mode", 1);
        fragments[1] = new DiscoverFragment();
        fragments[1].setArguments(doneMode);

        adapter = new FragmentArrayAdapter(this.getChildFragmentManager(), fragments);
    }

    private void selectLeftTab() {
        // Acts only when switching from the other tab, so repeated calls from a click and from
        // onPageSelected leave the labels unchanged.
        if (this.currentIndex == tabRightId) {
            this.currentIndex = tabLeftId;
            tabLeft.setSelected(true);
            tabRight.setSelected(false);
        }
    }

    private void selectRightTab() {
        if (this.currentIndex == tabLeftId) {
            this.currentIndex = tabRightId;
            tabLeft.setSelected(false);
            tabRight.setSelected(true);
        }
    }


    @Override
    protected void initViews() {
        tabLeft = (TextView) rootView.findViewById(R.id.records_tab_left);
        tabLeft.setOnClickListener(this);
        tabRight = (TextView)rootView.findViewById(R.id.records_tab_right);
        tabRight.setOnClickListener(this);

        initPages();

        this.viewPager = (ViewPager)rootView.findViewById(R.id.records_pager);
        this.viewPager.setAdapter(this.adapter);
        // With two pages, a limit of 1 keeps both page fragments alive while either one is shown.
        this.viewPager.setOffscreenPageLimit(1);
        // Starts on the left tab, matching currentIndex of 0.
        this.currentIndex = tabLeftId;
        this.viewPager.setCurrentItem(0);
        this.viewPager.setOnPageChangeListener(new RecordTabPageListener(this));
    }

    // Called by RecordTabPageListener when the pager switches pages.
    void onTabChanged(int index) {
        if (index == tabLeftId) {
            selectLeftTab();
        }
        else if (index == tabRightId) {
            selectRightTab();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup,
                             Bundle bundle) {
        rootView = inflater.inflate(R.layout.fragment_records_tabs,
                viewGroup, false);
        initViews();

        // The labels start out matching currentIndex 0, which initViews has just set.
        tabLeft.setSelected(true);
        tabRight.setSelected(false);

        return rootView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.records_tab_left:
                selectLeftTab();
                // The label switch happens before setCurrentItem; the onPageSelected call that
                // follows finds currentIndex already updated and changes nothing.
                viewPager.setCurrentItem(tabLeftId);
                break;
            case R.id.records_tab_right:
                selectRightTab();
                viewPager.setCurrentItem(tabRightId);
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
