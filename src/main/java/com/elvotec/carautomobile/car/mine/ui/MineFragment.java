/*
 * Shows the signed-in user's profile tab. On each resume, and whenever the view model's message
 * LiveData emits, it asks MineViewModel for user info; onDataResult writes the returned fields to
 * PreferencesUtil and then rebuilds the header from those stored values. The click handlers read
 * the same stored keys (userName, carCompanyId) to pick the screen to open, so they act on the
 * last saved result. Avatar changes go from the picker to UploadManager to
 * viewModel.editUserPhoto, with a progress dialog covering the upload. A separate pair of methods
 * builds a share card inside llContent and sends a snapshot of it to WeChat as a mini-program
 * message.
 */
package com.elvotec.carautomobile.car.mine.ui;

import util.ImageLoader;
import util.Logger2;
import utils.BitmapUtil;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import user.UserRole;

import com.brivozo.base.base.AbstractBaseFragment;
import com.brivozo.base.preferences.PreferencesUtil;
import com.brivozo.common.R;
import com.elvotec.carautomobile.car.company.ui.CompanyDetailsActivity;
import com.elvotec.carautomobile.car.company.ui.CreateCompanyActivity;
import com.elvotec.carautomobile.car.login.data.bean.PersonalInfoBean;
import com.elvotec.carautomobile.car.login.ui.ImprovePersonalInfoActivity;
import com.elvotec.carautomobile.car.member.ui.AddMemberActivity;
import com.elvotec.carautomobile.car.mine.data.bean.UserInfoBean;
import com.elvotec.carautomobile.car.mine.viewmodel.MineViewModel;
import com.elvotec.carautomobile.databinding.FragmentMineBinding;
import com.elvotec.carautomobile.databinding.LayoutWeixinShareBinding;
import com.elvotec.carautomobile.friend.ui.FriendListActivity;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;

import picture.PictureSelectorHelper;
import upload.UploadManager;

public class MineFragment extends AbstractBaseFragment<FragmentMineBinding, MineViewModel, UserInfoBean> {

    /**
     * 创建车企状态.
     */
    private static final int CREATE_COMPANY_TYPE = 2;

    /**
     * No retry behaviour; the override is empty.
     */
    @Override
    public void onRetry() {

    }

    /**
     * Inflates a share card, fills it with fixed text, and appends it to llContent. Each call adds
     * another card, so calling it twice leaves two cards in the container.
     */
    public final void fillShareLayout() {
        LayoutWeixinShareBinding s = LayoutWeixinShareBinding.inflate(LayoutInflater.from(getActivity()));
        s.carNumText.setText("3台");
        s.carTypeText.setText("吊车-35T");
        s.projectNameText.setText("兴尽悲来，识盈虚之有数");
        s.timeText.setText("2023年4月3日18:53:35");
        s.startPointAddressText.setText("落霞与孤鹜齐飞");
        s.endPointAddressText.setText("秋水共长天一色");

        binding.llContent.addView(s.getRoot());
    }

    /**
     * Captures llContent as a bitmap, so the shared image shows whatever views it holds at call
     * time, such as cards added by fillShareLayout. It previews the bitmap in binding.img, shrinks
     * it into the message thumbnail and sends the message to the WeChat chat scene
     * (WXSceneSession).
     */
    public final void shareToWeChat() {
        Bitmap mask = BitmapUtil.getCacheBitmapFromView(binding.llContent);
        IWXAPI api = WXAPIFactory.createWXAPI(getActivity(), "YOUR_WECHAT_APP_ID", false);
        WXMiniProgramObject miniProgramObject = new WXMiniProgramObject();
        miniProgramObject.webpageUrl = "http://www.qq.com"; // 兼容低版本的网页链接
        miniProgramObject.miniprogramType = 0;// 正式版:0，测试版:1，体验版:2
        miniProgramObject.userName = "YOUR_MINI_PROGRAM_ID";     // 小程序原始id
        miniProgramObject.path = "/pages/receivingOrder/receivingOrder?orderId=" + "orderId";            //小程序页面路径；对于小游戏，可以只传入 query 部分，来实现传参效果，如：传入 "?foo=bar"
        WXMediaMessage msg = new WXMediaMessage(miniProgramObject);
        msg.title = "流动设备作业";                    // 小程序消息title
        msg.description = "流动设备作业";               // 小程序消息desc

        binding.img.setImageBitmap(mask);
        // The size argument is a byte count, so the loop in createBitmapThumb tries to get the
        // encoded thumbnail down to 120 bytes.
        msg.thumbData = createBitmapThumb(mask, 120);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // Gives values like "webpage" followed by the current millisecond count, so two requests
        // sent in different milliseconds get different transaction ids.
        req.transaction = buildTransactionId("webpage");
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneSession;
        api.sendReq(req);
    }

