/*
 * Shows one company member's profile and lets a manager act on that member. The member id comes
 * from the launching intent and is passed to the view model. The loaded MemberInfoBean is kept in
 * memberInfo and drives the role badge, the visible action buttons, the car-plate chips, the
 * receive-order switch and the licence sections. Each action calls a view model method. Its result
 * comes back through a LiveData observer registered in initAfterViews2 and then goes to a handle
 * or show method, which updates memberInfo or the views and toasts the server message. The click
 * handlers read memberInfo, so they rely on onDataResult having run first.
 */
package com.elvotec.carautomobile.car.member.ui;

import util.DensityUtils;
import util.LiveDataBus;
import util.ToastUtils;
import util.ImageLoader;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.brivozo.base.base.AbstractBaseActivity;
import com.brivozo.common.net.BaseResp;
import com.brivozo.weight.dialog.AlertDialog;
import com.brivozo.weight.weight.RecycleGridDivider;
import com.google.android.flexbox.FlexboxLayout;
import com.elvotec.carautomobile.R;
import com.elvotec.carautomobile.car.member.adapter.CertificateInfoAdapter;
import com.elvotec.carautomobile.car.member.data.bean.MemberInfoBean;
import com.elvotec.carautomobile.car.member.data.bean.MemberManageBean;
import com.elvotec.carautomobile.car.member.data.bean.RelevanceCarBean;
import com.elvotec.carautomobile.car.member.dialog.DriverCarTypeDialog;
import com.elvotec.carautomobile.car.member.dialog.RelevanceCarDialog;
import com.elvotec.carautomobile.car.member.viewmodel.MemberInfoViewModel;
import com.elvotec.carautomobile.databinding.ActivityMemberInfoBinding;
import com.elvotec.carautomobile.databinding.ItemLicensePlateTextBinding;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;

import java.util.List;

public class MemberInfoActivity extends AbstractBaseActivity<ActivityMemberInfoBinding, MemberInfoViewModel, MemberInfoBean> {
    /**
     * Two grids of licence images. The driver licence adapter gets the images of licences whose
     * type is "1". The vehicle adapter feeds the operation-certificate grid and gets the images of
     * every other licence type.
     */
    public CertificateInfoAdapter driverLicenseAdapter, vehicleLicenseAdapter;
    /**
     * The last bean passed to onDataResult. handleReceiveOrderResult changes its receiveOrder in
     * place instead of reloading it.
     */
    public MemberInfoBean memberInfo;
    /**
     * Plate numbers picked in the relevance dialog. They are kept here until attachCarsResult
     * reports, and then handleCarPlatesResult redraws the chips from them.
     */
    public List<String> carPlates;

    @Override
    public void onRetry() {

    }

    /**
     * Created lazily and scoped to this activity through ViewModelProvider, so repeated calls and
     * configuration changes return the same instance.
     */
    @Override
    public MemberInfoViewModel getViewModel() {
        if (viewModel == null) {
            viewModel = new ViewModelProvider(this).get(MemberInfoViewModel.class);
        }
        return viewModel;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        viewModel.init();
        driverLicenseAdapter = new CertificateInfoAdapter(this);
        // Each certificate grid has two columns with a 15dp gap, which is converted to pixels for
        // the divider.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        binding.rcyDriverLicense.setLayoutManager(gridLayoutManager);
        binding.rcyDriverLicense.addItemDecoration(new RecycleGridDivider(DensityUtils.dpToPxInt(this, 15)));
        binding.rcyDriverLicense.setAdapter(driverLicenseAdapter);
        vehicleLicenseAdapter = new CertificateInfoAdapter(this);
        GridLayoutManager gridLayoutManager1 = new GridLayoutManager(this, 2);
        binding.rcyOperationCertificate.setLayoutManager(gridLayoutManager1);
        binding.rcyOperationCertificate.addItemDecoration(new RecycleGridDivider(DensityUtils.dpToPxInt(this, 15)));
        binding.rcyOperationCertificate.setAdapter(vehicleLicenseAdapter);
    }

