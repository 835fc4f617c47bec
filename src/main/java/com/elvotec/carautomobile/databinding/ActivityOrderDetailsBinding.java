/*
 * Wraps the view hierarchy of R.layout.activity_order_details in one object that holds a typed,
 * final reference to each required view, so callers reach views through fields instead of repeated
 * id lookups. Creation runs through inflate, which builds the hierarchy from the layout and may
 * add it to a parent, and then always through bind, which looks up every required id beneath the
 * root and passes the results to the constructor. bind either returns a fully populated instance
 * or throws, naming the first id it could not find, so neither factory ever hands out a binding
 * with a null field. Beyond these references the object holds no state, and getRoot gives back the
 * top view, which must be a LinearLayoutCompat.
 */
package com.elvotec.carautomobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivozo.weight.weight.CircleImageView;
import com.brivozo.weight.weight.MapRelativelayout;
import com.elvotec.carautomobile.R;
import com.tencent.tencentmap.mapsdk.maps.MapView;

/**
 * Implementing ViewBinding lets generic code get the top view through getRoot without knowing this
 * concrete type. Instances are immutable because every field is final and set once in the
 * constructor. The fields point into a live view hierarchy, so all those views stay reachable for
 * as long as the binding itself is reachable.
 */
public final class ActivityOrderDetailsBinding implements ViewBinding {
  /**
   * Top of the inflated hierarchy and the value getRoot returns. bind gets it by casting its
   * argument, so the layout's outermost element has to be a LinearLayoutCompat or a subclass of
   * it.
   */
  @NonNull
  public final LinearLayoutCompat rootView;

  /**
   * Like every field below, this one is filled once in bind from the snake_case id with the same
   * words, here R.id.add, and is never reassigned afterwards.
   */
  @NonNull
  public final TextView add;

  @NonNull
  public final TextView approachTime;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView btnDriver;

  @NonNull
  public final TextView btnReceiveCompany;

  @NonNull
  public final TextView btnReceiveOrder;

  @NonNull
  public final TextView carDriver;

  @NonNull
  public final TextView carNum;

  @NonNull
  public final TextView carStatus;

  @NonNull
  public final TextView carType;

  /**
   * Bound from civ_new_change. The declared type is CircleImageView from the imported widget
   * package, so the element with that id must be of that class, or the assignment in bind fails
   * with a cast error.
   */
  @NonNull
  public final CircleImageView civNewChange;

  @NonNull
  public final TextView followNum;

  @NonNull
  public final ImageView ivCar;

  @NonNull
  public final ImageView ivFriend;

  @NonNull
  public final RelativeLayout lineAcceptanceDetails;

  @NonNull
  public final LinearLayoutCompat lineCancelMakeOver;

  @NonNull
  public final RelativeLayout lineCancelOrder;

  @NonNull
  public final RelativeLayout lineCarDetails;

  @NonNull
  public final LinearLayout lineCenterBtn;

  @NonNull
  public final RelativeLayout lineChangeCar;

  @NonNull
  public final LinearLayout lineChangeCost;

  @NonNull
  public final RelativeLayout lineClockIn;

  /**
   * Every field ending in First has a partner ending in Now. The reverse does not hold, because
   * lineStartingPriceNow has no First partner. bind resolves each member of a pair separately, so
   * a layout must carry both ids for each pair.
   */
  @NonNull
  public final LinearLayoutCompat lineConsignmentChargeFirst;

  @NonNull
  public final LinearLayoutCompat lineConsignmentChargeNow;

  @NonNull
  public final LinearLayout lineContacts;

  @NonNull
  public final RelativeLayout lineDepartureSure;

  @NonNull
  public final RelativeLayout lineDistributionCar;

  @NonNull
  public final LinearLayoutCompat lineFollowCarPriceFirst;

  @NonNull
  public final LinearLayoutCompat lineFollowCarPriceNow;

  @NonNull
  public final LinearLayoutCompat lineFollowNum;

  @NonNull
  public final LinearLayoutCompat lineLeaveTime;

  @NonNull
  public final LinearLayout lineOperatingMode;

  @NonNull
  public final LinearLayoutCompat lineOrderMileageOrDurationFirst;

  @NonNull
  public final LinearLayoutCompat lineOrderMileageOrDurationNow;

  @NonNull
  public final LinearLayout linePerationPatrol;

  @NonNull
  public final LinearLayoutCompat linePhoto;

  @NonNull
  public final RelativeLayout linePhotoDelivery;

  @NonNull
  public final LinearLayoutCompat lineReceiveCompany;

  /**
   * Bound from line_starting_price_now. Unlike the charge, follow price and mileage rows, no
   * matching First container is looked up for it.
   */
  @NonNull
  public final LinearLayoutCompat lineStartingPriceNow;

  @NonNull
  public final LinearLayoutCompat lineTitleStatus;

  @NonNull
  public final RelativeLayout lineTransferOrder;

  @NonNull
  public final LinearLayoutCompat llBottom;

  @NonNull
  public final LinearLayout llExpenseOriginalPrice;

  @NonNull
  public final LinearLayoutCompat llOriginalPrice;