    /**
     * 压缩图片
     */
    public static byte[] createBitmapThumb(Bitmap bitmap, int size) {
        // The first pass is PNG, and the 100 has no effect on PNG output. If that result already
        // fits within size, it is returned unchanged.
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);// 质量压缩方法，这里100表示不压缩，把压缩后的数据存放到baos中
        int options = 100;
        // Only JPEG passes run inside the loop, at quality 100, 90, …, 20; the loop stops once
        // options reaches 10, so there are at most nine passes. If even quality 20 is larger than
        // size, those bytes are returned anyway, so the result can exceed size.
        while (baos.toByteArray().length > size && options != 10) { // 循环判断如果压缩后图片是否大于规定大小,大于继续压缩
            baos.reset();// 重置baos即让下一次的写入覆盖之前的内容
            bitmap.compress(Bitmap.CompressFormat.JPEG, options, baos);// 将压缩后的图片保存到baos中
            options -= 10;// 图片质量每次减少10
        }
        return baos.toByteArray();
    }

    public final String buildTransactionId(final String type) {
        // A null type yields only the timestamp digits, with no prefix.
        return type == null ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    @Override
    public void initListeners() {

        binding.tvInvitation.setOnClickListener(v -> onAddMemberClick(v));
        binding.lineSetting.setOnClickListener(v -> onSettingClick(v));
        binding.tvCarCompanyName.setOnClickListener(v -> onCompanyStatusClick(v));
        binding.tvUserName.setOnClickListener(v -> onPersonalInfoClick(v));
        binding.lineCarCompanyStatus.setOnClickListener(v -> onCarCompanyClick(v));
        binding.rivUserAvatar.setOnClickListener(v -> onAvatarClick(v)); //头像
        binding.lineProject.setOnClickListener(v -> onCooperationClick(v));
        binding.lineFriend.setOnClickListener(v -> onFriendListClick(v));
        // The send row has a listener that does nothing, so taps on it are consumed without
        // effect.
        binding.lineSend.setOnClickListener(MineFragment::onEmptyClick);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Sets up the header for the "no company yet" state before any server data arrives;
        // onDataResult applies the same settings in its carCompanyId == "0" branch.
        binding.tvUserName.setText(TextUtils.isEmpty(PreferencesUtil.getInstance().getString("userName")) ? "未完善" : PreferencesUtil.getInstance().getString("userName"));
        binding.tvInvitation.setVisibility(View.GONE);
        binding.tvCarCompanyName.setText("创建车企");
        binding.tvCarCompanyName.setTextColor(getResources().getColor(R.color.app_sub_color));
        binding.tvCarCompanyName.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, getResources().getDrawable(com.elvotec.carautomobile.R.mipmap.icon_right_blue), null);
        binding.lineCarCompanyStatus.setVisibility(View.GONE);
    }


    @Override
    public void onResume() {
        super.onResume();

        // Refetches on every resume, so returning from the create-company, personal-info or
        // settings screens refreshes the header.
        viewModel.getUserInfo();
    }

    @Override
    public void initData() {
        // The friend row starts hidden; only the manager branches of onDataResult make it visible
        // again.
        viewModel.init();
        binding.lineFriend.setVisibility(View.GONE);
    }

    @Override
    public void initPreInflate() {
        // The emitted string is ignored; any emission just triggers another getUserInfo call.
        viewModel.message.observe(this, s -> onRefreshSignal(s));
    }

    @Override
    public MineViewModel getViewModel() {
        if (viewModel == null) {
            // Created lazily and scoped to this fragment, so repeat calls return the same
            // instance.
            viewModel = new ViewModelProvider(this).get(MineViewModel.class);
        }
        return viewModel;
    }

    @Override
    public void onDataResult(UserInfoBean user) {
        // Also ends the progress dialog that onAvatarPicked opened, since the upload success path
        // leaves it open until the next user result arrives.
        closeProgressDialog();
        PreferencesUtil.getInstance().setString("userId", user.getId());
        Logger2.debug("USER_ID:" + PreferencesUtil.getInstance().getString("userId", ""));
        PreferencesUtil.getInstance().setString("mobile", user.getMobile());
        PreferencesUtil.getInstance().setString("userName", user.getName());
        PreferencesUtil.getInstance().setString("avatarUrl", user.getAvatarUrl());

        PreferencesUtil.getInstance().setString("carCompanyId", user.getCarCompanyId());
        PreferencesUtil.getInstance().setString("carCompanyStatus", user.getCarCompanyStatus());
        PreferencesUtil.getInstance().setString("carCompanyName", user.getCarCompanyName());
        PreferencesUtil.getInstance().setString("orderAuthority", user.getOrderAuthority());
        PreferencesUtil.getInstance().setInt("isManage", user.getIsManage());
        // The UI below reads back from preferences rather than from user, so what it shows is
        // whatever was just stored.
        binding.tvUserName.setText(TextUtils.isEmpty(PreferencesUtil.getInstance().getString("userName")) ? "未完善" : PreferencesUtil.getInstance().getString("userName"));

        // A missing or "0" carCompanyId means the user has no company. Only the company row is
        // hidden in this branch; tvInvitation, lineProject and lineFriend keep their previous
        // visibility.
        if (TextUtils.equals(PreferencesUtil.getInstance().getString("carCompanyId", "0"), "0")) {
            binding.tvCarCompanyName.setText("创建车企");
            binding.tvCarCompanyName.setTextColor(getResources().getColor(R.color.app_sub_color));
            binding.tvCarCompanyName.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, getResources().getDrawable(com.elvotec.carautomobile.R.mipmap.icon_right_blue), null);
            binding.lineCarCompanyStatus.setVisibility(View.GONE);
        } else {
            binding.tvCarCompanyName.setTextColor(getResources().getColor(R.color.item_title));
            binding.tvCarCompanyName.setText(PreferencesUtil.getInstance().getString("carCompanyName"));
            // Status "0": managers get the status, invitation, project and friend rows.
            // Non-managers lose the status, project and friend rows, but tvInvitation is left as
            // it was.
            if (TextUtils.equals(PreferencesUtil.getInstance().getString("carCompanyStatus", "0"), "0")) {

                // UserRole.isManage() is evaluated after isManage has been written above.
                if (UserRole.isManage()) {
                    //是管理员显示
                    binding.lineCarCompanyStatus.setVisibility(View.VISIBLE);
                    binding.tvInvitation.setVisibility(View.VISIBLE);
                    binding.lineProject.setVisibility(View.VISIBLE);
                    binding.lineFriend.setVisibility(View.VISIBLE);
                } else {
                    binding.lineCarCompanyStatus.setVisibility(View.GONE);
                    binding.lineProject.setVisibility(View.GONE);
                    binding.lineFriend.setVisibility(View.GONE);
                }

            } else if (TextUtils.equals(PreferencesUtil.getInstance().getString("carCompanyStatus", "0"), "2")) {

                if (UserRole.isManage()) {
                    binding.lineCarCompanyStatus.setVisibility(View.VISIBLE);
                    binding.lineProject.setVisibility(View.VISIBLE);
                    binding.lineFriend.setVisibility(View.VISIBLE);
                } else {
                    binding.lineCarCompanyStatus.setVisibility(View.GONE);
                    binding.lineProject.setVisibility(View.GONE);
                    binding.lineFriend.setVisibility(View.GONE);
                }
            } else {
                // Any other status shows the invitation link to every user, whatever their role.
                binding.tvInvitation.setVisibility(View.VISIBLE);
                if (UserRole.isManage()) {
                    binding.lineCarCompanyStatus.setVisibility(View.VISIBLE);
                    binding.lineProject.setVisibility(View.VISIBLE);
                    binding.lineFriend.setVisibility(View.VISIBLE);
                } else {
                    binding.lineCarCompanyStatus.setVisibility(View.GONE);
                    binding.lineProject.setVisibility(View.GONE);
                    binding.lineFriend.setVisibility(View.GONE);
                }
            }
        }
        // Falls back to icon_user_defalut when no avatar URL is stored.
        ImageLoader.loadImage(getActivity(), PreferencesUtil.getInstance().getString("avatarUrl"), binding.rivUserAvatar, com.elvotec.carautomobile.R.mipmap.icon_user_defalut);
    }

    private void onAddMemberClick(View v) {
        startActivity(new Intent(getActivity(), AddMemberActivity.class));
    }

    private static void onEmptyClick(View v) {
    }

    private void onSettingClick(View v) {
        startActivity(new Intent(getActivity(), SettingActivity.class));
    }

    private void onCompanyStatusClick(View v) {
        // Routing depends only on the stored carCompanyId and userName, both written by the last
        // onDataResult.
        if (TextUtils.equals(PreferencesUtil.getInstance().getString("carCompanyId", "0"), "0")) {
            //个人完善和姓名不为空，创建车企，否则去完善个人资料。
            if (TextUtils.isEmpty(PreferencesUtil.getInstance().getString("userName"))) {
                Intent intent = new Intent(getActivity(), ImprovePersonalInfoActivity.class);
                intent.putExtra("isHide", true);
                // Tells the personal-info screen that it was opened on the way to creating a
                // company, so it can continue to that flow.
                intent.putExtra("CREATE_COMPANY_TYPE", CREATE_COMPANY_TYPE);
                startActivity(intent);
            } else {
                startActivity(new Intent(getActivity(), CreateCompanyActivity.class));
            }
        } else {
            //车企信息
            startActivity(new Intent(getActivity(), CompanyDetailsActivity.class));
        }
    }

    private void onPersonalInfoClick(View v) {
        // When a name is already stored, tapping it does nothing.
        if (TextUtils.isEmpty(PreferencesUtil.getInstance().getString("userName"))) {
            Intent intent = new Intent(getActivity(), ImprovePersonalInfoActivity.class);
            intent.putExtra("isHide", true);
            startActivity(intent);
        }
    }

    /**
     * The company status row is made visible only when a carCompanyId exists, so from this row the
     * details branch is the usual path.
     */
    private void onCarCompanyClick(View v) {
        //车企信息
        if (TextUtils.equals(PreferencesUtil.getInstance().getString("carCompanyId", "0"), "0")) {
            //创建车企
            Intent intent = new Intent(getActivity(), CreateCompanyActivity.class);
            // Passes false for INTENT_MINE_TO_COMPANY when opening the create screen from this
            // row.
            intent.putExtra("INTENT_MINE_TO_COMPANY", false);
            startActivity(intent);
        } else {
            startActivity(new Intent(getActivity(), CompanyDetailsActivity.class));
        }
    }

    private void onAvatarClick(View v) {
        //选择头像
        PictureSelectorHelper.getInstance(getActivity()).startPictureSelector(path -> onAvatarPicked(path));
    }

    private void onAvatarPicked(String path) {
        // The dialog shown here is closed by onFail, or on success by onDataResult once the user
        // info returns.
        showProgressDialog();
        uploadAvatar(path);
    }

    public final void uploadAvatar(String path) {
        UploadManager.getInstance(getActivity()).putImage(path, new UploadManager.UploadCallback() {
            @Override
            @MainThread
            public void OnSuccess(String url) {
                Logger2.debug("OnSuccess:" + url);
                PersonalInfoBean personalInfo = new PersonalInfoBean();
                personalInfo.setAvatar(url);
                // If the fragment has detached, the result is dropped and nothing on screen
                // changes.
                if (getActivity() == null) {
                    return;
                }
                // Hands the new avatar URL to the view model, which saves it; the refreshed user
                // info then comes back through onDataResult.
                getActivity().runOnUiThread(() -> updateAvatar(personalInfo));
            }

            @Override
            @MainThread
            public void onFail() {
                Logger2.debug("onFail:");
                if (getActivity() == null) {
                    return;
                }
                // Failure only closes the dialog; no message is shown to the user.
                getActivity().runOnUiThread(() -> hideProgress());
            }

            private void updateAvatar(PersonalInfoBean personalInfo) {
                viewModel.editUserPhoto(personalInfo);
            }

            private void hideProgress() {
                closeProgressDialog();
            }
        });
    }

    private void onCooperationClick(View v) {
        startActivity(new Intent(getActivity(), CooperationProjectsActivity.class));
    }

    private void onFriendListClick(View v) {
        startActivity(new Intent(getActivity(), FriendListActivity.class));
    }

    private void onRefreshSignal(String s) {
        refreshUserInfo(s);
    }

    /**
     * The argument is not used; every call simply refetches the user info.
     */
    public final void refreshUserInfo(String s) {
        viewModel.getUserInfo();
    }
}
