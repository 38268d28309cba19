package com.zalmenia.fragment;

class BannerPageChangeListener
    implements android.support.v4.view.aq
{

    BannerPageChangeListener(InvestPageFragment fragment)
    {
        super();
        this.fragment = fragment;
    }

    @Override
    public void a(int i, float f, int j)
    {
    }

    /**
     * Highlights the dot for page i and resets all the others. i must be below bannerDots.length.
     */
    @Override
    public void a(int i)
    {
        for(int j = 0; j < fragment.bannerDots.length; j++)
        {
            fragment.bannerDots[i].setBackgroundResource(0x7f0201fe);
            if(i != j)
                fragment.bannerDots[j].setBackgroundResource(0x7f0201ff);
        }

    }

    @Override
    public void b(int i)
    {
    }

    final InvestPageFragment fragment;
}
