/*
 * Looks up an account by phone number and shows it as a single result card, from which the user
 * can send a friend request or, for an existing friend, open the dialer. submitSearch trims and
 * checks the input before calling viewModel.search. The found account arrives in onDataResult,
 * which stores it in friend and switches the card's views by role and friend status. The add and
 * call taps read that stored friend, and onAddFriendResult shows the responses posted to
 * searchResult as toasts. An RxTextView subscription keeps the clear button in step with the input
 * text.
 */
package com.elvotec.carautomobile.friend.ui;

import util.ImageLoader;
import util.TagUtils;
import util.ToastUtils;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.brivozo.base.base.AbstractBaseActivity;
import com.brivozo.common.net.BaseResp;
import com.elvotec.carautomobile.R;
import com.elvotec.carautomobile.databinding.ActivitySearchFriendBinding;
import com.elvotec.carautomobile.friend.data.bean.SearchFriendBean;
import com.elvotec.carautomobile.friend.data.resp.AddFriendResp;
import com.elvotec.carautomobile.friend.viewmodel.SearchFriendViewModel;

import com.jakewharton.rxbinding2.widget.RxTextView;

public class SearchFriendActivity extends AbstractBaseActivity<ActivitySearchFriendBinding, SearchFriendViewModel, SearchFriendBean> {

    /**
     * Holds the last account found; an empty result hides the card but leaves this value in place.
     */
    public SearchFriendBean friend;

    @Override
    public void onRetry() {
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Neither the empty message nor the result card shows until the first search returns.
        binding.layoutEmpty.setVisibility(View.GONE);
        binding.layoutSearch.getRoot().setVisibility(View.GONE);
    }


    private void onAddFriendClick(View view) {
        // Requires a loaded account with a non-empty id, so a tap before any result sends nothing.
        if (friend != null && !TextUtils.isEmpty(friend.getId())) {
            AddFriendResp resp = new AddFriendResp();
            resp.setRole(friend.getRole());
            // Role 3 sends the account's own id and any other role sends its orgId; example: role
            // 1 with id A and orgId B sends B.
            resp.setFriendId(friend.getRole() == 3 ? friend.getId() : friend.getOrgId());
            viewModel.addFriend(resp);
        }
    }

    private void onCallClick(View view) {
        if (friend != null && !TextUtils.isEmpty(friend.getId())) {
            // ACTION_DIAL only opens the dialer with the number filled in; the user still places
            // the call, so no call permission is needed.
            Intent intent = new Intent(Intent.ACTION_DIAL);
            intent.setData(Uri.parse("tel:" + friend.getMobile()));
            startActivity(intent);
        }
    }


    @Override
    public SearchFriendViewModel getViewModel() {
        if (viewModel == null) {
            viewModel = new ViewModelProvider(this).get(SearchFriendViewModel.class);
        }
        return viewModel;
    }

    @Override
    public void onDataResult(SearchFriendBean searchFriendBean) {
        // Dismissed before the branch, so both the empty and the found case close the progress
        // dialog.
        closeProgressDialog();
        // A null bean and a bean with an empty id are both treated as no match.
        if (searchFriendBean == null || TextUtils.isEmpty(searchFriendBean.getId())) {
            binding.layoutEmpty.setVisibility(View.VISIBLE);
            binding.layoutSearch.getRoot().setVisibility(View.GONE);
            return;
        }
        friend = searchFriendBean;
        binding.layoutEmpty.setVisibility(View.GONE);
        binding.layoutSearch.getRoot().setVisibility(View.VISIBLE);
        // Role 1 gets the company icon, the organization name with the enterprise tag and a
        // contact line; every other role gets the user icon, the personal name with the personal
        // tag and no contact line.
        if (searchFriendBean.getRole() == 1) {
            ImageLoader.loadImage(this, searchFriendBean.getAvatarUrl(), binding.layoutSearch.companyLogo, R.mipmap.icon_company);
            TagUtils.addTagToTextView(this, R.drawable.shape_tag_blue_background, binding.layoutSearch.companyName, searchFriendBean.getOrgName(), "企业");
            binding.layoutSearch.managerName.setVisibility(View.VISIBLE);
            binding.layoutSearch.managerName.setText("联系人：" + searchFriendBean.getName());
        } else {
            ImageLoader.loadImage(this, searchFriendBean.getAvatarUrl(), binding.layoutSearch.companyLogo, R.mipmap.icon_user_defalut);
            TagUtils.addTagToTextView(this, R.drawable.shape_tag_yellow_background, binding.layoutSearch.companyName, searchFriendBean.getName(), "个人");
            binding.layoutSearch.managerName.setVisibility(View.GONE);
        }
        // An isFriend of 1 offers calling instead of adding; any other value offers adding.
        if (searchFriendBean.getIsFriend() == 1) {
            binding.layoutSearch.llCallPhone.setVisibility(View.VISIBLE);
            binding.layoutSearch.llAdd.setVisibility(View.GONE);

        } else {
            binding.layoutSearch.llCallPhone.setVisibility(View.GONE);
            binding.layoutSearch.llAdd.setVisibility(View.VISIBLE);

        }
    }

