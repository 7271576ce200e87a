// Stand-in for MPAndroidChart (not served by the registry), with only the members the app calls.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.data.BubbleEntry;
import com.github.mikephil.charting.interfaces.dataprovider.BubbleDataProvider;
import com.github.mikephil.charting.interfaces.datasets.IBubbleDataSet;
import com.github.mikephil.charting.utils.MPPointD;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class BubbleChartRenderer extends DataRenderer<BubbleDataProvider> {
    public BubbleChartRenderer(BubbleDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(chart, animator, viewPortHandler);
    }

    /** Each visible entry as a circle of its size in the data set's colour. */
    @Override
    public void drawData(Canvas c) {
        for (IBubbleDataSet set : mChart.getBubbleData().getDataSets()) {
            mXBounds.set(mChart, set);
            Transformer trans = mChart.getTransformer(set.getAxisDependency());
            for (int i = mXBounds.min; i <= mXBounds.max; i++) {
                BubbleEntry e = (BubbleEntry) set.getEntryForIndex(i);
                MPPointD p = trans.getPixelForValues(e.getX(), e.getY());
                mRenderPaint.setColor(set.getColor(i));
                // The radius is half the entry's size in pixels; the library scales each bubble
                // against the data set's largest size and the content area.
                c.drawCircle((float) p.x, (float) p.y, e.getSize() / 2f, mRenderPaint);
            }
        }
    }

    @Override
    public void drawValues(Canvas c) { drawValuesAbove(c, 0f); }

    @Override
    public void drawExtras(Canvas c) {}
}