    @Override
    public void initAfterViews2() {
        // getStringExtra returns null when the extra is missing, and that null is passed on to the
        // request unchanged.
        String userId = getIntent().getStringExtra("userId");
        viewModel.getCompanyUserInfo(userId);
        // Every observer uses this activity as lifecycle owner, so results are delivered on the
        // main thread only while the screen is active.
        viewModel.editReceiveOrderResult.observe(this, this::onReceiveOrderResult);
        viewModel.relevanceCarList.observe(this, this::onRelevanceCarsLoaded);
        viewModel.removeMemberResult.observe(this, this::onRemoveMemberResult);
        viewModel.changeManageResult.observe(this, this::onTransferResult);
        viewModel.memberList.observe(this, this::onManagersLoaded);
        viewModel.attachCarsResult.observe(this, this::onCarPlatesResult);
    }

    @Override
    public void initData() {
        binding.back.setOnClickListener(this::onBackClick);
        binding.tvRelevance.setOnClickListener(this::onRelevanceCarClick);
        binding.tvCarType.setOnClickListener(this::onDriverCarTypeClick);
        binding.ivOrderTakeSign.setOnClickListener(this::showReceiveOrderDialog);
        binding.tvRemove.setOnClickListener(this::showRemoveMemberDialog);
        binding.tvMakeOver.setOnClickListener(this::onReloadMemberData);
    }