  @NonNull
  public final LinearLayout llReceive;

  @NonNull
  public final LinearLayoutCompat llReceiveSelect;

  @NonNull
  public final LinearLayoutCompat llStartPrice;

  @NonNull
  public final LinearLayoutCompat llTransferFriend;

  @NonNull
  public final LinearLayoutCompat llUseCarMode;

  /**
   * Map view from the imported map SDK, bound from the mapview id. This class only locates it, and
   * nothing here starts, resumes or tears down the map.
   */
  @NonNull
  public final MapView mapview;

  /**
   * Bound from nsv_content. The binding stores the reference but sets no scroll position or
   * listener on it.
   */
  @NonNull
  public final NestedScrollView nsvContent;

  @NonNull
  public final TextView orderType;

  @NonNull
  public final TextView projectName;

  /**
   * One of three RecyclerView fields, with recycleviewPhoto and workerAddress. None of them gets
   * an adapter or layout manager in this class, so each stays empty until other code sets them up.
   */
  @NonNull
  public final RecyclerView recycleFriend;

  @NonNull
  public final RecyclerView recycleviewPhoto;

  @NonNull
  public final RelativeLayout rlTopTitle;

  /**
   * The only field of type MapRelativelayout, bound from rl_top_view. The same rule on id and
   * class applies as for every other field.
   */
  @NonNull
  public final MapRelativelayout rlTopView;

  @NonNull
  public final RelativeLayout rltReceivePrice;

  @NonNull
  public final ImageView selectImg;

  @NonNull
  public final ImageView selectReceiveImg;

  @NonNull
  public final TextView tvCancelMakeOver;

  @NonNull
  public final TextView tvConsignmentChargeFirst;

  @NonNull
  public final TextView tvConsignmentChargeNow;

  @NonNull
  public final TextView tvFollowCarPriceFirst;

  @NonNull
  public final TextView tvFollowCarPriceNow;

  @NonNull
  public final TextView tvFriend;

  @NonNull
  public final TextView tvLeaveTime;

  @NonNull
  public final TextView tvLeaveTimeHint;

  @NonNull
  public final TextView tvOrderHint;

  @NonNull
  public final TextView tvOrderMileageOrDurationFirst;

  @NonNull
  public final TextView tvOrderMileageOrDurationNow;

  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final TextView tvOrderNumCopy;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceSumFirst;

  @NonNull
  public final TextView tvPriceSumNow;

  @NonNull
  public final TextView tvReceiveCompany;

  @NonNull
  public final TextView tvStartingPriceFirst;

  @NonNull
  public final TextView tvStartingPriceFirstText;

  @NonNull
  public final TextView tvStartingPriceNow;

  @NonNull
  public final TextView tvStartingPriceNowText;

  @NonNull
  public final TextView tvTimeHint;

  @NonNull
  public final TextView tvTransferHint;

  @NonNull
  public final TextView tvUnitPriceFirst;

  @NonNull
  public final TextView tvUnitPriceNow;

  @NonNull
  public final TextView tvUseCarMileageFirst;

  @NonNull
  public final TextView tvUseCarMileageNow;

  @NonNull
  public final TextView useCarMode;

  /**
   * Declared as plain View, so the element behind view_acceptance_details_line may be any view
   * class, and no narrower type is assumed.
   */
  @NonNull
  public final View viewAcceptanceDetailsLine;

  @NonNull
  public final TextView workContent;

  @NonNull
  public final RecyclerView workerAddress;

  /**
   * This field and the next two are the last ones bind looks up and the last constructor
   * parameters. A new field must be added in the same position across the field list, the
   * parameter list, the lookups and the final constructor call.
   */
  @NonNull
  public final LinearLayout moreInfoLine;

  @NonNull
  public final LinearLayout statusHintLayout;

  @NonNull
  public final LinearLayout statusExtraLayout;

