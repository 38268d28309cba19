package com.zalmenia.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.widget.RadioGroup;

import java.util.List;

/**
 * tabs切换
 */
public class TabFragmentSwitcher implements RadioGroup.OnCheckedChangeListener {
    /**
     * 选中切换
     */
    private OnTabSwitchListener listener;

    /**
     * tabs上下文
     */
    private FragmentActivity activity;

    /**
     * 宿主 fragment
     */
    private Fragment fragment;

    /**
     * 切换容器id
     */
    private int containerId;
    private RadioGroup radioGroup;
    private List<Fragment> fragments;
    /**
     * Starts at 1, so getCurrentFragment returns fragments.get(1) until the constructor shows fragment 0 or a tab is checked; the list
     * needs at least two entries.
     */
    private int selectedIndex = 1;

    /**
     * @param fragment    fragment实例
     * @param fragments   fragment数组
     * @param containerId id
     * @param radioGroup  单选组
     */
    public TabFragmentSwitcher(Fragment fragment, List<Fragment> fragments, int containerId,
                               RadioGroup radioGroup) {
        this.fragments = fragments;
        this.radioGroup = radioGroup;
        this.fragment = fragment;
        this.containerId = containerId;
        // Runs only when fragment 0's isAdded(), isRemoving() and isVisible() are all false. One transaction
        // adds fragments 1..n-1 before fragment 0; then fragment 0 is shown alone, its tab's page.
        if (!(fragments.get(0).isAdded() || fragments.get(0).isRemoving() || fragments.get(0).isVisible())) {
            android.support.v4.app.FragmentTransaction ft = this.fragment.getChildFragmentManager().beginTransaction();
            for (int i = 1; i < fragments.size(); i++) {
                ft.add(containerId, fragments.get(i));
            }
            ft.add(containerId, fragments.get(0));
            ft.commit();
            showFragment(0);
        }
        radioGroup.setOnCheckedChangeListener(this);
    }

    private void showFragment(int position) {
        // Each fragment gets its own transaction: show for the given position, hide for the rest, then
        // commit().
        for (int i = 0; i < fragments.size(); i++) {
            Fragment fragment = fragments.get(i);
            android.support.v4.app.FragmentTransaction ft = beginTransaction(position);
            if (position == i) {
                ft.show(fragment);
            } else {
                ft.hide(fragment);
            }
            ft.commit();
        }
        selectedIndex = position;
    }

    private android.support.v4.app.FragmentTransaction beginTransaction(int position) {
        android.support.v4.app.FragmentTransaction transaction;
        if (this.activity != null) {
            transaction = this.activity.getSupportFragmentManager().beginTransaction();
        } else {
            transaction = this.fragment.getChildFragmentManager().beginTransaction();
        }

        return transaction;
    }

    public Fragment getCurrentFragment() {
        return fragments.get(selectedIndex);
    }

    public void setOnTabSwitchListener(OnTabSwitchListener onTabSwitchListener) {
        this.listener = onTabSwitchListener;
    }


    @Override
    public void onCheckedChanged(RadioGroup radio, int checkedId) {

        // Radio children map to fragments by index, so their order must match the fragments list.
        for (int i = 0; i < radioGroup.getChildCount(); i++) {
            if (radioGroup.getChildAt(i).getId() == checkedId) {
                Fragment fragment = fragments.get(i);
                android.support.v4.app.FragmentTransaction ft = beginTransaction(i);

                // Runs before showFragment updates selectedIndex, so onPause() reaches the previously
                // selected fragment.
                getCurrentFragment().onPause();

                if (fragment.isAdded()) {
                    fragment.onResume();
                } else {
                    ft.add(containerId, fragment);
                }
                showFragment(i);
                ft.commit();

                if (listener != null) {
                    listener.onTabSelected(radio, checkedId, i);
                }
            }
        }

    }
}
