/*
 * Binds the layout R.layout.fragment_home to one object that holds typed, non-null references to
 * its root LinearLayout and to nineteen child views looked up by id. Both inflate overloads end in
 * bind. bind builds the binding only after every required view has been found, and the constructor
 * just stores what it is given. bind looks the views up in a fixed order and stops at the first id
 * it cannot find, throwing with that id's resource name. All fields are final, so a binding stays
 * tied to the one view tree it was built from.
 */
package com.elvotec.carautomobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivozo.weight.weight.CircleImageView;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.elvotec.carautomobile.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CircleImageView civNewMessage;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final LinearLayout lineCar;

  @NonNull
  public final LinearLayout lineEmpty;

  @NonNull
  public final LinearLayout lineMemberManagement;

  @NonNull
  public final LinearLayout lineNeedDoNum;

  @NonNull
  public final LinearLayout lineOrderNum;

  @NonNull
  public final RecyclerView recycleview;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RelativeLayout rltMessage;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextSwitcher tsNotice;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvCreateDriver;

  @NonNull
  public final TextView tvEmtpyTip;

  @NonNull
  public final TextView tvNeedDoNum;

  @NonNull
  public final TextView tvOrderNum;

  /**
   * Stores each reference as given, with no null or type checks. bind is the path that makes sure
   * each argument was actually found under the root.
   */
  public FragmentHomeBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView civNewMessage,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout, @NonNull ImageView ivEmpty,
      @NonNull LinearLayout lineCar, @NonNull LinearLayout lineEmpty,
      @NonNull LinearLayout lineMemberManagement, @NonNull LinearLayout lineNeedDoNum,
      @NonNull LinearLayout lineOrderNum, @NonNull RecyclerView recycleview,
      @NonNull SmartRefreshLayout refresh, @NonNull RelativeLayout rltMessage,
      @NonNull NestedScrollView scrollView, @NonNull Toolbar toolbar,
      @NonNull TextSwitcher tsNotice, @NonNull TextView tvCompanyName,
      @NonNull TextView tvCreateDriver, @NonNull TextView tvEmtpyTip, @NonNull TextView tvNeedDoNum,
      @NonNull TextView tvOrderNum) {
    this.rootView = rootView;
    this.civNewMessage = civNewMessage;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.ivEmpty = ivEmpty;
    this.lineCar = lineCar;
    this.lineEmpty = lineEmpty;
    this.lineMemberManagement = lineMemberManagement;
    this.lineNeedDoNum = lineNeedDoNum;
    this.lineOrderNum = lineOrderNum;
    this.recycleview = recycleview;
    this.refresh = refresh;
    this.rltMessage = rltMessage;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.tsNotice = tsNotice;
    this.tvCompanyName = tvCompanyName;
    this.tvCreateDriver = tvCreateDriver;
    this.tvEmtpyTip = tvEmtpyTip;
    this.tvNeedDoNum = tvNeedDoNum;
    this.tvOrderNum = tvOrderNum;
  }

  /**
   * Narrows ViewBinding.getRoot to LinearLayout, so callers get the root without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout attributes on the layout's root element get no parent
   * LayoutParams, and the view stays detached until the caller adds it somewhere.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater build LayoutParams suited to that parent
    // without attaching. Attachment is done separately below, so the root is added at most once.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // When attachToParent is true the parent must be non-null, because it is dereferenced
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    // Each step stores the id before its lookup, so a null result breaks out with id naming
    // exactly the missing view. For example, if ts_notice is absent, the thirteen earlier lookups
    // succeed and id is R.id.ts_notice when control reaches the throw.
    missingId: {
      id = R.id.civ_new_message;
      // findChildViewById searches only the root's descendants, so the root's own id is never
      // matched. The result type comes from the variable, so a view with this id but a different
      // class fails with ClassCastException rather than returning null.
      CircleImageView civNewMessage = ViewBindings.findChildViewById(rootView, id);
      if (civNewMessage == null) {
        break missingId;
      }

      id = R.id.collapsingToolbarLayout;
      CollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.iv_empty;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.line_car;
      LinearLayout lineCar = ViewBindings.findChildViewById(rootView, id);
      if (lineCar == null) {
        break missingId;
      }

      id = R.id.line_empty;
      LinearLayout lineEmpty = ViewBindings.findChildViewById(rootView, id);
      if (lineEmpty == null) {
        break missingId;
      }

      id = R.id.line_member_management;
      LinearLayout lineMemberManagement = ViewBindings.findChildViewById(rootView, id);
      if (lineMemberManagement == null) {
        break missingId;
      }

      id = R.id.line_need_do_num;
      LinearLayout lineNeedDoNum = ViewBindings.findChildViewById(rootView, id);
      if (lineNeedDoNum == null) {
        break missingId;
      }

      id = R.id.line_order_num;
      LinearLayout lineOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (lineOrderNum == null) {
        break missingId;
      }

      id = R.id.recycleview;
      RecyclerView recycleview = ViewBindings.findChildViewById(rootView, id);
      if (recycleview == null) {
        break missingId;
      }

      id = R.id.refresh;
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rlt_message;
      RelativeLayout rltMessage = ViewBindings.findChildViewById(rootView, id);
      if (rltMessage == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.ts_notice;
      TextSwitcher tsNotice = ViewBindings.findChildViewById(rootView, id);
      if (tsNotice == null) {
        break missingId;
      }

      id = R.id.tv_company_name;
      TextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_create_driver;
      TextView tvCreateDriver = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateDriver == null) {
        break missingId;
      }

      id = R.id.tv_emtpy_tip;
      TextView tvEmtpyTip = ViewBindings.findChildViewById(rootView, id);
      if (tvEmtpyTip == null) {
        break missingId;
      }

      id = R.id.tv_need_do_num;
      TextView tvNeedDoNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNeedDoNum == null) {
        break missingId;
      }

      id = R.id.tv_order_num;
      TextView tvOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNum == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups returned non-null. The cast then requires the view
      // passed to bind to be a LinearLayout, or it throws ClassCastException.
      return new FragmentHomeBinding((LinearLayout) rootView, civNewMessage,
          collapsingToolbarLayout, ivEmpty, lineCar, lineEmpty, lineMemberManagement, lineNeedDoNum,
          lineOrderNum, recycleview, refresh, rltMessage, scrollView, toolbar, tsNotice,
          tvCompanyName, tvCreateDriver, tvEmtpyTip, tvNeedDoNum, tvOrderNum);
    }
    // getResourceName turns the integer id into its full resource name, so the message names the
    // view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull promise of bind and of both inflate
    // overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
