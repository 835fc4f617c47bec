/*
 * Looks up a user by an 11-character mobile number and shows at most one result card. The card
 * holds an avatar, a name, a category list, and an action that either sends a join invite or opens
 * MemberInfoActivity. A found user is stored in data, which the action button later reads. Invite
 * replies arrive through inviteResult. Error codes 10026 and 10027 get their own dialogs instead
 * of the base error display, and 10026 offers a jump to PendingInviteMessageActivity.
 */
package com.elvotec.carautomobile.car.member.ui;

import util.ImageLoader;
import util.ToastUtils;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.brivozo.base.base.AbstractBaseActivity;
import com.brivozo.common.net.BaseResp;
import com.brivozo.network.error.ExceptionHandle;
import com.brivozo.weight.dialog.AlertDialog;
import com.elvotec.carautomobile.R;
import com.elvotec.carautomobile.car.member.data.bean.SearchMemberBean;
import com.elvotec.carautomobile.car.member.dialog.InviteAddDialog;
import com.elvotec.carautomobile.car.member.viewmodel.SearchMemberViewModel;
import com.elvotec.carautomobile.databinding.ActivitySearchMemberBinding;

public class SearchMemberActivity extends AbstractBaseActivity<ActivitySearchMemberBinding, SearchMemberViewModel, SearchMemberBean> {
    /**
     * Set only by a result with a non-null id. A later search that finds nobody hides the card but
     * keeps the previous value.
     */
    public SearchMemberBean data;

    @Override
    public void onRetry() {

    }

    @Override
    public void initListeners() {
        binding.back.setOnClickListener(this::onBackClick);
        binding.cvSearch.setOnClickListener(this::onSearchClick);
        binding.lineAction.setOnClickListener(this::onActionClick);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        viewModel.init();
    }

    @Override
    public SearchMemberViewModel getViewModel() {
        if (viewModel == null) {
            viewModel = new ViewModelProvider(this).get(SearchMemberViewModel.class);
        }
        return viewModel;
    }

    @Override
    public void onDataResult(SearchMemberBean searchMemberBean) {
        // A null result and a result without an id both lead to the empty state and the toast.
        if (searchMemberBean != null && searchMemberBean.getId() != null) {
            data = searchMemberBean;
            binding.lineMember.setVisibility(View.VISIBLE);
            binding.lineEmpty.setVisibility(View.GONE);
            ImageLoader.loadCircleImage(this, searchMemberBean.getAvatarUrl(), binding.rivUserAvatar);
            binding.tvUserName.setText(searchMemberBean.getName());
            // Categories are joined with "、" and no trailing separator: ["A","B","C"] becomes
            // "A、B、C", a single entry gives "A", and a null or empty list gives "".
            String carCategoryString = "";
            if (searchMemberBean.getCanParentCarCategoryArr() != null && !searchMemberBean.getCanParentCarCategoryArr().isEmpty()) {
                for (int i = 0; i < searchMemberBean.getCanParentCarCategoryArr().size(); i++) {
                    if (i == searchMemberBean.getCanParentCarCategoryArr().size() - 1) {
                        carCategoryString += searchMemberBean.getCanParentCarCategoryArr().get(i);
                    } else {
                        carCategoryString += searchMemberBean.getCanParentCarCategoryArr().get(i) + "、";
                    }
                }
            }
            binding.tvUserType.setText(carCategoryString);

            // Only status 0 shows the invite icon with the "添加" label. Any other value shows the
            // join icon and the view-profile label, and onActionClick branches on the same test.
            if (searchMemberBean.getStatus() == 0) {
                binding.ivInvite.setImageDrawable(getResources().getDrawable(R.mipmap.icon_add_member_invite));
                binding.tvLook.setText("添加");
            } else {
                binding.ivInvite.setImageDrawable(getResources().getDrawable(R.mipmap.icon_add_member_join));
                binding.tvLook.setText("查看资料");
            }
        } else {
            binding.lineMember.setVisibility(View.GONE);
            binding.lineEmpty.setVisibility(View.VISIBLE);
            ToastUtils.toastshort(this, "暂未查找到用户！");
        }

    }

    @Override
    public void showError(ExceptionHandle.ResponeThrowable e) {
        // For code 10026, the negative button does nothing extra and the positive button opens the
        // pending-invite list.
        if (e.code == 10026) {
            new AlertDialog(this).builder().setGone()
                    .setTitle("温馨提示").setMsg("用户已向您发送加入申请")
                    .setNegativeButton("稍后再说", SearchMemberActivity::onNegativeClick)
                    .setPositiveButton("立即处理", this::onPendingInviteClick)
                    .show();
        } else if (e.code == 10027) {
            // For code 10027, the dialog has a single button with no extra action.
            new AlertDialog(this).builder().setGone()
                    .setTitle("温馨提示").setMsg("该成员已绑定其他车企，无法重复绑定。")
                    .setNegativeButton("确定", SearchMemberActivity::onConfirmClick)
                    .show();
        } else super.showError(e);
    }

    @Override
    public void initAfterViews2() {
        viewModel.inviteResult.observe(this, this::onResultReceived);
    }

    private void onResultReceived(BaseResp baseResp) {
        handleInviteResult(baseResp);
    }

    public final void handleInviteResult(BaseResp baseResp) {
        // The invite dialog appears only for code 10000, but the server message is toasted for
        // every reply.
        if (baseResp.getCode() == 10000) {
            showInviteDialog();
        }
        ToastUtils.toastshort(this, baseResp.getMessage());
    }

    public final void showInviteDialog() {
        InviteAddDialog inviteAddDialog=InviteAddDialog.newInstance();
        inviteAddDialog.show(getSupportFragmentManager(), "InviteAddDialog");
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onSearchClick(View view) {
        // Empty input is ignored silently. Any other length than 11, for example a 10-character
        // entry, triggers the toast and no request is sent.
        if (TextUtils.isEmpty(binding.etInputSearch.getText())) return;
        if (binding.etInputSearch.getText().toString().length() != 11) {
            ToastUtils.toastshort(this, "请输入正确的手机号！");
            return;
        }
        viewModel.getOrgCompanyUserByMobile(binding.etInputSearch.getText().toString());
    }

    private void onActionClick(View view) {
        // Acts on the last member that was found, using the same status 0 split as onDataResult.
        if (data.getStatus() == 0) {
            viewModel.inviteJoin(data.getId());
        } else {
            Intent i = new Intent(this, MemberInfoActivity.class);
            // The member id is passed under the extra key "userId".
            i.putExtra("userId", data.getId());
            startActivity(i);
        }
    }

    /**
     * No action beyond the dialog's own handling of the negative button.
     */
    private static void onNegativeClick(View view) {
    }

    private void onPendingInviteClick(View view) {
        Intent intent = new Intent(SearchMemberActivity.this, PendingInviteMessageActivity.class);
        startActivity(intent);
    }

    private static void onConfirmClick(View view) {
    }
}