    @Override
    public void initAfterViews2() {
        // Responses on searchResult go to onAddFriendResult, which only shows a toast and does not
        // update the card.
        viewModel.searchResult.observe(this, this::onAddFriendResult);

        // textChanges emits the current text on subscription and again on every edit, so the clear
        // button's state is set at once and then follows the input.
        addDisposable(RxTextView.textChanges(binding.inputPhone)
                .map(SearchFriendActivity::isEmptyText)
                .subscribe(this::setLoadingVisible));

    }

    public final void onAddFriendResult(BaseResp resp) {
        if (resp.getCode() == 10000) {
            ToastUtils.toastshort(this, "好友申请已发送");
        } else {
            ToastUtils.toastshort(this, resp.getMessage());
        }
    }

    public static Boolean isEmptyText(CharSequence charSequence) throws Exception {
        // Trims first, so input made only of spaces counts as empty; the throws clause matches the
        // RxJava 2 Function signature this method is used as.
        return TextUtils.isEmpty(charSequence.toString().trim());
    }

    private void setLoadingVisible(Boolean isEmpty) throws Exception {
        // INVISIBLE rather than GONE keeps the button's space, so the layout does not shift as
        // text appears and disappears.
        binding.clear.setVisibility(isEmpty ? View.INVISIBLE : View.VISIBLE);
    }

    @Override
    public void initData() {

        binding.back.setOnClickListener(SearchFriendActivity.this::onBackClick);
        binding.clear.setOnClickListener(SearchFriendActivity.this::onClearClick);
        binding.btnSearch.setOnClickListener(SearchFriendActivity.this::onSearchButtonClick);
        binding.inputPhone.setOnEditorActionListener(SearchFriendActivity.this::onEditorAction);
        binding.layoutSearch.llAdd.setOnClickListener(SearchFriendActivity.this::onAddFriendClick);
        binding.layoutSearch.llCallPhone.setOnClickListener(SearchFriendActivity.this::onCallClick);
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onClearClick(View view) {

        // Clearing the text fires textChanges, which hides the clear button again.
        binding.inputPhone.setText("");
    }

    public final void submitSearch() {
        // The keyboard is hidden before validation, so it closes even when the input is rejected.
        hideSoftKeyBord();

        final String phone = binding.inputPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.toastshort(this, "请输入手机号");
            return;
        }
        // Only a lower length bound is checked: for example, 10 characters after trimming are
        // rejected, while 11 or more go to the search.
        if (phone.length() < 11) {
            ToastUtils.toastshort(this, "请输入正确的手机号");
            return;
        }
        viewModel.search(phone);

    }

    private void onSearchButtonClick(View view) {
        submitSearch();
    }


    private boolean onEditorAction(TextView view, int i, KeyEvent keyEvent) {
        // Action id 3 submits the search; returning false leaves the event unconsumed, so the
        // editor's default handling still runs.
        if (i == 3) {

            submitSearch();
        }
        return false;
    }
}
