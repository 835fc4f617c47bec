package com.brivozo.weight.weight.dropdown.typeview;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.brivozo.weight.weight.dropdown.adapter.SimpleTextAdapter;

import java.util.List;

/**
 * A two-level filter: a tap on the left list fills the right list with that item's children; a
 * tap on the right list chooses the child.
 */
public class DoubleListView<L, R> extends LinearLayout {
    public final ListView leftList;
    public final ListView rightList;
    public SimpleTextAdapter<L> leftAdapter;
    public SimpleTextAdapter<R> rightAdapter;
    public OnLeftItemClickListener<L, R> leftListener;
    public OnRightItemClickListener<L, R> rightListener;
    /**
     * The left item that was tapped or preset. It is passed with every right tap and stays null
     * until one is chosen.
     */
    public L checkedLeft;

    public DoubleListView(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        leftList = new ListView(context);
        rightList = new ListView(context);
        leftList.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        rightList.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        addView(leftList, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        addView(rightList, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        leftList.setOnItemClickListener((parent, view, position, id) -> {
            // checkedLeft is set even without a listener. With one, the right list is replaced and
            // left with nothing checked.
            checkedLeft = leftAdapter.getItem(position);
            if (leftListener != null) {
                setRightList(leftListener.provideRightList(checkedLeft, position), -1);
            }
        });
        rightList.setOnItemClickListener((parent, view, position, id) -> {
            if (rightListener != null) {
                // Reports the chosen child together with the current checkedLeft, which may be
                // null.
                rightListener.onRightItemClick(checkedLeft, rightAdapter.getItem(position));
            }
        });
    }

    /**
     * Both adapters must be set before setLeftList, setRightList or any tap, since those use them
     * directly.
     */
    public DoubleListView<L, R> leftAdapter(SimpleTextAdapter<L> adapter) {
        leftAdapter = adapter;
        leftList.setAdapter(adapter);
        return this;
    }

    public DoubleListView<L, R> rightAdapter(SimpleTextAdapter<R> adapter) {
        rightAdapter = adapter;
        rightList.setAdapter(adapter);
        return this;
    }

    public DoubleListView<L, R> onLeftItemClickListener(OnLeftItemClickListener<L, R> listener) {
        leftListener = listener;
        return this;
    }

    public DoubleListView<L, R> onRightItemClickListener(OnRightItemClickListener<L, R> listener) {
        rightListener = listener;
        return this;
    }

    public void setLeftList(List<L> list, int checkedPosition) {
        leftAdapter.setList(list);
        leftList.clearChoices();
        // An out-of-range position checks nothing and leaves checkedLeft as it was.
        if (checkedPosition >= 0 && checkedPosition < list.size()) {
            leftList.setItemChecked(checkedPosition, true);
            checkedLeft = list.get(checkedPosition);
        }
    }

    public void setRightList(List<R> list, int checkedPosition) {
        rightAdapter.setList(list);
        rightList.clearChoices();
        // -1 leaves the right list with nothing checked.
        if (checkedPosition >= 0) {
            rightList.setItemChecked(checkedPosition, true);
        }
    }

    public ListView getLeftListView() {
        return leftList;
    }

    public interface OnLeftItemClickListener<L, R> {
        List<R> provideRightList(L item, int position);
    }

    public interface OnRightItemClickListener<L, R> {
        void onRightItemClick(L parent, R child);
    }
}
