// Stand-in for MPAndroidChart's PieChart (the chart library is not served here): not the library's
// code, only what this project needs of it. It is a plain View, so the layouts that hold a
// PieChart inflate; it draws nothing, and no code of this project calls a member of it.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * MPAndroidChart's PieChart draws from data given through setData, which this class lacks.
 */
public class PieChart extends View {

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PieChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
