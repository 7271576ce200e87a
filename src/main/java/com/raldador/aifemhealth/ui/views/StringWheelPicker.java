/*
 * Extends WheelPicker to report the selected index and to paint one extra text after the wheel
 * itself is drawn. Because the label is drawn after super.draw, it lies on top of the rows.
 */
package com.raldador.aifemhealth.ui.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;

/**
 * A wheel of strings: its value is the position of the selected string, and a fixed label (a unit
 * such as "cm") stands to the right of the centre row.
 */
public class StringWheelPicker extends WheelPicker {
    private String middleText = "";

    public StringWheelPicker(Context context) {
        super(context);
    }

    public StringWheelPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The index of the selected string in the data given to setData. */
    @Override
    public Integer getTimeData() {
        return selectedIndex;
    }

    public void setMiddleText(String text) {
        middleText = text;
        invalidate();
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        if (!middleText.isEmpty()) {
            // the rows leave the paint at the last row's shrunken size and faded colour
            textPaint.setTextSize(textSize);
            textPaint.setColor(Color.DKGRAY);
            // Drawn at three quarters of the width, with the view's mid-height as the text
            // baseline, so the label sits slightly above the centre line.
            canvas.drawText(middleText, getWidth() * 0.75f, getHeight() / 2f, textPaint);
        }
    }
}
