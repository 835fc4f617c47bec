/*
 * Shows the outcome of a cash withdrawal. initData reads an integer code and a message from the
 * launching Intent, then fills the image, title, hint and button for either the success case (code
 * 1) or the failure case (any other code). The views are bound from the layout returned by
 * setContentLayout, and initInject injects the activity through the app's activity component. On
 * success an EventBus MessageEvent asks the wallet page to refresh. Tapping the button posts a
 * finish event and closes the screen.
 */
package com.elvotec.carautomobile.ui.me;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.elvotec.carautomobile.App;
import com.elvotec.carautomobile.R;
import com.elvotec.carautomobile.ui.presenter.WithdrawCashResultPresenter;
import com.elvotec.carautomobile.ui.view.WithdrawCashResultView;
import com.vs.library.base.BaseMvpActivity;
import com.vs.library.event.MessageEvent;

import org.greenrobot.eventbus.EventBus;

public class WithdrawCashResultActivity extends BaseMvpActivity<WithdrawCashResultPresenter> implements WithdrawCashResultView {


    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.imgResult)
    ImageView imgResult;
    @BindView(R.id.txtResult)
    TextView txtResult;
    @BindView(R.id.txtResultHint)
    TextView txtResultHint;
    @BindView(R.id.btnOk)
    Button btnOk;

    /**
     * Result code from the Intent extra "code". It defaults to 0 when the extra is absent, and 0
     * takes the failure branch.
     */
    private int code;
    /**
     * Message from the Intent extra "msg", used only as the failure hint. getStringExtra returns
     * null when the extra is absent.
     */
    private String msg;

    @Override
    public void initInject() {
        App.getInstance().getActivityComponent().inject(this);
    }

    @Override
    public void initData() {
        ImmersionBar.with(this).statusBarColor(R.color.white).navigationBarColor(R.color.white).statusBarDarkFont(true).keyboardEnable(false).init();
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        code = getIntent().getIntExtra("code", 0);
        msg = getIntent().getStringExtra("msg");
        // Only exactly 1 counts as success. For example, code 0 or code 2 both show the failure
        // view.
        if (code == 1) {
            setSuccessView();
        } else {
            setFaileView();
        }
    }

    private void setSuccessView() {
        imgResult.setImageResource(R.mipmap.icon_submit_successfully);
        txtResult.setText(getString(R.string.txt_withdraw_cash_success));
        txtResultHint.setText(getString(R.string.txt_withdraw_cash_success_hint));
        btnOk.setText(getString(R.string.txt_back));
        //更新上一页的内容
        EventBus.getDefault().post(new MessageEvent("event_refresh_my_wallet"));
    }

    /**
     * Unlike the success case, the hint here is the received msg rather than a fixed string
     * resource.
     */
    private void setFaileView() {
        imgResult.setImageResource(R.mipmap.icon_addcar_bug);
        txtResult.setText(getString(R.string.txt_withdraw_cash_fail));
        txtResultHint.setText(msg);
        btnOk.setText(getString(R.string.txt_back));
    }

    @OnClick(R.id.btnOk)
    public void onClick(View view) {
        if (view.getId() == R.id.btnOk) {
            // This event is posted as a plain String, not a MessageEvent, so EventBus delivers it
            // only to subscribers whose parameter accepts a String.
            EventBus.getDefault().post("event_finish_withdraw_cash");
            finish();
        }
    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_withdraw_cash_result;
    }
}
