/*
 * Exports an earnings-detail statement for the filters passed in the intent and lets the user
 * preview the single resulting file or email it. initData reads the token and the filters, then
 * asks the presenter for the export. The reply arrives in exportProjectAccountRecord, which stores
 * the file name. onClick uses that name for the web preview and the email request, and a
 * successful send opens ExportSucceedActivity and closes this screen.
 */
package com.elvotec.carautomobile.ui.me;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.elvotec.carautomobile.App;
import com.elvotec.carautomobile.R;
import com.elvotec.carautomobile.model.result.ResultBean;
import com.elvotec.carautomobile.ui.bean.ExportAccountRecordBean;
import com.elvotec.carautomobile.ui.presenter.ExportStatementPresenter;
import com.elvotec.carautomobile.ui.view.ExportStatementView;
import com.elvotec.carautomobile.utils.RegularUtils;
import com.vs.library.base.BaseMvpActivity;
import com.vs.library.utils.SPUtils;

import org.json.JSONException;

public class ExportStatementActivity extends BaseMvpActivity<ExportStatementPresenter> implements ExportStatementView {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.txtTitle)
    TextView txtTitle;
    @BindView(R.id.exitEmail)
    EditText exitEmail;
    @BindView(R.id.txtEmailErrorHint)
    TextView txtEmailErrorHint;
    @BindView(R.id.txtNamepdf)
    TextView txtNamepdf;
    @BindView(R.id.txtTimepdf)
    TextView txtTimepdf;
    private String token;

    /**
     * Name of the exported file; it stays null until a reply with code 1 arrives, and both actions
     * in onClick depend on it.
     */
    private String fileNamepdf;

    /**
     * The empty default is replaced in initData by the string extra, which is null when the intent
     * does not carry it.
     */
    private String startDate = "";
    private String endDate;
    /**
     * These four ids are int extras read in initData, each 0 when the extra is absent.
     */
    private int project_id;
    private int payer_id;
    private int car_id;
    private int payer_type;

    @Override
    public void initInject() {
        App.getInstance().getActivityComponent().inject(this);
    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_export_statement;
    }

    @Override
    public void initData() {
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .navigationBarColor(R.color.white)
                .statusBarDarkFont(true)
                .keyboardEnable(false)
                .init();
        token = SPUtils.getInstance(getContext()).getString("last_token");

        project_id = getIntent().getIntExtra("project_id", 0);
        startDate = getIntent().getStringExtra("startDate");
        endDate = getIntent().getStringExtra("endDate");
        payer_id = getIntent().getIntExtra("payer_id", 0);
        payer_type = getIntent().getIntExtra("payer_type", 0);
        car_id = getIntent().getIntExtra("car_id", 0);

        txtTitle.setText("导出收益明细");
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Arguments go in the presenter's order (dates, payer id, project id, car id, payer type),
        // not in the order the fields are declared, so keep this order when changing either side.
        mPresenter.getOrderDetailsRecord(token, startDate, endDate, payer_id, project_id, car_id, payer_type);
    }

    @OnClick({R.id.btnSendEmail, R.id.linepdf})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnSendEmail:
                String  email = exitEmail.getText().toString().trim();
                // An empty or badly formed address shows the hint and returns before any request
                // is made.
                if (TextUtils.isEmpty(email) || !RegularUtils.isEmail(email)){
                    txtEmailErrorHint.setText(R.string.txt_email_error_hint);
                    return;
                }
                // Only the one statement file is sent, so no comma-joined list is built here.
                mPresenter.sendFileToEmail(token,fileNamepdf,email);
                break;
            case R.id.linepdf:
                if (!TextUtils.isEmpty(fileNamepdf)) {
                    // The file is previewed by name through the same viewFile endpoint the
                    // account-record screen uses for its second file.
                    String path = "https://app2.rental-service.example/ccapi/project_settle/viewFile?token="+token+"&file_name="+fileNamepdf;
                    Intent intentScan = new Intent(getContext(), CooperativeWebViewActivity.class);
                    intentScan.putExtra("url", path);
                    intentScan.putExtra("id", 0);
                    startActivity(intentScan);
                }else {
                    showToast("暂无文件");
                }
                break;
        }
    }

    @Override
    public void exportProjectAccountRecord(ResultBean<ExportAccountRecordBean> modelResponse) throws JSONException {
        // Here the code is an int and data is a single object, unlike the account-record screen,
        // which gets a list and compares a string code.
        if (modelResponse.getCode() == 1){
            txtNamepdf.setText(modelResponse.getData().type);
            txtTimepdf.setText(modelResponse.getData().time);
            fileNamepdf = modelResponse.getData().file_name;
        }else {
            // Any failure closes the screen and shows the server message, so the user returns to
            // the previous screen instead of seeing an empty file row.
            finish();
            showToast(modelResponse.getMsg());
        }
    }

    @Override
    public void sendFileToEmail(int code, String msg) throws JSONException {
        // Only code 1 leads to the success screen; other codes leave this screen open.
        if (code ==1 ){
            startActivity(new Intent(getContext(),ExportSucceedActivity.class));
            finish();
        }

    }
}
