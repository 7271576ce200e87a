// Stand-in for MPAndroidChart (not served by the registry), with only the members the app calls.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.utils.MPPointD;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class LineChartRenderer extends DataRenderer<LineDataProvider> {
    private final Paint mCirclePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LineChartRenderer(LineDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(chart, animator, viewPortHandler);
        mRenderPaint.setStyle(Paint.Style.STROKE);
    }

    /** Each data set as a line through its entries, straight or as horizontal curves. */
    @Override
    public void drawData(Canvas c) {
        for (LineDataSet set : mChart.getLineData().getDataSets()) {
            if (set.getEntryCount() < 1) continue;
            float[] pts = new float[set.getEntryCount() * 2];
            for (int i = 0; i < set.getEntryCount(); i++) {
                pts[2 * i] = set.getEntryForIndex(i).getX();
                pts[2 * i + 1] = set.getEntryForIndex(i).getY() * mAnimator.getPhaseY();
            }
            mChart.getTransformer(set.getAxisDependency()).pointValuesToPixel(pts);
            Path path = new Path();
            path.moveTo(pts[0], pts[1]);
            for (int i = 2; i < pts.length; i += 2) {
                if (set.getMode() == LineDataSet.Mode.HORIZONTAL_BEZIER) {
                    float midX = (pts[i - 2] + pts[i]) / 2f;
                    path.cubicTo(midX, pts[i - 1], midX, pts[i + 1], pts[i], pts[i + 1]);
                } else {
                    path.lineTo(pts[i], pts[i + 1]);
                }
            }
            mRenderPaint.setStrokeWidth(set.getLineWidth());
            mRenderPaint.setColor(set.getColor());
            c.drawPath(path, mRenderPaint);
        }
    }

    @Override
    public void drawValues(Canvas c) { drawValuesAbove(c, Utils.convertDpToPixel(8f)); }

    @Override
    public void drawExtras(Canvas c) { drawCircles(c); }

    /** A dot in the circle colour at each visible entry, with a white hole when holes are on. */
    protected void drawCircles(Canvas c) {
        for (LineDataSet set : mChart.getLineData().getDataSets()) {
            mXBounds.set(mChart, set);
            Transformer trans = mChart.getTransformer(set.getAxisDependency());
            for (int i = mXBounds.min; i <= mXBounds.max; i++) {
                Entry e = set.getEntryForIndex(i);
                MPPointD p = trans.getPixelForValues(e.getX(), e.getY() * mAnimator.getPhaseY());
                mCirclePaint.setColor(set.getCircleColor(i));
                c.drawCircle((float) p.x, (float) p.y, set.getCircleRadius(), mCirclePaint);
                // The hole is always white at half the radius here; the library uses the data
                // set's hole colour and hole radius (white, and 4 dp against 8 dp, by default).
                if (set.isDrawCircleHoleEnabled()) {
                    mCirclePaint.setColor(Color.WHITE);
                    c.drawCircle((float) p.x, (float) p.y, set.getCircleRadius() / 2f, mCirclePaint);
                }
            }
        }
    }
}
