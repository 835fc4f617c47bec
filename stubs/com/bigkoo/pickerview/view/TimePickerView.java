// Stand-in for Android-PickerView's TimePickerView: year..second columns (as typed) kept within the set range.
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;

public class TimePickerView extends BasePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private final Calendar selected = Calendar.getInstance();
    private final NumberPicker[] columns = new NumberPicker[FIELDS.length];

    public TimePickerView(PickerOptions options) {
        super(options);
        if (options.date != null) {
            selected.setTimeInMillis(options.date.getTimeInMillis());
        }
        clamp();
        for (int i = 0; i < FIELDS.length; i++) {
            if (!options.type[i]) {
                continue;
            }
            final int index = i;
            NumberPicker picker = new NumberPicker(options.context);
            String label = options.labels[i] == null ? "" : options.labels[i];
            picker.setFormatter(value -> (FIELDS[index] == Calendar.MONTH ? value + 1 : value) + label);
            picker.setOnValueChangedListener((p, oldVal, newVal) -> {
                selected.set(FIELDS[index], newVal);
                clamp();
                refresh();
            });
            columns[i] = picker;
            wheels.addView(picker, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        }
        refresh();
    }

    private void clamp() {
        int lastDay = selected.getActualMaximum(Calendar.DAY_OF_MONTH);
        if (selected.get(Calendar.DAY_OF_MONTH) > lastDay) {
            selected.set(Calendar.DAY_OF_MONTH, lastDay);
        }
        if (options.startDate != null && selected.before(options.startDate)) {
            selected.setTimeInMillis(options.startDate.getTimeInMillis());
        }
        if (options.endDate != null && selected.after(options.endDate)) {
            selected.setTimeInMillis(options.endDate.getTimeInMillis());
        }
    }

    private void refresh() {
        boolean atStart = options.startDate != null;
        boolean atEnd = options.endDate != null;
        for (int i = 0; i < FIELDS.length; i++) {
            int field = FIELDS[i];
            int min = atStart ? options.startDate.get(field) : selected.getActualMinimum(field);
            int max = atEnd ? options.endDate.get(field) : selected.getActualMaximum(field);
            if (field == Calendar.YEAR) {
                min = atStart ? min : 1900;
                max = atEnd ? max : 2100;
            }
            if (columns[i] != null) {
                columns[i].setMinValue(Math.min(min, columns[i].getMaxValue()));
                columns[i].setMaxValue(max);
                columns[i].setMinValue(min);
                columns[i].setWrapSelectorWheel(options.cyclic);
                columns[i].setValue(selected.get(field));
            }
            atStart &= selected.get(field) == min;
            atEnd &= selected.get(field) == max;
        }
    }

    @Override
    protected void returnData(View submit) {
        if (options.timeSelectListener != null) {
            options.timeSelectListener.onTimeSelect(selected.getTime(), submit);
        }
    }
}
