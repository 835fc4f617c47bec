/*
 * Connects the views of the activity_expense_adjustment_car layout to public final fields, one per
 * required id, so that screen code can reach every widget through a single object. Construction
 * goes through inflate or bind. inflate turns the layout resource into a view tree, optionally
 * adds it to a parent, and passes the tree to bind. bind resolves each id beneath the root in a
 * fixed order and stops with a NullPointerException naming the first id it cannot find. Only after
 * every lookup succeeds does it call the constructor, which stores the views unchanged. No static
 * state is kept, so each call yields a binding tied to one view tree.
 */
package com.elvotec.carautomobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

import com.elvotec.carautomobile.R;

/** ExpenseAdjustmentCar 页面 ViewBinding。 */
public final class ActivityExpenseAdjustmentCarBinding implements ViewBinding {

    /**
     * The top of the inflated tree. bind casts the view it receives to LinearLayout to fill this
     * field, so a layout whose root is another class fails there with ClassCastException.
     */
    @NonNull public final LinearLayout rootLayout;
    @NonNull public final TextView addText;
    @NonNull public final ImageView backImage;
    @NonNull public final TextView confirmConsignmentButton;
    @NonNull public final TextView rejectConsignmentButton;
    @NonNull public final TextView submitButton;
    @NonNull public final TextView carNumText;
    @NonNull public final TextView carTypeText;
    @NonNull public final TextView consignmentDescText;
    @NonNull public final TextView consignmentStatusText;
    @NonNull public final TextView consignmentTagText;
    @NonNull public final TextView consignmentText;
    @NonNull public final TextView dateTimeText;
    @NonNull public final TextView flowerCarDescText;
    @NonNull public final TextView flowerCarStatusText;
    /**
     * The only field typed as EditText. Every other text field here is a TextView, so
     * editable-text methods are available without a cast only on this one.
     */
    @NonNull public final EditText consignmentDescInput;
    /**
     * Bound to input_consignment_num but declared as TextView. Since EditText extends TextView, an
     * EditText in that slot would still bind, but only TextView methods are visible without a
     * cast.
     */
    @NonNull public final TextView consignmentNumText;
    @NonNull public final ImageView carImage;
    @NonNull public final LinearLayoutCompat consignmentLine;
    @NonNull public final LinearLayoutCompat feesFixConsLine;
    @NonNull public final LinearLayoutCompat submitLine;
    @NonNull public final LinearLayoutCompat workingLine;
    @NonNull public final LinearLayoutCompat consignmentLayout;
    @NonNull public final LinearLayoutCompat followCarLayout;
    @NonNull public final NestedScrollView contentScrollView;
    @NonNull public final TextView orderTypeText;
    @NonNull public final TextView projectNameText;
    /**
     * bind only locates this RecyclerView and sets no adapter or layout manager on it, so whatever
     * shows rows must be set up by the code that owns this binding.
     */
    @NonNull public final RecyclerView workingRecyclerView;
    @NonNull public final RelativeLayout topTitleLayout;
    @NonNull public final TextView feesConsText;
    @NonNull public final TextView followPeopleNumText;

