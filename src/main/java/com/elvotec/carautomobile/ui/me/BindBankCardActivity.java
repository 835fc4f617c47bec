/*
 * Shows one of two forms for the user's bank card, chosen by the "isBind" intent extra. The bind
 * form checks the card number, runs Saripaar validation and asks the presenter to bind. The unbind
 * form loads the current card's details and asks the presenter to remove the card. Presenter
 * results come back through the BindBankCardView callbacks, which store the bound flag in SPUtils,
 * post "event_update_account_security" on EventBus and close the screen. The card id used for
 * unbinding is only set once getBankCardDetail has run, so unbinding depends on the detail reply
 * arriving first.
 */
package com.elvotec.carautomobile.ui.me;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.gyf.barlibrary.ImmersionBar;
import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.Password;
import com.mobsandgeeks.saripaar.annotation.Pattern;
import com.elvotec.carautomobile.App;
import com.elvotec.carautomobile.R;
import com.elvotec.carautomobile.ui.bean.BankCardDetailBean;
import com.elvotec.carautomobile.ui.presenter.BindBankCardPresenter;
import com.elvotec.carautomobile.ui.view.BindBankCardView;
import com.elvotec.carautomobile.utils.CountDownTimerUtil;
import com.elvotec.carautomobile.utils.GlideUtils;
import com.elvotec.carautomobile.utils.RegularUtils;
import com.vs.library.base.BaseMvpActivity;
import com.vs.library.event.MessageEvent;
import com.vs.library.utils.SPUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;

/**
 * 绑定银行卡
 */
