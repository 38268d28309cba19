/*
 * Keeps the dot row in step with the banner pager. When a page is selected, the dot at that index
 * gets the background that buildBannerDots gives dot 0 at start, and every other dot gets the one
 * given to the rest.
 */
package com.zalmenia.fragment;

class BannerPageChangeListener
    implements android.support.v4.view.ViewPager.OnPageChangeListener
{

    BannerPageChangeListener(InvestPageFragment fragment)
    {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onPageScrolled(int i, float f, int j)
    {
    }

    @Override
    public void onPageSelected(int i)
    {
        for(int j = 0; j < fragment.bannerDots.length; j++)
        {
            fragment.bannerDots[i].setBackgroundResource(0x7f0201fe);
            if(i != j)
                fragment.bannerDots[j].setBackgroundResource(0x7f0201ff);
        }

    }

    @Override
    public void onPageScrollStateChanged(int i)
    {
    }

    final InvestPageFragment fragment;
}
