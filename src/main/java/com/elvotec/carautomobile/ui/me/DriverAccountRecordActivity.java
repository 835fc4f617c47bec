/*
 * Shows a driver's project account records in a paged, pull-to-refresh list that can be filtered
 * by project and by review status. initData sets up the status bar, the record list and the
 * project filter list, wires refresh and load-more, then asks the presenter for the cooperating
 * projects; onResume then loads page 1 of records. The presenter answers through
 * getCooperateProject and getProjectAccountRecord, which fill the two adapters. The fields page,
 * project_id, check_status, stateType, timeButton and automobile are shared by the click handlers
 * and callbacks. Choosing a project or a status sets page back to 1 and reloads the records.
 */
package com.elvotec.carautomobile.ui.me;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gyf.barlibrary.ImmersionBar;
import com.elvotec.carautomobile.App;
import com.elvotec.carautomobile.R;
import com.elvotec.carautomobile.model.result.ResultDataBean;
import com.elvotec.carautomobile.ui.bean.CooperateProjectListBean;
import com.elvotec.carautomobile.ui.bean.ProjectAccountRecordBean;
import com.elvotec.carautomobile.ui.presenter.DriverAccountRecordPresenter;
import com.elvotec.carautomobile.ui.view.DriverAccountRecordView;
import com.vs.library.base.BaseMvpActivity;
import com.vs.library.utils.SPUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

/**
 *司机---项目账目记录
 */
