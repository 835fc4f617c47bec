package com.brivozo.weight.weight.dropdown.typeview;

import android.content.Context;
import android.widget.ListView;

import com.brivozo.weight.weight.dropdown.adapter.SimpleTextAdapter;

import java.util.List;

import filter.OnFilterItemClickListener;

/**
 * A one-level filter list; a tap chooses the item.
 */
public class SingleListView<T> extends ListView {
    public SimpleTextAdapter<T> adapter;

    public SingleListView(Context context) {
        super(context);
        // Single choice makes setItemChecked uncheck the row checked before.
        setChoiceMode(CHOICE_MODE_SINGLE);
    }

    public SingleListView<T> adapter(SimpleTextAdapter<T> adapter) {
        this.adapter = adapter;
        setAdapter(adapter);
        return this;
    }

    public SingleListView<T> onItemClick(OnFilterItemClickListener<T> listener) {
        // Reports the item rather than its position. The adapter must be set before the first tap.
        setOnItemClickListener((parent, view, position, id) -> listener.onItemClick(adapter.getItem(position)));
        return this;
    }

    /**
     * checkedPosition -1 checks none.
     */
    public void setList(List<T> list, int checkedPosition) {
        adapter.setList(list);
        // Clearing first keeps the old checked position from carrying over to the new list.
        clearChoices();
        if (checkedPosition >= 0) {
            setItemChecked(checkedPosition, true);
        }
    }
}
