/*
 * Feeds MainInvestPageOneFragment's ViewPager from a list of fragments. While the owner's hideTabs
 * is set, it hides the first fragment by reporting one page fewer and shifting every position up
 * by one. setPages swaps in a new list after removing the old fragments from the manager.
 */
package com.zalmenia.fragment;

import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;

import com.zalmenia.base.BaseFragment;

import java.util.ArrayList;

class InvestPagerAdapter extends android.support.v4.app.FragmentPagerAdapter {

	final MainInvestPageOneFragment fragment;
	
	private android.support.v4.app.FragmentManager fragmentManager;
	private ArrayList<BaseFragment> pages;

	public InvestPagerAdapter(MainInvestPageOneFragment main, android.support.v4.app.FragmentManager fm,
			ArrayList<BaseFragment> investances) {
		super(fm);
		this.fragment = main;
		this.fragmentManager = fm;
		this.pages = investances;
	}

	  @Override    
	    public int getItemPosition(Object object) {    
	        // 返回 POSITION_NONE(-2)，数据变化时页面会被重建
	        return -2;    
	    }   
	/**
	 * Both branches return the same entry; with hideTabs set, the index arriving here was already
	 * shifted by instantiateItem.
	 */
	@Override
	public Fragment getItem(int currentIndex) {
		if (fragment.hideTabs && currentIndex < pages.size()) {
			return (Fragment) pages.get(currentIndex);
		}
		return (Fragment) pages.get(currentIndex);
	}

	/**
	 * With hideTabs set, position 0 is created as item 1, so a two-page list shows only its second
	 * fragment.
	 */
	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		if (fragment.hideTabs && position < pages.size()) {
			return super.instantiateItem(container, position + 1);
		}
		return super.instantiateItem(container, position);
	}

 
	/**
	 * Does nothing, so pages scrolled away stay attached; fragments leave the manager only through
	 * setPages.
	 */
	@Override
	public void destroyItem(View view, int position, Object object) {
	}

	public void setPages(ArrayList<BaseFragment> investances) {
		if (pages != null) {
			// The old fragments are removed in one transaction that is executed at once, before
			// the list is swapped and the pager is told to rebuild.
			android.support.v4.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
			for (Fragment fragment : pages) {
				transaction.remove(fragment);
			}
			transaction.commitAllowingStateLoss();
			fragmentManager.executePendingTransactions();
		}

		pages = investances;
		notifyDataSetChanged();
	}
	
	@Override
	public int getCount() {
		int count = 0;
		// E.g. two pages with hideTabs gives 1; an empty list gives 0 even with hideTabs set.
		if (fragment.hideTabs && pages.size() != 0) {
			count++;
		}
		return pages.size() - count;
	}
}
