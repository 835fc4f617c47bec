package com.brivozo.weight.weight.dropdown.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.brivozo.weight.weight.dropdown.view.FilterCheckedTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows each item of a filter list as the text provideText gives for it.
 */
public abstract class SimpleTextAdapter<T> extends BaseAdapter {
    public final Context context;
    public List<T> list = new ArrayList<>();

    public SimpleTextAdapter(List<T> list, Context context) {
        this.context = context;
        setList(list);
    }

    public abstract String provideText(T item);

    /**
     * Called once for each newly created row and not when a row is reused, so styling set here
     * stays with recycled rows.
     */
    public void initCheckedTextView(FilterCheckedTextView textView) {
    }

    public void setList(List<T> list) {
        // Null becomes an empty list. The given list itself is kept, so changes to it show after
        // the next notifyDataSetChanged.
        this.list = list == null ? new ArrayList<>() : list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public T getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is simply the position.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Recycled rows are always FilterCheckedTextView, because this adapter creates no other
        // kind.
        FilterCheckedTextView textView = (FilterCheckedTextView) convertView;
        if (textView == null) {
            textView = new FilterCheckedTextView(context);
            initCheckedTextView(textView);
        }
        textView.setText(provideText(list.get(position)));
        return textView;
    }
}
