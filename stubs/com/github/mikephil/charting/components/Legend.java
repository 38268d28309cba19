// Stand-in for MPAndroidChart's Legend. The stand-in chart draws no legend, wanted or not.
package com.github.mikephil.charting.components;

public class Legend {

    public void setEnabled(boolean enabled) {
    }
}
