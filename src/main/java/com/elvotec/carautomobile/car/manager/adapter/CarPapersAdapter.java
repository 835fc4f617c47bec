/*
 * Shows each licence of a car as a row with its name and a nested two-column grid of its images,
 * built with a fresh CarDetailsCertificateAdapter on every bind. setData replaces the licence list
 * but sends no change notification, so the caller has to notify the adapter afterwards for the
 * rows to refresh.
 */
package com.elvotec.carautomobile.car.manager.adapter;

import util.DensityUtils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivozo.weight.weight.RecycleGridDivider;
import com.elvotec.carautomobile.car.manager.data.entity.CarDetailsLicenseEntity;
import com.elvotec.carautomobile.databinding.ItemCertificationListBinding;

import java.util.ArrayList;
import java.util.List;

public class CarPapersAdapter extends RecyclerView.Adapter<CarPapersAdapter.CarPapersViewHolder> {

	public Context context;

	public CarDetailsCertificateAdapter certificateAdapter ;

	/**
	 * Backing list for getItemCount and onBindViewHolder; getData returns this same instance.
	 */
	public List<CarDetailsLicenseEntity> licenses = new ArrayList<>();

	public CarPapersAdapter(Context context) {
		this.context = context;
	}

	/**
	 * Clears then copies, so the adapter keeps its own list object rather than the caller's; data
	 * must be non-null.
	 */
	public void setData( List<CarDetailsLicenseEntity> data ) {
		licenses.clear();
		licenses.addAll(data);
	}

	public class CarPapersViewHolder extends RecyclerView.ViewHolder {
		public ItemCertificationListBinding binding;

		public CarPapersViewHolder(@NonNull ItemCertificationListBinding binding) {
			super(binding.getRoot());
			this.binding = binding;
		}
	}

	@Override
	public void onBindViewHolder(@NonNull CarPapersViewHolder holder, int position) {
		CarDetailsLicenseEntity entity = licenses.get(position);
		holder.binding.drivingPermit.setText(entity.getName());
		// getIsValid must be non-null, since equals is called on it.
		if (  entity.getIsValid().equals("0")) {
			holder.binding.drivingPermitText.setVisibility(View.INVISIBLE);
		} else {
			holder.binding.drivingPermitText.setVisibility(View.VISIBLE);
		}
		holder.binding.drivingPermitText.setVisibility(View.INVISIBLE);
		// A new layout manager and adapter are set on every bind, so the nested grid always
		// reflects the licence now bound, at the cost of rebuilding it each time.
		holder.binding.rvCertification.setLayoutManager(new GridLayoutManager( context,  2));
		// The divider is added only once per row, so a recycled row keeps a single decoration when
		// it is rebound.
		if (holder.binding.rvCertification.getItemDecorationCount() == 0) {
			// 15 dp is converted to pixels for the screen density before it becomes the grid
			// spacing.
			holder.binding.rvCertification.addItemDecoration(new RecycleGridDivider( DensityUtils.dpToPxInt(context,15.0F)));
		}
		holder.binding.rvCertification.setAdapter(new CarDetailsCertificateAdapter(context,entity.getImages()));
	}

	@NonNull
	@Override
	public CarPapersViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		ItemCertificationListBinding binding = ItemCertificationListBinding.inflate(LayoutInflater.from(context));
		return new CarPapersViewHolder(binding);

	}

	public List<CarDetailsLicenseEntity> getData() {
		return this.licenses;
	}

	@Override
	public int getItemCount() {
		return this.licenses.size();
	}
}
