/*
 * Binds order records into list rows and wires each row's buttons to dial a phone number or show a
 * toast. The icons, texts and visible contact buttons are chosen from the order's service type,
 * workload, business type and status. convert first forces every contact control visible because
 * row views are reused, then hides or re-shows them branch by branch. The per-row listeners
 * capture that row's item. The contact popup instead shares state with onClick through the
 * popupWindow, loadingcontact and landingcontact fields, so onClick relies on tv_person_driver
 * having been tapped first.
 */
package com.elvotec.carautomobile.ui.adapter;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elvotec.carautomobile.R;
import com.elvotec.carautomobile.ui.bean.OrderListBean;
import com.elvotec.carautomobile.ui.widget.TelephonePopupWindow;
import com.elvotec.carautomobile.utils.AndroidUtils;
import com.elvotec.carautomobile.utils.GlideUtils;
import com.elvotec.carautomobile.utils.ToastUtils;

/**
 * The adapter itself is passed to each TelephonePopupWindow as its click listener, which is why it
 * implements View.OnClickListener.
 */
public class OrderListAdapter extends BaseQuickAdapter<OrderListBean, BaseViewHolder> implements View.OnClickListener {
    private Activity context;
    /**
     * Replaced on each tap of a row's tv_person_driver when workload is "1", so it refers to the
     * most recently shown popup.
     */
    private TelephonePopupWindow popupWindow;
    /**
     * Set together with landingcontact from the tapped row's item just before the popup is shown;
     * onClick reads both.
     */
    private String loadingcontact;
    private String landingcontact;

