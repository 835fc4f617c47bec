/*
 * Holds typed references to the views of the activity_receive_an_order layout, so callers can
 * reach each one without looking it up by id themselves. Both inflate overloads load that layout
 * and hand its root to bind. bind searches the tree for each required child id in a fixed order
 * and only then calls the constructor, which stores them all. The first id that is not found stops
 * the search and ends in an exception naming that resource, so a binding that is returned has
 * every field non-null. The root view itself must be a LinearLayoutCompat, because bind casts it
 * before building the binding.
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

import com.brivozo.weight.weight.MapRelativelayout;
import com.elvotec.carautomobile.R;
import com.tencent.tencentmap.mapsdk.maps.MapView;

/**
 * Every field is final and set once in the constructor, so the references stay tied to the one
 * view tree the binding was built from; binding a fresh tree means calling bind or inflate again.
 */
public final class ActivityReceiveAnOrderBinding implements ViewBinding {
  /**
   * Outermost view of the layout and the value returned by getRoot; it is the view passed into
   * bind, not a child found by id.
   */
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final TextView add;

  @NonNull
  public final TextView approachTime;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView btnReceiveOrder;

  @NonNull
  public final TextView carNum;

  @NonNull
  public final TextView carType;

  @NonNull
  public final TextView companyProjectName;

  @NonNull
  public final TextView consignmentCharge;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView estimatedCost;

  @NonNull
  public final TextView followCarPrice;

  @NonNull
  public final TextView followNum;

  @NonNull
  public final ImageView ivCar;

  @NonNull
  public final ImageView ivOrderType;

  @NonNull
  public final TextView licensePlate;

  @NonNull
  public final LinearLayoutCompat llCompanyInfo;

  @NonNull
  public final LinearLayoutCompat llConsignmentCharge;

  /**
   * Unlike most of the ll containers here, this one is typed as a plain LinearLayout rather than
   * LinearLayoutCompat, so the view under ll_expense must be a LinearLayout.
   */
  @NonNull
  public final LinearLayout llExpense;

  @NonNull
  public final LinearLayoutCompat llExpenseSelect;

  @NonNull
  public final LinearLayoutCompat llFollowCarPrice;

  @NonNull
  public final LinearLayoutCompat llFollowNum;

  @NonNull
  public final LinearLayoutCompat llOrderType;

  /**
   * Bound from the id ll_price_content; the field name drops the ll prefix and the price part that
   * the id carries.
   */
  @NonNull
  public final LinearLayoutCompat priceContent;

  /**
   * Container bound from ll_receive_company; the TextView under the similar id receive_company is
   * kept separately in receiveCompanyName.
   */
  @NonNull
  public final LinearLayoutCompat receiveCompany;

  /**
   * Container bound from ll_use_car_mileage, while the TextView under the id use_car_mileage is
   * stored as useCarMileageNum, so field and id names are crossed here.
   */
  @NonNull
  public final LinearLayoutCompat useCarMileage;

  /**
   * Bound from ll_use_car_mode even though the field name ends in Model; the TextView under
   * use_car_mode is held in useCarMode.
   */
  @NonNull
  public final LinearLayoutCompat useCarModel;

  @NonNull
  public final LinearLayoutCompat llstartingPrice;

  @NonNull
  public final LinearLayoutCompat llunitPrice;

  /**
   * Map widget from the imported map SDK, bound like the other views; bind fails if the layout has
   * no view with the mapview id.
   */
  @NonNull
  public final MapView mapview;

  @NonNull
  public final NestedScrollView nsvContent;

  @NonNull
  public final TextView orderType;

  @NonNull
  public final TextView projectName;

  @NonNull
  public final TextView receiveCompanyName;

  @NonNull
  public final RelativeLayout rlTopTitle;

  /**
   * Typed as the imported MapRelativelayout class, so the view under rl_top_view must be an
   * instance of it or the assignment in bind fails.
   */
  @NonNull
  public final MapRelativelayout rlTopView;

  @NonNull
  public final ImageView selectImg;

