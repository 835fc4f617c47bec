/*
 * Callback that lets a caller fill in a BaseDialog's views through a DialogViewHolder.
 */
package com.brivozo.base.dialog;

import holder.DialogViewHolder;

import java.io.Serializable;

public interface ViewConvertListener extends Serializable {
   public static final long serialVersionUID = System.currentTimeMillis();

    void convertView(DialogViewHolder holder, BaseDialog dialog);

}
