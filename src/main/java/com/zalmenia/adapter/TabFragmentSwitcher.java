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
     * Starts at 1, so getCurrentFragment returns fragments.get(1) until a tab is checked; the list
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
        // Runs only when fragment 0's g(), i() and j() are all false. One transaction passes
        // fragments 1..n-1 to ft.a before fragment 0.
        if (!(fragments.get(0).g() || fragments.get(0).i() || fragments.get(0).j())) {
            android.support.v4.app.y ft = this.fragment.f().a();
            for (int i = 1; i < fragments.size(); i++) {
                ft.a(containerId, fragments.get(i));
            }
            ft.a(containerId, fragments.get(0));
            ft.b();
        }
        radioGroup.setOnCheckedChangeListener(this);
    }

    private void showFragment(int position) {
        // Each fragment gets its own transaction: c for the given position, b for the rest, then
        // b().
        for (int i = 0; i < fragments.size(); i++) {
            Fragment fragment = fragments.get(i);
            android.support.v4.app.y ft = beginTransaction(position);
            if (position == i) {
                ft.c(fragment);
            } else {
                ft.b(fragment);
            }
            ft.b();
        }
        selectedIndex = position;
    }

    private android.support.v4.app.y beginTransaction(int position) {
        android.support.v4.app.y transaction;
        if (this.activity != null) {
            transaction = this.activity.e().a();
        } else {
            transaction = this.fragment.f().a();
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
                android.support.v4.app.y ft = beginTransaction(i);

                // Runs before showFragment updates selectedIndex, so p() reaches the previously
                // selected fragment.
                getCurrentFragment().p();

                if (fragment.g()) {
                    fragment.o();
                } else {
                    ft.a(containerId, fragment);
                }
                showFragment(i);
                ft.b();

                if (listener != null) {
                    listener.onTabSelected(radio, checkedId, i);
                }
            }
        }

    }
}
