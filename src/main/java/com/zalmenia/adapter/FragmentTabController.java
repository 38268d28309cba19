/*
 * Switches fragments inside one container in step with a RadioGroup of tabs. The n-th radio child
 * is matched to the n-th fragment, so both must be in the same order. The constructor adds the
 * first fragment and registers itself as the group's listener. Each checked change notifies an
 * optional TabSwitchListener, adds the target fragment if needed, then shows it and hides the
 * rest. selectedIndex records the tab shown, and getCurrentFragment returns that tab's fragment.
 */
package com.zalmenia.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.widget.RadioGroup;

import com.zalmenia.util.UserSession;

import java.util.List;

public class FragmentTabController implements RadioGroup.OnCheckedChangeListener {

	/**
	 * Fragment管理者，用于开启事务，显示或者隐藏Fragment
	 */
	private FragmentActivity activity;
	private Fragment parentFragment;

	/**
	 * fragments用来存放要切换的Fragment，radioGroup为tab部件组
	 */
	private List<Fragment> fragments;
	private RadioGroup radioGroup;

	/**
	 * 用于记录当前选择的tab位置
	 */
	private int selectedIndex = 0;

	/**
	 * 该对象为Fragment的容器，它所占用的屏幕即为所有fragment的显示区域
	 */
	private int containerId;

	/**
	 * 切换Tab标签的事件监听器
	 */
	private TabSwitchListener tabSwitchListener;

	/**
	 * 构造函数
	 * 
	 * @param activity
	 *            Fragment所在的Activity
	 * @param fragments
	 *            自定义Fragment
	 * @param containerId
	 *            Fragment的显示区域ID
	 * @param radioGroup
	 *            tab item的父容器
	 */
	public FragmentTabController(FragmentActivity activity,
			List<Fragment> fragments, int containerId, RadioGroup radioGroup) {
		this.fragments = fragments;
		this.radioGroup = radioGroup;
		this.activity = activity;
		this.containerId = containerId;
		// 首次进入时，手动加入第一个Fragment
		if (!fragments.get(0).isAdded() && !fragments.get(0).isRemoving()
				&& !fragments.get(0).isVisible()) {
			// The list must not be empty; fragment 0 is added only when it is not already
			// attached, so it is never added a second time.
			FragmentTransaction transaction = activity.getSupportFragmentManager()
					.beginTransaction();
			transaction.add(containerId, fragments.get(0));
			transaction.commit();
		}
		// 监听radioGroup选中项改变时候的处理
		radioGroup.setOnCheckedChangeListener(this);
	}

	/**
	 * 切换Fragment显示
	 * 
	 * @param to
	 *            目标Fragment索引位置
	 */
	private void switchTo(int to) {
		// Each fragment gets its own transaction and commit: the target is shown and every other
		// fragment is hidden.
		for (int index = 0; index < fragments.size(); index++) {
			Fragment fragment = fragments.get(index);
			FragmentTransaction transaction = getTransaction(to);

			if (to == index) {
				transaction.show(fragment);
			} else {
				transaction.hide(fragment);
			}
			transaction.commit();
		}
		this.selectedIndex = to;
	}

	private FragmentTransaction getTransaction(int to) {
		// Uses the activity's fragment manager when an activity is set, otherwise the parent
		// fragment's child manager.
		if (activity != null) {
			return activity.getSupportFragmentManager().beginTransaction();
		} else {
			return parentFragment.getChildFragmentManager().beginTransaction();
		}
	}

	/**
	 * 获取当前选择的Fragment对象
	 * 
	 * @return Fragment
	 */
	public Fragment getCurrentFragment() {
		return fragments.get(selectedIndex);
	}

	/**
	 * 设置Tab切换监听事件
	 * 
	 * @param listener
	 *            listener
	 */
	public void setTabSwitchListener(TabSwitchListener listener) {
		this.tabSwitchListener = listener;
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		// 判断选中项并切换Fragment
		for (int index = 0; index < radioGroup.getChildCount(); index++) {
			// Only the child whose id matches acts. The listener is told before any login check,
			// while selectedIndex still holds the previous tab.
			if (radioGroup.getChildAt(index).getId() == checkedId) {
				if (tabSwitchListener != null) {
					tabSwitchListener.onTabChanged(group, checkedId, index,
							selectedIndex);
				}

				// The last tab needs a login: for a logged-out user this returns with no switch
				// and selectedIndex unchanged.
				if (checkedId == radioGroup.getChildAt(
						radioGroup.getChildCount() - 1).getId()) {
					// 判断是否已经登录
					if (!UserSession.getInstance(activity).isLogin()) {
						return;
					}
				}

				Fragment visibleFragment = fragments.get(index);
				// 得到fragment的事务
				FragmentTransaction transaction = getTransaction(index);
				// 获取当前选项卡的对象
				Fragment curFragment = getCurrentFragment();
				// The outgoing fragment gets onPause and an already-added target gets onResume
				// called directly, since hide and show do not invoke these callbacks.
				curFragment.onPause();

				if (visibleFragment.isAdded()) {
					visibleFragment.onResume();
				} else {
					// 否则将fragment加入事务
					transaction.add(containerId, visibleFragment);
				}
				// switchTo commits its show and hide transactions before this transaction, which
				// holds the add of a not-yet-added target.
				this.switchTo(index);
				// 提交事务
				transaction.commit();
			}
		}
	}
}