    public ActivityExpenseAdjustmentCarBinding(@NonNull LinearLayout rootLayout,
            @NonNull TextView addText, @NonNull ImageView backImage,
            @NonNull TextView confirmConsignmentButton, @NonNull TextView rejectConsignmentButton,
            @NonNull TextView submitButton, @NonNull TextView carNumText,
            @NonNull TextView carTypeText, @NonNull TextView consignmentDescText,
            @NonNull TextView consignmentStatusText, @NonNull TextView consignmentTagText,
            @NonNull TextView consignmentText, @NonNull TextView dateTimeText,
            @NonNull TextView flowerCarDescText, @NonNull TextView flowerCarStatusText,
            @NonNull EditText consignmentDescInput,
            @NonNull TextView consignmentNumText, @NonNull ImageView carImage,
            @NonNull LinearLayoutCompat consignmentLine,
            @NonNull LinearLayoutCompat feesFixConsLine,
            @NonNull LinearLayoutCompat submitLine,
            @NonNull LinearLayoutCompat workingLine,
            @NonNull LinearLayoutCompat consignmentLayout,
            @NonNull LinearLayoutCompat followCarLayout,
            @NonNull NestedScrollView contentScrollView,
            @NonNull TextView orderTypeText,
            @NonNull TextView projectNameText,
            @NonNull RecyclerView workingRecyclerView,
            @NonNull RelativeLayout topTitleLayout,
            @NonNull TextView feesConsText,
            @NonNull TextView followPeopleNumText) {
        this.rootLayout = rootLayout;
        this.addText = addText;
        this.backImage = backImage;
        this.confirmConsignmentButton = confirmConsignmentButton;
        this.rejectConsignmentButton = rejectConsignmentButton;
        this.submitButton = submitButton;
        this.carNumText = carNumText;
        this.carTypeText = carTypeText;
        this.consignmentDescText = consignmentDescText;
        this.consignmentStatusText = consignmentStatusText;
        this.consignmentTagText = consignmentTagText;
        this.consignmentText = consignmentText;
        this.dateTimeText = dateTimeText;
        this.flowerCarDescText = flowerCarDescText;
        this.flowerCarStatusText = flowerCarStatusText;
        this.consignmentDescInput = consignmentDescInput;
        this.consignmentNumText = consignmentNumText;
        this.carImage = carImage;
        this.consignmentLine = consignmentLine;
        this.feesFixConsLine = feesFixConsLine;
        this.submitLine = submitLine;
        this.workingLine = workingLine;
        this.consignmentLayout = consignmentLayout;
        this.followCarLayout = followCarLayout;
        this.contentScrollView = contentScrollView;
        this.orderTypeText = orderTypeText;
        this.projectNameText = projectNameText;
        this.workingRecyclerView = workingRecyclerView;
        this.topTitleLayout = topTitleLayout;
        this.feesConsText = feesConsText;
        this.followPeopleNumText = followPeopleNumText;
    }

    /**
     * Satisfies ViewBinding by returning the stored root, the same view bind received; every other
     * field is a view found beneath it.
     */
    @Override @NonNull public LinearLayout getRoot() { return rootLayout; }

