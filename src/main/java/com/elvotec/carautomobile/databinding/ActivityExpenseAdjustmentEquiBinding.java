/*
 * Maps the required views of the activity_expense_adjustment_equi layout onto public final fields,
 * giving the screen one typed handle per widget. The flow matches the car binding above. inflate
 * builds the view tree from the layout resource and may add it to a parent. bind then finds every
 * id under the root and aborts at the first missing one, and the constructor just records what
 * bind found. This variant carries flower-car confirm, reject and input views and follow-line
 * groups. It has no consignment buttons or fees views, though it still binds line_consigment.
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

/** ExpenseAdjustmentEqui 页面 ViewBinding。 */
public final class ActivityExpenseAdjustmentEquiBinding implements ViewBinding {

    /**
     * bind casts whatever view it is given to LinearLayout to fill this field, so the layout's
     * root element must be a LinearLayout or a subclass of it.
     */
    @NonNull public final LinearLayout rootLayout;
    @NonNull public final TextView addText;
    @NonNull public final ImageView backImage;
    @NonNull public final TextView confirmFlowerCarButton;
    @NonNull public final TextView rejectFlowerCarButton;
    @NonNull public final TextView submitButton;
    @NonNull public final TextView carNumText;
    @NonNull public final TextView carTypeText;
    @NonNull public final TextView dateTimeText;
    @NonNull public final TextView flowerCarDescText;
    @NonNull public final TextView flowerCarStatusText;
    /**
     * Typed EditText, unlike inputFlowerCarNumText beside it, which is a TextView even though its
     * id also begins with input_.
     */
    @NonNull public final EditText flowerCarDescInput;
    @NonNull public final TextView inputFlowerCarNumText;
    @NonNull public final ImageView carImage;
    @NonNull public final LinearLayoutCompat consignmentLine;
    @NonNull public final LinearLayoutCompat followLine;
    @NonNull public final LinearLayoutCompat submitLine;
    @NonNull public final LinearLayoutCompat followCarLayout;
    @NonNull public final LinearLayoutCompat inputFollowCarLayout;
    @NonNull public final NestedScrollView contentScrollView;
    @NonNull public final TextView orderTypeText;
    @NonNull public final TextView projectNameText;
    /**
     * Located but not configured: bind attaches no adapter or layout manager, leaving that to the
     * code holding the binding.
     */
    @NonNull public final RecyclerView workingRecyclerView;
    @NonNull public final RelativeLayout topTitleLayout;
    @NonNull public final TextView followPeopleNumText;

    public ActivityExpenseAdjustmentEquiBinding(@NonNull LinearLayout rootLayout,
            @NonNull TextView addText, @NonNull ImageView backImage,
            @NonNull TextView confirmFlowerCarButton, @NonNull TextView rejectFlowerCarButton,
            @NonNull TextView submitButton, @NonNull TextView carNumText,
            @NonNull TextView carTypeText, @NonNull TextView dateTimeText,
            @NonNull TextView flowerCarDescText, @NonNull TextView flowerCarStatusText,
            @NonNull EditText flowerCarDescInput, @NonNull TextView inputFlowerCarNumText,
            @NonNull ImageView carImage, @NonNull LinearLayoutCompat consignmentLine,
            @NonNull LinearLayoutCompat followLine, @NonNull LinearLayoutCompat submitLine,
            @NonNull LinearLayoutCompat followCarLayout,
            @NonNull LinearLayoutCompat inputFollowCarLayout,
            @NonNull NestedScrollView contentScrollView,
            @NonNull TextView orderTypeText, @NonNull TextView projectNameText,
            @NonNull RecyclerView workingRecyclerView, @NonNull RelativeLayout topTitleLayout,
            @NonNull TextView followPeopleNumText) {
        this.rootLayout = rootLayout;
        this.addText = addText;
        this.backImage = backImage;
        this.confirmFlowerCarButton = confirmFlowerCarButton;
        this.rejectFlowerCarButton = rejectFlowerCarButton;
        this.submitButton = submitButton;
        this.carNumText = carNumText;
        this.carTypeText = carTypeText;
        this.dateTimeText = dateTimeText;
        this.flowerCarDescText = flowerCarDescText;
        this.flowerCarStatusText = flowerCarStatusText;
        this.flowerCarDescInput = flowerCarDescInput;
        this.inputFlowerCarNumText = inputFlowerCarNumText;
        this.carImage = carImage;
        this.consignmentLine = consignmentLine;
        this.followLine = followLine;
        this.submitLine = submitLine;
        this.followCarLayout = followCarLayout;
        this.inputFollowCarLayout = inputFollowCarLayout;
        this.contentScrollView = contentScrollView;
        this.orderTypeText = orderTypeText;
        this.projectNameText = projectNameText;
        this.workingRecyclerView = workingRecyclerView;
        this.topTitleLayout = topTitleLayout;
        this.followPeopleNumText = followPeopleNumText;
    }

    /**
     * Returns the root held since construction; repeated calls yield the same object.
     */
    @Override @NonNull public LinearLayout getRoot() { return rootLayout; }