public class DriverAccountRecordActivity extends BaseMvpActivity<DriverAccountRecordPresenter> implements DriverAccountRecordView, View.OnClickListener {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.txtTitle)
    TextView txtTitle;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.recyclerViewProgectFilter)
    RecyclerView recyclerViewProgectFilter;
    @BindView(R.id.txtAll)
    TextView txtAll;
    @BindView(R.id.txtOne)
    TextView txtOne;
    @BindView(R.id.txtTwo)
    TextView txtTwo;
    @BindView(R.id.txtThree)
    TextView txtThree;
    @BindView(R.id.txtFour)
    TextView txtFour;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.txtDriver)
    TextView txtDriver;
    @BindView(R.id.ivDriver)
    ImageView ivDriver;
    @BindView(R.id.lineProgectFilter)
    LinearLayout lineProgectFilter;
    @BindView(R.id.txtCar)
    TextView txtCar;
    @BindView(R.id.ivCar)
    ImageView ivCar;
    @BindView(R.id.lineStateFilter)
    LinearLayout lineStateFilter;
    /**
     * Record list adapter; rows are bound in initAdapter, and setData drives its load-more footer.
     */
    private BaseQuickAdapter<ProjectAccountRecordBean, BaseViewHolder> mAdapter;
    /**
     * Project filter list adapter; its rows come from getCooperateProject and it supports a single
     * selection.
     */
    private BaseQuickAdapter<CooperateProjectListBean, BaseViewHolder> mProjectAdapter;
    /**
     * Holds the same list that getCooperateProject gives to mProjectAdapter, so item click
     * positions index straight into it.
     */
    private List<CooperateProjectListBean> listProject = new ArrayList<>();
    /**
     * Filled by listEnterprise; getDataList reads the token from preferences again rather than
     * using this field.
     */
    private String token;
    /**
     * Ranges over 0..4 and picks which of txtAll..txtFour is highlighted; it also sets the status
     * header colour in setTextVieyxz.
     */
    private int stateType = 0;//0/全部
    /**
     * One-based page of records. refresh and any filter change set it to 1, loadMore increments
     * it, and getProjectAccountRecord uses page == 1 to choose between replacing and appending
     * rows.
     */
    private int page = 1;
    /**
     * Page size sent with both requests; setData also uses it as the threshold for deciding that
     * no further page exists.
     */
    private int perPage = 30;
    /**
     * A value of 0 is treated as no project chosen when the project header is coloured.
     */
    private int project_id = 0;  //项目id
    /**
     * Sent with every record request; nothing in this class changes it.
     */
    private int business_type = 0;  //筛选
    /**
     * An empty string sends no status filter; the txtAll..txtFour buttons set it to "", "0", "1",
     * "2" and "3" respectively.
     */
    private String check_status = "";  //账目状态:0待审核；1审核回退；2审核通过
    /**
     * True only when the last project list from the server had entries. It gates the statement
     * button and the project filter panel.
     */
    private boolean automobile=false;
    /**
     * Records whether a filter panel was opened by the last header tap. Both panels share this one
     * flag, so tapping the project header while the status panel is open only closes that panel,
     * and a second tap opens the project panel.
     */
    private boolean timeButton=false;

    /**
     * Registers this activity with the application's activity component for injection.
     */
    @Override
    public void initInject() {
        App.getInstance().getActivityComponent().inject(this);
    }


    /**
     * Runs the view setup in a fixed order: both adapters must exist before initListener and
     * before the project callback can arrive.
     */
    @Override
    public void initData() {
        ImmersionBar.with(this).
                statusBarColor(R.color.white).
                navigationBarColor(R.color.white).
                statusBarDarkFont(true).
                keyboardEnable(false).
                init();
        txtTitle.setText(R.string.txt_progect_account);
        swipeRefreshLayout.setColorSchemeResources(R.color.text_common);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerViewProgectFilter.setLayoutManager(new LinearLayoutManager(getContext()));
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        // Must run before initListener, which attaches the load-more listener to mAdapter.
        initAdapter();
        initProjectAdapter();
        initListener();
        // Only the project list is requested here; the first page of records comes from onResume.
        listEnterprise();
    }

    /**
     * Requests the cooperating projects for the stored "last_id", using the shared page and
     * perPage values, which are 1 and 30 when it is called from initData.
     */
    private void listEnterprise() {
        token = SPUtils.getInstance(getContext()).getString("last_token");
        mPresenter.getCooperateProject(token, SPUtils.getInstance(this).getString("last_id"), "0", perPage, page);
    }

    /**
     * Project rows show the name. isSelect 1 paints the name blue and shows the check icon, while
     * 0 paints it grey and hides the icon.
     */
    private void initProjectAdapter() {
        mProjectAdapter = new BaseQuickAdapter<CooperateProjectListBean, BaseViewHolder>(R.layout.item_project_filter) {
            @Override
            protected void convert(BaseViewHolder helper, CooperateProjectListBean item) {
                helper.setText(R.id.txtProjectName, item.name);
                final ImageView iv_order_xz = helper.getView(R.id.iv_order_xz);

                // Any other isSelect value leaves the recycled row's previous colour and icon in
                // place.
                if (item.isSelect == 0) {
                    helper.setTextColor(R.id.txtProjectName, getResources().getColor(R.color.color_333333));
                    iv_order_xz.setVisibility(View.GONE);
                } else if (item.isSelect == 1) {
                    helper.setTextColor(R.id.txtProjectName, getResources().getColor(R.color.color_2975FF));
                    iv_order_xz.setVisibility(View.VISIBLE);
                }
            }
        };
        recyclerViewProgectFilter.setAdapter(mProjectAdapter);
        mProjectAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Enforces single selection: tapping position 2 of a four-item list leaves
                // isSelect as 0, 0, 1, 0.
                for (int index = 0; index < listProject.size(); index++) {
                    if (index == position) {
                        listProject.get(index).isSelect = 1;
                    } else {
                        listProject.get(index).isSelect = 0;
                    }
                }
                mProjectAdapter.replaceData(listProject);
                // Selecting a project reloads records from page 1, like the state filter.
                project_id=listProject.get(position).id;
                page = 1;
                // The records request goes out first, then both headers are reset and recoloured
                // from the new project_id and stateType, and both panels are hidden.
                getDataList();
                setTextViewwx();
                setTextVieyxz();
                setView();
                // timeButton is cleared in both branches, so the next tap on either header opens
                // its panel.
                if (project_id==0){
                    txtDriver.setTextColor(getResources().getColor(R.color.color_333333));
                    ivDriver.setBackground(getResources().getDrawable(R.mipmap.icon_order_down));
                    timeButton=false;
                }else {
                    txtDriver.setTextColor(getResources().getColor(R.color.color_2975FF));
                    ivDriver.setBackground(getResources().getDrawable(R.mipmap.icon_order_up));
                    timeButton=false;
                }
            }
        });
    }

    private void initListener() {
        // A swipe triggers the same page-1 reload as onResume.
        swipeRefreshLayout.setOnRefreshListener(() -> {
            refresh();
        });
        // Fires when the list scrolls near its end while load-more is enabled.
        mAdapter.setOnLoadMoreListener(() -> {
            loadMore();
        }, recyclerView);
    }

    /**
     * Turns off load-more during a refresh so a scroll cannot fire loadMore at the same time.
     * getProjectAccountRecord turns it back on when the page-1 response arrives.
     */
    private void refresh() {
        swipeRefreshLayout.setRefreshing(true);
        mAdapter.setEnableLoadMore(false);
        page = 1;
        getDataList();
    }

    /**
     * Increments page before the request, so the response is appended instead of replacing the
     * list.
     */
    private void loadMore() {
        ++page;
        getDataList();
    }
    @Override
    protected void onResume() {
        // Reloads page 1 with the current filters each time the screen returns to the foreground,
        // including after the detail or statement screens close.
        super.onResume();
        refresh();
    }
    /**
     * Record rows show the project name, the status text and the period as "start ~ end". The
     * status text is coloured by check_status: 0 grey, 1 amber, 2 green, 3 red.
     */
    private void initAdapter() {
        mAdapter = new BaseQuickAdapter<ProjectAccountRecordBean, BaseViewHolder>(R.layout.item_project_account_record) {
            @Override
            protected void convert(BaseViewHolder helper, ProjectAccountRecordBean item) {
                helper.setText(R.id.txtProjectName, item.project_name);
                helper.setText(R.id.txtOrderAmount, item.check_status_text);
                helper.setText(R.id.tv_time, item.period_start_time_text + " ~ " + item.period_end_time_text);
                final TextView txt_ckxq =  helper.getView(R.id.txt_ckxq);
                final TextView txtOrderAmount=helper.getView(R.id.txtOrderAmount);
                if (item.check_status==0){
                    txtOrderAmount.setTextColor(getResources().getColor(R.color.color_999999));
                }else  if (item.check_status==1){
                    txtOrderAmount.setTextColor(getResources().getColor(R.color.color_FFB600));
                }else  if (item.check_status==2){
                    txtOrderAmount.setTextColor(getResources().getColor(R.color.color_23BE68));
                }else  if (item.check_status==3){
                    txtOrderAmount.setTextColor(getResources().getColor(R.color.color_FF1D1D));
                }
                // Opens the web view screen for this record's id with an empty url extra.
                txt_ckxq.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent mIntent = new Intent(getContext(), CooperativeWebViewActivity.class);
                        mIntent.putExtra("id", item.id);
                        mIntent.putExtra("url", "");
                        startActivity(mIntent);
                    }
                });
            }
        };
        recyclerView.setAdapter(mAdapter);
    }

    private void getDataList() {
        // Sends the current project, business type, status filter and page, with the token read
        // again from preferences on every call.
        mPresenter.getProjectAccountRecord(SPUtils.getInstance(this).getString("last_token"), project_id,business_type,check_status,  perPage,page );
    }

    /**
     * ButterKnife routes taps on the listed views here.
     */
    @OnClick({R.id.rl_generate_statements, R.id.frameState,R.id.frameProjectState, R.id.frameDriver, R.id.frameProjectOut,R.id.txtAll, R.id.txtOne, R.id.txtTwo, R.id.txtThree, R.id.txtFour})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_generate_statements:
                // Without any cooperating project the statement screen is not opened and a toast
                // is shown instead.
                if (!automobile){
                    showToast("暂无可用项目！");
                    return;
                }
                Intent mIntent=new Intent();
                mIntent.setClass(DriverAccountRecordActivity.this, ScreeningBillsActivity.class);
                startActivity(mIntent);
                break;
            case R.id.frameProjectState:
            // Tapping either panel's backdrop closes both panels and recolours the headers from
            // the active filters.
            case R.id.frameProjectOut:
                setView();
                setTextViewwx();
                setTextVieyxz();
                break;
            case R.id.frameState:
                setView();
                setTextViewwx();
                setTextVieyxz();
                // Acts as a toggle: setView has already hidden the panel, so if the flag was set
                // the tap just closes it; otherwise the status header is highlighted and its panel
                // is shown.
                if (timeButton) {
                    timeButton=false;
                }else {
                    txtCar.setTextColor(getResources().getColor(R.color.color_2975FF));
                    ivCar.setBackground(getResources().getDrawable(R.mipmap.icon_order_up));
                    lineStateFilter.setVisibility(View.VISIBLE);
                    timeButton=true;
                }
                break;

            case R.id.frameDriver:
                // The project panel opens only when projects exist, and it toggles the same way as
                // the status panel.
                if (!automobile){
                    showToast("暂无可用项目！");
                    return;
                }
                setView();
                setTextViewwx();
                setTextVieyxz();
                if (timeButton) {
                    timeButton=false;
                }else {
                    txtDriver.setTextColor(getResources().getColor(R.color.color_2975FF));
                    ivDriver.setBackground(getResources().getDrawable(R.mipmap.icon_order_up));
                    lineProgectFilter.setVisibility(View.VISIBLE);
                    timeButton=true;
                }
                break;
            case R.id.txtAll://全部
                // Each status button sets stateType and check_status and then calls
                // setStateTypeView, which resets page to 1, reloads the records and closes the
                // panels.
                stateType = 0;
                check_status="";
                setTextViewwx();
                setTextVieyxz();
                setStateTypeView();
                // These lines override the colour just set by setTextVieyxz, leaving the status
                // header grey for "all" and blue for any specific status.
                txtCar.setTextColor(getResources().getColor(R.color.color_333333));
                ivCar.setBackground(getResources().getDrawable(R.mipmap.icon_order_down));
                timeButton=false;
                break;
            case R.id.txtOne://待审核
                stateType = 1;
                check_status="0";
                setTextViewwx();
                setTextVieyxz();
                setStateTypeView();
                txtCar.setTextColor(getResources().getColor(R.color.color_2975FF));
                ivCar.setBackground(getResources().getDrawable(R.mipmap.icon_order_up));
                timeButton=false;
                break;
            case R.id.txtTwo://审核回退
                stateType = 2;
                check_status="1";
                setTextViewwx();
                setStateTypeView();
                txtCar.setTextColor(getResources().getColor(R.color.color_2975FF));
                ivCar.setBackground(getResources().getDrawable(R.mipmap.icon_order_up));
                timeButton=false;
                break;
            case R.id.txtThree://审核通过
                stateType = 3;
                check_status="2";
                setTextViewwx();
                setTextVieyxz();
                setStateTypeView();
                txtCar.setTextColor(getResources().getColor(R.color.color_2975FF));
                ivCar.setBackground(getResources().getDrawable(R.mipmap.icon_order_up));
                timeButton=false;
                break;
            case R.id.txtFour://审核拒绝
                stateType = 4;
                check_status="3";
                setTextViewwx();
                setTextVieyxz();
                setStateTypeView();
                txtCar.setTextColor(getResources().getColor(R.color.color_2975FF));
                ivCar.setBackground(getResources().getDrawable(R.mipmap.icon_order_up));
                timeButton=false;
                break;
            default:
                break;
        }
    }

    /**
     * Recolours both headers from the active filters: the status header is blue unless stateType
     * is 0, and the project header is blue unless project_id is 0.
     */
    private void setTextVieyxz() {
        if (stateType==0){
            txtCar.setTextColor(getResources().getColor(R.color.color_333333));
            ivCar.setBackground(getResources().getDrawable(R.mipmap.icon_order_down));
        }else {
            txtCar.setTextColor(getResources().getColor(R.color.color_2975FF));
            ivCar.setBackground(getResources().getDrawable(R.mipmap.icon_order_up));
        }
        if (project_id==0){
            txtDriver.setTextColor(getResources().getColor(R.color.color_333333));
            ivDriver.setBackground(getResources().getDrawable(R.mipmap.icon_order_down));
        }else {
            txtDriver.setTextColor(getResources().getColor(R.color.color_2975FF));
            ivDriver.setBackground(getResources().getDrawable(R.mipmap.icon_order_up));
        }
    }

    /**
     * Sets both headers back to grey with the down arrow, before setTextVieyxz reapplies any
     * highlight.
     */
    private void setTextViewwx() {
        txtDriver.setTextColor(getResources().getColor(R.color.color_333333));
        ivDriver.setBackground(getResources().getDrawable(R.mipmap.icon_order_down));
        txtCar.setTextColor(getResources().getColor(R.color.color_333333));
        ivCar.setBackground(getResources().getDrawable(R.mipmap.icon_order_down));
    }

    /**
     * page is reset before getDataList so that the response replaces the list instead of being
     * appended to it.
     */
    private void setStateTypeView() {
        page = 1;
        // All five status buttons are first drawn unselected, and then only the one matching
        // stateType is highlighted.
        txtAll.setBackground(getResources().getDrawable(R.drawable.bank_5_gray));
        txtAll.setTextColor(getResources().getColor(R.color.color_333333));
        txtOne.setBackground(getResources().getDrawable(R.drawable.bank_5_gray));
        txtOne.setTextColor(getResources().getColor(R.color.color_333333));
        txtTwo.setBackground(getResources().getDrawable(R.drawable.bank_5_gray));
        txtTwo.setTextColor(getResources().getColor(R.color.color_333333));
        txtThree.setBackground(getResources().getDrawable(R.drawable.bank_5_gray));
        txtThree.setTextColor(getResources().getColor(R.color.color_333333));
        txtFour.setBackground(getResources().getDrawable(R.drawable.bank_5_gray));
        txtFour.setTextColor(getResources().getColor(R.color.color_333333));
        if (stateType == 0) {
            txtAll.setBackground(getResources().getDrawable(R.drawable.bg_2975ff_5_2_border));
            txtAll.setTextColor(getResources().getColor(R.color.color_2975FF));
        } else if (stateType == 1) {
            txtOne.setBackground(getResources().getDrawable(R.drawable.bg_2975ff_5_2_border));
            txtOne.setTextColor(getResources().getColor(R.color.color_2975FF));
        } else if (stateType == 2) {
            txtTwo.setBackground(getResources().getDrawable(R.drawable.bg_2975ff_5_2_border));
            txtTwo.setTextColor(getResources().getColor(R.color.color_2975FF));
        }else if (stateType == 3) {
            txtThree.setBackground(getResources().getDrawable(R.drawable.bg_2975ff_5_2_border));
            txtThree.setTextColor(getResources().getColor(R.color.color_2975FF));
        }else if (stateType == 4) {
            txtFour.setBackground(getResources().getDrawable(R.drawable.bg_2975ff_5_2_border));
            txtFour.setTextColor(getResources().getColor(R.color.color_2975FF));
        }
        getDataList();
        setView();
    }
    /**
     * Hides both filter panels; callers use it to close whichever panel is open.
     */
    private void setView() {
        lineStateFilter.setVisibility(View.GONE);
        lineProgectFilter.setVisibility(View.GONE);
    }


    @Override
    public int setContentLayout() {
        return R.layout.activity_driver_account_record;
    }


    @Override
    public void getProjectAccountRecord(ResultDataBean<ProjectAccountRecordBean> mResultDataBean) throws JSONException {
        // The decision uses page as it is when the response arrives. A page-1 response also stops
        // the refresh spinner and turns load-more back on.
        if (page == 1) {
            mAdapter.setEnableLoadMore(true);
            swipeRefreshLayout.setRefreshing(false);
            setData(true, mResultDataBean.getData().getData());
        } else {
            setData(false, mResultDataBean.getData().getData());
        }
    }

    private void setData(boolean isRefresh, List<ProjectAccountRecordBean> data) {
        // A null list leaves the rows and the load-more state as they are.
        if (data==null){
            return;
        }
        int size = data == null ? 0 : data.size();
        // A refresh replaces all rows, and an empty first page shows the no-data layout.
        if (isRefresh) {
            mAdapter.setNewData(data);
            if (size == 0) {
                mAdapter.setEmptyView(R.layout.view_no_data, recyclerView);
            }
        } else {
            if (size > 0) {
                mAdapter.addData(data);
            }
        }
        // With perPage 30, a full page of 30 rows calls loadMoreComplete so that another page can
        // load. A page of 12 rows calls loadMoreEnd, with true when it is the first page and false
        // when it is a later one.
        if (size < perPage) {
            //第一页如果不够一页就不显示没有更多数据布局
            mAdapter.loadMoreEnd(isRefresh);
        } else {
            mAdapter.loadMoreComplete();
        }
    }

    @Override
    public void getCooperateProject(List<CooperateProjectListBean> mListBean) throws JSONException {
        // automobile is worked out from the server's list before the "all projects" entry is
        // added, so an empty response still leaves one row but disables the project filter.
        if (mListBean.size()>0){
            automobile=true;
        }else {
            automobile=false;
        }
        // Adds a pre-selected "all projects" row at position 0. For example, 3 projects from the
        // server give 4 rows, with the real projects at positions 1 to 3.
        CooperateProjectListBean item=new CooperateProjectListBean();
        item.name="全部项目";
        item.isSelect=1;
        mListBean.add(0,item);
        // Shares the list with the adapter so that the click handler's index matches the adapter
        // position.
        listProject = mListBean;
        mProjectAdapter.notifyDataSetChanged();
        mProjectAdapter.setNewData(mListBean);
    }
}