    @Override
    public void onDataResult(MemberInfoBean itemBean) {
        memberInfo = itemBean;
        ImageLoader.loadImage(this, itemBean.getAvatarUrl(), binding.rivUserAvatar, R.mipmap.icon_user_defalut);
        binding.tvUserName.setText(itemBean.getName());
        // 状态：空或0为未认证，1为认证中，2为已认证，其他为被驳回
        if (itemBean.getRoleType() != null && itemBean.getRoleType().contains("2")) {
            if (TextUtils.isEmpty(itemBean.getStatus()) || "0".equals(itemBean.getStatus())) {
                binding.tvSign.setVisibility(View.VISIBLE);
                binding.tvSign.setBackground(getResources().getDrawable(R.drawable.shape_radius18_background_cc_blue));
                binding.tvSign.setText("未认证");
                binding.lineDriverLicense.setVisibility(View.GONE);
                binding.lineOperationLicense.setVisibility(View.GONE);
            } else if ("1".equals(itemBean.getStatus())) {
                binding.tvSign.setVisibility(View.VISIBLE);
                binding.tvSign.setBackground(getResources().getDrawable(R.drawable.shape_radius18_background_cc_blue));
                binding.tvSign.setText("认证中");
                binding.lineDriverLicense.setVisibility(View.VISIBLE);
                binding.lineOperationLicense.setVisibility(View.VISIBLE);
            } else if ("2".equals(itemBean.getStatus())) {
                binding.tvSign.setVisibility(View.GONE);
                binding.lineDriverLicense.setVisibility(View.VISIBLE);
                binding.lineOperationLicense.setVisibility(View.VISIBLE);
            } else {
                binding.tvSign.setVisibility(View.VISIBLE);
                binding.tvSign.setBackground(getResources().getDrawable(R.drawable.shape_radius18_background_cc_red));
                binding.tvSign.setText("被驳回");
                binding.lineDriverLicense.setVisibility(View.VISIBLE);
                binding.lineOperationLicense.setVisibility(View.VISIBLE);
            }
        } else {
            binding.tvSign.setVisibility(View.GONE);
        }
        binding.tvUserPhone.setText(itemBean.getMobile());
        binding.tvRoles.setText(itemBean.getRole());
        // 最多显示前三个车型
        String carTypeText = "";
        // The count is capped at three. A separator follows each name except the list's last
        // element. For example, two categories "A" and "B" give "A、B".
        int len = itemBean.getCanParentCarCategory().size() > 3 ? 3 : itemBean.getCanParentCarCategory().size();
        for (int i = 0; i < len; i++) {
            if (i == itemBean.getCanParentCarCategory().size() - 1) {
                carTypeText += itemBean.getCanParentCarCategory().get(i).getName();
            } else {
                carTypeText += itemBean.getCanParentCarCategory().get(i).getName() + "、";
            }
        }
        binding.tvCarType.setText(carTypeText);
        // Defaults are reset before the role loop. Role "2" reveals the driver section and the
        // relevance button. Role "1" reveals transfer and hides remove. A member holding both
        // roles gets all three buttons, and remove stays hidden whatever the order of roles,
        // because nothing in the loop makes it visible again.
        binding.lineDriver.setVisibility(View.GONE);
        binding.tvMakeOver.setVisibility(View.GONE);
        binding.tvRelevance.setVisibility(View.GONE);
        binding.tvRemove.setVisibility(View.VISIBLE);
        if (itemBean.getRoleType() != null) {
            for (String role : itemBean.getRoleType()) {
                if ("2".equals(role)) {
                    binding.lineDriver.setVisibility(View.VISIBLE);
                    binding.tvRelevance.setVisibility(View.VISIBLE);
                } else if ("1".equals(role)) {
                    binding.tvMakeOver.setVisibility(View.VISIBLE);
                    binding.tvRemove.setVisibility(View.GONE);
                }
            }
        }
        // The driver section is gated on the visibility just set, so it is filled only for members
        // with role "2".
        if (binding.lineDriver.getVisibility() == View.VISIBLE) {
            // 司机角色：显示关联车辆、接单开关和证件信息
            if (itemBean.getCar().size() > 0) {
                // Each plate becomes an 80x30dp chip with a 5dp left and 6dp bottom margin. The
                // local binding hides the activity field, so the flexbox must be reached through
                // this.binding.
                for (String carPlate : itemBean.getCar()) {
                    FlexboxLayout.LayoutParams layoutParams = new FlexboxLayout.LayoutParams(FlexboxLayout.LayoutParams.WRAP_CONTENT, FlexboxLayout.LayoutParams.WRAP_CONTENT);
                    ItemLicensePlateTextBinding binding = ItemLicensePlateTextBinding.inflate(LayoutInflater.from(MemberInfoActivity.this));
                    binding.plateText.setText(carPlate);
                    layoutParams.leftMargin = DensityUtils.dpToPxInt(MemberInfoActivity.this, 5);
                    layoutParams.bottomMargin = DensityUtils.dpToPxInt(MemberInfoActivity.this, 6);
                    layoutParams.width = DensityUtils.dpToPxInt(MemberInfoActivity.this, 80);
                    layoutParams.height = DensityUtils.dpToPxInt(MemberInfoActivity.this, 30);
                    binding.plateText.setGravity(Gravity.CENTER);
                    binding.plateText.setLayoutParams(layoutParams);
                    this.binding.flexbox.addView(binding.plateText);
                }
            } else {
                // With no cars, one wider 120dp chip is shown with no background and 15sp text as
                // a placeholder.
                FlexboxLayout.LayoutParams layoutParams = new FlexboxLayout.LayoutParams(FlexboxLayout.LayoutParams.WRAP_CONTENT, FlexboxLayout.LayoutParams.WRAP_CONTENT);
                ItemLicensePlateTextBinding binding = ItemLicensePlateTextBinding.inflate(LayoutInflater.from(MemberInfoActivity.this));
                binding.plateText.setText("暂无关联车辆");
                binding.plateText.setBackground(null);
                binding.plateText.setTextSize(15);
                layoutParams.leftMargin = DensityUtils.dpToPxInt(MemberInfoActivity.this, 5);
                layoutParams.bottomMargin = DensityUtils.dpToPxInt(MemberInfoActivity.this, 6);
                layoutParams.width = DensityUtils.dpToPxInt(MemberInfoActivity.this, 120);
                layoutParams.height = DensityUtils.dpToPxInt(MemberInfoActivity.this, 30);
                binding.plateText.setGravity(Gravity.CENTER);
                binding.plateText.setLayoutParams(layoutParams);
                this.binding.flexbox.addView(binding.plateText);
            }
            // An empty or "0" receiveOrder shows the closed icon, and any other value shows the
            // open one. handleReceiveOrderResult repeats the same rule after a toggle.
            if (TextUtils.isEmpty(itemBean.getReceiveOrder()) || "0".equals(itemBean.getReceiveOrder())) {
                binding.ivOrderTakeSign.setImageDrawable(getDrawable(R.mipmap.icon_order_take_close));
            } else {
                binding.ivOrderTakeSign.setImageDrawable(getDrawable(R.mipmap.icon_order_take_open));
            }
            // Both certificate texts default to "无" and their detail rows start hidden. Only a
            // matching licence makes a row visible. If several licences share a type, the later
            // one overwrites the earlier text and images.
            binding.tvDriverLicense.setText("无");
            binding.tvOperationCertificate.setText("无");
            binding.lineIdCodeDefault.setVisibility(View.GONE);
            binding.lineOperationCertificateDefault.setVisibility(View.GONE);
            if (itemBean.getLicenses() != null && itemBean.getLicenses().size() > 0) {
                for (MemberInfoBean.LicensesBean licensesBean : itemBean.getLicenses()) {
                    if (TextUtils.equals(licensesBean.getType(), "1")) {
                        binding.lineIdCodeDefault.setVisibility(View.VISIBLE);
                        binding.tvDriverLicense.setText(licensesBean.getLicenseName());
                        // An empty validity term hides both the time row and its divider, so no
                        // blank date line is shown.
                        if (TextUtils.isEmpty(licensesBean.getTermOfValidity())) {
                            binding.viewDriverLicenseTime.setVisibility(View.GONE);
                            binding.lineDriverLicenseTime.setVisibility(View.GONE);
                        } else {
                            binding.viewDriverLicenseTime.setVisibility(View.VISIBLE);
                            binding.lineDriverLicenseTime.setVisibility(View.VISIBLE);
                            binding.tvDriverLicenseTime.setText(licensesBean.getTermOfValidity());
                        }
                        driverLicenseAdapter.setData(licensesBean.getImages());
                    } else {
                        binding.lineOperationCertificateDefault.setVisibility(View.VISIBLE);
                        binding.tvOperationCertificate.setText(licensesBean.getLicenseName());
                        if (TextUtils.isEmpty(licensesBean.getTermOfValidity())) {
                            binding.viewOperationCertificateTime.setVisibility(View.GONE);
                            binding.lineOperationCertificateTime.setVisibility(View.GONE);
                        } else {
                            binding.viewOperationCertificateTime.setVisibility(View.VISIBLE);
                            binding.lineOperationCertificateTime.setVisibility(View.VISIBLE);
                            binding.tvOperationCertificateTime.setText(licensesBean.getTermOfValidity());
                        }
                        vehicleLicenseAdapter.setData(licensesBean.getImages());
                    }
                }
            }

        }

    }

