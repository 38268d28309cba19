// Stand-in for MPAndroidChart's Entry: one slice value (the stand-in chart draws the slices in
// the order of its entries, so the x index is not kept).
package com.github.mikephil.charting.data;

public class Entry {

    private final float val;

    public Entry(float val, int xIndex) {
        this.val = val;
    }

    public float getVal() {
        return val;
    }
}
