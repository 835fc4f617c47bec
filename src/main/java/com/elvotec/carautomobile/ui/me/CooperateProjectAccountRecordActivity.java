/*
 * Shows the signed-in user's account records as a paged, filterable list with a running order
 * count and amount total, and can open an export screen for the current filter set. Filter state
 * lives in plain fields: a date range from a wheel time picker, plus payer, project and car ids
 * chosen from three option lists that the presenter loads at start-up. Any filter change or
 * confirm resets page to 1 and calls getDataList(), which sends every filter field to the
 * presenter. The presenter answers through getProjectAccountRecord(), which replaces the list on
 * page 1 and appends on later pages, or through getProjectAccountRecords(), which stops paging.
 */
package com.elvotec.carautomobile.ui.me;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gyf.barlibrary.ImmersionBar;
import com.elvotec.carautomobile.App;
import com.elvotec.carautomobile.R;
import com.elvotec.carautomobile.dialog.WithdrawCashDialog;
import com.elvotec.carautomobile.model.result.ResultDatasBean;
import com.elvotec.carautomobile.ui.bean.CooperatesProjectListBean;
import com.elvotec.carautomobile.ui.bean.LicenseProjectListBean;
import com.elvotec.carautomobile.ui.bean.OrderAccountRecordBean;
import com.elvotec.carautomobile.ui.bean.WardingProjectListBean;
import com.elvotec.carautomobile.ui.presenter.CooperateProjectAccountRecordPresenter;
import com.elvotec.carautomobile.ui.view.CooperateProjectAccountRecordView;
import com.elvotec.carautomobile.ui.widget.CompletionTimePopupWindow;
import com.elvotec.carautomobile.utils.DateUtil;
import com.vs.library.base.BaseMvpActivity;
import com.vs.library.utils.SPUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.json.JSONException;

/**
 * 历史总账
 */
public class CooperateProjectAccountRecordActivity extends BaseMvpActivity<CooperateProjectAccountRecordPresenter> implements CooperateProjectAccountRecordView {