    private void onBackClick(View view) {
        finish();
    }

    private void onRelevanceCarClick(View view) {
        // Linking cars is refused only for an empty or "0" status. Status "1" (in certification)
        // and every later status pass.
        if (TextUtils.isEmpty(memberInfo.getStatus()) || TextUtils.equals("0", memberInfo.getStatus())) {
            ToastUtils.toastshort(this, "该成员未认证，暂不能关联车辆");
            return;
        }
        // The candidate cars arrive on relevanceCarList and reach showRelevanceCarDialog.
        viewModel.relevanceCar(memberInfo.getId());
    }

    private void onDriverCarTypeClick(View view) {
        // The dialog lists childCategory, which is a different list from the canParentCarCategory
        // names shown on tvCarType.
        if (memberInfo.getChildCategory().isEmpty()) {
            ToastUtils.toastshort(MemberInfoActivity.this, "暂无关联车辆");
            return;
        }
        DriverCarTypeDialog typeDialog = new DriverCarTypeDialog(memberInfo.getChildCategory());
        typeDialog.show(getSupportFragmentManager(), "DriverCarTypeDialog");
    }

    private void showReceiveOrderDialog(View view) {
        // The prompt depends on the current state. "1" means on, so the text describes switching
        // off, and any other value describes switching on.
        String msg = TextUtils.equals("1", memberInfo.getReceiveOrder()) ? "关闭后只能司机给当时所在的车辆接加班单。" : "开启后司机可给所有关联车辆接单。";
        new AlertDialog(this).builder().setGone().setTitle("温馨提示")
                .setMsg(msg)
                .setNegativeButton("取消", MemberInfoActivity::onCancelReceiveOrder)
                .setPositiveButton("确定", this::onEditReceiveOrderConfirm)
                .show();
    }

    public static void onCancelReceiveOrder(View view) {

    }

    private void onEditReceiveOrderConfirm(View view) {
        // Only the member id is sent, and the new state is not. The local value is flipped later,
        // once handleReceiveOrderResult sees success.
        viewModel.editReceiveOrder(memberInfo.getId());
    }

    private void showRemoveMemberDialog(View view) {
        new AlertDialog(this).builder().setGone().setTitle("温馨提示")
                .setMsg("确定要移除该成员吗？")
                .setNegativeButton("取消", MemberInfoActivity::onCancelRemove)
                .setPositiveButton("确定", this::onRemoveMemberConfirm)
                .show();
    }