    /**
     * Shortcut for inflating without a parent. Passing null and false means the root gets no
     * LayoutParams from a parent and is left detached, so the caller must place it in a window or
     * container itself.
     */
    @NonNull
    public static ActivityExpenseAdjustmentCarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Precondition: when attachToParent is true, parent must be non-null, because parent.addView
     * is called on it directly.
     */
    @NonNull
    public static ActivityExpenseAdjustmentCarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater build LayoutParams for the new root from
        // parent without attaching it. With true the inflater would return parent instead of the
        // new view, and bind would then search and cast the wrong object.
        View root = inflater.inflate(
                R.layout.activity_expense_adjustment_car, parent, false);
        // Attachment happens before bind, so if a required id is missing, the exception is thrown
        // with the view already added to parent.
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    /**
     * Accepts any view already inflated from this layout. The first missing id ends the method, so
     * a layout lacking several ids reports only the earliest one in the order below. For example,
     * if back and car_num were both absent, the message names back and car_num is never checked.
     */
    @NonNull
    public static ActivityExpenseAdjustmentCarBinding bind(@NonNull View rootView) {
        // One variable is reused for every id, so at each check it holds exactly the id just
        // looked up and missingId reports that one.
        int id;
        id = R.id.add;
        // findChildViewById is generic, so assigning its result to a TextView inserts a cast. If
        // the layout has a view of an unrelated class under this id, bind fails here with
        // ClassCastException rather than with the missing-id message.
        TextView addText = ViewBindings.findChildViewById(rootView, id);
        // A null result means no view with this id lies under rootView. The NullPointerException
        // carries the resource name, and every later lookup is skipped.
        if (addText == null) { throw new NullPointerException(missingId(rootView, id)); }
        id = R.id.back;
        ImageView backImage = ViewBindings.findChildViewById(rootView, id);
        if (backImage == null) { throw new NullPointerException(missingId(rootView, id)); }
        id = R.id.btn_consignment_confirm;
        TextView confirmConsignmentButton = ViewBindings.findChildViewById(rootView, id);
        if (confirmConsignmentButton == null) { throw new NullPointerException(missingId(rootView, id)); }
        id = R.id.btn_consignment_reject;
        TextView rejectConsignmentButton = ViewBindings.findChildViewById(rootView, id);
        if (rejectConsignmentButton == null) { throw new NullPointerException(missingId(rootView, id)); }
        id = R.id.btn_submit;
        TextView submitButton = ViewBindings.findChildViewById(rootView, id);
        if (submitButton == null) { throw new NullPointerException(missingId(rootView, id)); }
        id = R.id.car_num;
        TextView carNumText = ViewBindings.findChildViewById(rootView, id);
        if (carNumText == null) { throw new NullPointerException(missingId(rootView, id)); }
        id = R.id.car_type;
        TextView carTypeText = ViewBindings.findChildViewById(rootView, id);
        if (carTypeText == null) { throw new NullPointerException(missingId(rootView, id)); }
        id = R.id.consignment_desc;
        TextView consignmentDescText = ViewBindings.findChildViewById(rootView, id);
        if (consignmentDescText == null) { throw new NullPointerException(missingId(rootView, id)); }
        id = R.id.consignment_status;
        TextView consignmentStatusText = ViewBindings.findChildViewById(rootView, id);
        if (consignmentStatusText == null) { throw new NullPointerException(missingId(rootView, id)); }
        id = R.id.consignment_tag_text;
        TextView consignmentTagText = ViewBindings.findChildViewById(rootView, id);
        if (consignmentTagText == null) { throw new NullPointerException(missingId(rootView, id)); }
        id = R.id.consignment_text;
        TextView consignmentText = ViewBindings.findChildViewById(rootView, id);
        if (consignmentText == null) { throw new NullPointerException(missingId(rootView, id)); }
        id = R.id.date_time;
        TextView dateTimeText = ViewBindings.findChildViewById(rootView, id);
        if (dateTimeText == null) { throw new NullPointerException(missingId(rootView, id)); }
        id = R.id.flower_car_desc;
        TextView flowerCarDescText = ViewBindings.findChildViewById(rootView, id);
        if (flowerCarDescText == null) { throw new NullPointerException(missingId(rootView, id)); }
        id = R.id.flower_car_status;
        TextView flowerCarStatusText = ViewBindings.findChildViewById(rootView, id);
        if (flowerCarStatusText == null) { throw new NullPointerException(missingId(rootView, id)); }
        id = R.id.input_consignment_desc;
        EditText consignmentDescInput = ViewBindings.findChildViewById(rootView, id);
        if (consignmentDescInput == null) { throw new NullPointerException(missingId(rootView, id)); }
        id = R.id.input_consignment_num;
        TextView consignmentNumText = ViewBindings.findChildViewById(rootView, id);
        if (consignmentNumText == null) { throw new NullPointerException(missingId(rootView, id)); }
        id = R.id.iv_car;
        ImageView carImage = ViewBindings.findChildViewById(rootView, id);
        if (carImage == null) { throw new NullPointerException(missingId(rootView, id)); }
        // The field name and the resource id differ in spelling here (consignmentLine versus
        // line_consigment), so a search of the layout must use the id as written.
        id = R.id.line_consigment;
        LinearLayoutCompat consignmentLine = ViewBindings.findChildViewById(rootView, id);
        if (consignmentLine == null) { throw new NullPointerException(missingId(rootView, id)); }
        id = R.id.line_fees_fix_cons;
        LinearLayoutCompat feesFixConsLine = ViewBindings.findChildViewById(rootView, id);
        if (feesFixConsLine == null) { throw new NullPointerException(missingId(rootView, id)); }
        id = R.id.line_submit;
        LinearLayoutCompat submitLine = ViewBindings.findChildViewById(rootView, id);
        if (submitLine == null) { throw new NullPointerException(missingId(rootView, id)); }
        id = R.id.line_working;
        LinearLayoutCompat workingLine = ViewBindings.findChildViewById(rootView, id);
        if (workingLine == null) { throw new NullPointerException(missingId(rootView, id)); }
        id = R.id.ll_consignment;
        LinearLayoutCompat consignmentLayout = ViewBindings.findChildViewById(rootView, id);
        if (consignmentLayout == null) { throw new NullPointerException(missingId(rootView, id)); }
        id = R.id.ll_follow_car;
        LinearLayoutCompat followCarLayout = ViewBindings.findChildViewById(rootView, id);
        if (followCarLayout == null) { throw new NullPointerException(missingId(rootView, id)); }
        id = R.id.nsv_content;
        NestedScrollView contentScrollView = ViewBindings.findChildViewById(rootView, id);
        if (contentScrollView == null) { throw new NullPointerException(missingId(rootView, id)); }
        id = R.id.order_type;
        TextView orderTypeText = ViewBindings.findChildViewById(rootView, id);
        if (orderTypeText == null) { throw new NullPointerException(missingId(rootView, id)); }
        id = R.id.project_name;
        TextView projectNameText = ViewBindings.findChildViewById(rootView, id);
        if (projectNameText == null) { throw new NullPointerException(missingId(rootView, id)); }
        id = R.id.recycleview_working;
        RecyclerView workingRecyclerView = ViewBindings.findChildViewById(rootView, id);
        if (workingRecyclerView == null) { throw new NullPointerException(missingId(rootView, id)); }
        id = R.id.rl_top_title;
        RelativeLayout topTitleLayout = ViewBindings.findChildViewById(rootView, id);
        if (topTitleLayout == null) { throw new NullPointerException(missingId(rootView, id)); }
        id = R.id.tv_fees_cons;
        TextView feesConsText = ViewBindings.findChildViewById(rootView, id);
        if (feesConsText == null) { throw new NullPointerException(missingId(rootView, id)); }
        id = R.id.tv_follow_people_num;
        TextView followPeopleNumText = ViewBindings.findChildViewById(rootView, id);
        if (followPeopleNumText == null) { throw new NullPointerException(missingId(rootView, id)); }
        // Every view has been found by this point, so the constructor receives no nulls. The
        // argument order must match the constructor's parameter list exactly. Because many
        // arguments share the TextView type, a swapped pair would still compile but bind the wrong
        // widget to a field.
        return new ActivityExpenseAdjustmentCarBinding((LinearLayout) rootView, addText, backImage, confirmConsignmentButton, rejectConsignmentButton, submitButton, carNumText, carTypeText, consignmentDescText, consignmentStatusText, consignmentTagText, consignmentText, dateTimeText, flowerCarDescText, flowerCarStatusText, consignmentDescInput, consignmentNumText, carImage, consignmentLine, feesFixConsLine, submitLine, workingLine, consignmentLayout, followCarLayout, contentScrollView, orderTypeText, projectNameText, workingRecyclerView, topTitleLayout, feesConsText, followPeopleNumText);
    }

    /**
     * Builds the exception message from the full resource name that getResourceName returns, in
     * package:type/entry form, for instance ending in id/add when the add view is absent.
     * getResourceName itself throws Resources.NotFoundException for an id the resources do not
     * know.
     */
    private static String missingId(@NonNull View rootView, int id) {
        return "Missing required view with ID: " + rootView.getResources().getResourceName(id);
    }
}
