/*
 * Lists cars with photo, plate, category, an idle/busy info panel, a review-status tag and action
 * buttons, each button opening another screen with the car's id. onBindViewHolder first resets the
 * info panel and update button. The review status then decides the tags, panel and image,
 * canHasDriver decides the relevance button, and the click handlers are wired last.
 * setTagsVisibility and bindDriverAndOrder are the shared helpers the status branches call. Both
 * data setters append to the rows already held.
 */
package com.elvotec.carautomobile.car.manager.adapter;

import util.ImageLoader;
import util.Logger2;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.elvotec.carautomobile.R;
import com.elvotec.carautomobile.car.manager.data.entity.CarManagerEntity;
import com.elvotec.carautomobile.car.manager.ui.AddCarActivity;
import com.elvotec.carautomobile.car.manager.ui.CarDetailsActivity;
import com.elvotec.carautomobile.car.manager.ui.RelevanceDriverActivity;
import com.elvotec.carautomobile.databinding.ItemCarManagerListBinding;

import java.util.ArrayList;
import java.util.List;

public class CarManagerAdapter extends RecyclerView.Adapter<CarManagerAdapter.CarManagerViewHolder> {

    public Context context;
    public List<CarManagerEntity> entities = new ArrayList<>();


    public CarManagerAdapter(Context context) {
        this.context = context;
    }

    /**
     * Appends rather than replaces, logging the incoming list as JSON before redrawing every row.
     */
    public void setData(List<CarManagerEntity> list){
        this.entities.addAll(list);
        Logger2.D("setData"+new Gson().toJson(list));
        notifyDataSetChanged();
    }

    /**
     * Same append and full redraw as setData, without the JSON log.
     */
    public void setLoadData(List<CarManagerEntity> list){
        this.entities.addAll(list);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public CarManagerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with no parent, so the row root's layout params come from the layout manager's
        // defaults rather than the item XML.
        return new CarManagerViewHolder(
                ItemCarManagerListBinding.inflate(
                        LayoutInflater.from(context)
                )
        );
    }