    public static void onCancelRemove(View view) {

    }

    private void onRemoveMemberConfirm(View view) {
        // A successful removal closes this screen in handleRemoveMemberResult.
        viewModel.removeMember(memberInfo.getId());
    }

    /**
     * The transfer button calls memberData(). The list it yields comes back through memberList to
     * showTransferManagerDialog.
     */
    private void onReloadMemberData(View view) {
        viewModel.memberData();
    }

    /**
     * This and the following on… methods only adapt the LiveData observer signature to the public
     * handle and show methods.
     */
    private void onReceiveOrderResult(BaseResp baseResp) {
        handleReceiveOrderResult(baseResp);
    }

    private void onRelevanceCarsLoaded(List<RelevanceCarBean> relevanceCarBeans) {
        showRelevanceCarDialog(relevanceCarBeans);
    }

    private void onRemoveMemberResult(BaseResp baseResp) {
        handleRemoveMemberResult(baseResp);
    }

    private void onTransferResult(BaseResp baseResp) {
        handleTransferResult(baseResp);
    }

    private void onManagersLoaded(List<MemberManageBean> memberManageBeans) {
        showTransferManagerDialog(memberManageBeans);
    }

    private void onCarPlatesResult(BaseResp baseResp) {
        handleCarPlatesResult(baseResp);
    }

    public final void handleReceiveOrderResult(BaseResp baseResp) {
        // Code 10000 is treated as success. The server message is toasted whether the call
        // succeeded or not.
        if (baseResp.getCode() == 10000) {
            // This flips the value. "1" becomes "0", and anything else becomes "1", including null
            // and empty.
            if (TextUtils.equals("1", memberInfo.getReceiveOrder())) {
                memberInfo.setReceiveOrder("0");
            } else {
                memberInfo.setReceiveOrder("1");
            }
            if (TextUtils.isEmpty(memberInfo.getReceiveOrder()) || "0".equals(memberInfo.getReceiveOrder())) {
                binding.ivOrderTakeSign.setImageDrawable(getDrawable(R.mipmap.icon_order_take_close));
            } else {
                binding.ivOrderTakeSign.setImageDrawable(getDrawable(R.mipmap.icon_order_take_open));
            }
        }
        ToastUtils.toastshort(this, baseResp.getMessage());
    }

    public final void handleRemoveMemberResult(BaseResp baseResp) {
        // On success the activity finishes first, and the toast is still issued afterwards.
        if (baseResp.getCode() == 10000) {
            finish();
        }
        ToastUtils.toastshort(this, baseResp.getMessage());
    }

    public static void onLaterClick(View view) {

    }

    /**
     * This binds the member list loaded earlier so the picker can show it.
     */
    private void onConfirmTransfer(List<MemberManageBean> members, View view) {
        showManagerPicker(members);
    }

    public final void showTransferManagerDialog(List<MemberManageBean> memberManageBeans) {
        // An empty list means there is no other member to hand over to, so no dialog is opened.
        if (memberManageBeans.isEmpty()) {
            ToastUtils.toastshort(this, "该车企成员只有您自己，无法转让！");
            return;
        }
        new AlertDialog(this).builder().setGone().setTitle("温馨提示")
                .setMsg("转让管理员角色后若无其他角色将退出该企业")
                .setNegativeButton("稍后再说", MemberInfoActivity::onLaterClick)
                .setPositiveButton("确认转让", view -> onConfirmTransfer(memberManageBeans, view))
                .show();
    }

    public final void handleTransferResult(BaseResp baseResp) {
        // On success the only button leads to onManageTransferred, which notifies other screens
        // and closes this one.
        if (baseResp.getCode() == 10000) {
            new AlertDialog(this).builder().setGone().setTitle("温馨提示")
                    .setMsg("管理员身份已经转让成功")
                    .setNegativeButton("返回至首页", this::onManageTransferred)
                    .show();
        }
        ToastUtils.toastshort(this, baseResp.getMessage());
    }

    /**
     * Only the first index is used. It indexes the same list that was given to setPicker, so the
     * chosen row maps straight to its member's userId.
     */
    private void onManagerSelected(List<MemberManageBean> members, int options1, int options2, int options3, View v) {
        viewModel.changeManage(members.get(options1).getUserId());
    }

