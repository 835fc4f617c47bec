/*
 * Holds typed references to the views of the R.layout.activity_transfer_order layout, so callers
 * can reach them without repeated lookups. A caller gets an instance in one of two ways: through
 * either inflate method, which hands the new root to bind, or by calling bind directly on a root
 * that is already inflated. bind looks up every required child id under the root and wraps the
 * included wechat_content root in a LayoutWeixinShareBinding. Only then does it run the
 * constructor, which just stores each reference in a final field. If any id is absent, no instance
 * is made and a NullPointerException names that id; if the root is not a LinearLayoutCompat, the
 * cast in bind fails instead.
 */
package com.elvotec.carautomobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvotec.carautomobile.R;

/**
 * Every field is final and set once in the constructor, so an instance keeps pointing at the same
 * view objects for its whole life. Reaching views in a different view tree needs a fresh inflate
 * or bind.
 */
public final class ActivityTransferOrderBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot. bind fills it by casting the View it was given, so
   * the type declared here fixes what the layout's root element must be.
   */
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final TextView add;

  @NonNull
  public final TextView approachTime;

  @NonNull
  public final ImageView back;

  /**
   * btnForwardFriend and btnShare are plain TextView references. The binding attaches no click
   * listeners, so any behaviour on them is set by the caller after binding.
   */
  @NonNull
  public final TextView btnForwardFriend;

  @NonNull
  public final TextView btnShare;

  @NonNull
  public final TextView consignmentCharge;

  @NonNull
  public final TextView contentCarNum;

  @NonNull
  public final TextView contentCarType;

  @NonNull
  public final TextView contentOrderType;

  @NonNull
  public final TextView contentProjectName;

  @NonNull
  public final TextView countPrice;

  @NonNull
  public final TextView estimatedCost;

  @NonNull
  public final TextView followCarPrice;

  @NonNull
  public final TextView followNum;

  /**
   * Four fields here are typed EditText: this one, inputFollowTheFare, inputStepPrice and
   * inputUnitPrice. If the layout element for one of these ids becomes another widget type, the
   * generic lookup in bind assigns it to an EditText local and fails with a ClassCastException
   * rather than the missing-view error.
   */
  @NonNull
  public final EditText inputConsignmentCharge;

  @NonNull
  public final TextView inputConsignmentChargeText;

  @NonNull
  public final EditText inputFollowTheFare;

  @NonNull
  public final TextView inputFollowTheFareText;

  @NonNull
  public final EditText inputStepPrice;

  @NonNull
  public final TextView inputStepPriceText;

  @NonNull
  public final EditText inputUnitPrice;

  @NonNull
  public final TextView inputUnitPriceHourText;

  @NonNull
  public final TextView inputUnitPriceText;

  @NonNull
  public final ImageView ivCar;

  /**
   * lineFollowNum and the ll-prefixed fields below are LinearLayoutCompat containers. The same
   * typed-assignment rule applies, so the layout must declare each of them as that class or a
   * subclass.
   */
  @NonNull
  public final LinearLayoutCompat lineFollowNum;

  @NonNull
  public final LinearLayoutCompat llBottom;

  @NonNull
  public final LinearLayoutCompat llConsignmentCharge;

  @NonNull
  public final LinearLayoutCompat llFollowCarPrice;

  @NonNull
  public final LinearLayoutCompat llOrderCopy;

  @NonNull
  public final LinearLayoutCompat llReceivePrice;

  @NonNull
  public final LinearLayoutCompat llUseCarMileage;

  @NonNull
  public final LinearLayoutCompat llUseCarMode;

  @NonNull
  public final LinearLayoutCompat llStartingPrice;

  @NonNull
  public final LinearLayoutCompat llUnitPrice;

  @NonNull
  public final NestedScrollView nsvContent;

  @NonNull
  public final TextView receiveUseCarMileage;

  @NonNull
  public final TextView receiveUseCarMileageText;

  @NonNull
  public final RelativeLayout rlInputConsignmentCharge;

  @NonNull
  public final RelativeLayout rlInputFollowTheFare;

  @NonNull
  public final RelativeLayout rlTopTitle;

  @NonNull
  public final TextView startingPrice;

  @NonNull
  public final TextView startingPriceText;

  @NonNull
  public final TextView tvInputFollowTheFareText;

  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final TextView tvOrderNumCopy;

  @NonNull
  public final TextView tvReceiveUseCarMileageTag;

  @NonNull
  public final TextView unitPrice;

  @NonNull
  public final TextView useCarMileage;

  @NonNull
  public final TextView useCarMileageText;

  @NonNull
  public final TextView useCarMode;

  /**
   * Unlike the other fields, this is not a View but the binding of an included layout. Its inner
   * views are reached through it, and its root comes from the wechat_content lookup in bind.
   */
  @NonNull
  public final LayoutWeixinShareBinding wechatContent;

  @NonNull
  public final TextView workContent;

  /**
   * The only RecyclerView here. The binding only finds it, so any adapter or layout manager has to
   * be attached by the caller after binding.
   */
  @NonNull
  public final RecyclerView workerAddress;

  /**
   * Stores the given references with no lookups or checks. The arguments are positional and many
   * share the TextView type, so reordering them still compiles even when the order no longer
   * matches the call at the end of bind; the two lists have to be kept in step by hand.
   */
  public ActivityTransferOrderBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView add, @NonNull TextView approachTime, @NonNull ImageView back,
      @NonNull TextView btnForwardFriend, @NonNull TextView btnShare,
      @NonNull TextView consignmentCharge, @NonNull TextView contentCarNum,
      @NonNull TextView contentCarType, @NonNull TextView contentOrderType,
      @NonNull TextView contentProjectName, @NonNull TextView countPrice,
      @NonNull TextView estimatedCost, @NonNull TextView followCarPrice,
      @NonNull TextView followNum, @NonNull EditText inputConsignmentCharge,
      @NonNull TextView inputConsignmentChargeText, @NonNull EditText inputFollowTheFare,
      @NonNull TextView inputFollowTheFareText, @NonNull EditText inputStepPrice,
      @NonNull TextView inputStepPriceText, @NonNull EditText inputUnitPrice,
      @NonNull TextView inputUnitPriceHourText, @NonNull TextView inputUnitPriceText,
      @NonNull ImageView ivCar, @NonNull LinearLayoutCompat lineFollowNum,
      @NonNull LinearLayoutCompat llBottom, @NonNull LinearLayoutCompat llConsignmentCharge,
      @NonNull LinearLayoutCompat llFollowCarPrice, @NonNull LinearLayoutCompat llOrderCopy,
      @NonNull LinearLayoutCompat llReceivePrice, @NonNull LinearLayoutCompat llUseCarMileage,
      @NonNull LinearLayoutCompat llUseCarMode, @NonNull LinearLayoutCompat llStartingPrice,
      @NonNull LinearLayoutCompat llUnitPrice, @NonNull NestedScrollView nsvContent,
      @NonNull TextView receiveUseCarMileage, @NonNull TextView receiveUseCarMileageText,
      @NonNull RelativeLayout rlInputConsignmentCharge,
      @NonNull RelativeLayout rlInputFollowTheFare, @NonNull RelativeLayout rlTopTitle,
      @NonNull TextView startingPrice, @NonNull TextView startingPriceText,
      @NonNull TextView tvInputFollowTheFareText, @NonNull TextView tvOrderNum,
      @NonNull TextView tvOrderNumCopy, @NonNull TextView tvReceiveUseCarMileageTag,
      @NonNull TextView unitPrice, @NonNull TextView useCarMileage,
      @NonNull TextView useCarMileageText, @NonNull TextView useCarMode,
      @NonNull LayoutWeixinShareBinding wechatContent, @NonNull TextView workContent,
      @NonNull RecyclerView workerAddress) {
    this.rootView = rootView;
    this.add = add;
    this.approachTime = approachTime;
    this.back = back;
    this.btnForwardFriend = btnForwardFriend;
    this.btnShare = btnShare;
    this.consignmentCharge = consignmentCharge;
    this.contentCarNum = contentCarNum;
    this.contentCarType = contentCarType;
    this.contentOrderType = contentOrderType;
    this.contentProjectName = contentProjectName;
    this.countPrice = countPrice;
    this.estimatedCost = estimatedCost;
    this.followCarPrice = followCarPrice;
    this.followNum = followNum;
    this.inputConsignmentCharge = inputConsignmentCharge;
    this.inputConsignmentChargeText = inputConsignmentChargeText;
    this.inputFollowTheFare = inputFollowTheFare;
    this.inputFollowTheFareText = inputFollowTheFareText;
    this.inputStepPrice = inputStepPrice;
    this.inputStepPriceText = inputStepPriceText;
    this.inputUnitPrice = inputUnitPrice;
    this.inputUnitPriceHourText = inputUnitPriceHourText;
    this.inputUnitPriceText = inputUnitPriceText;
    this.ivCar = ivCar;
    this.lineFollowNum = lineFollowNum;
    this.llBottom = llBottom;
    this.llConsignmentCharge = llConsignmentCharge;
    this.llFollowCarPrice = llFollowCarPrice;
    this.llOrderCopy = llOrderCopy;
    this.llReceivePrice = llReceivePrice;
    this.llUseCarMileage = llUseCarMileage;
    this.llUseCarMode = llUseCarMode;
    this.llStartingPrice = llStartingPrice;
    this.llUnitPrice = llUnitPrice;
    this.nsvContent = nsvContent;
    this.receiveUseCarMileage = receiveUseCarMileage;
    this.receiveUseCarMileageText = receiveUseCarMileageText;
    this.rlInputConsignmentCharge = rlInputConsignmentCharge;
    this.rlInputFollowTheFare = rlInputFollowTheFare;
    this.rlTopTitle = rlTopTitle;
    this.startingPrice = startingPrice;
    this.startingPriceText = startingPriceText;
    this.tvInputFollowTheFareText = tvInputFollowTheFareText;
    this.tvOrderNum = tvOrderNum;
    this.tvOrderNumCopy = tvOrderNumCopy;
    this.tvReceiveUseCarMileageTag = tvReceiveUseCarMileageTag;
    this.unitPrice = unitPrice;
    this.useCarMileage = useCarMileage;
    this.useCarMileageText = useCarMileageText;
    this.useCarMode = useCarMode;
    // The nested binding is stored whole, not just its root view.
    this.wechatContent = wechatContent;
    this.workContent = workContent;
    this.workerAddress = workerAddress;
  }

  /**
   * Satisfies ViewBinding with the narrower LinearLayoutCompat return type, which Java allows as a
   * covariant override, so callers get the concrete type without a cast.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    // Returns the same object on every call.
    return rootView;
  }

  @NonNull
  public static ActivityTransferOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with parent null and attachToParent false, so the attach branch of the
    // three-argument form is never taken from here. With no parent, LayoutInflater builds no
    // LayoutParams for the root from its XML attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransferOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false in this call. A non-null parent is still used by LayoutInflater
    // to build LayoutParams for the root, and any attaching is done on the next lines instead.
    View root = inflater.inflate(R.layout.activity_transfer_order, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional attach. If a child is missing, its NullPointerException is
    // thrown with the root already added to parent.
    return bind(root);
  }

  /**
   * Also usable on a root inflated elsewhere, as long as it is an activity_transfer_order root.
   * Each lookup result is assigned to a local of the field's type, so a view with the right id but
   * the wrong class fails with a ClassCastException. On success the root plus 53 looked-up
   * children go to the constructor.
   */
  @NonNull
  public static ActivityTransferOrderBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // The labeled block gives every failure one exit. Each break jumps past the block to the error
    // code after it, while the success path returns from inside, so the code after the block runs
    // only when a view is missing.
    missingId: {
      // id is set before each lookup and left unchanged on a break, so after the jump it still
      // holds the id that failed. For example, if add is found but approach_time is not, the break
      // leaves id equal to R.id.approach_time, and that name ends up in the message.
      id = R.id.add;
      TextView add = ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

      id = R.id.approach_time;
      TextView approachTime = ViewBindings.findChildViewById(rootView, id);
      if (approachTime == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.btn_forward_friend;
      TextView btnForwardFriend = ViewBindings.findChildViewById(rootView, id);
      if (btnForwardFriend == null) {
        break missingId;
      }

      id = R.id.btn_share;
      TextView btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.consignment_charge;
      TextView consignmentCharge = ViewBindings.findChildViewById(rootView, id);
      if (consignmentCharge == null) {
        break missingId;
      }

      id = R.id.content_car_num;
      TextView contentCarNum = ViewBindings.findChildViewById(rootView, id);
      if (contentCarNum == null) {
        break missingId;
      }

      id = R.id.content_car_type;
      TextView contentCarType = ViewBindings.findChildViewById(rootView, id);
      if (contentCarType == null) {
        break missingId;
      }

      id = R.id.content_order_type;
      TextView contentOrderType = ViewBindings.findChildViewById(rootView, id);
      if (contentOrderType == null) {
        break missingId;
      }

      id = R.id.content_project_name;
      TextView contentProjectName = ViewBindings.findChildViewById(rootView, id);
      if (contentProjectName == null) {
        break missingId;
      }

      id = R.id.count_price;
      TextView countPrice = ViewBindings.findChildViewById(rootView, id);
      if (countPrice == null) {
        break missingId;
      }

      id = R.id.estimated_cost;
      TextView estimatedCost = ViewBindings.findChildViewById(rootView, id);
      if (estimatedCost == null) {
        break missingId;
      }

      id = R.id.follow_car_price;
      TextView followCarPrice = ViewBindings.findChildViewById(rootView, id);
      if (followCarPrice == null) {
        break missingId;
      }

      id = R.id.follow_num;
      TextView followNum = ViewBindings.findChildViewById(rootView, id);
      if (followNum == null) {
        break missingId;
      }

      id = R.id.input_consignment_charge;
      EditText inputConsignmentCharge = ViewBindings.findChildViewById(rootView, id);
      if (inputConsignmentCharge == null) {
        break missingId;
      }

      id = R.id.input_consignment_charge_text;
      TextView inputConsignmentChargeText = ViewBindings.findChildViewById(rootView, id);
      if (inputConsignmentChargeText == null) {
        break missingId;
      }

      id = R.id.input_follow_the_fare;
      EditText inputFollowTheFare = ViewBindings.findChildViewById(rootView, id);
      if (inputFollowTheFare == null) {
        break missingId;
      }

      id = R.id.input_follow_the_fare_text;
      TextView inputFollowTheFareText = ViewBindings.findChildViewById(rootView, id);
      if (inputFollowTheFareText == null) {
        break missingId;
      }

      id = R.id.input_step_price;
      EditText inputStepPrice = ViewBindings.findChildViewById(rootView, id);
      if (inputStepPrice == null) {
        break missingId;
      }

      id = R.id.input_step_price_text;
      TextView inputStepPriceText = ViewBindings.findChildViewById(rootView, id);
      if (inputStepPriceText == null) {
        break missingId;
      }

      id = R.id.input_unit_price;
      EditText inputUnitPrice = ViewBindings.findChildViewById(rootView, id);
      if (inputUnitPrice == null) {
        break missingId;
      }

      id = R.id.input_unit_price_hour_text;
      TextView inputUnitPriceHourText = ViewBindings.findChildViewById(rootView, id);
      if (inputUnitPriceHourText == null) {
        break missingId;
      }

      id = R.id.input_unit_price_text;
      TextView inputUnitPriceText = ViewBindings.findChildViewById(rootView, id);
      if (inputUnitPriceText == null) {
        break missingId;
      }

      id = R.id.iv_car;
      ImageView ivCar = ViewBindings.findChildViewById(rootView, id);
      if (ivCar == null) {
        break missingId;
      }

      id = R.id.line_follow_num;
      LinearLayoutCompat lineFollowNum = ViewBindings.findChildViewById(rootView, id);
      if (lineFollowNum == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayoutCompat llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_consignment_charge;
      LinearLayoutCompat llConsignmentCharge = ViewBindings.findChildViewById(rootView, id);
      if (llConsignmentCharge == null) {
        break missingId;
      }

      id = R.id.ll_follow_car_price;
      LinearLayoutCompat llFollowCarPrice = ViewBindings.findChildViewById(rootView, id);
      if (llFollowCarPrice == null) {
        break missingId;
      }

      id = R.id.ll_order_copy;
      LinearLayoutCompat llOrderCopy = ViewBindings.findChildViewById(rootView, id);
      if (llOrderCopy == null) {
        break missingId;
      }

      id = R.id.ll_receive_price;
      LinearLayoutCompat llReceivePrice = ViewBindings.findChildViewById(rootView, id);
      if (llReceivePrice == null) {
        break missingId;
      }

      id = R.id.ll_use_car_mileage;
      LinearLayoutCompat llUseCarMileage = ViewBindings.findChildViewById(rootView, id);
      if (llUseCarMileage == null) {
        break missingId;
      }

      id = R.id.ll_use_car_mode;
      LinearLayoutCompat llUseCarMode = ViewBindings.findChildViewById(rootView, id);
      if (llUseCarMode == null) {
        break missingId;
      }

      // The id is llstarting_price while the local and field are llStartingPrice. The next lookup
      // pairs llunit_price with llUnitPrice the same way, so searching the layout for the field
      // name will not find either.
      id = R.id.llstarting_price;
      LinearLayoutCompat llStartingPrice = ViewBindings.findChildViewById(rootView, id);
      if (llStartingPrice == null) {
        break missingId;
      }

      id = R.id.llunit_price;
      LinearLayoutCompat llUnitPrice = ViewBindings.findChildViewById(rootView, id);
      if (llUnitPrice == null) {
        break missingId;
      }

      id = R.id.nsv_content;
      NestedScrollView nsvContent = ViewBindings.findChildViewById(rootView, id);
      if (nsvContent == null) {
        break missingId;
      }

      id = R.id.receive_use_car_mileage;
      TextView receiveUseCarMileage = ViewBindings.findChildViewById(rootView, id);
      if (receiveUseCarMileage == null) {
        break missingId;
      }

      id = R.id.receive_use_car_mileage_text;
      TextView receiveUseCarMileageText = ViewBindings.findChildViewById(rootView, id);
      if (receiveUseCarMileageText == null) {
        break missingId;
      }

      id = R.id.rl_input_consignment_charge;
      RelativeLayout rlInputConsignmentCharge = ViewBindings.findChildViewById(rootView, id);
      if (rlInputConsignmentCharge == null) {
        break missingId;
      }

      id = R.id.rl_input_follow_the_fare;
      RelativeLayout rlInputFollowTheFare = ViewBindings.findChildViewById(rootView, id);
      if (rlInputFollowTheFare == null) {
        break missingId;
      }

      id = R.id.rl_top_title;
      RelativeLayout rlTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTopTitle == null) {
        break missingId;
      }

      id = R.id.starting_price;
      TextView startingPrice = ViewBindings.findChildViewById(rootView, id);
      if (startingPrice == null) {
        break missingId;
      }

      id = R.id.starting_price_text;
      TextView startingPriceText = ViewBindings.findChildViewById(rootView, id);
      if (startingPriceText == null) {
        break missingId;
      }

      id = R.id.tv_input_follow_the_fare_text;
      TextView tvInputFollowTheFareText = ViewBindings.findChildViewById(rootView, id);
      if (tvInputFollowTheFareText == null) {
        break missingId;
      }

      id = R.id.tv_order_num;
      TextView tvOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNum == null) {
        break missingId;
      }

      id = R.id.tv_order_num_copy;
      TextView tvOrderNumCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNumCopy == null) {
        break missingId;
      }

      id = R.id.tv_receive_use_car_mileage_tag;
      TextView tvReceiveUseCarMileageTag = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiveUseCarMileageTag == null) {
        break missingId;
      }

      id = R.id.unit_price;
      TextView unitPrice = ViewBindings.findChildViewById(rootView, id);
      if (unitPrice == null) {
        break missingId;
      }

      id = R.id.use_car_mileage;
      TextView useCarMileage = ViewBindings.findChildViewById(rootView, id);
      if (useCarMileage == null) {
        break missingId;
      }

      id = R.id.use_car_mileage_text;
      TextView useCarMileageText = ViewBindings.findChildViewById(rootView, id);
      if (useCarMileageText == null) {
        break missingId;
      }

      id = R.id.use_car_mode;
      TextView useCarMode = ViewBindings.findChildViewById(rootView, id);
      if (useCarMode == null) {
        break missingId;
      }

      id = R.id.wechat_content;
      // Looked up as a plain View because the element is an included layout whose root type is not
      // fixed here. Only its presence is checked before it is wrapped.
      View wechatContent = ViewBindings.findChildViewById(rootView, id);
      if (wechatContent == null) {
        break missingId;
      }
      // The included root is wrapped before the remaining lookups. If
      // LayoutWeixinShareBinding.bind throws, it does so here, before work_content and
      // worker_address are checked.
      LayoutWeixinShareBinding binding_wechatContent = LayoutWeixinShareBinding.bind(wechatContent);

      id = R.id.work_content;
      TextView workContent = ViewBindings.findChildViewById(rootView, id);
      if (workContent == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means every required id was found.
      id = R.id.worker_address;
      RecyclerView workerAddress = ViewBindings.findChildViewById(rootView, id);
      if (workerAddress == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayoutCompat. It runs only after all
      // lookups, so a root of another type throws a ClassCastException even when every child is
      // present.
      return new ActivityTransferOrderBinding((LinearLayoutCompat) rootView, add, approachTime,
          back, btnForwardFriend, btnShare, consignmentCharge, contentCarNum, contentCarType,
          contentOrderType, contentProjectName, countPrice, estimatedCost, followCarPrice,
          followNum, inputConsignmentCharge, inputConsignmentChargeText, inputFollowTheFare,
          inputFollowTheFareText, inputStepPrice, inputStepPriceText, inputUnitPrice,
          inputUnitPriceHourText, inputUnitPriceText, ivCar, lineFollowNum, llBottom,
          llConsignmentCharge, llFollowCarPrice, llOrderCopy, llReceivePrice, llUseCarMileage,
          llUseCarMode, llStartingPrice, llUnitPrice, nsvContent, receiveUseCarMileage,
          receiveUseCarMileageText, rlInputConsignmentCharge, rlInputFollowTheFare, rlTopTitle,
          startingPrice, startingPriceText, tvInputFollowTheFareText, tvOrderNum, tvOrderNumCopy,
          tvReceiveUseCarMileageTag, unitPrice, useCarMileage, useCarMileageText, useCarMode,
          binding_wechatContent, workContent, workerAddress);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message shows
    // the id's name rather than a number; in the approach_time case it ends with id/approach_time.
    // It throws Resources.NotFoundException if the id cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is unchecked, so callers of bind and inflate need no try block or
    // throws clause. A broken layout fails here, at binding time, rather than later at the first
    // use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