public class BindBankCardActivity extends BaseMvpActivity<BindBankCardPresenter>
        implements BindBankCardView, View.OnClickListener, Validator.ValidationListener {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.txtTitle)
    TextView txtTitle;
    @BindView(R.id.viewStubBind)
    ViewStub viewStubBind;
    @BindView(R.id.viewStubUnbind)
    ViewStub viewStubUnbind;

    // 绑定银行卡视图
    private EditText editInputBankCard; // 输入的银行卡编号
    /**
     * Saripaar checks this field only when validator.validate() runs. The Password rule with min 1
     * rejects an empty entry, and its message is shown by onValidationFailed.
     */
    @Password(message = "请输入开户行", min = 1)
    private EditText editOpenAccountBank; // 开户行
    private TextView txtName;   // 开户人姓名
    private TextView txtPhoneNumber;    // 银行卡绑定的手机号
    /**
     * Exactly four digits pass, so "0427" is accepted while "427" or "04271" fail.
     */
    @Pattern(message = "验证码不正确", regex = "^\\d{4}$")
    private EditText editVerifyCode;  /// 验证码
    private TextView txtGetVerifyCode;  // 获取验证码
    private Button btnBind;  // 绑定
    // 已绑定银行卡视图
    private ImageView imgHead;  // 银行卡图片Icon
    private TextView txtBankName;   // 银行名称
    private TextView txtBankCardType; // 银行卡类型
    private TextView txtBankCardCode; // 银行卡号
    private Button btnUnbind; // 解除绑定

    /**
     * Read from the same trimmed text both before validation and again on success.
     */
    private String cardNo;  // 银行卡号码
    /**
     * 0 means no card is bound. It picks which stub is inflated and is the value the callbacks
     * store after binding (1) or unbinding (0).
     */
    private int isBind; // 是否绑定银行卡
    /**
     * Stays 0 until getBankCardDetail fills it from the server reply; btnUnbind sends this value.
     */
    private int cardId; // 银行卡id

    /**
     * Created in setContentLayout with this activity as both target and listener. The annotated
     * fields above are read when validate() runs.
     */
    private Validator validator; // 表单验证器


    @Override
    public int setContentLayout() {
        validator = new Validator(this);
        validator.setValidationListener(this);
        return R.layout.activity_bind_bank_card;
    }

    @Override
    public void initInject() {
        App.getInstance().getActivityComponent().inject(this);
    }

    @Override
    public void initData() {
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .navigationBarColor(R.color.white)
                .statusBarDarkFont(true)
                .keyboardEnable(false)
                .init();
        txtTitle.setText(R.string.txt_bind_bank_card);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Only one stub is inflated, so the fields of the other view stay null. Click listeners
        // are attached only to views of the inflated stub.
        isBind = getIntent().getIntExtra("isBind", 0);
        if (isBind == 0) { // 未绑定银行卡
            View viewBind = viewStubBind.inflate();
            initBindView(viewBind);
        } else {
            View viewUnbind = viewStubUnbind.inflate();
            initUnbindView(viewUnbind);
        }
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnBind:  // 绑定银行卡
                // 验证新银行卡号输入是否正确
                cardNo = editInputBankCard.getText().toString().trim();
                // RegularUtils checks the card number first. Only if it passes does Saripaar
                // validate the bank and code fields, and the bind request is sent from
                // onValidationSucceeded, not here.
                if (!TextUtils.isEmpty(cardNo) && RegularUtils.checkBankCard(cardNo)) {
                    validator.validate();
                } else {
                    showToast("银行卡号不正确");
                }
                break;
            case R.id.txtGetVerifyCode: // 获取验证码
                // The code goes to the mobile number stored under "last_user_mobile", the same
                // number shown masked on the form, with "changeaccount" passed to the presenter.
                String userMobile = SPUtils.getInstance(this).getString("last_user_mobile");
                mPresenter.sendMsg(userMobile, "changeaccount");
                break;
            case R.id.btnUnbind: // 解绑定
                // cardId is still 0 if the detail reply has not arrived yet.
                String token = SPUtils.getInstance(this).getString("last_token");
                mPresenter.unbindBankCard(token, cardId);
                break;
        }
    }

    // 初始化绑定银行卡View
    private void initBindView(View view) {
        editInputBankCard = (EditText) view.findViewById(R.id.editInputBankCard);
        editOpenAccountBank = (EditText) view.findViewById(R.id.editOpenAccountBank);
        txtName = (TextView) view.findViewById(R.id.txtName);
        txtPhoneNumber = (TextView) view.findViewById(R.id.txtPhoneNumber);
        editVerifyCode = (EditText) view.findViewById(R.id.editVerifyCode);
        txtGetVerifyCode = (TextView) view.findViewById(R.id.txtGetVerifyCode);
        btnBind = (Button) view.findViewById(R.id.btnBind);

        txtGetVerifyCode.setOnClickListener(this);
        btnBind.setOnClickListener(this);

        // 设置开户人姓名和手机号
        txtName.setText(SPUtils.getInstance(this).getString("id_card_name"));
        // hidePhone needs a stored number of at least seven characters.
        txtPhoneNumber.setText(hidePhone(SPUtils.getInstance(this).getString("last_user_mobile")));
    }

    // 初始化解绑定银行卡View
    private void initUnbindView(View view) {
        imgHead = (ImageView) view.findViewById(R.id.imgHead);
        txtBankName = (TextView) view.findViewById(R.id.txtBankName);
        txtBankCardType = (TextView) view.findViewById(R.id.txtBankCardType);
        txtBankCardCode = (TextView) view.findViewById(R.id.txtBankCardCode);
        btnUnbind = (Button) view.findViewById(R.id.btnUnbind);

        btnUnbind.setOnClickListener(this);

        // 获取银行卡详情
        String token = SPUtils.getInstance(this).getString("last_token");
        mPresenter.getBankCardDetail(token);
    }

    // 隐藏手机号码
    private String hidePhone(String phone) {
        // Keeps the first three characters and everything from index 7, e.g. "13812345678" becomes
        // "138****5678". A null or shorter string throws.
        return phone.substring(0, 3) + "****" + phone.substring(7, phone.length());
    }

    // 隐藏银行卡
    private String hideBankCard(String bankCardNo) {
        // Keeps the first and last four characters around the ellipsis string, e.g.
        // "6222021234567890" gives "6222" + ellipsis + "7890". Input under four characters throws.
        return bankCardNo.substring(0, 4) + getString(R.string.txt_bank_card_ellipsis)
                + bankCardNo.substring(bankCardNo.length() - 4, bankCardNo.length());
    }

    // 获取验证码成功
    @Override
    public void onSendMsgSuccess(String json) throws JSONException {
        // Starts the resend countdown on the get-code text only after the presenter reports a
        // successful send.
        CountDownTimerUtil.verifyCodeTimer(txtGetVerifyCode);
    }

    // 绑定银行卡
    @Override
    public void onBindBankCard(String json) throws JSONException {
        // The value stored under "bank_card_id" is this bound flag 1, not the card id. The posted
        // event lets the account security screen refresh before this one closes.
        isBind = 1;
        SPUtils.getInstance(this).putInt("bank_card_id", isBind);// 是否绑定银行卡
        // 更新账户安全界面
        EventBus.getDefault().post(new MessageEvent("event_update_account_security"));
        finish();
    }

    // 银行卡详情
    @Override
    public void getBankCardDetail(BankCardDetailBean bean) throws JSONException {
        // Saved here so the later unbind request can send it.
        cardId = bean.id;
        // 加载银行卡图片
        GlideUtils.loadImageViewCircular(this, bean.logo, imgHead);
        // 银行名称
        txtBankName.setText(bean.bank);
        // 银行卡类型
        txtBankCardType.setText(bean.card_type);
        // 银行卡号
        txtBankCardCode.setText(hideBankCard(bean.card_no));
    }

    // 解绑定卡
    @Override
    public void unbindBankCard(String json) throws JSONException {
        // Mirrors onBindBankCard, with the flag set back to 0.
        isBind = 0;
        SPUtils.getInstance(this).putInt("bank_card_id", isBind);// 是否绑定银行卡
        // 更新账户安全界面
        EventBus.getDefault().post(new MessageEvent("event_update_account_security"));
        finish();
    }

    // 表单验证成功
    @Override
    public void onValidationSucceeded() {
        // By this point the verify code has matched four digits and the bank name is non-empty.
        // The values sent are the trimmed texts.
        cardNo = editInputBankCard.getText().toString().trim();
        String openBank = editOpenAccountBank.getText().toString().trim();
        String verifyCode = editVerifyCode.getText().toString().trim();
        String token = SPUtils.getInstance(this).getString("last_token");
        // 绑定银行卡
        mPresenter.bindBankCard(token, cardNo, openBank, verifyCode);
    }

    // 验证不成功
    @Override
    public void onValidationFailed(List<ValidationError> errors) {
        // Each error is shown on its own field; errors on views that are not EditText are shown
        // nowhere.
        for (ValidationError error : errors) {
            View view = error.getView();
            String message = error.getCollatedErrorMessage(this);
            // 显示错误
            if (view instanceof EditText) {
                ((EditText) view).setError(message);
            }
        }
    }

}
