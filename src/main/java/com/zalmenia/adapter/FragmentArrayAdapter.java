/*
 * Serves a fixed array of fragments to a pager. The page count is the array length, each position
 * returns the fragment at that index, and the array must be non-null.
 */
package com.zalmenia.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

public class FragmentArrayAdapter extends FragmentPagerAdapter {
	private Fragment[] fragments;

	public FragmentArrayAdapter(FragmentManager fm, Fragment[] fragments) {
		super(fm);
		this.fragments = fragments;
	}

	@Override
	public Fragment getItem(int position) {
		return fragments[position];
	}

	@Override
	public int getCount() {
		return fragments.length;
	}
}