    /**
     * Delegates with a null parent and no attaching, so the returned root is detached and carries
     * no parent-derived LayoutParams.
     */
    @NonNull
    public static ActivityExpenseAdjustmentEquiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A null parent is accepted only when attachToParent is false; with true, parent.addView is
     * invoked on it unconditionally.
     */
    @NonNull
    public static ActivityExpenseAdjustmentEquiBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The attach flag passed to the inflater is fixed at false so the call returns the new
        // root, which bind needs. Attaching with true would return parent instead.
        View root = inflater.inflate(
                R.layout.activity_expense_adjustment_equi, parent, false);
        // If bind throws after this line, the new view stays attached to parent, since nothing
        // removes it on failure.
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    /**
     * Lookups run in the order written. The first absent view's id ends up in the message, and
     * later ids are not examined. With both btn_flower_car_confirm and btn_submit missing, only
     * btn_flower_car_confirm is reported.
     */
    @NonNull
    public static ActivityExpenseAdjustmentEquiBinding bind(@NonNull View rootView) {
        int id;
        id = R.id.add;
        TextView addText = ViewBindings.findChildViewById(rootView, id);
        if (addText == null) { throw new NullPointerException(missingId(rootView, id)); }
        id = R.id.back;
        ImageView backImage = ViewBindings.findChildViewById(rootView, id);
        if (backImage == null) { throw new NullPointerException(missingId(rootView, id)); }
        id = R.id.btn_flower_car_confirm;
        TextView confirmFlowerCarButton = ViewBindings.findChildViewById(rootView, id);
        if (confirmFlowerCarButton == null) { throw new NullPointerException(missingId(rootView, id)); }
        id = R.id.btn_flower_car_reject;
        TextView rejectFlowerCarButton = ViewBindings.findChildViewById(rootView, id);
        if (rejectFlowerCarButton == null) { throw new NullPointerException(missingId(rootView, id)); }
        id = R.id.btn_submit;
        TextView submitButton = ViewBindings.findChildViewById(rootView, id);
        if (submitButton == null) { throw new NullPointerException(missingId(rootView, id)); }
        id = R.id.car_num;
        TextView carNumText = ViewBindings.findChildViewById(rootView, id);
        if (carNumText == null) { throw new NullPointerException(missingId(rootView, id)); }
        id = R.id.car_type;
        TextView carTypeText = ViewBindings.findChildViewById(rootView, id);
        if (carTypeText == null) { throw new NullPointerException(missingId(rootView, id)); }
        id = R.id.date_time;
        TextView dateTimeText = ViewBindings.findChildViewById(rootView, id);
        if (dateTimeText == null) { throw new NullPointerException(missingId(rootView, id)); }
        id = R.id.flower_car_desc;
        TextView flowerCarDescText = ViewBindings.findChildViewById(rootView, id);
        if (flowerCarDescText == null) { throw new NullPointerException(missingId(rootView, id)); }
        id = R.id.flower_car_status;
        TextView flowerCarStatusText = ViewBindings.findChildViewById(rootView, id);
        if (flowerCarStatusText == null) { throw new NullPointerException(missingId(rootView, id)); }
        id = R.id.input_flower_car_desc;
        // The assignment casts the generic lookup result to EditText, so a view of another class
        // under input_flower_car_desc throws ClassCastException instead of the missing-id message.
        EditText flowerCarDescInput = ViewBindings.findChildViewById(rootView, id);
        if (flowerCarDescInput == null) { throw new NullPointerException(missingId(rootView, id)); }
        id = R.id.input_flower_car_num;
        TextView inputFlowerCarNumText = ViewBindings.findChildViewById(rootView, id);
        if (inputFlowerCarNumText == null) { throw new NullPointerException(missingId(rootView, id)); }
        id = R.id.iv_car;
        ImageView carImage = ViewBindings.findChildViewById(rootView, id);
        if (carImage == null) { throw new NullPointerException(missingId(rootView, id)); }
        id = R.id.line_consigment;
        LinearLayoutCompat consignmentLine = ViewBindings.findChildViewById(rootView, id);
        if (consignmentLine == null) { throw new NullPointerException(missingId(rootView, id)); }
        id = R.id.line_follow;
        LinearLayoutCompat followLine = ViewBindings.findChildViewById(rootView, id);
        if (followLine == null) { throw new NullPointerException(missingId(rootView, id)); }
        // This screen's submit row is looked up as line_sumbit, whereas the car binding uses
        // line_submit, so the two layouts do not share this id.
        id = R.id.line_sumbit;
        LinearLayoutCompat submitLine = ViewBindings.findChildViewById(rootView, id);
        if (submitLine == null) { throw new NullPointerException(missingId(rootView, id)); }
        id = R.id.ll_follow_car;
        LinearLayoutCompat followCarLayout = ViewBindings.findChildViewById(rootView, id);
        if (followCarLayout == null) { throw new NullPointerException(missingId(rootView, id)); }
        id = R.id.ll_input_follow_car;
        LinearLayoutCompat inputFollowCarLayout = ViewBindings.findChildViewById(rootView, id);
        if (inputFollowCarLayout == null) { throw new NullPointerException(missingId(rootView, id)); }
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
        id = R.id.tv_follow_people_num;
        TextView followPeopleNumText = ViewBindings.findChildViewById(rootView, id);
        if (followPeopleNumText == null) { throw new NullPointerException(missingId(rootView, id)); }
        // Reached only after all checks pass. Arguments are positional and many share TextView, so
        // reordering them without reordering the constructor would silently bind widgets to the
        // wrong fields.
        return new ActivityExpenseAdjustmentEquiBinding((LinearLayout) rootView, addText, backImage, confirmFlowerCarButton, rejectFlowerCarButton, submitButton, carNumText, carTypeText, dateTimeText, flowerCarDescText, flowerCarStatusText, flowerCarDescInput, inputFlowerCarNumText, carImage, consignmentLine, followLine, submitLine, followCarLayout, inputFollowCarLayout, contentScrollView, orderTypeText, projectNameText, workingRecyclerView, topTitleLayout, followPeopleNumText);
    }

    /**
     * Turns the failing id into its resource name through the root's Resources. The result is the
     * text "Missing required view with ID: " followed by a package:id/entry name, such as one
     * ending in id/add.
     */
    private static String missingId(@NonNull View rootView, int id) {
        return "Missing required view with ID: " + rootView.getResources().getResourceName(id);
    }
}
