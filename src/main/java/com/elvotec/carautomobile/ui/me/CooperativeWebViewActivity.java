/*
 * Shows a cooperation-project statement in a WebView built in code, and offers starting
 * reconciliation, regenerating, exporting or deleting it depending on the statement's status.
 * initData reads the token, url and id; if an id is present it asks the presenter for statement
 * details. updateInformationData then stores the status in number, switches the visible controls,
 * builds the preview address and reloads the page. Clicks on the menu and the bottom button open
 * confirmation dialogs whose listeners call the presenter. The replies come back through
 * updateDriverData, exportProjectAccountRecord and updateInformationDatas, each of which may close
 * the screen. number and id are shared by the click handlers, the dialog listeners and these
 * replies.
 */
package com.elvotec.carautomobile.ui.me;

import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.elvotec.carautomobile.App;
import com.elvotec.carautomobile.R;
import com.elvotec.carautomobile.dialog.OrderContentDialog;
import com.elvotec.carautomobile.dialog.OrderDeleteDialog;
import com.elvotec.carautomobile.model.result.ResultBean;
import com.elvotec.carautomobile.ui.bean.StatementDeletedBean;
import com.elvotec.carautomobile.ui.bean.StatementInformationBean;
import com.elvotec.carautomobile.ui.presenter.CooperativeWebViewPresenter;
import com.elvotec.carautomobile.ui.view.CooperativeWebViewView;
import com.elvotec.carautomobile.utils.HtmlUtil;
import com.elvotec.carautomobile.utils.LogUtil;
import com.vs.library.base.BaseMvpActivity;
import com.vs.library.utils.SPUtils;

import org.json.JSONException;

public class CooperativeWebViewActivity extends BaseMvpActivity<CooperativeWebViewPresenter> implements CooperativeWebViewView {


    @BindView(R.id.common_title_bar)
    Toolbar commonTitleBar;

    @BindView(R.id.frameWebview)
    FrameLayout frameWebview;
    /**
     * Created in initData and added to frameWebview rather than bound from the layout; destroyed
     * and cleared in onDestroy.
     */
    private WebView webView;

    @BindView(R.id.progressBar)
    ProgressBar progressBar;    //进度条

    @BindView(R.id.ll_reconciliation_one)
    LinearLayout ll_reconciliation_one;

    @BindView(R.id.ll_reconciliation_two)
    LinearLayout ll_reconciliation_two;

    @BindView(R.id.tv_reconciliation_fszyx)
    TextView tv_reconciliation_fszyx;

    @BindView(R.id.tv_reconciliation_fszyx_two)
    TextView tv_reconciliation_fszyx_two;

    @BindView(R.id.tv_reconciliation_scdzd)
    TextView tv_reconciliation_scdzd;

    @BindView(R.id.txtGenerateStatement)
    TextView txtGenerateStatement;

    @BindView(R.id.rl_top_popup)
    RelativeLayout rl_top_popup;            //浮窗

    @BindView(R.id.iv_more)
    ImageView iv_more;

    @BindView(R.id.rl_abnormal)
    RelativeLayout rl_abnormal;             //异常

    @BindView(R.id.tv_abnormal)
    TextView tv_abnormal;

    @BindView(R.id.view)
    View view;

    @BindView(R.id.txtTitle)
    TextView txtTitle;

    @BindView(R.id.ll_fqdz)
    LinearLayout ll_fqdz;

    /**
     * Statement check status from the server. Values 0 to 3 pick the controls in
     * updateInformationData, and it stays 0 until that reply arrives or when no id was passed.
     */
    private int number = 0;
    /**
     * Statement id from the intent extra, 0 when absent; replaced by the id in the server's reply.
     */
    private int id = 0;
    /**
     * Reject reason shown in the abnormal box; empty until the statement details arrive.
     */
    private String content = "";
    private String token;
    /**
     * Address to load: first the intent extra, then the preview address built once the statement
     * details arrive.
     */
    String url ;
    /**
     * Confirmation text for the bottom button's dialog; it keeps its previous value when number is
     * neither 0 nor 3.
     */
    private String title = "";
    OrderContentDialog orderContentDialog;
    OrderDeleteDialog orderDeleteDialog;

    @Override
    public int setContentLayout() {
        return R.layout.activity_cooperative_webview;
    }

    @Override
    public void initInject() {
        App.getInstance().getActivityComponent().inject(this);
    }

    @Override
    public void initData() {
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .keyboardEnable(false)
                .navigationBarEnable(false)
                .init();

        commonTitleBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        // The same saved token is used for the preview address and for the presenter calls.
        token = SPUtils.getInstance(getContext()).getString("last_token");
        url = getIntent().getStringExtra("url");

        id = getIntent().getIntExtra("id",0);

        txtTitle.setText("合作项目对账单");

        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT);

        // The view is built with the application context, sized full width and to its content
        // height, and never scrolls past its edges.
        webView = new WebView(getApplicationContext());
        webView.setLayoutParams(params);
        webView.setOverScrollMode(WebView.OVER_SCROLL_NEVER);
        frameWebview.addView(webView);

