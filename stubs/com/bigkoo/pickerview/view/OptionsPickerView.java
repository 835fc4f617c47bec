// Stand-in for Android-PickerView's OptionsPickerView: one or two linked columns of options (item text is toString()).
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private final NumberPicker column1;
    private final NumberPicker column2;
    private List<T> items1;
    private List<List<T>> items2;

    public OptionsPickerView(PickerOptions options) {
        super(options);
        column1 = new NumberPicker(options.context);
        column2 = new NumberPicker(options.context);
        column1.setOnValueChangedListener((picker, oldVal, newVal) -> fill(column2, items2 == null ? null : items2.get(newVal), 0));
    }

    public void setPicker(List<T> optionsItems) {
        setPicker(optionsItems, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items) {
        items1 = options1Items;
        items2 = options2Items;
        wheels.removeAllViews();
        int first = Math.min(options.option1, Math.max(0, options1Items.size() - 1));
        fill(column1, options1Items, first);
        wheels.addView(column1, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        if (options2Items != null) {
            fill(column2, options2Items.isEmpty() ? null : options2Items.get(first), options.option2);
            wheels.addView(column2, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        }
    }

    private void fill(NumberPicker picker, List<T> items, int selected) {
        int size = items == null || items.isEmpty() ? 1 : items.size();
        String[] texts = new String[size];
        for (int i = 0; i < size; i++) {
            texts[i] = items == null || items.isEmpty() ? "" : String.valueOf(items.get(i));
        }
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(size - 1);
        picker.setDisplayedValues(texts);
        picker.setWrapSelectorWheel(options.cyclic);
        picker.setValue(Math.min(selected, size - 1));
    }

    /**
     * No third column exists, so options3 is always 0; the real view supports three.
     */
    @Override
    protected void returnData(View submit) {
        if (options.optionsSelectListener != null && items1 != null && !items1.isEmpty()) {
            options.optionsSelectListener.onOptionsSelect(column1.getValue(), items2 == null ? 0 : column2.getValue(), 0, submit);
        }
    }
}