    public OrderListAdapter(Activity context) {
        super(R.layout.order_fragment_recycler_item);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderListBean item) {
        RelativeLayout relaTitle = helper.getView(R.id.relaTitle);
        ImageView iv_car = helper.getView(R.id.iv_car);
        GlideUtils.loadImage(context, item.getCar_category_banner_side(), R.mipmap.img_default_order, iv_car);
        ImageView imgOrderType = helper.getView(R.id.imgOrderType);
        TextView projectName = helper.getView(R.id.projectName);
        ImageView imgOrderState = helper.getView(R.id.imgOrderState);
        TextView trip = helper.getView(R.id.trip);
        TextView operationDriver = helper.getView(R.id.operation_driver);
        TextView tvPrice = helper.getView(R.id.tv_order_price);
        TextView tvArriveLabel = helper.getView(R.id.tv_arrived_label);
        TextView tvArriveTime = helper.getView(R.id.tv_arrived_time);

        ViewGroup rl_lxdh = helper.getView(R.id.rl_lxdh);
        TextView fwdz = helper.getView(R.id.load_address);
        TextView jhdz = helper.getView(R.id.discharge_address);
        TextView contactPerform = helper.getView(R.id.contact_perform);
        TextView tv_person_driver = helper.getView(R.id.tv_person_driver);
        TextView contactDriver = helper.getView(R.id.contact_driver);
        // A reused row may still carry GONE from a previous order, so all four contact controls
        // start visible and the rules below hide what does not apply.
        rl_lxdh.setVisibility(View.VISIBLE);
        contactPerform.setVisibility(View.VISIBLE);
        tv_person_driver.setVisibility(View.VISIBLE);
        contactDriver.setVisibility(View.VISIBLE);

        // Only service types "1" and "2" set an icon and title background; for any other value, or
        // an empty one, the row keeps what it last showed.
        if (!TextUtils.isEmpty(item.getService_type())){
            if (item.getService_type().equals("1")){
                imgOrderType.setImageResource(R.mipmap.icon_home_ptdd);
                relaTitle.setBackground(context.getResources().getDrawable(R.drawable.bg_feedee_fffefe_gradual_shape));
            }else if (item.getService_type().equals("2")){
                imgOrderType.setImageResource(R.mipmap.icon_home_hzxm);
                relaTitle.setBackground(context.getResources().getDrawable(R.drawable.bg_1cc184_ffffff_gradual_shape));
            }
        }

        projectName.setText(item.getProject_name());
        tvArriveTime.setText(item.getWork_start_time_text());
        // These phone checks run before the status branches, which can set the same buttons
        // visible again; that is why the click listeners check the phone number once more.
        if (TextUtils.isEmpty(item.getForeman_tel())) {
            contactPerform.setVisibility(View.GONE);
        }
        if (TextUtils.isEmpty(item.getDriver_phone())) {
            contactDriver.setVisibility(View.GONE);
        }
        final Drawable drawable = context.getResources().getDrawable(R.drawable.circle_point_blue_5);
        // With workload "1" the row shows both the starting and finishing point. Otherwise the
        // finishing point goes into the load address field, and the discharge field is blanked and
        // hidden with the blue dot as its left drawable.
        if (item.getWorkload().equals("1")){
            fwdz.setText(item.getStarting_point());
            jhdz.setText(item.getFinishing_point());
            jhdz.setVisibility(View.VISIBLE);
        }else {
            fwdz.setText(item.getFinishing_point());
            jhdz.setCompoundDrawablesWithIntrinsicBounds(drawable, null,null, null);
            jhdz.setText("");
            jhdz.setVisibility(View.GONE);
        }
        // Business type 1 shows the car category, an optional car number and the workload text.
        // For example, category "A", car number "B1" and workload text "C" give A【B1】/C, or A/C
        // when the number is empty.
        if (item.getBusiness_type() == 1) {
            if (TextUtils.isEmpty(item.getCar_number())){
                trip.setText(item.getCar_category_text() + "/" + item.getWorkload_text());
            }else {
                trip.setText(item.getCar_category_text() + "【" + item.getCar_number() + "】/" + item.getWorkload_text());
            }
            // Prefixing an empty string turns the amount into text using its default string form.
            tvPrice.setText(""+item.getTotal_driver_amount());
            if (!TextUtils.isEmpty(item.getDriver()))
                operationDriver.setText("操作司机：" + item.getDriver());
            else
                operationDriver.setText("");
            tvArriveLabel.setText("进场时间: ");
            // A status that matches none of these branches leaves the state icon from the row's
            // previous order.
            if (item.getStatus().equals("wait_taking")) {
                helper.setImageResource(R.id.imgOrderState, R.mipmap.icon_djd);
            } else if (item.getStatus().equals("wait_admitting")) {
                //如果没有车辆
                if (item.getCar_id().equals("0")) {
                    contactPerform.setVisibility(View.VISIBLE);
                    // INVISIBLE rather than GONE keeps the driver button's space, so the row
                    // layout does not shift.
                    contactDriver.setVisibility(View.INVISIBLE);
                    imgOrderState.setImageResource(R.mipmap.order_waitcartype);
                } else {
                    // A driver_id of "0" is handled like the missing-car case: only the foreman
                    // button is shown, but the state icon differs.
                    if (item.getDriver_id().equals("0")) {
                        contactPerform.setVisibility(View.VISIBLE);
                        contactDriver.setVisibility(View.INVISIBLE);
                    } else {
                        contactPerform.setVisibility(View.VISIBLE);
                        contactDriver.setVisibility(View.VISIBLE);
                    }
                    imgOrderState.setImageResource(R.mipmap.icon_djc);
                }
            } else if (item.getStatus().equals("wait_finishing")) {
                // This status shows both contact buttons even if a phone was empty above; tapping
                // one then shows a toast instead of dialling.
                contactPerform.setVisibility(View.VISIBLE);
                contactDriver.setVisibility(View.VISIBLE);
                imgOrderState.setImageResource(R.mipmap.icon_dwg);
                if (item.getType().equals("1")){
                    if (TextUtils.isEmpty(item.getCar_number())){
                        trip.setText(item.getCar_category_text() + "/" + item.getWorkload_text());
                    }else {
                        trip.setText(item.getCar_category_text() + "【" + item.getCar_number() + "】/" + item.getWorkload_text());
                    }
                }
            } else if (item.getStatus().equals("finished")) {
                // Finished and canceled orders hide the whole contact row, so the individual
                // button settings above have no visible effect.
                rl_lxdh.setVisibility(View.GONE);
                imgOrderState.setImageResource(R.mipmap.icon_order_finish);
            } else if (item.getStatus().equals("canceled")) {
                rl_lxdh.setVisibility(View.GONE);
                imgOrderState.setImageResource(R.mipmap.icon_order_cancel);
            } else if (item.getStatus().equals("wait_leaving_confirm")) {
                contactPerform.setVisibility(View.VISIBLE);
                contactDriver.setVisibility(View.VISIBLE);
                // Here the loading and unloading contact button is hidden while the foreman and
                // driver buttons stay.
                tv_person_driver.setVisibility(View.GONE);
                imgOrderState.setImageResource(R.drawable.icon_dlc);
            } else if (item.getStatus().equals("wait_fees_confirm")) {
                contactPerform.setVisibility(View.VISIBLE);
                contactDriver.setVisibility(View.VISIBLE);
                tv_person_driver.setVisibility(View.VISIBLE);
                imgOrderState.setImageResource(R.drawable.icon_status_order_wait_confirm);
            }
        } else {
            // Other business types show only the car category, a billing line with the workload
            // text and required car count, and "--" as the price, except finished orders, which
            // show the amount.
            trip.setText(item.getCar_category_text());
            operationDriver.setText("计费方式：" + item.getWorkload_text() + "   数量:" + item.getRequire_car_num() + "台");
            tvArriveLabel.setText("送达时间: ");
            // The driver button stays hidden for every status in this branch, because none of the
            // cases below makes it visible again.
            contactDriver.setVisibility(View.GONE);
            tvPrice.setText("--");
            imgOrderState.setVisibility(View.VISIBLE);
            if (item.getStatus().equals("wait_taking")) {
                contactPerform.setVisibility(View.VISIBLE);
                tv_person_driver.setVisibility(View.VISIBLE);
                helper.setImageResource(R.id.imgOrderState, R.mipmap.icon_djd);
            } else if (item.getStatus().equals("delivering")) {
                contactPerform.setVisibility(View.VISIBLE);
                tv_person_driver.setVisibility(View.VISIBLE);
                helper.setImageResource(R.id.imgOrderState, R.drawable.icon_status_delivering);
            } else if (item.getStatus().equals("wait_admitting")) {
                contactPerform.setVisibility(View.VISIBLE);
                tv_person_driver.setVisibility(View.VISIBLE);
                helper.setImageResource(R.id.imgOrderState, R.mipmap.icon_djc);
            } else if (item.getStatus().equals("wait_finishing")) {
                // wait_finishing changes only the icon, so the contact buttons keep the visibility
                // set above by the phone checks.
                helper.setImageResource(R.id.imgOrderState, R.mipmap.icon_dwg);
            } else if (item.getStatus().equals("finished")) {
                rl_lxdh.setVisibility(View.GONE);
                tvPrice.setText(""+item.getTotal_driver_amount());
                imgOrderState.setImageResource(R.mipmap.icon_order_finish);
            } else if (item.getStatus().equals("canceled")) {
                contactPerform.setVisibility(View.GONE);
                tv_person_driver.setVisibility(View.GONE);
                rl_lxdh.setVisibility(View.GONE);
                imgOrderState.setImageResource(R.mipmap.icon_order_cancel);
            } else if (item.getStatus().equals("wait_leaving_confirm")) {
                contactPerform.setVisibility(View.VISIBLE);
                tv_person_driver.setVisibility(View.VISIBLE);
                imgOrderState.setImageResource(R.drawable.icon_dlc);
            } else if (item.getStatus().equals("wait_fees_confirm")) {
                contactPerform.setVisibility(View.GONE);
                tv_person_driver.setVisibility(View.VISIBLE);
                imgOrderState.setImageResource(R.drawable.icon_status_order_wait_confirm);
            }
        }

        // Listeners are reassigned on every bind, so a reused row dials the numbers of the order
        // it currently shows, not those of an earlier one.
        contactDriver.setOnClickListener(v ->{
            if (!TextUtils.isEmpty(item.getDriver_phone())){
                //拨打司机电话
                AndroidUtils.callPhone(context, item.getDriver_phone());
            } else {
                ToastUtils.showToast(context, "暂无联系人电话");
            }
        });
        contactPerform.setOnClickListener(v -> {
            if (!TextUtils.isEmpty(item.getForeman_tel())){
                AndroidUtils.callPhone(context, item.getForeman_tel());
            } else {
                ToastUtils.showToast(context, "暂无联系人电话");
            }
        });
        tv_person_driver.setOnClickListener(v -> {
            // Workload "1" has separate loading and unloading contacts, so a popup lets the user
            // pick one; other workloads dial the finishing contact directly.
            if (item.getWorkload().equals("1")) {
                loadingcontact = item.getStarting_contacts_phone();
                landingcontact = item.getFinishing_contacts_phone();
                popupWindow = new TelephonePopupWindow(context, this);
                // A new instance of this layout is inflated only to be passed to showPopupWindow
                // as the parent view.
                View parent = LayoutInflater.from(context).inflate(R.layout.activity_current_order, null);
                popupWindow.showPopupWindow(parent);
            }else {
                if (!TextUtils.isEmpty(item.getFinishing_contacts_phone())){
                    AndroidUtils.callPhone(context,item.getFinishing_contacts_phone());
                } else {
                    ToastUtils.showToast(context, "暂无联系人电话");
                }
            }
        });
    }

    /**
     * Handles the popup's cancel, loading and unloading buttons. Each one dismisses the popup
     * first, then dials the stored number or shows a toast when it is empty. Other view ids are
     * ignored.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.txtCancel:
                popupWindow.dismiss();
                break;
            case R.id.txtPhotoLoading:
                popupWindow.dismiss();
                if (!TextUtils.isEmpty(loadingcontact)){
                    AndroidUtils.callPhone(context,loadingcontact);
                } else {
                    ToastUtils.showToast(context,"暂无联系人电话");
                }
                break;
            case R.id.txtPhotoUnload:
                popupWindow.dismiss();
                if (!TextUtils.isEmpty(landingcontact)) {
                    AndroidUtils.callPhone(context, landingcontact);
                } else {
                    ToastUtils.showToast(context, "暂无联系人电话");
                }
                break;
        }
    }
}
