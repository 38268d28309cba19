package com.zalmenia.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.s;

/**
 * Backed by a fixed array that is held, not copied. It must not be null.
 */
public class FragmentArrayAdapter extends s {
	private Fragment[] fragments;

	public FragmentArrayAdapter(FragmentManager fm, Fragment[] fragments) {
		super(fm);
		this.fragments = fragments;
	}

	/**
	 * A position outside the array throws ArrayIndexOutOfBoundsException.
	 */
	@Override
	public Fragment a(int position) {
		return fragments[position];
	}

	@Override
	public int b() {
		return fragments.length;
	}
}