        // content is still empty here, so only the heading shows until the server's reason
        // arrives.
        tv_abnormal.setText("审核不通过原因：\n" + content);

        // Without an id there is no statement to query, so the menu, reason box and bottom bar are
        // hidden and only the passed url is shown.
        if (id == 0) {
            iv_more.setVisibility(View.GONE);
            rl_abnormal.setVisibility(View.GONE);
            ll_fqdz.setVisibility(View.GONE);
        } else {
            mPresenter.getStatementInformation(token, id);
        }

        // setWebHtml runs here for the intent url and again from updateInformationData, reapplying
        // settings and clients each time.
        setWebHtml();
    }

    private void setWebHtml() {
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setDefaultTextEncodingName("UTF-8");
        webSettings.setAllowContentAccess(true);
        webSettings.setAllowFileAccess(true);
        // File URLs may not read other files or other origins, even though plain file access is
        // on.
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setJavaScriptEnabled(true);//js交互打开
        //缩放操作
        webSettings.setSupportZoom(true); //支持缩放，默认为true。是下面那个的前提。
        webSettings.setBuiltInZoomControls(false); //设置内置的缩放控件。若为false，则该WebView不可缩放
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setAppCacheEnabled(false);
        webSettings.setDomStorageEnabled(true);
        // setMixedContentMode exists only from API 21; there, HTTP content inside an HTTPS page is
        // blocked.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }

        webView.loadUrl(url);

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Below API 26 the client loads each link itself in this view and reports it
                // handled; from API 26 on, returning false lets the WebView load it. Either way,
                // navigation stays inside this view.
                if (Build.VERSION.SDK_INT < 26) {
                    view.loadUrl(url);
                    return true;
                }
                return false;
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler,
                                           SslError error) {
                // Any certificate error cancels the load instead of proceeding.
                handler.cancel();
            }

            @Override
            public boolean shouldOverrideKeyEvent(WebView view, KeyEvent event) {
                return super.shouldOverrideKeyEvent(view, event);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }
        });

        webView.setWebChromeClient(new WebChromeClient() {

            // 拦截关闭
            @Override
            public void onCloseWindow(WebView window) {
                LogUtil.i("WebChromeClient", "---onCloseWindow");
                super.onCloseWindow(window);
            }
            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                                             FileChooserParams fileChooserParams) {
                return true;
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {

            }


        });

        // The progress bar follows loading and is hidden once progress reaches 100.
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                progressBar.setProgress(newProgress);
                if (newProgress == 100) {
                    progressBar.setVisibility(View.GONE);
                }
                super.onProgressChanged(view, newProgress);
            }
        });

        // Runs after the settings above, so built-in zoom controls end up on although setWebHtml
        // first turned them off.
        initListener();
    }

    private void setData(String url) {
        webView.loadDataWithBaseURL("", HtmlUtil.getHtml(url), "text/html", "UTF-8", null);
    }

    /**
     * Reapplies wide viewport, overview mode and JavaScript, and turns on both zoom support and
     * the built-in zoom controls.
     */
    public void initListener() {
        WebSettings webSettings = webView.getSettings();
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setSupportZoom(true);
    }

    /**
     * One handler for the menu icon, the popup backdrop, both export entries, the delete entry and
     * the bottom button; each menu action hides the popup first.
     */
    @OnClick({R.id.iv_more,R.id.txtGenerateStatement,R.id.rl_top_popup,R.id.tv_reconciliation_fszyx,R.id.tv_reconciliation_fszyx_two,R.id.tv_reconciliation_scdzd})
    public void onClick(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            //更多
            case R.id.iv_more:
                rl_top_popup.setVisibility(View.VISIBLE);
                // Status 2 shows the second menu row instead of the first.
                if (number == 2) {
                    ll_reconciliation_one.setVisibility(View.GONE);
                    ll_reconciliation_two.setVisibility(View.VISIBLE);
                } else {
                    ll_reconciliation_one.setVisibility(View.VISIBLE);
                    ll_reconciliation_two.setVisibility(View.GONE);
                }
                break;
            //隐藏浮窗
            case R.id.rl_top_popup:
                rl_top_popup.setVisibility(View.GONE);
                break;
            //导出对账线表
            case R.id.tv_reconciliation_fszyx:
            case R.id.tv_reconciliation_fszyx_two:
                rl_top_popup.setVisibility(View.GONE);
                // The export screen always gets check_status 0 together with the current statement
                // id, whatever number holds.
                intent.putExtra("check_status", 0);
                intent.putExtra("id", id);
                intent.setClass(this, ExportAccountRecordActivity.class);
                startActivity(intent);
                break;
            //删除对账单
            case R.id.tv_reconciliation_scdzd:
                rl_top_popup.setVisibility(View.GONE);
                // The listener is attached right after show(); it is still in place before any
                // tap, since both run on the main thread.
                orderDeleteDialog = new OrderDeleteDialog(this, "确认要删除对账单吗？");
                orderDeleteDialog.show();
                deleteDialog();
                break;
            case R.id.txtGenerateStatement:
                // Status 0 asks whether to send the statement to the other party, and status 3
                // warns that regenerating deletes the current one.
                if (number == 0) {
                    title = "确认发给对方进行对账单确认吗？";
                } else if (number == 3) {
                    title = "重新生成时将删除当前对账单，确认重新生成吗？";
                }
                orderContentDialog = new OrderContentDialog(this, title);
                orderContentDialog.show();
                contentDialog();
                break;
        }
    }

    private void contentDialog() {
        // On confirm, status 0 sends the statement through exportProjectAccountRecord. Status 3
        // deletes it first, so that updateDriverData can open bill screening to build a new one.
        orderContentDialog.setOnSelectedListener(new OrderContentDialog.OnSelectedListener() {
            @Override
            public void getData() {
                if (number == 0) {
                    mPresenter.exportProjectAccountRecord(SPUtils.getInstance(getContext()).getString("last_token"), id, "1");
                } else if (number == 3) {
                    mPresenter.getStatementDeleted(token, id);
                }
            }
        });
    }

    private void deleteDialog() {
        orderDeleteDialog.setOnSelectedListener(new OrderDeleteDialog.OnSelectedListener() {
            @Override
            public void getData() {
                // Delete uses the same presenter call as regenerating; updateDriverData tells the
                // two apart by number.
                mPresenter.getStatementDeleted(token, id);
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Child views are removed before destroy; any error from destroy is ignored, and the field
        // is cleared.
        super.onDestroy();
        if (webView != null) {
            webView.removeAllViews();
            try {
                webView.destroy();
            } catch (Throwable ex) {
            }
            webView = null;
        }
    }

    @Override
    public void updateDriverData(ResultBean<StatementDeletedBean> data) throws JSONException {
        // Only reply code 1 acts. With status 3, the project and payer ids and names from the
        // reply go to ScreeningBillsActivity before this screen closes; any other status just
        // closes.
        if (data.getCode() == 1) {
            if (number == 3) {
                Intent intent = new Intent(getContext(), ScreeningBillsActivity.class);
                intent.putExtra("projectId", data.getData().getProject_id());
                intent.putExtra("projectName", data.getData().getProject_name());
                intent.putExtra("payerId", data.getData().getPayer_id());
                intent.putExtra("payerName", data.getData().getPayer_name());
                startActivity(intent);
                finish();
            } else {
                finish();
            }
        }
    }

    @Override
    public void updateDriverDatas() throws JSONException {

    }

    @Override
    public void exportProjectAccountRecord() throws JSONException {
        // A successful send shows a confirmation toast and closes the screen.
        showToast("已发给对方，等待对方确认对账单");
        finish();
    }

    @Override
    public void updateInformationData(ResultBean<StatementInformationBean> data) throws JSONException {
        if (data.getCode() == 1) {
            // Status, id and reject reason all come from the reply, so id may change from the
            // intent value here.
            number = data.getData().getCheck_status();
            id = data.getData().getId();
            content = data.getData().getReject_reason();
            tv_abnormal.setText("审核不通过原因：\n" + content);
            // Every known status shows the menu and builds the same preview address from token and
            // id. Only 0 and 3 show the bottom bar, and only 3 also shows the reject reason.
            if (number == 0) {
                ll_fqdz.setVisibility(View.VISIBLE);
                iv_more.setVisibility(View.VISIBLE);
                txtGenerateStatement.setText("发起对账");
                rl_abnormal.setVisibility(View.GONE);
                // The token is carried in the preview address's query string.
                url = "https://api.example/ccapi/project_settle/pdfview?token=" + token + "&id=" + id;
            } else if (number == 3) {
                ll_fqdz.setVisibility(View.VISIBLE);
                iv_more.setVisibility(View.VISIBLE);
                rl_abnormal.setVisibility(View.VISIBLE);
                txtGenerateStatement.setText("重新生成");
                url = "https://api.example/ccapi/project_settle/pdfview?token=" + token + "&id=" + id;
            } else if (number == 2) {
                ll_fqdz.setVisibility(View.GONE);
                iv_more.setVisibility(View.VISIBLE);
                rl_abnormal.setVisibility(View.GONE);
                url = "https://api.example/ccapi/project_settle/pdfview?token=" + token + "&id=" + id;
            } else if (number == 1) {
                ll_fqdz.setVisibility(View.GONE);
                iv_more.setVisibility(View.VISIBLE);
                rl_abnormal.setVisibility(View.GONE);
                url = "https://api.example/ccapi/project_settle/pdfview?token=" + token + "&id=" + id;
            }
            // If the status is outside 0 to 3, url is unchanged and the earlier address is loaded
            // again.
            setWebHtml();
        }
    }

    @Override
    public void updateInformationDatas() throws JSONException {
        // A missing or deleted statement shows a toast, then the screen closes 2000 ms later
        // through a posted Runnable.
        showToast("对账单不存在或已删除");
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        }, 2000);
    }
}
