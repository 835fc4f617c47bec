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
    public int layoutId;
    public ViewConvertListener convertListener;

    public static BaseDialog newInstance(int layoutId, ViewConvertListener convertListener) {
        BaseDialog dialog = new BaseDialog();
        dialog.layoutId = layoutId;
        dialog.convertListener = convertListener;
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(layoutId, container, false);
        if (convertListener != null) {
            convertListener.convertView(new DialogViewHolder(view), this);
        }
        return view;
    }
}