    public final void showManagerPicker(List<MemberManageBean> memberManageBeans) {
        // The selection callback captures memberManageBeans, so the index the picker reports is
        // resolved against the list it displays.
        OptionsPickerView picker = new OptionsPickerBuilder(this, (options1, options2, options3, v) -> onManagerSelected(memberManageBeans, options1, options2, options3, v))
                .setCancelText("取消")
                .setSubmitText("完成")
                .setContentTextSize(15)
                .setSelectOptions(0, 1)
                .setTitleSize(18)
                .setTitleText("请选择新的管理员")
                .setOutSideCancelable(true)
                .setTitleColor(Color.parseColor("#333333"))
                .setSubmitColor(Color.parseColor("#2975FF"))
                .setCancelColor(Color.parseColor("#2975FF"))
                .setTitleBgColor(Color.parseColor("#F7F7F7"))
                .setBgColor(Color.parseColor("#FFFFFF"))
                .setTextColorCenter(Color.parseColor("#2975FF"))
                .setLineSpacingMultiplier(2.5f)
                .setLabels("", "", "")
                .isRestoreItem(true)
                .isCenterLabel(false)
                .isDialog(false)
                .build();
        picker.setPicker(memberManageBeans);
        picker.show();
    }

    private void onManageTransferred(View view) {
        // Posting "changeManage" on the "INTENT_MAKE_OVER_MANAGE" channel lets observers of that
        // key react to the transfer before this screen closes.
        LiveDataBus.get().with("INTENT_MAKE_OVER_MANAGE", String.class).postValue("changeManage");
        finish();
    }

    public final void handleCarPlatesResult(BaseResp baseResp) {
        if (baseResp.getCode() == 10000) {
            // With an empty selection the method returns early, so neither the chips nor the toast
            // change.
            if (carPlates.isEmpty()) {
                return;
            }
            // All existing chips are cleared, including the "暂无关联车辆" placeholder. The selected
            // plates are then redrawn with the same 80x30dp sizing used in onDataResult.
            binding.flexbox.removeAllViews();
            binding.flexbox.invalidate();
            for (String carPlate : carPlates) {
                FlexboxLayout.LayoutParams layoutParams = new FlexboxLayout.LayoutParams(FlexboxLayout.LayoutParams.WRAP_CONTENT, FlexboxLayout.LayoutParams.WRAP_CONTENT);
                ItemLicensePlateTextBinding binding = ItemLicensePlateTextBinding.inflate(LayoutInflater.from(MemberInfoActivity.this));
                binding.plateText.setText(carPlate);
                layoutParams.leftMargin = DensityUtils.dpToPxInt(MemberInfoActivity.this, 5);
                layoutParams.bottomMargin = DensityUtils.dpToPxInt(MemberInfoActivity.this, 6);
                layoutParams.width = DensityUtils.dpToPxInt(MemberInfoActivity.this, 80);
                layoutParams.height = DensityUtils.dpToPxInt(MemberInfoActivity.this, 30);
                binding.plateText.setGravity(Gravity.CENTER);
                binding.plateText.setLayoutParams(layoutParams);
                this.binding.flexbox.addView(binding.plateText);
            }
        }
        ToastUtils.toastshort(this, baseResp.getMessage());
    }

    public final void showRelevanceCarDialog(List<RelevanceCarBean> list) {
        // A null or empty candidate list gives a toast instead of an empty dialog.
        if (list == null || list.isEmpty()) {
            ToastUtils.toastshort(this, "暂无可关联车辆！");
            return;
        }
        RelevanceCarDialog typeDialog = RelevanceCarDialog.newInstance();
        typeDialog.setData(list);
        // The dialog reports the chosen cars twice: as one ids string for the request and as a
        // plate list for redrawing the chips.
        typeDialog.setOnRelevanceCarIdListener(this::bindRelevanceCars);
        typeDialog.show(getSupportFragmentManager(), "RelevanceCarDialog");
    }

    private void bindRelevanceCars(String ids, List<String> plates) {
        // The plates are stored so that handleCarPlatesResult can rebuild the flexbox once
        // attachCarsResult arrives.
        viewModel.attachCars(memberInfo.getId(), ids);
        carPlates = plates;
    }

}
