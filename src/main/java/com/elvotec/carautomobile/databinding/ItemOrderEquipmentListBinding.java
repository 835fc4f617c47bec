/*
 * Binds the order equipment list item, a RelativeLayout with cost and means text views, a status
 * text and a number text. Both inflate methods share one body, the three-argument form, which
 * inflates item_order_equipment_list and passes the root to bind. bind collects the four children
 * or throws naming the first absent one.
 */
package com.elvotec.carautomobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvotec.carautomobile.R;

public final class ItemOrderEquipmentListBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView costButton;

  @NonNull
  public final TextView meansButton;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView tvNum;

  public ItemOrderEquipmentListBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView costButton, @NonNull TextView meansButton, @NonNull TextView status,
      @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.costButton = costButton;
    this.meansButton = meansButton;
    this.status = status;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderEquipmentListBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): there is no parent for layout params, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderEquipmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_order_equipment_list, parent, false);
    // Attaching after inflating, instead of letting LayoutInflater attach, keeps root pointing at
    // the item rather than at the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderEquipmentListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run btn_cost, btn_means, status, tv_num; if btn_means and tv_num were both absent,
      // id would hold btn_means when the block is left.
      id = R.id.btn_cost;
      TextView costButton = ViewBindings.findChildViewById(rootView, id);
      if (costButton == null) {
        break missingId;
      }

      id = R.id.btn_means;
      TextView meansButton = ViewBindings.findChildViewById(rootView, id);
      if (meansButton == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      return new ItemOrderEquipmentListBinding((RelativeLayout) rootView, costButton, meansButton,
          status, tvNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