  public ActivityOrderDetailsBinding(@NonNull LinearLayoutCompat rootView, @NonNull TextView add,
      @NonNull TextView approachTime, @NonNull ImageView back, @NonNull TextView btnDriver,
      @NonNull TextView btnReceiveCompany, @NonNull TextView btnReceiveOrder,
      @NonNull TextView carDriver, @NonNull TextView carNum, @NonNull TextView carStatus,
      @NonNull TextView carType, @NonNull CircleImageView civNewChange,
      @NonNull TextView followNum, @NonNull ImageView ivCar, @NonNull ImageView ivFriend,
      @NonNull RelativeLayout lineAcceptanceDetails,
      @NonNull LinearLayoutCompat lineCancelMakeOver, @NonNull RelativeLayout lineCancelOrder,
      @NonNull RelativeLayout lineCarDetails, @NonNull LinearLayout lineCenterBtn,
      @NonNull RelativeLayout lineChangeCar, @NonNull LinearLayout lineChangeCost,
      @NonNull RelativeLayout lineClockIn,
      @NonNull LinearLayoutCompat lineConsignmentChargeFirst,
      @NonNull LinearLayoutCompat lineConsignmentChargeNow, @NonNull LinearLayout lineContacts,
      @NonNull RelativeLayout lineDepartureSure, @NonNull RelativeLayout lineDistributionCar,
      @NonNull LinearLayoutCompat lineFollowCarPriceFirst,
      @NonNull LinearLayoutCompat lineFollowCarPriceNow, @NonNull LinearLayoutCompat lineFollowNum,
      @NonNull LinearLayoutCompat lineLeaveTime, @NonNull LinearLayout lineOperatingMode,
      @NonNull LinearLayoutCompat lineOrderMileageOrDurationFirst,
      @NonNull LinearLayoutCompat lineOrderMileageOrDurationNow,
      @NonNull LinearLayout linePerationPatrol, @NonNull LinearLayoutCompat linePhoto,
      @NonNull RelativeLayout linePhotoDelivery, @NonNull LinearLayoutCompat lineReceiveCompany,
      @NonNull LinearLayoutCompat lineStartingPriceNow,
      @NonNull LinearLayoutCompat lineTitleStatus, @NonNull RelativeLayout lineTransferOrder,
      @NonNull LinearLayoutCompat llBottom, @NonNull LinearLayout llExpenseOriginalPrice,
      @NonNull LinearLayoutCompat llOriginalPrice, @NonNull LinearLayout llReceive,
      @NonNull LinearLayoutCompat llReceiveSelect, @NonNull LinearLayoutCompat llStartPrice,
      @NonNull LinearLayoutCompat llTransferFriend, @NonNull LinearLayoutCompat llUseCarMode,
      @NonNull MapView mapview, @NonNull NestedScrollView nsvContent,
      @NonNull TextView orderType, @NonNull TextView projectName,
      @NonNull RecyclerView recycleFriend, @NonNull RecyclerView recycleviewPhoto,
      @NonNull RelativeLayout rlTopTitle, @NonNull MapRelativelayout rlTopView,
      @NonNull RelativeLayout rltReceivePrice, @NonNull ImageView selectImg,
      @NonNull ImageView selectReceiveImg, @NonNull TextView tvCancelMakeOver,
      @NonNull TextView tvConsignmentChargeFirst, @NonNull TextView tvConsignmentChargeNow,
      @NonNull TextView tvFollowCarPriceFirst, @NonNull TextView tvFollowCarPriceNow,
      @NonNull TextView tvFriend, @NonNull TextView tvLeaveTime,
      @NonNull TextView tvLeaveTimeHint, @NonNull TextView tvOrderHint,
      @NonNull TextView tvOrderMileageOrDurationFirst,
      @NonNull TextView tvOrderMileageOrDurationNow, @NonNull TextView tvOrderNum,
      @NonNull TextView tvOrderNumCopy, @NonNull TextView tvPrice,
      @NonNull TextView tvPriceSumFirst, @NonNull TextView tvPriceSumNow,
      @NonNull TextView tvReceiveCompany, @NonNull TextView tvStartingPriceFirst,
      @NonNull TextView tvStartingPriceFirstText, @NonNull TextView tvStartingPriceNow,
      @NonNull TextView tvStartingPriceNowText, @NonNull TextView tvTimeHint,
      @NonNull TextView tvTransferHint, @NonNull TextView tvUnitPriceFirst,
      @NonNull TextView tvUnitPriceNow, @NonNull TextView tvUseCarMileageFirst,
      @NonNull TextView tvUseCarMileageNow, @NonNull TextView useCarMode,
      @NonNull View viewAcceptanceDetailsLine, @NonNull TextView workContent,
      @NonNull RecyclerView workerAddress, @NonNull LinearLayout moreInfoLine, @NonNull LinearLayout statusHintLayout, @NonNull LinearLayout statusExtraLayout) {
    // Only plain stores in parameter order. No view is touched, measured or changed here, so
    // building the object has no effect on the hierarchy.
    this.rootView = rootView;
    this.add = add;
    this.approachTime = approachTime;
    this.back = back;
    this.btnDriver = btnDriver;
    this.btnReceiveCompany = btnReceiveCompany;
    this.btnReceiveOrder = btnReceiveOrder;
    this.carDriver = carDriver;
    this.carNum = carNum;
    this.carStatus = carStatus;
    this.carType = carType;
    this.civNewChange = civNewChange;
    this.followNum = followNum;
    this.ivCar = ivCar;
    this.ivFriend = ivFriend;
    this.lineAcceptanceDetails = lineAcceptanceDetails;
    this.lineCancelMakeOver = lineCancelMakeOver;
    this.lineCancelOrder = lineCancelOrder;
    this.lineCarDetails = lineCarDetails;
    this.lineCenterBtn = lineCenterBtn;
    this.lineChangeCar = lineChangeCar;
    this.lineChangeCost = lineChangeCost;
    this.lineClockIn = lineClockIn;
    this.lineConsignmentChargeFirst = lineConsignmentChargeFirst;
    this.lineConsignmentChargeNow = lineConsignmentChargeNow;
    this.lineContacts = lineContacts;
    this.lineDepartureSure = lineDepartureSure;
    this.lineDistributionCar = lineDistributionCar;
    this.lineFollowCarPriceFirst = lineFollowCarPriceFirst;
    this.lineFollowCarPriceNow = lineFollowCarPriceNow;
    this.lineFollowNum = lineFollowNum;
    this.lineLeaveTime = lineLeaveTime;
    this.lineOperatingMode = lineOperatingMode;
    this.lineOrderMileageOrDurationFirst = lineOrderMileageOrDurationFirst;
    this.lineOrderMileageOrDurationNow = lineOrderMileageOrDurationNow;
    this.linePerationPatrol = linePerationPatrol;
    this.linePhoto = linePhoto;
    this.linePhotoDelivery = linePhotoDelivery;
    this.lineReceiveCompany = lineReceiveCompany;
    this.lineStartingPriceNow = lineStartingPriceNow;
    this.lineTitleStatus = lineTitleStatus;
    this.lineTransferOrder = lineTransferOrder;
    this.llBottom = llBottom;
    this.llExpenseOriginalPrice = llExpenseOriginalPrice;
    this.llOriginalPrice = llOriginalPrice;
    this.llReceive = llReceive;
    this.llReceiveSelect = llReceiveSelect;
    this.llStartPrice = llStartPrice;
    this.llTransferFriend = llTransferFriend;
    this.llUseCarMode = llUseCarMode;
    this.mapview = mapview;
    this.nsvContent = nsvContent;
    this.orderType = orderType;
    this.projectName = projectName;
    this.recycleFriend = recycleFriend;
    this.recycleviewPhoto = recycleviewPhoto;
    this.rlTopTitle = rlTopTitle;
    this.rlTopView = rlTopView;
    this.rltReceivePrice = rltReceivePrice;
    this.selectImg = selectImg;
    this.selectReceiveImg = selectReceiveImg;
    this.tvCancelMakeOver = tvCancelMakeOver;
    this.tvConsignmentChargeFirst = tvConsignmentChargeFirst;
    this.tvConsignmentChargeNow = tvConsignmentChargeNow;
    this.tvFollowCarPriceFirst = tvFollowCarPriceFirst;
    this.tvFollowCarPriceNow = tvFollowCarPriceNow;
    this.tvFriend = tvFriend;
    this.tvLeaveTime = tvLeaveTime;
    this.tvLeaveTimeHint = tvLeaveTimeHint;
    this.tvOrderHint = tvOrderHint;
    this.tvOrderMileageOrDurationFirst = tvOrderMileageOrDurationFirst;
    this.tvOrderMileageOrDurationNow = tvOrderMileageOrDurationNow;
    this.tvOrderNum = tvOrderNum;
    this.tvOrderNumCopy = tvOrderNumCopy;
    this.tvPrice = tvPrice;
    this.tvPriceSumFirst = tvPriceSumFirst;
    this.tvPriceSumNow = tvPriceSumNow;
    this.tvReceiveCompany = tvReceiveCompany;
    this.tvStartingPriceFirst = tvStartingPriceFirst;
    this.tvStartingPriceFirstText = tvStartingPriceFirstText;
    this.tvStartingPriceNow = tvStartingPriceNow;
    this.tvStartingPriceNowText = tvStartingPriceNowText;
    this.tvTimeHint = tvTimeHint;
    this.tvTransferHint = tvTransferHint;
    this.tvUnitPriceFirst = tvUnitPriceFirst;
    this.tvUnitPriceNow = tvUnitPriceNow;
    this.tvUseCarMileageFirst = tvUseCarMileageFirst;
    this.tvUseCarMileageNow = tvUseCarMileageNow;
    this.useCarMode = useCarMode;
    this.viewAcceptanceDetailsLine = viewAcceptanceDetailsLine;
    this.workContent = workContent;
    this.workerAddress = workerAddress;
    this.moreInfoLine = moreInfoLine;
    this.statusHintLayout = statusHintLayout;
    this.statusExtraLayout = statusExtraLayout;
  }

