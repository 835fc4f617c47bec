/*
 * Gives typed access to the item_expense_adjustment_record_list layout: three TextViews under a
 * CardView root. inflate creates the tree without attaching it through the inflater. bind searches
 * for cost_count, datetime and status in that order. A missing view ends the search and raises an
 * exception naming it, so a returned holder always has all three references set.
 */
package com.elvotec.carautomobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvotec.carautomobile.R;

public final class ItemExpenseAdjustmentRecordListBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  /**
   * All three text fields are plain TextViews, so any TextView subclass placed at these ids passes
   * the check.
   */
  @NonNull
  public final TextView costCount;

  @NonNull
  public final TextView datetime;

  @NonNull
  public final TextView status;

  public ItemExpenseAdjustmentRecordListBinding(@NonNull CardView rootView,
      @NonNull TextView costCount, @NonNull TextView datetime, @NonNull TextView status) {
    this.rootView = rootView;
    this.costCount = costCount;
    this.datetime = datetime;
    this.status = status;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExpenseAdjustmentRecordListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExpenseAdjustmentRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; the explicit addView attaches the root, and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_expense_adjustment_record_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExpenseAdjustmentRecordListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // If cost_count is found but datetime is not, the block exits with id on datetime and status
    // is never searched.
    missingId: {
      id = R.id.cost_count;
      TextView costCount = ViewBindings.findChildViewById(rootView, id);
      if (costCount == null) {
        break missingId;
      }

      id = R.id.datetime;
      TextView datetime = ViewBindings.findChildViewById(rootView, id);
      if (datetime == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      // The cast expects a CardView root; any other root type throws ClassCastException.
      return new ItemExpenseAdjustmentRecordListBinding((CardView) rootView, costCount, datetime, status);
    }
    // The numeric id is turned into its resource name so the message states which of the three
    // views was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
