package com.ixbetix.yzapp.AAChartCore.AAChartCreator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.ixbetix.yzapp.AAChartCore.AAOptionsModel.AAOptions;

/**
 * Holds the chart options it is given. It is a plain view: nothing is rendered from them.
 */
public class AAChartView extends View {
    private AAOptions aaOptions;

    public AAChartView(Context context) {
        super(context);
    }

    public AAChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void aa_drawChartWithChartOptions(AAOptions chartOptions) {
        this.aaOptions = chartOptions;
        invalidate();
    }
}
