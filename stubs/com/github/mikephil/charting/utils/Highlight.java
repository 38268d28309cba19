// Stand-in for MPAndroidChart's Highlight: a selected slice. The app only names the type (it
// highlights none and ignores the one a selection reports), so the stand-in carries nothing.
package com.github.mikephil.charting.utils;

public class Highlight {
}
