package com.brivozo.base.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import holder.DialogViewHolder;

/**
 * A dialog showing layoutId, whose views the ViewConvertListener fills.
 */
public class BaseDialog extends DialogFragment {
    private static final String ARG_LAYOUT_ID = "layoutId";
    public int layoutId;
    public ViewConvertListener convertListener;

    /**
     * layoutId must be a layout resource. convertView fills its views right after inflation.
     */
    public static BaseDialog newInstance(int layoutId, ViewConvertListener convertListener) {
        BaseDialog dialog = new BaseDialog();
        dialog.layoutId = layoutId;
        dialog.convertListener = convertListener;
        Bundle args = new Bundle();
        // layoutId also goes into the arguments, which the system keeps when it recreates the
        // dialog.
        args.putInt(ARG_LAYOUT_ID, layoutId);
        dialog.setArguments(args);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // A recreated dialog has the field at 0, and the arguments give the layout back.
        if (layoutId == 0 && getArguments() != null) {
            layoutId = getArguments().getInt(ARG_LAYOUT_ID);
        }
        View view = inflater.inflate(layoutId, container, false);
        if (convertListener != null) {
            convertListener.convertView(new DialogViewHolder(view), this);
        }
        return view;
    }
}