    @Override
    public void onBindViewHolder(@NonNull CarManagerViewHolder holder, int position) {
        CarManagerEntity entity = entities.get(position);

        Logger2.D("entity:"+entity.getCarNumber());

        // This photo is replaced by the default car image when the review status is "0".
        ImageLoader.loadImage(context,entity.getLeftFrontFile(), holder.binding.ivCar);

        holder.binding.tvCarNumber.setText(entity.getCarNumber());

        // currentStatus is dereferenced for equals, so it must be non-null. "0" means idle, and
        // any other string, such as "1", gets the busy icon and yellow panel.
        if(entity.getCurrentStatus().equals("0")){
            holder.binding.ivCarState.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_idle));
            holder.binding.linearLayout.setBackground(context.getResources().getDrawable(R.drawable.car_item_info_draw_blue_backgroud));
        }else{
            holder.binding.linearLayout.setBackground(context.getResources().getDrawable(R.drawable.car_item_info_draw_yellow_backgroud));
            holder.binding.ivCarState.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_busy));
        }

        holder.binding.carTypr.setText(entity.getCarCategoryName());
        // Baseline for recycled rows: the panel and update button start hidden, and only the
        // status branches "0" and "1" turn them back on.
        holder.binding.linearLayout.setVisibility(View.GONE);
        holder.binding.btnUpdate.setVisibility(View.GONE);

        // A non-empty status makes the tag visible up front, but the branches below may still hide
        // it through setTagsVisibility, as "1" and the default case do.
        if(!TextUtils.isEmpty(entity.getStatus())){
            holder.binding.carInfoTag.setVisibility(View.VISIBLE);
            //0待完善[1正常2审核中3被驳回]
            String status = entity.getStatus();
            switch (status){
                case "0":
                    holder.binding.carInfoTag.setText("资料待完善");
                    holder.binding.carInfoTag.setBackground(
                            context.getResources().getDrawable(R.drawable.car_item_list_info_blue_tag_backgroud)
                    );
                    holder.binding.carInfoTag.setTextColor(Color.parseColor("#2975FF"));
                    holder.binding.ivCarState.setVisibility(View.GONE);
                    holder.binding.linearLayout.setVisibility(View.VISIBLE);
                    // default car image resource
                    ImageLoader.loadImage(context,R.mipmap.svg_car_img,holder.binding.ivCar);
                    // The flags apply in the order tag, data button, cause button, relevance
                    // button, so here the tag and data button show and the cause button hides.
                    setTagsVisibility(holder.binding.carInfoTag,holder.binding.btnData,holder.binding.btnCause,holder.binding.btnState
                            , true, true, false, true);
                    // An idle car whose details are pending hides the panel that was just shown,
                    // while a busy one fills it with driver and order.
                    if(entity.getCurrentStatus().equals("0")){
                        holder.binding.linearLayout.setVisibility(View.GONE);
                    }else{
                        bindDriverAndOrder(entity,holder.binding.llProjectName
                                ,holder.binding.llJobAddress
                                ,holder.binding.llName
                                ,holder.binding.tvName
                                ,holder.binding.tvProjectName
                                ,holder.binding.tvJobAddress);
                    }
                    break;
                case "2":
                    holder.binding.carInfoTag.setText("审核中");
                    holder.binding.carInfoTag.setTextColor(Color.parseColor("#D5D5D5"));
                    holder.binding.ivCarState.setVisibility(View.GONE);
                    // Under review, the data and cause buttons hide, and the panel stays hidden.
                    setTagsVisibility(holder.binding.carInfoTag,holder.binding.btnData,holder.binding.btnCause,holder.binding.btnState
                            , true, false,false, true);
                    holder.binding.linearLayout.setVisibility(View.GONE);
                    holder.binding.carInfoTag.setBackground(
                            context.getResources().getDrawable(R.drawable.car_item_list_info_gray_tag_backgroud)
                    );
                    break;
                case "1":
                    // Approved cars show the busy/idle icon, the panel and the update button,
                    // while the review tag is hidden.
                    holder.binding.ivCarState.setVisibility(View.VISIBLE);
                    holder.binding.linearLayout.setVisibility(View.VISIBLE);
                    holder.binding.btnUpdate.setVisibility(View.VISIBLE);
                    setTagsVisibility(holder.binding.carInfoTag,holder.binding.btnData,holder.binding.btnCause,holder.binding.btnState
                            , false, false, false, true);
                    bindDriverAndOrder(entity,holder.binding.llProjectName
                            ,holder.binding.llJobAddress
                            ,holder.binding.llName
                            ,holder.binding.tvName
                            ,holder.binding.tvProjectName
                            ,holder.binding.tvJobAddress);
                    break;
                case "3":
                    holder.binding.carInfoTag.setText("审核不通过");
                    holder.binding.ivCarState.setVisibility(View.GONE);
                    // The cause button leads to the add-car screen with this car's id. A rejected
                    // car keeps the panel hidden from the baseline.
                    holder.binding.btnCause.setVisibility(View.VISIBLE);
                    holder.binding.carInfoTag.setTextColor(Color.parseColor("#FF1D1D"));
                    holder.binding.carInfoTag.setBackground(
                            context.getResources().getDrawable(R.drawable.car_item_list_info_red_tag_backgroud)
                    );
                    setTagsVisibility(holder.binding.carInfoTag,holder.binding.btnData,holder.binding.btnCause,holder.binding.btnState
                            , true, false, true, true);
                    break;
                // An unknown status hides all four tag views, including the tag made visible just
                // above.
                default:
                    setTagsVisibility(holder.binding.carInfoTag,holder.binding.btnData,holder.binding.btnCause,holder.binding.btnState
                            , false, false, false, false);
                    break;
            }
        }else{
            // An empty or null status hides the tag and every button that setTagsVisibility
            // controls.
            holder.binding.carInfoTag.setVisibility(View.GONE);
            setTagsVisibility(holder.binding.carInfoTag,holder.binding.btnData,holder.binding.btnCause,holder.binding.btnState
                    , false, false, false, false);
        }

        // Runs after the status switch, so canHasDriver, not the fourth value passed to
        // setTagsVisibility, decides whether the relevance button shows. Only "1" shows it.
        holder.binding.btnState.setVisibility("1".equals(entity.getCanHasDriver()) ? View.VISIBLE:View.GONE);

        // Listeners are set on every bind so they capture the entity at the current position. The
        // card button and the whole row both open details. Update also sends the flag marking it
        // as coming from details, while the data and cause buttons send only the id.
        holder.binding.btnCarInfo.setOnClickListener(v -> openCarDetails(entity,v));
        holder.binding.btnUpdate.setOnClickListener(v -> openAddCarFromDetails(entity,v));
        holder.binding.btnData.setOnClickListener(v -> openAddCar(entity,v));
        holder.itemView.setOnClickListener(v -> openCarDetailsFromItem(entity,v));
        holder.binding.btnCause.setOnClickListener(v -> openAddCarFromStatus(entity,v));
        holder.binding.btnState.setOnClickListener(v -> openRelevanceDriver(entity,v));
    }

    private void openCarDetails(CarManagerEntity entity,View v){
        Intent intent = new Intent(context, CarDetailsActivity.class);
        intent.putExtra("INTENT_CAR_LIST_TO_DETAILS",entity.getId());
        context.startActivity(intent);
    }

    private void openAddCarFromDetails(CarManagerEntity entity,View v){
        Intent intent = new Intent(context, AddCarActivity.class);
        // This boolean extra is the only difference from the intent openAddCar builds.
        intent.putExtra("INTENT_DETAILS_TO_ADD_CAR", true);
        intent.putExtra("INTENT_LIST_TO_ADD_CAR",entity.getId());
        context.startActivity(intent);
    }

    private void openAddCar(CarManagerEntity entity,View v){
        Intent intent = new Intent(context, AddCarActivity.class);
        intent.putExtra("INTENT_LIST_TO_ADD_CAR",entity.getId());
        context.startActivity(intent);
    }

    private void openCarDetailsFromItem(CarManagerEntity entity,View v){
        Intent intent = new Intent(context, CarDetailsActivity.class);
        intent.putExtra("INTENT_CAR_LIST_TO_DETAILS",entity.getId());
        context.startActivity(intent);
    }

    private void openAddCarFromStatus(CarManagerEntity entity,View v){
        Intent intent = new Intent(context, AddCarActivity.class);
        intent.putExtra("INTENT_LIST_TO_ADD_CAR",entity.getId());
        context.startActivity(intent);
    }

    /**
     * Uses its own extra key for the car id, distinct from the keys used for the details and
     * add-car screens.
     */
    private void openRelevanceDriver(CarManagerEntity entity,View v){
        Intent intent = new Intent(context, RelevanceDriverActivity.class);
        intent.putExtra("RELEVANCE_DRIVER_CAR_ID",entity.getId());
        context.startActivity(intent);
    }

    /**
     * Sets VISIBLE for true and GONE for false on the four views, in parameter order. The varargs
     * must carry at least four values, or an ArrayIndexOutOfBoundsException is thrown. For
     * example, true, false, true, true shows the tag, cause and relevance button and hides the
     * data button.
     */
    public final void setTagsVisibility(TextView stateText, TextView dataButton, TextView causeButton, TextView stateButton,
                                   boolean... visibilities) {
        stateText.setVisibility(visibilities[0] ? View.VISIBLE : View.GONE);
        dataButton.setVisibility(visibilities[1] ? View.VISIBLE : View.GONE);
        causeButton.setVisibility(visibilities[2] ? View.VISIBLE : View.GONE);
        stateButton.setVisibility(visibilities[3] ? View.VISIBLE : View.GONE);
    }

    /**
     * Fills the driver/order panel. Idle cars show only the driver line, while busy cars also show
     * the project and address lines, each hidden again when its value is missing. The driver's
     * name is used only when the driver exists and has a non-empty id; otherwise "暂无" is shown.
     */
    public final void bindDriverAndOrder(CarManagerEntity entity , LinearLayout projectNameLayout,LinearLayout jobAddressLayout
    , LinearLayout nameLayout,TextView nameText, TextView projectNameText, TextView jobAddressText){
        if(entity.getCurrentStatus().equals("0")){
            //空闲
            projectNameLayout.setVisibility(View.GONE);
            jobAddressLayout.setVisibility(View.GONE);
            nameLayout.setVisibility(View.VISIBLE);
            nameText.setText(
                    (entity.getDriver() != null && !TextUtils.isEmpty(entity.getDriver().getId())) ?
                            entity.getDriver().getName():"暂无"
            );
        }else{
            projectNameLayout.setVisibility(View.VISIBLE);
            jobAddressLayout.setVisibility(View.VISIBLE);
            nameLayout.setVisibility(View.VISIBLE);
            // When a busy car has no driver the name text shows "暂无".
            if(entity.getDriver() != null){
                nameText.setText(
                        (entity.getDriver() != null && !TextUtils.isEmpty(entity.getDriver().getId())) ?
                                entity.getDriver().getName():"暂无"
                );
            }else{
                nameText.setText("暂无");
            }
            // The project line needs both an order and a non-empty project name. For example, an
            // order whose project name is "" hides the line and leaves its old text untouched.
            if(entity.getOrder() != null){
                if(!TextUtils.isEmpty(entity.getOrder().getProjectName())){
                    projectNameText.setText(entity.getOrder().getProjectName());
                }else{
                    projectNameLayout.setVisibility(View.GONE);
                }
            }else{
                projectNameLayout.setVisibility(View.GONE);
            }

            // The address line needs an order, its address object and a non-empty address string.
            // The checks run left to right, so a missing order stops before getAddress is called.
            if(entity.getOrder() != null && entity.getOrder().getAddress() != null) {
                if (!TextUtils.isEmpty(entity.getOrder().getAddress().getAddress())) {
                    jobAddressText.setText(entity.getOrder().getAddress().getAddress());
                } else {
                    jobAddressLayout.setVisibility(View.GONE);
                }
            }else{
                jobAddressLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Returns the live list, not a copy.
     */
    public List<CarManagerEntity> getData() {
        return entities;
    }

    @Override
    public int getItemCount() {
        return entities.size();
    }

    /**
     * Static, so holders keep no reference to the adapter, and the binding gives direct access to
     * the row's views.
     */
    public static class CarManagerViewHolder extends RecyclerView.ViewHolder{

        public ItemCarManagerListBinding binding;

        public CarManagerViewHolder(ItemCarManagerListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
