// Stand-in for NumberPickerView (cn.carbswang): a platform NumberPicker over a list of texts.
package cn.carbswang.android.numberpickerview.library;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

public class NumberPickerView extends NumberPicker {
    public NumberPickerView(Context context) {
        super(context);
    }

    public NumberPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDisplayedValues(String[] values, boolean needRefresh) {
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(Math.max(0, values.length - 1));
        setDisplayedValues(values.length == 0 ? null : values);
        setValue(0);
        if (needRefresh) {
            invalidate();
        }
    }

    public String getContentByCurrValue() {
        String[] values = getDisplayedValues();
        return values == null ? null : values[getValue() - getMinValue()];
    }
}
