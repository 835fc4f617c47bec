/*
 * Asks the presenter to export an account record for the id and check status passed in the intent,
 * and shows up to two returned files. The first file fills the pdf row and the second fills the
 * ecx row. The user can open either file in CooperativeWebViewActivity or send the file names to
 * an email address; a successful send opens ExportSucceedActivity and closes this screen. The
 * token and both file names are shared state: the export callback sets the names, and onClick
 * reads them, so until that callback succeeds the previews only show a toast.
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
import com.elvotec.carautomobile.model.result.ModelResponse;
import com.elvotec.carautomobile.service.UpdateVersionService;
import com.elvotec.carautomobile.ui.bean.ExportAccountRecordBean;
import com.elvotec.carautomobile.ui.presenter.ExportAccountRecordPresenter;
import com.elvotec.carautomobile.ui.view.ExportAccountRecordView;
import com.elvotec.carautomobile.utils.RegularUtils;
import com.vs.library.base.BaseMvpActivity;
import com.vs.library.utils.SPUtils;

import org.json.JSONException;

public class ExportAccountRecordActivity extends BaseMvpActivity<ExportAccountRecordPresenter> implements ExportAccountRecordView {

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
    @BindView(R.id.txtNameecx)
    TextView txtNameecx;
    @BindView(R.id.txtTimeecx)
    TextView txtTimeecx;
    /**
     * Read from shared preferences under "last_token" in initData; used in both preview URLs and
     * the email request.
     */
    private String token;

    /**
     * File name of the first export entry; it stays null until exportProjectAccountRecord gets a
     * successful, non-empty result.
     */
    private String fileNamepdf;
    /**
     * File name of the second export entry; it stays null when the server returns only one entry.
     */
    private String fileNameecx;
    /**
     * Rebuilt on every send tap from the two file names; nothing else reads it.
     */
    private String fileName;
    /**
     * Record id from the intent, 0 when absent; it is sent with the export request and put into
     * the pdf preview URL.
     */
    private int id = 0;
    /**
     * Holds the int extra as text, so a missing extra becomes "0" and an extra of 2 becomes "2".
     */
    private String  check_status = "";

    @Override
    public void initInject() {
        App.getInstance().getActivityComponent().inject(this);
    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_export_account_record;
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
        id = getIntent().getIntExtra("id",0);
        check_status = String.valueOf(getIntent().getIntExtra("check_status",0));
        txtTitle.setText("发送至邮箱");
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // The request result comes back through exportProjectAccountRecord, which fills the file
        // rows and names.
        mPresenter.exportProjectAccountRecord(SPUtils.getInstance(this).getString("last_token"),id,check_status);
    }

    @OnClick({R.id.btnSendEmail, R.id.linepdf, R.id.lineecx})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnSendEmail:
                String  email = exitEmail.getText().toString().trim();
                // When only one file was returned, only that file name is sent.
                fileName = TextUtils.isEmpty(fileNameecx) ? fileNamepdf : fileNamepdf+","+fileNameecx;
                // An empty or badly formed address stops here and shows the hint; no request is
                // sent.
                if (TextUtils.isEmpty(email) || !RegularUtils.isEmail(email)){
                    txtEmailErrorHint.setText(R.string.txt_email_error_hint);
                    return;
                }
               // With both files present, fileName is for example "a.pdf,b.xlsx"; with only the
               // first, it is "a.pdf".
               mPresenter.sendFileToEmail(token,fileName,email);
                break;
            case R.id.linepdf:
                if (!TextUtils.isEmpty(fileNamepdf)) {
                    // The pdf preview is addressed by record id with type=pdf, not by file name;
                    // it only opens once a pdf name has been received.
                    String path="https://app2.rental-service.example/ccapi/project_settle/viewFile?token="+token+"&id="+id+"&type=pdf";
                    Intent intentScan = new Intent(getContext(), CooperativeWebViewActivity.class);
                    intentScan.putExtra("url", path);
                    intentScan.putExtra("id", 0);
                    startActivity(intentScan);
                }else {
                    showToast("暂无文件");
                }
                break;
            case R.id.lineecx:
                if (!TextUtils.isEmpty(fileNameecx)) {
                    // Unlike the pdf row, the ecx preview is addressed by the returned file name.
                    String path="https://app2.rental-service.example/ccapi/project_settle/viewFile?token="+token+"&file_name="+fileNameecx;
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

    /**
     * 预览文件
     */
    private void previewFiles(final String fileNamepdf) {
        // Uses the same file_name URL form as the ecx preview, but hands it to
        // UpdateVersionService together with the file name instead of opening a web view.
        String path="https://app2.rental-service.example/ccapi/project_settle/viewFile?token="+token+"&file_name="+fileNamepdf;
        Intent service = new Intent(getContext(), UpdateVersionService.class);
        service.putExtra("url", path);
        service.putExtra("file_preview", fileNamepdf);

        startService(service);
    }

    @Override
    public void exportProjectAccountRecord(ModelResponse<ExportAccountRecordBean> modelResponse) throws JSONException {
        // The response code is compared as the string "1"; any other code only shows the server
        // message and leaves the file rows empty.
        if (modelResponse.getCode().equals("1")){
            // An empty data list changes nothing, so both file names stay null and both previews
            // show the no-file toast.
            if (modelResponse.getData().size() > 0){
                // A single entry fills only the pdf row; with two or more entries, indexes 0 and 1
                // fill the two rows and any further entries are ignored.
                if (modelResponse.getData().size() == 1){
                    txtNamepdf.setText(modelResponse.getData().get(0).type);
                    txtTimepdf.setText(modelResponse.getData().get(0).time);
                    fileNamepdf =  modelResponse.getData().get(0).file_name;
                }else {
                    txtNamepdf.setText(modelResponse.getData().get(0).type);
                    txtTimepdf.setText(modelResponse.getData().get(0).time);
                    fileNamepdf =  modelResponse.getData().get(0).file_name;
                    txtNameecx.setText(modelResponse.getData().get(1).type);
                    txtTimeecx.setText(modelResponse.getData().get(1).time);
                    fileNameecx =  modelResponse.getData().get(1).file_name;
                }
            }

        }else {
            showToast(modelResponse.getMsg());
        }
    }

    @Override
    public void sendFileToEmail(int code, String msg) throws JSONException {
        // Only code 1 moves on to the success screen; any other code leaves this screen open so
        // the user can try again.
        if (code == 1){
            startActivity(new Intent(getContext(),ExportSucceedActivity.class));
            finish();
        }

    }

    @Override
    public void previewFile() throws JSONException {

    }
}