  /**
   * Narrowing the return type from View to LinearLayoutCompat lets callers use that class's
   * methods without a cast. Every call returns the same object the constructor received.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Shortcut that inflates with no parent. Without a parent, the root element's layout_ attributes
   * are not turned into LayoutParams, and the caller must place getRoot into a container itself.
   */
  @NonNull
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes false for attaching, which the null parent requires, because the three-argument form
    // would otherwise call addView on null.
    return inflate(inflater, null, false);
  }

  /**
   * When parent is non-null, the inflater uses it so that the root element's layout_ attributes
   * become LayoutParams suited to that parent. attachToParent only decides whether the new root is
   * then added to parent. When it is true, parent must be non-null, since addView is called on it.
   */
  @NonNull
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attaching off, even when attaching is wanted. With attaching on,
    // LayoutInflater returns the parent rather than the new root, and bind would then search and
    // cast the wrong view. Attaching is done by hand just below instead.
    View root = inflater.inflate(R.layout.activity_order_details, parent, false);
    if (attachToParent) {
      // Adds the root at the end of parent's children. This happens before bind runs, so if bind
      // then throws for a missing view, the new root stays attached to parent.
      parent.addView(root);
    }
    // The freshly inflated root goes through the same lookups and checks as a view built anywhere
    // else.
    return bind(root);
  }

  /**
   * Works on any view whose hierarchy carries the required ids, whether it came from inflate above
   * or was built by other code. Lookups run in a fixed sequence, and each one runs only if every
   * earlier one succeeded. It does one lookup per required view on every call, so calling it
   * repeatedly on the same root repeats all the work.
   */
  @NonNull
  public static ActivityOrderDetailsBinding bind(@NonNull View rootView) {
    // Every view is required; the first missing one leaves the block with its id.
    int id;
    // The labeled block turns each failed lookup into a jump to the error path that follows it.
    // Normal completion never reaches that path, because the block ends with a return, so control
    // gets past the block only through a break.
    missingId: {
      // id is set before each lookup, so that at a break it still holds the id of the lookup that
      // just failed. For example, with add present and approach_time absent, the break runs while
      // id is R.id.approach_time, and the message ends with the name for approach_time in the form
      // package:id/approach_time.
      id = R.id.add;
      // findChildViewById searches the views beneath rootView and skips rootView itself. Its
      // generic result is cast to the declared type on assignment, so an element with the right id
      // but a different class throws ClassCastException here rather than producing the
      // missing-view error.
      TextView add = ViewBindings.findChildViewById(rootView, id);
      // Null means no descendant carries this id. Any layout variant, such as a qualifier-specific
      // copy of the layout, that leaves out this element fails at this point.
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

      id = R.id.btn_driver;
      TextView btnDriver = ViewBindings.findChildViewById(rootView, id);
      if (btnDriver == null) {
        break missingId;
      }

      id = R.id.btn_receive_company;
      TextView btnReceiveCompany = ViewBindings.findChildViewById(rootView, id);
      if (btnReceiveCompany == null) {
        break missingId;
      }

      id = R.id.btn_receive_order;
      TextView btnReceiveOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnReceiveOrder == null) {
        break missingId;
      }

      id = R.id.car_driver;
      TextView carDriver = ViewBindings.findChildViewById(rootView, id);
      if (carDriver == null) {
        break missingId;
      }

      id = R.id.car_num;
      TextView carNum = ViewBindings.findChildViewById(rootView, id);
      if (carNum == null) {
        break missingId;
      }

      id = R.id.car_status;
      TextView carStatus = ViewBindings.findChildViewById(rootView, id);
      if (carStatus == null) {
        break missingId;
      }

      id = R.id.car_type;
      TextView carType = ViewBindings.findChildViewById(rootView, id);
      if (carType == null) {
        break missingId;
      }

      // The custom CircleImageView type is checked here, at the assignment, before the null test
      // below.
      id = R.id.civ_new_change;
      CircleImageView civNewChange = ViewBindings.findChildViewById(rootView, id);
      if (civNewChange == null) {
        break missingId;
      }

      id = R.id.follow_num;
      TextView followNum = ViewBindings.findChildViewById(rootView, id);
      if (followNum == null) {
        break missingId;
      }

      id = R.id.iv_car;
      ImageView ivCar = ViewBindings.findChildViewById(rootView, id);
      if (ivCar == null) {
        break missingId;
      }

      id = R.id.iv_friend;
      ImageView ivFriend = ViewBindings.findChildViewById(rootView, id);
      if (ivFriend == null) {
        break missingId;
      }

      id = R.id.line_acceptance_details;
      RelativeLayout lineAcceptanceDetails = ViewBindings.findChildViewById(rootView, id);
      if (lineAcceptanceDetails == null) {
        break missingId;
      }

      id = R.id.line_cancel_make_over;
      LinearLayoutCompat lineCancelMakeOver = ViewBindings.findChildViewById(rootView, id);
      if (lineCancelMakeOver == null) {
        break missingId;
      }

      id = R.id.line_cancel_order;
      RelativeLayout lineCancelOrder = ViewBindings.findChildViewById(rootView, id);
      if (lineCancelOrder == null) {
        break missingId;
      }

      id = R.id.line_car_details;
      RelativeLayout lineCarDetails = ViewBindings.findChildViewById(rootView, id);
      if (lineCarDetails == null) {
        break missingId;
      }

      id = R.id.line_center_btn;
      LinearLayout lineCenterBtn = ViewBindings.findChildViewById(rootView, id);
      if (lineCenterBtn == null) {
        break missingId;
      }

      id = R.id.line_change_car;
      RelativeLayout lineChangeCar = ViewBindings.findChildViewById(rootView, id);
      if (lineChangeCar == null) {
        break missingId;
      }

      id = R.id.line_change_cost;
      LinearLayout lineChangeCost = ViewBindings.findChildViewById(rootView, id);
      if (lineChangeCost == null) {
        break missingId;
      }

      id = R.id.line_clock_in;
      RelativeLayout lineClockIn = ViewBindings.findChildViewById(rootView, id);
      if (lineClockIn == null) {
        break missingId;
      }

      // The two charge rows are looked up one after the other but independently. Finding the First
      // container says nothing about whether the Now container exists.
      id = R.id.line_consignment_charge_first;
      LinearLayoutCompat lineConsignmentChargeFirst = ViewBindings.findChildViewById(rootView, id);
      if (lineConsignmentChargeFirst == null) {
        break missingId;
      }

      id = R.id.line_consignment_charge_now;
      LinearLayoutCompat lineConsignmentChargeNow = ViewBindings.findChildViewById(rootView, id);
      if (lineConsignmentChargeNow == null) {
        break missingId;
      }

      id = R.id.line_contacts;
      LinearLayout lineContacts = ViewBindings.findChildViewById(rootView, id);
      if (lineContacts == null) {
        break missingId;
      }

      id = R.id.line_departure_sure;
      RelativeLayout lineDepartureSure = ViewBindings.findChildViewById(rootView, id);
      if (lineDepartureSure == null) {
        break missingId;
      }

      id = R.id.line_distribution_car;
      RelativeLayout lineDistributionCar = ViewBindings.findChildViewById(rootView, id);
      if (lineDistributionCar == null) {
        break missingId;
      }

      id = R.id.line_follow_car_price_first;
      LinearLayoutCompat lineFollowCarPriceFirst = ViewBindings.findChildViewById(rootView, id);
      if (lineFollowCarPriceFirst == null) {
        break missingId;
      }

      id = R.id.line_follow_car_price_now;
      LinearLayoutCompat lineFollowCarPriceNow = ViewBindings.findChildViewById(rootView, id);
      if (lineFollowCarPriceNow == null) {
        break missingId;
      }

      id = R.id.line_follow_num;
      LinearLayoutCompat lineFollowNum = ViewBindings.findChildViewById(rootView, id);
      if (lineFollowNum == null) {
        break missingId;
      }

      id = R.id.line_leave_time;
      LinearLayoutCompat lineLeaveTime = ViewBindings.findChildViewById(rootView, id);
      if (lineLeaveTime == null) {
        break missingId;
      }

      id = R.id.line_operating_mode;
      LinearLayout lineOperatingMode = ViewBindings.findChildViewById(rootView, id);
      if (lineOperatingMode == null) {
        break missingId;
      }

      id = R.id.line_order_mileage_or_duration_first;
      LinearLayoutCompat lineOrderMileageOrDurationFirst = ViewBindings.findChildViewById(rootView, id);
      if (lineOrderMileageOrDurationFirst == null) {
        break missingId;
      }

      id = R.id.line_order_mileage_or_duration_now;
      LinearLayoutCompat lineOrderMileageOrDurationNow = ViewBindings.findChildViewById(rootView, id);
      if (lineOrderMileageOrDurationNow == null) {
        break missingId;
      }

      id = R.id.line_peration_patrol;
      LinearLayout linePerationPatrol = ViewBindings.findChildViewById(rootView, id);
      if (linePerationPatrol == null) {
        break missingId;
      }

      id = R.id.line_photo;
      LinearLayoutCompat linePhoto = ViewBindings.findChildViewById(rootView, id);
      if (linePhoto == null) {
        break missingId;
      }

      id = R.id.line_photo_delivery;
      RelativeLayout linePhotoDelivery = ViewBindings.findChildViewById(rootView, id);
      if (linePhotoDelivery == null) {
        break missingId;
      }

      id = R.id.line_receive_company;
      LinearLayoutCompat lineReceiveCompany = ViewBindings.findChildViewById(rootView, id);
      if (lineReceiveCompany == null) {
        break missingId;
      }

      // Only the Now starting-price container is looked up, while the starting-price text views
      // further down come in both First and Now forms.
      id = R.id.line_starting_price_now;
      LinearLayoutCompat lineStartingPriceNow = ViewBindings.findChildViewById(rootView, id);
      if (lineStartingPriceNow == null) {
        break missingId;
      }

      id = R.id.line_title_status;
      LinearLayoutCompat lineTitleStatus = ViewBindings.findChildViewById(rootView, id);
      if (lineTitleStatus == null) {
        break missingId;
      }

      id = R.id.line_transfer_order;
      RelativeLayout lineTransferOrder = ViewBindings.findChildViewById(rootView, id);
      if (lineTransferOrder == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayoutCompat llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_expense_original_price;
      LinearLayout llExpenseOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (llExpenseOriginalPrice == null) {
        break missingId;
      }

      id = R.id.ll_original_price;
      LinearLayoutCompat llOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (llOriginalPrice == null) {
        break missingId;
      }

      id = R.id.ll_receive;
      LinearLayout llReceive = ViewBindings.findChildViewById(rootView, id);
      if (llReceive == null) {
        break missingId;
      }

      id = R.id.ll_receive_select;
      LinearLayoutCompat llReceiveSelect = ViewBindings.findChildViewById(rootView, id);
      if (llReceiveSelect == null) {
        break missingId;
      }

      id = R.id.ll_start_price;
      LinearLayoutCompat llStartPrice = ViewBindings.findChildViewById(rootView, id);
      if (llStartPrice == null) {
        break missingId;
      }

      id = R.id.ll_transfer_friend;
      LinearLayoutCompat llTransferFriend = ViewBindings.findChildViewById(rootView, id);
      if (llTransferFriend == null) {
        break missingId;
      }

      id = R.id.ll_use_car_mode;
      LinearLayoutCompat llUseCarMode = ViewBindings.findChildViewById(rootView, id);
      if (llUseCarMode == null) {
        break missingId;
      }

      // The map view was already created during inflation, and this lookup only finds it and
      // checks its class against the imported MapView type.
      id = R.id.mapview;
      MapView mapview = ViewBindings.findChildViewById(rootView, id);
      if (mapview == null) {
        break missingId;
      }

      id = R.id.nsv_content;
      NestedScrollView nsvContent = ViewBindings.findChildViewById(rootView, id);
      if (nsvContent == null) {
        break missingId;
      }

      id = R.id.order_type;
      TextView orderType = ViewBindings.findChildViewById(rootView, id);
      if (orderType == null) {
        break missingId;
      }

      id = R.id.project_name;
      TextView projectName = ViewBindings.findChildViewById(rootView, id);
      if (projectName == null) {
        break missingId;
      }

      // Only the RecyclerView reference is taken here, and its configuration is left to the code
      // that uses this binding.
      id = R.id.recycle_friend;
      RecyclerView recycleFriend = ViewBindings.findChildViewById(rootView, id);
      if (recycleFriend == null) {
        break missingId;
      }

      id = R.id.recycleview_photo;
      RecyclerView recycleviewPhoto = ViewBindings.findChildViewById(rootView, id);
      if (recycleviewPhoto == null) {
        break missingId;
      }

      id = R.id.rl_top_title;
      RelativeLayout rlTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTopTitle == null) {
        break missingId;
      }

      // Checked against MapRelativelayout. An element with id rl_top_view but of another class
      // fails the cast here.
      id = R.id.rl_top_view;
      MapRelativelayout rlTopView = ViewBindings.findChildViewById(rootView, id);
      if (rlTopView == null) {
        break missingId;
      }

      id = R.id.rlt_receive_price;
      RelativeLayout rltReceivePrice = ViewBindings.findChildViewById(rootView, id);
      if (rltReceivePrice == null) {
        break missingId;
      }

      id = R.id.select_img;
      ImageView selectImg = ViewBindings.findChildViewById(rootView, id);
      if (selectImg == null) {
        break missingId;
      }

      id = R.id.select_receive_img;
      ImageView selectReceiveImg = ViewBindings.findChildViewById(rootView, id);
      if (selectReceiveImg == null) {
        break missingId;
      }

      id = R.id.tv_cancel_make_over;
      TextView tvCancelMakeOver = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelMakeOver == null) {
        break missingId;
      }

      id = R.id.tv_consignment_charge_first;
      TextView tvConsignmentChargeFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvConsignmentChargeFirst == null) {
        break missingId;
      }

      id = R.id.tv_consignment_charge_now;
      TextView tvConsignmentChargeNow = ViewBindings.findChildViewById(rootView, id);
      if (tvConsignmentChargeNow == null) {
        break missingId;
      }

      id = R.id.tv_follow_car_price_first;
      TextView tvFollowCarPriceFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowCarPriceFirst == null) {
        break missingId;
      }

      id = R.id.tv_follow_car_price_now;
      TextView tvFollowCarPriceNow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowCarPriceNow == null) {
        break missingId;
      }

      id = R.id.tv_friend;
      TextView tvFriend = ViewBindings.findChildViewById(rootView, id);
      if (tvFriend == null) {
        break missingId;
      }

      id = R.id.tv_leave_time;
      TextView tvLeaveTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLeaveTime == null) {
        break missingId;
      }

      id = R.id.tv_leave_time_hint;
      TextView tvLeaveTimeHint = ViewBindings.findChildViewById(rootView, id);
      if (tvLeaveTimeHint == null) {
        break missingId;
      }

      id = R.id.tv_order_hint;
      TextView tvOrderHint = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderHint == null) {
        break missingId;
      }

      id = R.id.tv_order_mileage_or_duration_first;
      TextView tvOrderMileageOrDurationFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderMileageOrDurationFirst == null) {
        break missingId;
      }

      id = R.id.tv_order_mileage_or_duration_now;
      TextView tvOrderMileageOrDurationNow = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderMileageOrDurationNow == null) {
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

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_sum_first;
      TextView tvPriceSumFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceSumFirst == null) {
        break missingId;
      }

      id = R.id.tv_price_sum_now;
      TextView tvPriceSumNow = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceSumNow == null) {
        break missingId;
      }

      id = R.id.tv_receive_company;
      TextView tvReceiveCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiveCompany == null) {
        break missingId;
      }

      id = R.id.tv_starting_price_first;
      TextView tvStartingPriceFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvStartingPriceFirst == null) {
        break missingId;
      }

      id = R.id.tv_starting_price_first_text;
      TextView tvStartingPriceFirstText = ViewBindings.findChildViewById(rootView, id);
      if (tvStartingPriceFirstText == null) {
        break missingId;
      }

      id = R.id.tv_starting_price_now;
      TextView tvStartingPriceNow = ViewBindings.findChildViewById(rootView, id);
      if (tvStartingPriceNow == null) {
        break missingId;
      }

      id = R.id.tv_starting_price_now_text;
      TextView tvStartingPriceNowText = ViewBindings.findChildViewById(rootView, id);
      if (tvStartingPriceNowText == null) {
        break missingId;
      }

      id = R.id.tv_time_hint;
      TextView tvTimeHint = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeHint == null) {
        break missingId;
      }

      id = R.id.tv_transfer_hint;
      TextView tvTransferHint = ViewBindings.findChildViewById(rootView, id);
      if (tvTransferHint == null) {
        break missingId;
      }

      id = R.id.tv_unit_price_first;
      TextView tvUnitPriceFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitPriceFirst == null) {
        break missingId;
      }

      id = R.id.tv_unit_price_now;
      TextView tvUnitPriceNow = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitPriceNow == null) {
        break missingId;
      }

      id = R.id.tv_use_car_mileage_first;
      TextView tvUseCarMileageFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvUseCarMileageFirst == null) {
        break missingId;
      }

      id = R.id.tv_use_car_mileage_now;
      TextView tvUseCarMileageNow = ViewBindings.findChildViewById(rootView, id);
      if (tvUseCarMileageNow == null) {
        break missingId;
      }

      id = R.id.use_car_mode;
      TextView useCarMode = ViewBindings.findChildViewById(rootView, id);
      if (useCarMode == null) {
        break missingId;
      }

      // Looked up as plain View, so any class of element with this id passes the type check, and
      // only its absence can fail.
      id = R.id.view_acceptance_details_line;
      View viewAcceptanceDetailsLine = ViewBindings.findChildViewById(rootView, id);
      if (viewAcceptanceDetailsLine == null) {
        break missingId;
      }

      id = R.id.work_content;
      TextView workContent = ViewBindings.findChildViewById(rootView, id);
      if (workContent == null) {
        break missingId;
      }

      // The third RecyclerView. Like the other two, it is stored exactly as found.
      id = R.id.worker_address;
      RecyclerView workerAddress = ViewBindings.findChildViewById(rootView, id);
      if (workerAddress == null) {
        break missingId;
      }

      // These last three lookups run only after all the others succeed, so a missing
      // more_info_line is reported only when every earlier view exists.
      id = R.id.more_info_line;
      LinearLayout moreInfoLine = ViewBindings.findChildViewById(rootView, id);
      if (moreInfoLine == null) {
        break missingId;
      }

      id = R.id.status_hint_layout;
      LinearLayout statusHintLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusHintLayout == null) {
        break missingId;
      }

      id = R.id.status_extra_layout;
      LinearLayout statusExtraLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusExtraLayout == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast of rootView is checked only at this
      // point, so a root of another class fails with ClassCastException, and only after all
      // children were found. The arguments must follow the constructor's parameter order exactly.
      return new ActivityOrderDetailsBinding((LinearLayoutCompat) rootView, add, approachTime, back,
          btnDriver, btnReceiveCompany, btnReceiveOrder, carDriver, carNum, carStatus, carType,
          civNewChange, followNum, ivCar, ivFriend, lineAcceptanceDetails, lineCancelMakeOver,
          lineCancelOrder, lineCarDetails, lineCenterBtn, lineChangeCar, lineChangeCost,
          lineClockIn, lineConsignmentChargeFirst, lineConsignmentChargeNow, lineContacts,
          lineDepartureSure, lineDistributionCar, lineFollowCarPriceFirst, lineFollowCarPriceNow,
          lineFollowNum, lineLeaveTime, lineOperatingMode, lineOrderMileageOrDurationFirst,
          lineOrderMileageOrDurationNow, linePerationPatrol, linePhoto, linePhotoDelivery,
          lineReceiveCompany, lineStartingPriceNow, lineTitleStatus, lineTransferOrder, llBottom,
          llExpenseOriginalPrice, llOriginalPrice, llReceive, llReceiveSelect, llStartPrice,
          llTransferFriend, llUseCarMode, mapview, nsvContent, orderType, projectName,
          recycleFriend, recycleviewPhoto, rlTopTitle, rlTopView, rltReceivePrice, selectImg,
          selectReceiveImg, tvCancelMakeOver, tvConsignmentChargeFirst, tvConsignmentChargeNow,
          tvFollowCarPriceFirst, tvFollowCarPriceNow, tvFriend, tvLeaveTime, tvLeaveTimeHint,
          tvOrderHint, tvOrderMileageOrDurationFirst, tvOrderMileageOrDurationNow, tvOrderNum,
          tvOrderNumCopy, tvPrice, tvPriceSumFirst, tvPriceSumNow, tvReceiveCompany,
          tvStartingPriceFirst, tvStartingPriceFirstText, tvStartingPriceNow,
          tvStartingPriceNowText, tvTimeHint, tvTransferHint, tvUnitPriceFirst, tvUnitPriceNow,
          tvUseCarMileageFirst, tvUseCarMileageNow, useCarMode, viewAcceptanceDetailsLine,
          workContent, workerAddress, moreInfoLine, statusHintLayout, statusExtraLayout);
    }
    // Reached only through a break, with id holding the first failing lookup. getResourceName
    // turns that number into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException whose message carries the resource name, so a crash log
    // names the absent view directly, and no partly filled binding ever leaves this method.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
