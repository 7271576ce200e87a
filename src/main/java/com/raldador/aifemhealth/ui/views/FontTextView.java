/*
 * A text view that applies one of the application's shared typefaces, chosen by an integer type
 * from the fontType XML attribute or from setFontTypeV2, and that always reports itself as
 * focused. Its attribute-based constructor also makes the text 1 sp smaller than the size resolved
 * from attributes. The single-argument constructor skips both steps.
 */
package com.raldador.aifemhealth.ui.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.raldador.aifemhealth.R;
import com.raldador.aifemhealth.base.MyApplication;

public class FontTextView extends AppCompatTextView {

    /**
     * Returning true unconditionally makes any focus-dependent TextView behaviour, such as marquee
     * scrolling, act as if the view had focus.
     */
    @Override
    public final boolean isFocused() {
        return true;
    }

    public FontTextView(Context context) {
        super(context);
    }

    /**
     * 1 applies regular, 2 applies bold, and 3 applies regular with fake bold. Other values leave
     * the typeface unchanged. The fake-bold flag is only ever set to true, so it stays on after
     * type 3 even if another type is applied later.
     */
    public void setFontTypeV2(int type) {
        switch (type) {
            case 1:
                setTypeface(MyApplication.Companion.getTypefaceRegular());
                break;
            case 2:
                setTypeface(MyApplication.Companion.getTypefaceBold());
                break;

            case 3:
                setTypeface(MyApplication.Companion.getTypefaceRegular());
                getPaint().setFakeBoldText(true);
                invalidate();
                break;
        }
    }

    /**
     * Delegates with defStyleAttr 0, so the attribute read and the text shrink both run.
     */
    public FontTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FontTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.FontTextView, defStyleAttr, 0);
        // A missing attribute defaults to 1, the regular typeface.
        int type = typedArray.getInt(R.styleable.FontTextView_fontType, 1);
        switch (type) {
            case 1:
                setTypeface(MyApplication.Companion.getTypefaceRegular());
                break;
            case 2:
                setTypeface(MyApplication.Companion.getTypefaceBold());
                break;

            case 3:
                setTypeface(MyApplication.Companion.getTypefaceRegular());
                // Type 3 emboldens through the paint rather than the typeface, so the view is
                // invalidated to repaint with the flag set.
                getPaint().setFakeBoldText(true);
                invalidate();
                break;
        }

        // Recycled once the only attribute has been read, before the text size work that no longer
        // needs it.
        typedArray.recycle();

        // shrink the text by 1sp
        float textSize = getTextSize();
        // The size is converted from pixels to sp, reduced by one, and converted back. Example:
        // scaledDensity 3 and 42 px become 14 sp, then 13 sp, then 39 px.
        textSize /= getContext().getResources().getDisplayMetrics().scaledDensity;
        textSize -= 1F;
        textSize = textSize * getContext().getResources().getDisplayMetrics().scaledDensity;
        setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
    }
}