    @BindView(R.id.txtTitle)
    TextView txtTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.txtRight_details)
    ImageView txtRight_details;
    @BindView(R.id.txtStartTime)
    TextView txtStartTime;
    @BindView(R.id.txtEndTime)
    TextView txtEndTime;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.recyclerViewaWardingContract)
    RecyclerView recyclerViewaWardingContract;
    @BindView(R.id.recyclerViewaLicenseContract)
    RecyclerView recyclerViewaLicenseContract;
    @BindView(R.id.recyclerViewProgectFilter)
    RecyclerView recyclerViewProgectFilter;
    @BindView(R.id.lineWardingFilter)
    LinearLayout lineWardingFilter;
    @BindView(R.id.lineProgectFilter)
    LinearLayout lineProgectFilter;
    @BindView(R.id.lineWorkType)
    LinearLayout lineWorkType;
    @BindView(R.id.lineCompletionTime)
    LinearLayout lineCompletionTime;
    @BindView(R.id.lineTop)
    LinearLayout lineTop;
    @BindView(R.id.txtRight_everywhere)
    ImageView txtRight_everywhere;

    @BindView(R.id.txtCompletionTime)
    TextView txtCompletionTime;
    @BindView(R.id.ivCompletionTime)
    ImageView ivCompletionTime;
    @BindView(R.id.txtWorkType)
    TextView txtWorkType;
    @BindView(R.id.ivWorkType)
    ImageView ivWorkType;
    @BindView(R.id.txtParty)
    TextView txtParty;
    @BindView(R.id.ivParty)
    ImageView ivParty;
    @BindView(R.id.txtProject)
    TextView txtProject;
    @BindView(R.id.ivProject)
    ImageView ivProject;
    @BindView(R.id.txtTotalOrder)
    TextView txtTotalOrder;
    @BindView(R.id.txtTotalMoney)
    TextView txtTotalMoney;

    /**
     * Main record list adapter; initAdapter() creates it and must run before initListener(), which
     * attaches the refresh and load-more hooks to it.
     */
    private BaseQuickAdapter<OrderAccountRecordBean, BaseViewHolder> mAdapter;
    private BaseQuickAdapter<CooperatesProjectListBean, BaseViewHolder> mProjectAdapter;
    private BaseQuickAdapter<WardingProjectListBean, BaseViewHolder> mWardingAdapter;
    private BaseQuickAdapter<LicenseProjectListBean, BaseViewHolder> mLicenseAdapter;
    /**
     * Backing lists for the three filter panels. Each is replaced by the list the presenter
     * delivers, so adapter positions and list indices stay the same in the click handlers.
     */
    private List<CooperatesProjectListBean> listProject = new ArrayList<>();
    private List<WardingProjectListBean> listWarding = new ArrayList<>();
    private List<LicenseProjectListBean> listLicense = new ArrayList<>();
    private TimePickerView timePickerView;
    /**
     * startTime and endTime hold the picked dates as display text and are only used to check their
     * order. startDates and endDates hold the same days as yyyy-MM-dd and are what the query and
     * the export send.
     */
    private String startTime = "", endTime = "", startDates = "", endDates = "", selectTime;
    /**
     * selectType tells the picker callback which bound is being set: 0 for start, 1 for end. The
     * three ids and payer_type start at 0, which the header tints treat as "no filter". page is
     * 1-based and perPage is the page size used both in the request and in the end-of-data check.
     */
    private int selectType,payer_id = 0,payer_type = 0,project_id = 0,car_id = 0, page = 1, perPage = 12;
    private CompletionTimePopupWindow completionTimePopupWindow;
    /**
     * True while one of the four filter panels is open. One flag serves all tabs, so tapping a
     * second tab while a panel is open only closes that panel, and a further tap is needed to open
     * the new one.
     */
    private boolean timeButton = false;
    private WithdrawCashDialog withdrawCashDialog;

    @Override
    public void initInject() {
        // Dependency injection has to fill mPresenter before initData() uses it.
        App.getInstance().getActivityComponent().inject(this);
    }

    @Override
    public void initData() {
        // Gives the status and navigation bars a white background and dark status-bar icons.
        ImmersionBar.with(this).statusBarColor(R.color.white).navigationBarColor(R.color.white).statusBarDarkFont(true).keyboardEnable(false).init();
        txtTitle.setText(R.string.txt_driver_account);
        txtRight_details.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Builds a new dialog on each tap. It shows fixed text explaining when earnings
                // become visible: completed orders the next day, and monthly orders after each
                // 30-day settlement.
                withdrawCashDialog = new WithdrawCashDialog(getContext(), "收益说明", "1.当天完工的订单（含加班单），次日可查看收益明细。\n" +
                        "2.包月订单每30天进行一次自动结算，结算次日可查看收益明细。", 0);
                withdrawCashDialog.show();

            }
        });
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // The picker is built once here, so it already exists when either date field is tapped.
        initTimePicker();

        swipeRefreshLayout.setColorSchemeResources(R.color.text_common);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerViewProgectFilter.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerViewaWardingContract.setLayoutManager(new LinearLayoutManager(getContext()));
        // Car plates are laid out three per row. The other lists are single-column.
        recyclerViewaLicenseContract.setLayoutManager(new GridLayoutManager(getContext(), 3));
        // Setup order matters. initAdapter() creates mAdapter and sends the first page request,
        // and initListener() then attaches the refresh and load-more hooks to that adapter.
        initAdapter();
        initListener();
        initWardingAdapter();
        initProjectAdapter();
        initLicenseAdapter();
        // All three option lists are requested with the stored token. Each reply arrives in the
        // matching get* callback below.
        mPresenter.getCooperateProject(SPUtils.getInstance(this).getString("last_token"));
        mPresenter.getWardingProject(SPUtils.getInstance(this).getString("last_token"));
        mPresenter.getLicenseProject(SPUtils.getInstance(this).getString("last_token"));
    }

    @OnClick({R.id.txtStartTime, R.id.btnConfirm, R.id.frameLayoutOut, R.id.btnReset, R.id.txtEndTime
            , R.id.frameCompletionTime, R.id.txtRight_everywhere
            , R.id.frameParty, R.id.frameProject, R.id.frameWorkType, R.id.frameProjectWarding, R.id.frameProjectOut, R.id.frameWorkTypeOut})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnConfirm:
                // A range counts as valid when both bounds are empty (no date filter) or both are
                // set. In either case the panel closes and the list reloads from page 1.
                if (TextUtils.isEmpty(startDates) && TextUtils.isEmpty(endDates)) {
                    lineCompletionTime.setVisibility(View.GONE);
                    page = 1;
                    setTextViewwx();
                    getDataList();
                    return;
                }
                if (!TextUtils.isEmpty(startDates) && !TextUtils.isEmpty(endDates)) {
                    lineCompletionTime.setVisibility(View.GONE);
                    page = 1;
                    setTextViewwx();
                    getDataList();
                    return;
                }
                // Only reached when exactly one bound is set. The user is asked for the missing
                // one and the query is not sent.
                if (TextUtils.isEmpty(startDates)) {
                    showToast("请选择开始时间");
                    return;
                }
                if (TextUtils.isEmpty(endDates)) {
                    showToast("请选择结束时间");
                    return;
                }
                break;

            // Clears both the display and query forms of the range and restores the placeholder
            // text in grey. Nothing is reloaded until the user confirms.
            case R.id.btnReset:
                txtStartTime.setTextColor(getResources().getColor(R.color.color_d5d5d5));
                txtEndTime.setTextColor(getResources().getColor(R.color.color_d5d5d5));

                txtStartTime.setText(R.string.txt_select_start_time);
                txtEndTime.setText(R.string.txt_select_end_time);

                startTime = "";
                endTime = "";
                startDates = "";
                endDates = "";

                break;
            case R.id.txtStartTime:
                // selectType tells the shared picker callback which bound the chosen date belongs
                // to.
                selectType = 0;
                timePickerView.show();
                break;
            case R.id.txtEndTime:
                selectType = 1;
                timePickerView.show();
                break;
            case R.id.txtRight_everywhere:
                //导出对账单
                if (mAdapter.getData()  != null && mAdapter.getData().size() > 0){
                    Intent intent = new Intent();
                    intent.putExtra("project_id", project_id);
                    intent.putExtra("startDate", startDates);
                    intent.putExtra("endDate", endDates);
                    intent.putExtra("payer_id", payer_id);
                    intent.putExtra("car_number",car_id);
                    intent.putExtra("payer_type",payer_type);
                    intent.setClass(this, ExportStatementActivity.class);
                    startActivity(intent);
                }else {
                    showToast("暂无对账数据，无法导出");
                }
                break;

            // Tapping any of these areas closes all panels. It then resets the tab tints and tints
            // blue only the tabs whose filter id is non-zero.
            case R.id.frameLayoutOut:
            case R.id.frameProjectOut:
            case R.id.frameProjectWarding:
            case R.id.frameWorkTypeOut:
                setView();
                setTextViewwx();
                setTextViewxz();
                timeButton = false;
                break;

            // Every tab handler first closes all panels and re-tints the tabs. If a panel was
            // open, the handler only clears the flag; otherwise it highlights this tab, flips its
            // arrow up and shows its panel.
            case R.id.frameParty:
                setView();
                setTextViewwx();
                setTextViewxz();
                if (timeButton) {
                    timeButton = false;
                } else {
                    txtParty.setTextColor(getResources().getColor(R.color.color_2975FF));
                    ivParty.setBackground(getResources().getDrawable(R.mipmap.icon_order_up));
                    lineWardingFilter.setVisibility(View.VISIBLE);
                    timeButton = true;
                }
                break;

            case R.id.frameProject:
                setView();
                setTextViewwx();
                setTextViewxz();
                if (timeButton) {
                    timeButton = false;
                } else {
                    txtProject.setTextColor(getResources().getColor(R.color.color_2975FF));
                    ivProject.setBackground(getResources().getDrawable(R.mipmap.icon_order_up));
                    lineProgectFilter.setVisibility(View.VISIBLE);
                    timeButton = true;
                }
                break;
            case R.id.frameWorkType:
                setView();
                setTextViewwx();
                setTextViewxz();
                if (timeButton) {
                    timeButton = false;
                } else {
                    txtWorkType.setTextColor(getResources().getColor(R.color.color_2975FF));
                    ivWorkType.setBackground(getResources().getDrawable(R.mipmap.icon_order_up));
                    lineWorkType.setVisibility(View.VISIBLE);
                    timeButton = true;
                }
                break;
            case R.id.frameCompletionTime:
                setView();
                setTextViewwx();
                setTextViewxz();
                if (timeButton) {
                    timeButton = false;
                } else {
                    txtCompletionTime.setTextColor(getResources().getColor(R.color.color_2975FF));
                    ivCompletionTime.setBackground(getResources().getDrawable(R.mipmap.icon_order_up));
                    lineCompletionTime.setVisibility(View.VISIBLE);
                    timeButton = true;
                }
                break;

        }
    }


    private void initProjectAdapter() {
        mProjectAdapter = new BaseQuickAdapter<CooperatesProjectListBean, BaseViewHolder>(R.layout.item_project_filter) {
            @Override
            protected void convert(BaseViewHolder helper, CooperatesProjectListBean item) {
                helper.setText(R.id.txtProjectName, item.project_name);
                ImageView iv_order_xz = helper.itemView.findViewById(R.id.iv_order_xz);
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
                // Single selection: the tapped row gets isSelect 1 and every other row gets 0. The
                // adapter is then refreshed from the same list.
                for (int i = 0; i < listProject.size(); i++) {
                    if (i == position) {
                        listProject.get(i).isSelect = 1;
                    } else {
                        listProject.get(i).isSelect = 0;
                    }
                }
                adapter.replaceData(listProject);
                // The prepended "all" row leaves project_id unset, and the tint check below treats
                // 0 as no project filter.
                project_id = listProject.get(position).project_id;

                // Choosing a project reloads the records from page 1.
                page = 1;
                getDataList();
                setView();
                setTextViewwx();
                setTextViewxz();
                // Repeats the project part of setTextViewxz() for the new id. This tints the
                // Project tab blue only when a specific project is chosen.
                if (project_id == 0) {
                    txtProject.setTextColor(getResources().getColor(R.color.color_333333));
                    ivProject.setBackground(getResources().getDrawable(R.mipmap.icon_order_down));
                } else {
                    txtProject.setTextColor(getResources().getColor(R.color.color_2975FF));
                    ivProject.setBackground(getResources().getDrawable(R.mipmap.icon_order_up));
                }
                timeButton = false;
            }
        });
    }

    private void initWardingAdapter() {
        mWardingAdapter = new BaseQuickAdapter<WardingProjectListBean, BaseViewHolder>(R.layout.item_awarding_filter) {
            @Override
            protected void convert(BaseViewHolder helper, WardingProjectListBean item) {
                helper.setText(R.id.txtProjectName, item.payer_name);
                ImageView iv_order_xz = helper.itemView.findViewById(R.id.iv_order_xz);
                if (item.isSelect == 0) {
                    helper.setTextColor(R.id.txtProjectName, getResources().getColor(R.color.color_333333));
                    iv_order_xz.setVisibility(View.GONE);
                } else if (item.isSelect == 1) {
                    helper.setTextColor(R.id.txtProjectName, getResources().getColor(R.color.color_2975FF));
                    iv_order_xz.setVisibility(View.VISIBLE);
                }
            }
        };
        recyclerViewaWardingContract.setAdapter(mWardingAdapter);
        mWardingAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                for (int i = 0; i < listWarding.size(); i++) {
                    if (i == position) {
                        listWarding.get(i).isSelect = 1;
                    } else {
                        listWarding.get(i).isSelect = 0;
                    }
                }
                // payer_type is stored next to payer_id because the record query and the export
                // both send it.
                payer_id = listWarding.get(position).payer_id;
                payer_type = listWarding.get(position).payer_type;

                // Unlike the project handler, this one reads the ids before refreshing the
                // adapter. Both orders give the same values because the ids come from listWarding
                // itself.
                adapter.replaceData(listWarding);
                page = 1;
                getDataList();
                setView();
                setTextViewwx();
                setTextViewxz();
                if (payer_id == 0) {
                    txtParty.setTextColor(getResources().getColor(R.color.color_333333));
                    ivParty.setBackground(getResources().getDrawable(R.mipmap.icon_order_down));
                } else {
                    txtParty.setTextColor(getResources().getColor(R.color.color_2975FF));
                    ivParty.setBackground(getResources().getDrawable(R.mipmap.icon_order_up));
                }
                timeButton = false;
            }
        });
    }

    private void initLicenseAdapter() {
        mLicenseAdapter = new BaseQuickAdapter<LicenseProjectListBean, BaseViewHolder>(R.layout.item_number_car) {
            @Override
            protected void convert(BaseViewHolder helper, LicenseProjectListBean item) {
                helper.setText(R.id.txtProjectName, item.car_number);
                TextView txtProjectName = helper.itemView.findViewById(R.id.txtProjectName);
                if (item.isSelect == 0) {
                    helper.setTextColor(R.id.txtProjectName, getResources().getColor(R.color.color_333333));
                    txtProjectName.setBackground(getResources().getDrawable(R.drawable.bank_5_gray));
                } else if (item.isSelect == 1) {
                    helper.setTextColor(R.id.txtProjectName, getResources().getColor(R.color.color_2975FF));
                    txtProjectName.setBackground(getResources().getDrawable(R.drawable.bg_2975ff_5_2_border));
                }
            }
        };
        recyclerViewaLicenseContract.setAdapter(mLicenseAdapter);
        mLicenseAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                for (int i = 0; i < listLicense.size(); i++) {
                    if (i == position) {
                        listLicense.get(i).isSelect = 1;
                    } else {
                        listLicense.get(i).isSelect = 0;
                    }
                }
                adapter.replaceData(listLicense);
                // The plate chosen here drives the tint of the work-type tab, not a tab of its
                // own.
                car_id = listLicense.get(position).car_id;

                page = 1;
                getDataList();
                setView();
                setTextViewwx();
                setTextViewxz();
                if (car_id == 0) {
                    txtWorkType.setTextColor(getResources().getColor(R.color.color_333333));
                    ivWorkType.setBackground(getResources().getDrawable(R.mipmap.icon_order_down));
                } else {
                    txtWorkType.setTextColor(getResources().getColor(R.color.color_2975FF));
                    ivWorkType.setBackground(getResources().getDrawable(R.mipmap.icon_order_up));
                }
                timeButton = false;
            }
        });
    }

    /**
     * Hides all four filter panels. Every tab and selection handler calls it first, so at most one
     * panel can be visible.
     */
    private void setView() {
        lineCompletionTime.setVisibility(View.GONE);
        lineWorkType.setVisibility(View.GONE);
        lineProgectFilter.setVisibility(View.GONE);
        lineWardingFilter.setVisibility(View.GONE);
    }

    /**
     * Tints the project, car and payer tabs blue with an up arrow when their id is non-zero, and
     * grey with a down arrow otherwise. Callers run setTextViewwx() first, so the completion-time
     * tab stays neutral.
     */
    private void setTextViewxz() {
        if (project_id == 0) {
            txtProject.setTextColor(getResources().getColor(R.color.color_333333));
            ivProject.setBackground(getResources().getDrawable(R.mipmap.icon_order_down));
        } else {
            txtProject.setTextColor(getResources().getColor(R.color.color_2975FF));
            ivProject.setBackground(getResources().getDrawable(R.mipmap.icon_order_up));
        }
        if (car_id == 0) {
            txtWorkType.setTextColor(getResources().getColor(R.color.color_333333));
            ivWorkType.setBackground(getResources().getDrawable(R.mipmap.icon_order_down));
        } else {
            txtWorkType.setTextColor(getResources().getColor(R.color.color_2975FF));
            ivWorkType.setBackground(getResources().getDrawable(R.mipmap.icon_order_up));
        }
        if (payer_id == 0) {
            txtParty.setTextColor(getResources().getColor(R.color.color_333333));
            ivParty.setBackground(getResources().getDrawable(R.mipmap.icon_order_down));
        } else {
            txtParty.setTextColor(getResources().getColor(R.color.color_2975FF));
            ivParty.setBackground(getResources().getDrawable(R.mipmap.icon_order_up));
        }
    }

    /**
     * Resets all four tabs to grey text and down arrows. It is used as a base before
     * setTextViewxz() re-marks the tabs that have active filters.
     */
    private void setTextViewwx() {
        txtParty.setTextColor(getResources().getColor(R.color.color_333333));
        ivParty.setBackground(getResources().getDrawable(R.mipmap.icon_order_down));

        txtProject.setTextColor(getResources().getColor(R.color.color_333333));
        ivProject.setBackground(getResources().getDrawable(R.mipmap.icon_order_down));

        txtCompletionTime.setTextColor(getResources().getColor(R.color.color_333333));
        ivCompletionTime.setBackground(getResources().getDrawable(R.mipmap.icon_order_down));

        txtWorkType.setTextColor(getResources().getColor(R.color.color_333333));
        ivWorkType.setBackground(getResources().getDrawable(R.mipmap.icon_order_down));

    }

    private void initTimePicker() {
        // The picker's latest selectable day comes from DateUtil.getPastDate(1). The stamp is
        // parsed as milliseconds for the Date.
        long time = Long.parseLong(DateUtil.dateToStamp(DateUtil.getPastDate(1)));
        Date date = new Date(time);
        // Each pattern ends in a space. Double.parseDouble ignores surrounding whitespace, so "07
        // " parses to 7.0 and then becomes 7.
        SimpleDateFormat simpleDateFormaty = new SimpleDateFormat("yyyy ");
        SimpleDateFormat simpleDateFormatm = new SimpleDateFormat("MM ");
        SimpleDateFormat simpleDateFormatd = new SimpleDateFormat("dd ");

        int yearInt = (int) Double.parseDouble(simpleDateFormaty.format(date));
        int monthInt = (int) Double.parseDouble(simpleDateFormatm.format(date));
        int dayInt = (int) Double.parseDouble(simpleDateFormatd.format(date));

        Calendar startDate = Calendar.getInstance();
        // Fixed earliest selectable day. Calendar months are zero-based, so the month argument is
        // one less than the calendar month.
        startDate.set(2020, 2, 20);
        Calendar endDate = Calendar.getInstance();
        // The month is shifted back by one for Calendar, so a formatted month of 7 becomes 6.
        endDate.set(yearInt, monthInt - 1, dayInt);

        timePickerView = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy年MM月dd日");
                String time = simpleDateFormat.format(date);
                // Midnight of the chosen day is turned into a stamp. Dropping its last three
                // digits turns a millisecond value into seconds for selectTime.
                String strDateData = sdf.format(date) + " 00:00";
                String dateStart = DateUtil.dateToStamp(strDateData);
                selectTime = dateStart.substring(0, dateStart.length() - 3);
                // A new start is rejected if it is later than the stored end, and a new end is
                // rejected if it is earlier than the stored start. Both checks compare the display
                // strings. A rejected pick leaves every range field unchanged.
                if (selectType == 0) {
                    if (!TextUtils.isEmpty(endTime)) {
                        if (DateUtil.isDateOneBigger(time, endTime)) {
                            showToast("开始时间不能大于结束时间");
                            return;
                        }
                    }
                    startDates = sdf.format(date);
                    setTxtStartTime(time);
                } else {
                    if (!TextUtils.isEmpty(startTime)) {
                        if (DateUtil.isDateOneBigger(startTime, time)) {
                            showToast("结束时间不能小于开始时间");
                            return;
                        }
                    }
                    endDates = sdf.format(date);
                    setTxtEndTime(time);
                }
            }
        }).setType(new boolean[]{true, true, true, false, false, false}).setCancelText(getString(R.string.cancel))
                .setSubmitText(getString(R.string.txt_finish)).setSubCalSize(15).setTitleText("")
                .setOutSideCancelable(true).isCyclic(false)
                .setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content))
                .setDividerColor(Color.WHITE).setTextColorCenter(getResources().getColor(R.color.color_333333)).setTextColorOut(getResources().getColor(R.color.color_999999))
                .setTitleColor(Color.BLACK).setSubmitColor(getResources().getColor(R.color.color_2975FF)).setCancelColor(getResources().getColor(R.color.color_999999))
                .setTitleBgColor(Color.WHITE).setBgColor(Color.WHITE)
                .setDate(startDate)
                .setRangDate(startDate, endDate)
                .setLabel("年", "月", "日", "", "", "")
                .isCenterLabel(false)
                .isDialog(false)
                .setOutSideColor(getResources().getColor(R.color.transparent))
                .build();
    }

    /**
     * Keeps the label, its colour and startTime in step. setTxtEndTime() does the same for the end
     * bound.
     */
    private void setTxtStartTime(String time) {
        txtStartTime.setTextColor(getResources().getColor(R.color.color_333333));
        txtStartTime.setText(time);
        startTime = time;
    }

    private void setTxtEndTime(String time) {
        txtEndTime.setTextColor(getResources().getColor(R.color.color_333333));
        txtEndTime.setText(time);
        endTime = time;
    }


    private void initAdapter() {
        mAdapter = new BaseQuickAdapter<OrderAccountRecordBean, BaseViewHolder>(R.layout.item_driver_account_record) {
            @Override
            protected void convert(BaseViewHolder helper, OrderAccountRecordBean item) {
                helper.setText(R.id.txtProjectName, item.project_name);
                // The amount is formatted through the txt_price_value string resource.
                helper.setText(R.id.txtOrderAmount, getString(R.string.txt_price_value, item.amount));

                helper.setText(R.id.txtDriverInfo, item.car_number + "-" + item.car_category_text + "-" + item.driver_name);
                // Displays as overtime workload, a slash, then quantity directly followed by its
                // unit, for example 2/8 followed by the unit text.
                helper.setText(R.id.txtWorkInfo, item.workload_overtime + "/" + item.quantity + item.work_unit);
                helper.setText(R.id.txtWorkTime, item.create_time);

                // The listener is set on every bind, so a recycled row always opens the detail
                // screen for its current item's id.
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(getContext(), IncomeDetailsActivity.class);
                        intent.putExtra("id", item.id);
                        startActivity(intent);
                    }
                });
            }
        };
        // After attaching the adapter, the first page is requested with the default filters, all
        // ids 0 and no dates.
        recyclerView.setAdapter(mAdapter);
        //获取订单列表
        getDataList();
    }

    private void initListener() {
        // Pull-to-refresh goes through refresh(). Load-more is tied to recyclerView and calls
        // loadMore() when the list nears its end.
        swipeRefreshLayout.setOnRefreshListener(() -> refresh());
        mAdapter.setOnLoadMoreListener(() -> loadMore(), recyclerView);
    }

    /**
     * 刷新
     */
    private void refresh() {
        // Re-enables paging, which getProjectAccountRecords() may have turned off. It clears only
        // the display strings of the range: startDates and endDates still go into the query, while
        // the order check no longer sees the previous bounds.
        swipeRefreshLayout.setRefreshing(true);
        mAdapter.setEnableLoadMore(true);
        page = 1;
        startTime = "";
        endTime = "";
        //获取订单列表
        getDataList();

    }

    /**
     * 加载更多
     */
    private void loadMore() {
        // The response handler sees page above 1 and appends the rows instead of replacing them.
        page++;
        //获取订单列表
        getDataList();
    }

    /**
     * 获取订单列表
     */
    private void getDataList() {
        // Every filter field is sent on each request. Callers set page before calling, to 1 when
        // any filter changes.
        mPresenter.getOrderDetailsRecord(SPUtils.getInstance(this).getString("last_token"), startDates,
                endDates, payer_id, project_id, car_id, perPage, page, payer_type);
    }

    @Override
    public void getProjectAccountRecord(ResultDatasBean<OrderAccountRecordBean> mOrderLits) throws JSONException {
        // The totals are taken from every response, including later pages, and only when both the
        // result and its data are present.
        if (mOrderLits != null) {
            if (mOrderLits.getData() != null) {
                txtTotalOrder.setText(mOrderLits.getData().getTotal() + "笔");
                txtTotalMoney.setText(mOrderLits.getData().getCount_amount() + "元");
            }
        }
        // Page 1 replaces the list and ends the pull-to-refresh spinner. Later pages append.
        if (page == 1) {
            mAdapter.setEnableLoadMore(true);
            swipeRefreshLayout.setRefreshing(false);
            setData(true, mOrderLits.getData().getData());
        } else {
            setData(false, mOrderLits.getData().getData());
        }
    }

    @Override
    public void getProjectAccountRecords() throws JSONException {
        // This callback turns off load-more and stops the spinner, so no further page is requested
        // until refresh() turns paging back on.
        mAdapter.setEnableLoadMore(false);
        swipeRefreshLayout.setRefreshing(false);
    }

    /**
     * A null list changes nothing, so the load-more state is left as it was. On page 1 an empty
     * list shows the no-data view.
     */
    private void setData(boolean isNewData, List<OrderAccountRecordBean> list) {
        if (list != null) {
            int size = list == null ? 0 : list.size();
            if (isNewData) {
                mAdapter.setNewData(list);
                if (size == 0) {
                    mAdapter.setEmptyView(R.layout.view_no_data, recyclerView);
                }
            } else {
                if (size > 0) {
                    mAdapter.addData(list);
                }
            }
            // With perPage 12, a page of 5 rows ends paging, while a page of exactly 12 keeps it
            // open for one more request. On page 1, loadMoreEnd(true) hides the end-of-data
            // footer.
            if (size < perPage) {
                //第一页如果不够一页就不显示没有更多数据布局
                mAdapter.loadMoreEnd(isNewData);
            } else {
                mAdapter.loadMoreComplete();
            }
        }

    }

    @Override
    public void getCooperateProject(List<CooperatesProjectListBean> mOrderLits) throws JSONException {
        // Inserts an "all" entry at index 0 and preselects it, so the first row clears the project
        // filter. The insert changes the list the presenter passed in, and that same list becomes
        // listProject.
        CooperatesProjectListBean mListData = new CooperatesProjectListBean();
        mListData.project_name = "全部项目";
        mListData.isSelect = 1;
        mOrderLits.add(0, mListData);
        listProject = mOrderLits;
        // setNewData() then hands the adapter the prepended list, so click positions match
        // listProject indices.
        mProjectAdapter.notifyDataSetChanged();
        mProjectAdapter.setNewData(mOrderLits);
    }

    @Override
    public void getWardingProject(List<WardingProjectListBean> mOrderLits) throws JSONException {
        // Same pattern as the project list, using "全部" as the payer label for the unfiltered row.
        WardingProjectListBean mListData = new WardingProjectListBean();
        mListData.payer_name = "全部";
        mListData.isSelect = 1;
        mOrderLits.add(0, mListData);
        listWarding = mOrderLits;
        mWardingAdapter.notifyDataSetChanged();
        mWardingAdapter.setNewData(mOrderLits);
    }

    @Override
    public void getLicenseProject(List<LicenseProjectListBean> mOrderLits) throws JSONException {
        // Same pattern for car plates. Its "all" row clears car_id.
        LicenseProjectListBean mListData = new LicenseProjectListBean();
        mListData.car_number = "全部";
        mListData.isSelect = 1;
        mOrderLits.add(0, mListData);
        listLicense = mOrderLits;
        mLicenseAdapter.notifyDataSetChanged();
        mLicenseAdapter.setNewData(mOrderLits);
    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_cooperate_project_account_record;
    }
}
