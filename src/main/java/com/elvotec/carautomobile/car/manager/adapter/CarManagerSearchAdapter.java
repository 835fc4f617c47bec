/*
 * Binds car search results to item rows whose icon, tag, buttons and info panel are chosen from
 * two status strings on each entity: currentStatus picks the idle or busy icon and background, and
 * status picks the tag and which buttons show. onBindViewHolder fills each row, hands button
 * visibility to setTagVisibility and driver or order text to bindDriverOrderInfo, then wires each
 * button to a private launcher that starts an activity with the car id. The entities list is
 * shared state: setData and setLoadData both append to it and redraw the whole list.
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
import com.elvotec.carautomobile.car.manager.data.entity.CarManagerSearchEntity;
import com.elvotec.carautomobile.car.manager.ui.AddCarActivity;
import com.elvotec.carautomobile.car.manager.ui.CarDetailsActivity;
import com.elvotec.carautomobile.car.manager.ui.RelevanceDriverActivity;
import com.elvotec.carautomobile.databinding.ItemCarManagerSearchListBinding;

import java.util.ArrayList;
import java.util.List;

public class CarManagerSearchAdapter  extends RecyclerView.Adapter<CarManagerSearchAdapter.CarManagerSearchViewHolder> {

	public Context context;

	/**
	 * Backing list for getItemCount and onBindViewHolder; getData returns this same instance.
	 */
	public List<CarManagerSearchEntity> entities   = new ArrayList<>();

	public CarManagerSearchAdapter(Context context) {
		this.context = context;
	}

	public void setData( List<CarManagerSearchEntity> entities  ) {
		// Appends rather than replaces: two calls with a page of 10 cars each leave 20 rows.
		this.entities.addAll(entities);
		// The whole incoming list is serialized to JSON just for the debug log, so the cost grows
		// with the page size.
		Logger2.D("setData"+new Gson().toJson(entities));
		notifyDataSetChanged();
	}

	/**
	 * Differs from setData only in skipping the JSON log; it also appends.
	 */
	public void setLoadData( List<CarManagerSearchEntity> entities  ) {
		this.entities.addAll(entities);
		notifyDataSetChanged();
	}



	public static class  CarManagerSearchViewHolder extends RecyclerView.ViewHolder {
		public  ItemCarManagerSearchListBinding binding;
		public CarManagerSearchViewHolder(ItemCarManagerSearchListBinding itemView) {
			super(itemView.getRoot());
			this.binding = itemView ;
		}
	}

	@Override
	public void onBindViewHolder(@NonNull CarManagerSearchViewHolder holder, int position) {
		// The entity is captured by the click lambdas below, and listeners are set again on every
		// bind, so a recycled row always acts on the car it now shows.
		CarManagerSearchEntity entity = entities.get(position);
		Logger2.D("entity:"+entity.getCarNumber());
		Logger2.D("entity:"+entity.getCarNumber());
		ImageLoader.loadImage(context, entity.getLeftFrontFile(), holder.binding.ivCar);
		holder.binding.tvCarNumber.setText(entity.getCarNumber());
		// currentStatus must be non-null here and in bindDriverOrderInfo, since equals is called
		// on it; "0" selects the idle icon and blue background, any other value the busy ones.
		if (entity.getCurrentStatus().equals("0")) {
			//闲置中
			holder.binding.ivCarState.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_idle));
			holder.binding.linearLayout.setBackground(context.getResources().getDrawable(R.drawable.car_item_info_draw_blue_backgroud));
		} else {
			//忙碌中
			holder.binding.linearLayout.setBackground(context.getResources().getDrawable(R.drawable.car_item_info_draw_yellow_backgroud));
			holder.binding.ivCarState.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_busy));
		}
		holder.binding.carTypr.setText(entity.getCarCategoryName());
		// The info panel and update button are hidden first so a recycled row never keeps them
		// from a previous car; only the status cases below turn them back on.
		holder.binding.linearLayout.setVisibility(View.GONE);
		holder.binding.btnUpdate.setVisibility(View.GONE);
		if (!TextUtils.isEmpty(entity.getStatus())) {
			holder.binding.carInfoTag.setVisibility(View.VISIBLE);
			// status decides the tag text and which of tag, data, cause and state buttons show;
			// the state button's choice here is overridden after the switch.
			switch (entity.getStatus()) {
				case "0" :
					holder.binding.carInfoTag.setText("资料待完善");
					holder.binding.carInfoTag.setBackground(context.getResources().getDrawable(R.drawable.car_item_list_info_blue_tag_backgroud));
					holder.binding.carInfoTag.setTextColor(Color.parseColor("#2975FF"));
					holder.binding.ivCarState.setVisibility(View.GONE);
					holder.binding.linearLayout.setVisibility(View.VISIBLE);
					// Requests the placeholder image into the same view the car photo was
					// requested into above.
					ImageLoader.loadImage(context, R.mipmap.svg_car_img, holder.binding.ivCar);
					setTagVisibility(holder.binding.carInfoTag,holder.binding.btnData,holder.binding.btnCause,holder.binding.btnState,true,true,false,true);
					// A busy car with incomplete data still shows driver and order info; an idle
					// one hides the panel that was just made visible.
					if (!entity.getCurrentStatus().equals("0")) {
						bindDriverOrderInfo( entity ,holder.binding.llProjectName, holder.binding.llJobAddress,holder.binding.llName, holder.binding.tvName, holder.binding.tvProjectName, holder.binding.tvJobAddress);
					} else {
						holder.binding.linearLayout.setVisibility(View.GONE);
					}
					break;
				case "1" :
					// Status "1" is the only case that shows the update button; it fills the info
					// panel for idle and busy cars alike, because bindDriverOrderInfo itself
					// branches on currentStatus.
					holder.binding.ivCarState.setVisibility(View.VISIBLE);
					holder.binding.linearLayout.setVisibility(View.VISIBLE);
					holder.binding.btnUpdate.setVisibility(View.VISIBLE);
					bindDriverOrderInfo( entity ,holder.binding.llProjectName, holder.binding.llJobAddress, holder.binding.llName, holder.binding.tvName, holder.binding.tvProjectName, holder.binding.tvJobAddress);
					setTagVisibility(holder.binding.carInfoTag,holder.binding.btnData,holder.binding.btnCause,holder.binding.btnState,false,false,false,true);
					break;
				case "2" :
					holder.binding.carInfoTag.setText("审核中");
					holder.binding.carInfoTag.setTextColor(Color.parseColor("#D5D5D5"));
					holder.binding.ivCarState.setVisibility(View.GONE);
					setTagVisibility(holder.binding.carInfoTag,holder.binding.btnData,holder.binding.btnCause,holder.binding.btnState,true,false,false,true);
					holder.binding.linearLayout.setVisibility(View.GONE);
					holder.binding.carInfoTag.setBackground(context.getResources().getDrawable(R.drawable.car_item_list_info_gray_tag_backgroud));
					break;
				case "3" :
					holder.binding.carInfoTag.setText("审核不通过");
					holder.binding.ivCarState.setVisibility(View.GONE);
					// Made visible here and again by setTagVisibility below, so the cause button
					// shows for status "3" either way.
					holder.binding.btnCause.setVisibility(View.VISIBLE);
					holder.binding.carInfoTag.setTextColor(Color.parseColor("#FF1D1D"));
					holder.binding.carInfoTag.setBackground(context.getResources().getDrawable(R.drawable.car_item_list_info_red_tag_backgroud));
					setTagVisibility(holder.binding.carInfoTag,holder.binding.btnData,holder.binding.btnCause,holder.binding.btnState,true,false,true,true);
					break;
				// Unknown status values hide all four controls, as an empty status does below; tag
				// text and colours left from a recycled row stay set but hidden.
				default:
					setTagVisibility(holder.binding.carInfoTag,
							holder.binding.btnData,holder.binding.btnCause,holder.binding.btnState,false,false,false,false);
			}
		} else {
			holder.binding.carInfoTag.setVisibility(View.GONE);
			setTagVisibility(holder.binding.carInfoTag,holder.binding.btnData,holder.binding.btnCause,holder.binding.btnState,false,false,false,false);
		}

		// Runs after the switch, so the state button shows exactly when canHasDriver is "1",
		// whatever the last setTagVisibility flag was; "1".equals also accepts a null value.
		holder.binding.btnState.setVisibility("1".equals(entity.getCanHasDriver() ) ? View.VISIBLE : View.GONE );
		holder.binding.btnCarInfo.setOnClickListener(view ->{
			openCarDetails(entity,view);
		});
		holder.binding.btnUpdate.setOnClickListener(view ->{
			openEditCarWithDetails(entity,view);
		});
		holder.binding.btnData.setOnClickListener(view ->{
			openEditCar(entity,view);
		});
		// Tapping anywhere else on the row opens the same details screen as btnCarInfo.
		holder.itemView.setOnClickListener(view -> {
			openCarDetailsOnItemClick( entity , view );
		});

		// Only visible for status "3"; starts the same edit screen with the same extra as btnData.
		holder.binding.btnCause.setOnClickListener( view -> {
			openEditCarFromFailed(entity,view);
		});

		holder.binding.btnState.setOnClickListener( view -> {
			openRelevanceDriver(entity,view);
		});
	}



	@NonNull
	@Override
	public CarManagerSearchViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		// Inflated against the parent without attaching, so layout params from the item root are
		// kept.
		ItemCarManagerSearchListBinding binding =  ItemCarManagerSearchListBinding.inflate(LayoutInflater.from(context), parent, false) ;
		return new CarManagerSearchViewHolder( binding );
	}

	/**
	 * Returns the live list, not a copy, so changes made through it show only after a notify call.
	 */
	public List<CarManagerSearchEntity> getData() {
		return this.entities;
	}


	@Override
	public int getItemCount() {
		return this.entities.size();
	}

	/**
	 * Takes four flags in the order tag, data, cause, state; true maps to VISIBLE and false to
	 * GONE. Fewer than four throw ArrayIndexOutOfBoundsException, extra ones are ignored. Example:
	 * (true, false, true, true) shows tag, cause and state and hides data.
	 */
	public final void setTagVisibility( TextView tagText ,  TextView dataButton , TextView causeButton , TextView stateButton ,  boolean...booleans ) {
		tagText.setVisibility( booleans[0] ? View.VISIBLE : View.GONE);
		dataButton.setVisibility( booleans[1] ? View.VISIBLE : View.GONE);
		causeButton.setVisibility( booleans[2] ? View.VISIBLE : View.GONE);
		stateButton.setVisibility( booleans[3] ? View.VISIBLE : View.GONE);
	}

	/**
	 * Idle cars ("0") show only the driver name, or a placeholder when no driver id is set; other
	 * cars also show project name and job address, each hidden when missing or empty.
	 */
	public final void bindDriverOrderInfo (  CarManagerSearchEntity entity ,LinearLayout projectNameLayout,LinearLayout jobAddressLayout , LinearLayout nameLayout  , TextView nameText, TextView projectNameText, TextView jobAddressText) {

		if (entity.getCurrentStatus().equals("0")) {
			projectNameLayout.setVisibility(View.GONE);
			jobAddressLayout.setVisibility(View.GONE);
			nameLayout.setVisibility(View.VISIBLE);
			// A driver counts as present only with a non-empty id; a driver object whose id is
			// empty still gets the placeholder text.
			if ( entity.getDriver() != null && !TextUtils.isEmpty(entity.getDriver().getId())) {
				nameText.setText(entity.getDriver().getName());
			} else {
				nameText.setText("暂无");
			}

		} else {
			projectNameLayout.setVisibility(View.VISIBLE);
			jobAddressLayout.setVisibility(View.VISIBLE);
			nameLayout.setVisibility(View.VISIBLE);
			if ( entity.getDriver() != null && !TextUtils.isEmpty(entity.getDriver().getId())) {
				nameText.setText(entity.getDriver().getName());
			} else {
				nameText.setText("暂无");
			}
			// The layouts were made visible above, so each missing order field now hides its own
			// row; a null order hides both project name and job address.
			if (entity.getOrder() != null) {
				if (!TextUtils.isEmpty(entity.getOrder().getProjectName())) {
					projectNameText.setText(entity.getOrder().getProjectName());

				} else {
					projectNameLayout.setVisibility(View.GONE);
				}
			} else {
				projectNameLayout.setVisibility(View.GONE);
			}
			// The address text sits two levels down, under the order and then an address object; a
			// null at either level or empty text hides the job address row.
			if ( entity.getOrder() != null && entity.getOrder().getAddress() != null)  {
				if (!TextUtils.isEmpty(entity.getOrder().getAddress().getAddress())) {
					jobAddressText.setText(entity.getOrder().getAddress().getAddress());
				} else {
					jobAddressLayout.setVisibility(View.GONE);
				}
			} else {
				jobAddressLayout.setVisibility(View.GONE);
			}
		}
	}

	/**
	 * 打开车辆详情
	 * @param view
	 */
	private void openCarDetails( CarManagerSearchEntity entity ,View view) {
		// Both details launchers send only the car id under the same key; no new-task flag is
		// added, so context is expected to be one that can start activities directly, such as an
		// Activity.
		Intent intent = new Intent(context,CarDetailsActivity.class);
		intent.putExtra("INTENT_CAR_LIST_TO_DETAILS",entity.getId());
		context.startActivity(intent);
	}


	private void openEditCarWithDetails( CarManagerSearchEntity entity ,View view) {
		Intent intent = new Intent(context,AddCarActivity.class);
		// Only this edit launch adds the boolean extra; openEditCar and openEditCarFromFailed send
		// just the id, so this path differs from them by that extra alone.
		intent.putExtra("INTENT_DETAILS_TO_ADD_CAR",true);
		intent.putExtra("INTENT_LIST_TO_ADD_CAR",entity.getId());
		context.startActivity(intent);
	}

	private void openEditCar( CarManagerSearchEntity entity ,View view) {
		Intent intent = new Intent(context,AddCarActivity.class);
		intent.putExtra("INTENT_LIST_TO_ADD_CAR",entity.getId());
		context.startActivity(intent);
	}

	private void openCarDetailsOnItemClick( CarManagerSearchEntity entity , View view ) {
		 Intent intent = new Intent(context,CarDetailsActivity.class);
		 intent.putExtra("INTENT_CAR_LIST_TO_DETAILS",entity.getId());
		 context.startActivity(intent);
	}

	private void openEditCarFromFailed( CarManagerSearchEntity entity  , View view  ) {
		Intent intent = new Intent(context,AddCarActivity.class);
		intent.putExtra("INTENT_LIST_TO_ADD_CAR",entity.getId());
		context.startActivity(intent);
	}

	private void openRelevanceDriver( CarManagerSearchEntity entity , View view  ) {
		Intent intent = new Intent(context, RelevanceDriverActivity.class);
		// The car id goes under its own key here, separate from the details and edit launches.
		intent.putExtra("RELEVANCE_DRIVER_CAR_ID",entity.getId());
		context.startActivity(intent);
	}
}