  @NonNull
  public final TextView startingPrice;

  @NonNull
  public final TextView startingPriceText;

  @NonNull
  public final TextView unitPrice;

  @NonNull
  public final TextView useCarMileageNum;

  @NonNull
  public final TextView useCarMileageText;

  @NonNull
  public final TextView useCarMode;

  @NonNull
  public final TextView workContent;

  /**
   * A RecyclerView shows no rows until an adapter and a layout manager are attached to it; the
   * binding only holds the reference.
   */
  @NonNull
  public final RecyclerView workerAddress;

  /**
   * Last field and the last id checked in bind; like llExpense it is a plain LinearLayout.
   */
  @NonNull
  public final LinearLayout tripOptionLayout;

  /**
   * Stores each argument in the field of the same name without any checks; bind is the path that
   * guarantees the arguments are non-null views from one tree, so direct callers must keep that
   * rule themselves.
   */
  public ActivityReceiveAnOrderBinding(@NonNull LinearLayoutCompat rootView, @NonNull TextView add,
      @NonNull TextView approachTime, @NonNull ImageView back, @NonNull TextView btnReceiveOrder,
      @NonNull TextView carNum, @NonNull TextView carType, @NonNull TextView companyProjectName,
      @NonNull TextView consignmentCharge, @NonNull TextView desc, @NonNull TextView estimatedCost,
      @NonNull TextView followCarPrice, @NonNull TextView followNum, @NonNull ImageView ivCar,
      @NonNull ImageView ivOrderType, @NonNull TextView licensePlate,
      @NonNull LinearLayoutCompat llCompanyInfo, @NonNull LinearLayoutCompat llConsignmentCharge,
      @NonNull LinearLayout llExpense, @NonNull LinearLayoutCompat llExpenseSelect,
      @NonNull LinearLayoutCompat llFollowCarPrice, @NonNull LinearLayoutCompat llFollowNum,
      @NonNull LinearLayoutCompat llOrderType, @NonNull LinearLayoutCompat priceContent,
      @NonNull LinearLayoutCompat receiveCompany, @NonNull LinearLayoutCompat useCarMileage,
      @NonNull LinearLayoutCompat useCarModel, @NonNull LinearLayoutCompat llstartingPrice,
      @NonNull LinearLayoutCompat llunitPrice, @NonNull MapView mapview,
      @NonNull NestedScrollView nsvContent, @NonNull TextView orderType,
      @NonNull TextView projectName, @NonNull TextView receiveCompanyName,
      @NonNull RelativeLayout rlTopTitle, @NonNull MapRelativelayout rlTopView,
      @NonNull ImageView selectImg, @NonNull TextView startingPrice,
      @NonNull TextView startingPriceText, @NonNull TextView unitPrice,
      @NonNull TextView useCarMileageNum, @NonNull TextView useCarMileageText,
      @NonNull TextView useCarMode, @NonNull TextView workContent,
      @NonNull RecyclerView workerAddress, @NonNull LinearLayout tripOptionLayout) {
    this.rootView = rootView;
    this.add = add;
    this.approachTime = approachTime;
    this.back = back;
    this.btnReceiveOrder = btnReceiveOrder;
    this.carNum = carNum;
    this.carType = carType;
    this.companyProjectName = companyProjectName;
    this.consignmentCharge = consignmentCharge;
    this.desc = desc;
    this.estimatedCost = estimatedCost;
    this.followCarPrice = followCarPrice;
    this.followNum = followNum;
    this.ivCar = ivCar;
    this.ivOrderType = ivOrderType;
    this.licensePlate = licensePlate;
    this.llCompanyInfo = llCompanyInfo;
    this.llConsignmentCharge = llConsignmentCharge;
    this.llExpense = llExpense;
    this.llExpenseSelect = llExpenseSelect;
    this.llFollowCarPrice = llFollowCarPrice;
    this.llFollowNum = llFollowNum;
    this.llOrderType = llOrderType;
    this.priceContent = priceContent;
    this.receiveCompany = receiveCompany;
    this.useCarMileage = useCarMileage;
    this.useCarModel = useCarModel;
    this.llstartingPrice = llstartingPrice;
    this.llunitPrice = llunitPrice;
    this.mapview = mapview;
    this.nsvContent = nsvContent;
    this.orderType = orderType;
    this.projectName = projectName;
    this.receiveCompanyName = receiveCompanyName;
    this.rlTopTitle = rlTopTitle;
    this.rlTopView = rlTopView;
    this.selectImg = selectImg;
    this.startingPrice = startingPrice;
    this.startingPriceText = startingPriceText;
    this.unitPrice = unitPrice;
    this.useCarMileageNum = useCarMileageNum;
    this.useCarMileageText = useCarMileageText;
    this.useCarMode = useCarMode;
    this.workContent = workContent;
    this.workerAddress = workerAddress;
    this.tripOptionLayout = tripOptionLayout;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayoutCompat, so callers get the concrete root
   * type without casting.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout params are not resolved against any container
   * and the returned view is left detached.
   */
  @NonNull
  public static ActivityReceiveAnOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReceiveAnOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view afterwards keeps the returned view as
    // the layout root instead of the parent, which is what bind must receive; a non-null parent
    // still supplies layout params during inflation.
    View root = inflater.inflate(R.layout.activity_receive_an_order, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReceiveAnOrderBinding bind(@NonNull View rootView) {
    // id always holds the resource id currently being searched, so after a break it names the view
    // that was missing, for the message below.
    int id;
    // Labeled block: each failed lookup breaks out to the error path and skips the return, so
    // reaching the return means every lookup succeeded.
    missingId: {
      id = R.id.add;
      // findChildViewById searches the descendants of rootView, and the result type is taken from
      // the assignment target, so a view of the wrong class fails at the assignment. The lookups
      // run one at a time in this order, so when several views are missing only the first is
      // reported; for example, if both add and desc are absent, the message names add.
      TextView add = ViewBindings.findChildViewById(rootView, R.id.add);
      if (add == null) {
        break missingId;
      }

      id = R.id.approach_time;
      TextView approachTime = ViewBindings.findChildViewById(rootView, R.id.approach_time);
      if (approachTime == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, R.id.back);
      if (back == null) {
        break missingId;
      }

      id = R.id.btn_receive_order;
      TextView btnReceiveOrder = ViewBindings.findChildViewById(rootView, R.id.btn_receive_order);
      if (btnReceiveOrder == null) {
        break missingId;
      }

      id = R.id.car_num;
      TextView carNum = ViewBindings.findChildViewById(rootView, R.id.car_num);
      if (carNum == null) {
        break missingId;
      }

      id = R.id.car_type;
      TextView carType = ViewBindings.findChildViewById(rootView, R.id.car_type);
      if (carType == null) {
        break missingId;
      }

      id = R.id.company_project_name;
      TextView companyProjectName = ViewBindings.findChildViewById(rootView, R.id.company_project_name);
      if (companyProjectName == null) {
        break missingId;
      }

      id = R.id.consignment_charge;
      TextView consignmentCharge = ViewBindings.findChildViewById(rootView, R.id.consignment_charge);
      if (consignmentCharge == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, R.id.desc);
      if (desc == null) {
        break missingId;
      }

      id = R.id.estimated_cost;
      TextView estimatedCost = ViewBindings.findChildViewById(rootView, R.id.estimated_cost);
      if (estimatedCost == null) {
        break missingId;
      }

      id = R.id.follow_car_price;
      TextView followCarPrice = ViewBindings.findChildViewById(rootView, R.id.follow_car_price);
      if (followCarPrice == null) {
        break missingId;
      }

      id = R.id.follow_num;
      TextView followNum = ViewBindings.findChildViewById(rootView, R.id.follow_num);
      if (followNum == null) {
        break missingId;
      }

      id = R.id.iv_car;
      ImageView ivCar = ViewBindings.findChildViewById(rootView, R.id.iv_car);
      if (ivCar == null) {
        break missingId;
      }

      id = R.id.iv_order_type;
      ImageView ivOrderType = ViewBindings.findChildViewById(rootView, R.id.iv_order_type);
      if (ivOrderType == null) {
        break missingId;
      }

      id = R.id.license_plate;
      TextView licensePlate = ViewBindings.findChildViewById(rootView, R.id.license_plate);
      if (licensePlate == null) {
        break missingId;
      }

      id = R.id.ll_company_info;
      LinearLayoutCompat llCompanyInfo = ViewBindings.findChildViewById(rootView, R.id.ll_company_info);
      if (llCompanyInfo == null) {
        break missingId;
      }

      id = R.id.ll_consignment_charge;
      LinearLayoutCompat llConsignmentCharge = ViewBindings.findChildViewById(rootView, R.id.ll_consignment_charge);
      if (llConsignmentCharge == null) {
        break missingId;
      }

      id = R.id.ll_expense;
      LinearLayout llExpense = ViewBindings.findChildViewById(rootView, R.id.ll_expense);
      if (llExpense == null) {
        break missingId;
      }

      id = R.id.ll_expense_select;
      LinearLayoutCompat llExpenseSelect = ViewBindings.findChildViewById(rootView, R.id.ll_expense_select);
      if (llExpenseSelect == null) {
        break missingId;
      }

      id = R.id.ll_follow_car_price;
      LinearLayoutCompat llFollowCarPrice = ViewBindings.findChildViewById(rootView, R.id.ll_follow_car_price);
      if (llFollowCarPrice == null) {
        break missingId;
      }

      id = R.id.ll_follow_num;
      LinearLayoutCompat llFollowNum = ViewBindings.findChildViewById(rootView, R.id.ll_follow_num);
      if (llFollowNum == null) {
        break missingId;
      }

      id = R.id.ll_order_type;
      LinearLayoutCompat llOrderType = ViewBindings.findChildViewById(rootView, R.id.ll_order_type);
      if (llOrderType == null) {
        break missingId;
      }

      id = R.id.ll_price_content;
      LinearLayoutCompat priceContent = ViewBindings.findChildViewById(rootView, R.id.ll_price_content);
      if (priceContent == null) {
        break missingId;
      }

      id = R.id.ll_receive_company;
      LinearLayoutCompat receiveCompany = ViewBindings.findChildViewById(rootView, R.id.ll_receive_company);
      if (receiveCompany == null) {
        break missingId;
      }

      id = R.id.ll_use_car_mileage;
      LinearLayoutCompat useCarMileage = ViewBindings.findChildViewById(rootView, R.id.ll_use_car_mileage);
      if (useCarMileage == null) {
        break missingId;
      }

      id = R.id.ll_use_car_mode;
      LinearLayoutCompat useCarModel = ViewBindings.findChildViewById(rootView, R.id.ll_use_car_mode);
      if (useCarModel == null) {
        break missingId;
      }

      id = R.id.llstarting_price;
      LinearLayoutCompat llstartingPrice = ViewBindings.findChildViewById(rootView, R.id.llstarting_price);
      if (llstartingPrice == null) {
        break missingId;
      }

      id = R.id.llunit_price;
      LinearLayoutCompat llunitPrice = ViewBindings.findChildViewById(rootView, R.id.llunit_price);
      if (llunitPrice == null) {
        break missingId;
      }

      id = R.id.mapview;
      MapView mapview = ViewBindings.findChildViewById(rootView, R.id.mapview);
      if (mapview == null) {
        break missingId;
      }

      id = R.id.nsv_content;
      NestedScrollView nsvContent = ViewBindings.findChildViewById(rootView, R.id.nsv_content);
      if (nsvContent == null) {
        break missingId;
      }

      id = R.id.order_type;
      TextView orderType = ViewBindings.findChildViewById(rootView, R.id.order_type);
      if (orderType == null) {
        break missingId;
      }

      id = R.id.project_name;
      TextView projectName = ViewBindings.findChildViewById(rootView, R.id.project_name);
      if (projectName == null) {
        break missingId;
      }

      // This TextView comes from receive_company, while the container with the same stem,
      // ll_receive_company, was already taken into receiveCompany above.
      id = R.id.receive_company;
      TextView receiveCompanyName = ViewBindings.findChildViewById(rootView, R.id.receive_company);
      if (receiveCompanyName == null) {
        break missingId;
      }

      id = R.id.rl_top_title;
      RelativeLayout rlTopTitle = ViewBindings.findChildViewById(rootView, R.id.rl_top_title);
      if (rlTopTitle == null) {
        break missingId;
      }

      id = R.id.rl_top_view;
      MapRelativelayout rlTopView = ViewBindings.findChildViewById(rootView, R.id.rl_top_view);
      if (rlTopView == null) {
        break missingId;
      }

      id = R.id.select_img;
      ImageView selectImg = ViewBindings.findChildViewById(rootView, R.id.select_img);
      if (selectImg == null) {
        break missingId;
      }

      id = R.id.starting_price;
      TextView startingPrice = ViewBindings.findChildViewById(rootView, R.id.starting_price);
      if (startingPrice == null) {
        break missingId;
      }

      id = R.id.starting_price_text;
      TextView startingPriceText = ViewBindings.findChildViewById(rootView, R.id.starting_price_text);
      if (startingPriceText == null) {
        break missingId;
      }

      id = R.id.unit_price;
      TextView unitPrice = ViewBindings.findChildViewById(rootView, R.id.unit_price);
      if (unitPrice == null) {
        break missingId;
      }

      id = R.id.use_car_mileage;
      TextView useCarMileageNum = ViewBindings.findChildViewById(rootView, R.id.use_car_mileage);
      if (useCarMileageNum == null) {
        break missingId;
      }

      id = R.id.use_car_mileage_text;
      TextView useCarMileageText = ViewBindings.findChildViewById(rootView, R.id.use_car_mileage_text);
      if (useCarMileageText == null) {
        break missingId;
      }

      id = R.id.use_car_mode;
      TextView useCarMode = ViewBindings.findChildViewById(rootView, R.id.use_car_mode);
      if (useCarMode == null) {
        break missingId;
      }

      id = R.id.work_content;
      TextView workContent = ViewBindings.findChildViewById(rootView, R.id.work_content);
      if (workContent == null) {
        break missingId;
      }

      id = R.id.worker_address;
      RecyclerView workerAddress = ViewBindings.findChildViewById(rootView, R.id.worker_address);
      if (workerAddress == null) {
        break missingId;
      }

      id = R.id.trip_option_layout;
      // Passes the id variable rather than the constant; it holds the same value, assigned on the
      // line above.
      LinearLayout tripOptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (tripOptionLayout == null) {
        break missingId;
      }

      // The cast needs the layout's root element to be a LinearLayoutCompat; any other root type
      // throws ClassCastException here, after all the children were found.
      return new ActivityReceiveAnOrderBinding((LinearLayoutCompat) rootView, add, approachTime,
          back, btnReceiveOrder, carNum, carType, companyProjectName, consignmentCharge, desc,
          estimatedCost, followCarPrice, followNum, ivCar, ivOrderType, licensePlate,
          llCompanyInfo, llConsignmentCharge, llExpense, llExpenseSelect, llFollowCarPrice,
          llFollowNum, llOrderType, priceContent, receiveCompany, useCarMileage, useCarModel,
          llstartingPrice, llunitPrice, mapview, nsvContent, orderType, projectName,
          receiveCompanyName, rlTopTitle, rlTopView, selectImg, startingPrice, startingPriceText,
          unitPrice, useCarMileageNum, useCarMileageText, useCarMode, workContent, workerAddress, tripOptionLayout);
    }
    // Only reached through a break. getResourceName turns the numeric id into its full
    // package:type/name string; for example, when add is missing, the string ends in id/add.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is raised as a NullPointerException instead of returning null, so callers of
    // bind or inflate never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
