/*
 * Gives typed access to the views of the item_cooperation_projects_list layout. inflate builds the
 * view tree and passes its root to bind. bind finds the nested RecyclerView and six TextViews by
 * id and stores them, with the CardView root, in final fields. A layout missing any of the seven
 * ids fails inside bind, not later when a field is read.
 */
package com.elvotec.carautomobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvotec.carautomobile.R;

public final class ItemCooperationProjectsListBinding implements ViewBinding {
  /**
   * The CardView at the top of the layout; getRoot returns it as the view to place in a list or
   * container.
   */
  @NonNull
  public final CardView rootView;

  @NonNull
  public final RecyclerView recycleview;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvHideOrShow;

  @NonNull
  public final TextView tvMamageMobile;

  @NonNull
  public final TextView tvManageMember;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only stores views that were already found, with no lookup or check of its own; bind is the
   * path that ensures every reference is present.
   */
  public ItemCooperationProjectsListBinding(@NonNull CardView rootView,
      @NonNull RecyclerView recycleview, @NonNull TextView tvAddress, @NonNull TextView tvCompany,
      @NonNull TextView tvHideOrShow, @NonNull TextView tvMamageMobile,
      @NonNull TextView tvManageMember, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.recycleview = recycleview;
    this.tvAddress = tvAddress;
    this.tvCompany = tvCompany;
    this.tvHideOrShow = tvHideOrShow;
    this.tvMamageMobile = tvMamageMobile;
    this.tvManageMember = tvManageMember;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCooperationProjectsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCooperationProjectsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build fitting layout parameters for the root.
    // Attaching is left to the explicit addView below, so a caller passing true must also supply a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_cooperation_projects_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCooperationProjectsListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // Each step sets id before searching, so a break leaves id on the first view not found. For
    // example, if recycleview is found but tv_address is not, the block exits with id equal to
    // R.id.tv_address, and the later ids are never searched.
    missingId: {
      id = R.id.recycleview;
      RecyclerView recycleview = ViewBindings.findChildViewById(rootView, id);
      if (recycleview == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_company;
      TextView tvCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tv_hide_or_show;
      TextView tvHideOrShow = ViewBindings.findChildViewById(rootView, id);
      if (tvHideOrShow == null) {
        break missingId;
      }

      id = R.id.tv_mamage_mobile;
      TextView tvMamageMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMamageMobile == null) {
        break missingId;
      }

      id = R.id.tv_manage_member;
      TextView tvManageMember = ViewBindings.findChildViewById(rootView, id);
      if (tvManageMember == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a CardView; any other root type throws
      // ClassCastException here.
      return new ItemCooperationProjectsListBinding((CardView) rootView, recycleview, tvAddress,
          tvCompany, tvHideOrShow, tvMamageMobile, tvManageMember, tvTitle);
    }
    // getResourceName turns the numeric id into its full resource name, so the exception message
    // names the view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
