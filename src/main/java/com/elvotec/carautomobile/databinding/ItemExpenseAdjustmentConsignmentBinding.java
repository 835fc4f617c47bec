/*
 * Gives typed access to the eleven child views of the item_expense_adjustment_consignment layout
 * under a LinearLayout root. The children are TextViews, an EditText, two LinearLayoutCompat
 * containers and one plain View. Both inflate overloads end in bind, which searches the ids one
 * after another and stops at the first one it cannot find. A holder exists only when all eleven
 * were found, so every field can be used without a null check.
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

public final class ItemExpenseAdjustmentConsignmentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final TextView btnReject;

  @NonNull
  public final TextView consignmentTagText;

  /**
   * The one editable field in this holder; it is typed EditText, so the view under input_desc must
   * be an EditText or a subclass.
   */
  @NonNull
  public final EditText inputDesc;

  @NonNull
  public final TextView inputNum;

  /**
   * Held as containers rather than text, so callers can act on the whole group, such as its
   * visibility, instead of each child in turn.
   */
  @NonNull
  public final LinearLayoutCompat llBtnContent;

  @NonNull
  public final LinearLayoutCompat llInputDesc;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView rejectDesc;

  @NonNull
  public final TextView status;

  /**
   * Typed as a plain View, so any view type at view_line passes the check.
   */
  @NonNull
  public final View viewLine;

  /**
   * Takes every view already resolved and stores them without checks; calling it directly skips
   * the presence checks that bind performs.
   */
  public ItemExpenseAdjustmentConsignmentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnConfirm, @NonNull TextView btnReject,
      @NonNull TextView consignmentTagText, @NonNull EditText inputDesc,
      @NonNull TextView inputNum, @NonNull LinearLayoutCompat llBtnContent,
      @NonNull LinearLayoutCompat llInputDesc, @NonNull TextView name,
      @NonNull TextView rejectDesc, @NonNull TextView status, @NonNull View viewLine) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnReject = btnReject;
    this.consignmentTagText = consignmentTagText;
    this.inputDesc = inputDesc;
    this.inputNum = inputNum;
    this.llBtnContent = llBtnContent;
    this.llInputDesc = llInputDesc;
    this.name = name;
    this.rejectDesc = rejectDesc;
    this.status = status;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExpenseAdjustmentConsignmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExpenseAdjustmentConsignmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching the root while still letting the parent set its
    // layout parameters. Attaching happens only through the addView below, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_expense_adjustment_consignment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExpenseAdjustmentConsignmentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // Views are searched from btn_confirm to view_line in the order listed here. If only
    // reject_desc is absent, the eight earlier lookups succeed, the break leaves id on
    // reject_desc, and status and view_line are never searched.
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

      id = R.id.consignment_tag_text;
      TextView consignmentTagText = ViewBindings.findChildViewById(rootView, id);
      if (consignmentTagText == null) {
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

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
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

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root cast expects a LinearLayout; a different root type throws ClassCastException even
      // when every child was found.
      return new ItemExpenseAdjustmentConsignmentBinding((LinearLayout) rootView, btnConfirm,
          btnReject, consignmentTagText, inputDesc, inputNum, llBtnContent, llInputDesc, name,
          rejectDesc, status, viewLine);
    }
    // Because id still holds the failed lookup, the resource name in the message identifies that
    // view and not the last one in the list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
