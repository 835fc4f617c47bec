/*
 * Lists first-level classifications and shows the one last tapped in the highlight colour, with
 * the others in the default colour. A tap posts that item's children on the LiveDataBus key "qwe",
 * sets its select flag and redraws every row; onBindViewHolder reads the flag to colour the row
 * and then clears it, so the flag lasts only until the next bind. setData and setLoadData both
 * append to entities.
 */
package com.elvotec.carautomobile.car.manager.adapter;

import util.Logger2;
import util.LiveDataBus;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.elvotec.carautomobile.car.manager.data.entity.FirstClassificationEntity;
import com.elvotec.carautomobile.databinding.ItemClassificationListBinding;

import java.util.ArrayList;
import java.util.List;

public class ClassificationFirstAdapter extends RecyclerView.Adapter<ClassificationFirstAdapter.ClassificationFirstViewHolder> {

	public Context context;

	/**
	 * Backing list for getItemCount and onBindViewHolder; getData returns this same instance.
	 */
	public List<FirstClassificationEntity> entities = new ArrayList<>();

	public ClassificationFirstAdapter(Context context) {
		this.context = context;
	}

	public void setData( List<FirstClassificationEntity> entities ) {
		// Appends rather than replaces: two calls with 4 items each leave 8 rows.
		this.entities.addAll( entities );
		Logger2.D("setData"+new Gson().toJson(entities));
		notifyDataSetChanged();
	}

	public void setLoadData( List<FirstClassificationEntity> entities ) {
		this.entities.addAll( entities );
		notifyDataSetChanged();
	}

	public static class ClassificationFirstViewHolder extends RecyclerView.ViewHolder {
		public ItemClassificationListBinding binding;
		public ClassificationFirstViewHolder(ItemClassificationListBinding binding) {
			super(binding.getRoot());
			this.binding = binding;
		}
	}


	@Override
	public void onBindViewHolder(@NonNull ClassificationFirstViewHolder holder, @SuppressLint("RecyclerView") int position) {

		holder.binding.tvClassificationName.setText(entities.get(position).getName());
		if (entities.get(position).isSelect()) {
			holder.binding.tvClassificationName.setTextColor(Color.parseColor("#2975FF"));
		} else {
			holder.binding.tvClassificationName.setTextColor(Color.parseColor("#333333"));
		}
		// Clearing the flag right after reading it means a later rebind, such as scrolling the
		// tapped row away and back, draws it in the default colour.
		entities.get(position).setSelect(false);
		// position is captured at bind time, hence the lint suppression; every data change here
		// calls notifyDataSetChanged, which rebinds rows with fresh positions.
		holder.itemView.setOnClickListener(view -> {
			selectFirstClassification(position,view);
		});
	}


	@NonNull
	@Override
	public ClassificationFirstViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		ItemClassificationListBinding binding =  ItemClassificationListBinding.inflate(LayoutInflater.from(context)) ;
		return new ClassificationFirstViewHolder(binding)  ;
	}

	private void selectFirstClassification( int position ,View view ) {
		// postValue hands the value to observers on the main thread later, so they may receive the
		// children after the redraw below has been requested.
		LiveDataBus.get().with("qwe", List.class).postValue(entities.get(position).getChildren());
		entities.get(position).setSelect(true);
		// Redraws every row so the tapped one is highlighted and the one highlighted before
		// returns to the default colour, its flag having been cleared on its last bind.
		notifyDataSetChanged();
	}

	public List<FirstClassificationEntity> getData() {
		return this.entities ;
	}

	@Override
	public int getItemCount() {
		return this.entities.size() ;
	}

}
