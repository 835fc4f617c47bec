/*
 * Gives typed access to the ten child views of the item_expense_adjustment_content layout under a
 * LinearLayout root. The children are TextViews, one EditText and two LinearLayoutCompat
 * containers. inflate builds the tree from the layout resource and hands the root to bind. bind
 * checks each id in a fixed order and builds the holder only when all ten exist, so callers never
 * see a partly filled holder.
 */
package com.elvotec.carautomobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvotec.carautomobile.R;

public final class ItemExpenseAdjustmentContentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final TextView btnReject;

  /**
   * The only editable view here; input_desc in the layout must therefore be an EditText or a
   * subclass.
   */
  @NonNull
  public final EditText inputDesc;

  @NonNull
  public final TextView inputNum;

  /**
   * Both containers are held as LinearLayoutCompat, so the views at ll_btn_content and
   * ll_input_desc must be of that type.
   */
  @NonNull
  public final LinearLayoutCompat llBtnContent;

  @NonNull
  public final LinearLayoutCompat llInputDesc;

  @NonNull
  public final TextView rejectDesc;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView tvWorkAmount;

  @NonNull
  public final TextView tvWorkload;

  /**
   * Stores views that are already resolved, with no lookups or checks; bind is what ensures none
   * of the arguments is missing.
   */
  public ItemExpenseAdjustmentContentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnConfirm, @NonNull TextView btnReject, @NonNull EditText inputDesc,
      @NonNull TextView inputNum, @NonNull LinearLayoutCompat llBtnContent,
      @NonNull LinearLayoutCompat llInputDesc, @NonNull TextView rejectDesc,
      @NonNull TextView status, @NonNull TextView tvWorkAmount, @NonNull TextView tvWorkload) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnReject = btnReject;
    this.inputDesc = inputDesc;
    this.inputNum = inputNum;
    this.llBtnContent = llBtnContent;
    this.llInputDesc = llInputDesc;
    this.rejectDesc = rejectDesc;
    this.status = status;
    this.tvWorkAmount = tvWorkAmount;
    this.tvWorkload = tvWorkload;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExpenseAdjustmentContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExpenseAdjustmentContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout parameters for the root. Attaching is done
    // separately by addView, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_expense_adjustment_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExpenseAdjustmentContentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // The order runs from btn_confirm to tv_workload. A missing status, for example, ends the
    // block after seven successful lookups with id on status, so tv_work_amount and tv_workload
    // are not checked.
    missingId: {
      id = R.id.btn_confirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_reject;
      TextView btnReject = ViewBindings.findChildViewById(rootView, id);
      if (btnReject == null) {
        break missingId;
      }

      id = R.id.input_desc;
      EditText inputDesc = ViewBindings.findChildViewById(rootView, id);
      if (inputDesc == null) {
        break missingId;
      }

      id = R.id.input_num;
      TextView inputNum = ViewBindings.findChildViewById(rootView, id);
      if (inputNum == null) {
        break missingId;
      }

      id = R.id.ll_btn_content;
      LinearLayoutCompat llBtnContent = ViewBindings.findChildViewById(rootView, id);
      if (llBtnContent == null) {
        break missingId;
      }

      id = R.id.ll_input_desc;
      LinearLayoutCompat llInputDesc = ViewBindings.findChildViewById(rootView, id);
      if (llInputDesc == null) {
        break missingId;
      }

      id = R.id.reject_desc;
      TextView rejectDesc = ViewBindings.findChildViewById(rootView, id);
      if (rejectDesc == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.tv_work_amount;
      TextView tvWorkAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkAmount == null) {
        break missingId;
      }

      id = R.id.tv_workload;
      TextView tvWorkload = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkload == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException after
      // all the child checks have passed.
      return new ItemExpenseAdjustmentContentBinding((LinearLayout) rootView, btnConfirm,
          btnReject, inputDesc, inputNum, llBtnContent, llInputDesc, rejectDesc, status,
          tvWorkAmount, tvWorkload);
    }
    // The message names the first missing view, because id was never advanced past the failed
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
