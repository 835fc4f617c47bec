/*
 * Lists car statuses and highlights the last tapped one through an int select flag, 1 for selected
 * and anything else for not, which onBindViewHolder reads and then resets to 0. A tap posts a
 * String on the LiveDataBus key "qwe", the same key ClassificationFirstAdapter posts a List on,
 * then marks the item and redraws all rows. setData and setLoadData both append to entities.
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
import com.elvotec.carautomobile.car.manager.data.entity.CarStatusEntity;
import com.elvotec.carautomobile.databinding.ItemClassificationListBinding;

import java.util.ArrayList;
import java.util.List;

public class ClassificationStatusAdapter  extends RecyclerView.Adapter<ClassificationStatusAdapter.ClassificationStatusViewHolder> {

	public Context context;

	/**
	 * Backing list for getItemCount and onBindViewHolder; getData returns this same instance.
	 */
	public List<CarStatusEntity> entities = new ArrayList<>();

	public ClassificationStatusAdapter(Context context) {
		this.context = context;
	}

	public void setData( List<CarStatusEntity> entities ) {
		// Appends rather than replaces: two calls with 3 statuses each leave 6 rows.
		this.entities.addAll( entities );
		Logger2.D("setData"+new Gson().toJson(entities));
		notifyDataSetChanged();
	}

	public void setLoadData( List<CarStatusEntity> entities ) {
		this.entities.addAll( entities );
		notifyDataSetChanged();
	}

	public static class ClassificationStatusViewHolder extends RecyclerView.ViewHolder {
		public ItemClassificationListBinding binding;
		public ClassificationStatusViewHolder(ItemClassificationListBinding binding) {
			super(binding.getRoot());
			this.binding = binding;
		}
	}


	@Override
	public void onBindViewHolder(@NonNull ClassificationStatusViewHolder holder, @SuppressLint("RecyclerView") int position) {

		holder.binding.tvClassificationName.setText(entities.get(position).getName());
		// Only the value 1 highlights; any other int draws the default colour.
		if (entities.get(position).getSelect() == 1) {
			holder.binding.tvClassificationName.setTextColor(Color.parseColor("#2975FF"));
		} else {
			holder.binding.tvClassificationName.setTextColor(Color.parseColor("#333333"));
		}
		// Reset right after reading, so the highlight lasts only until this row is next bound; a
		// tapped row scrolled away and back is drawn unselected.
		entities.get(position).setSelect(0);
		holder.itemView.setOnClickListener(view -> {
			selectStatus(position,view);
		});
	}


	@NonNull
	@Override
	public ClassificationStatusViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		ItemClassificationListBinding binding =  ItemClassificationListBinding.inflate(LayoutInflater.from(context)) ;
		return new ClassificationStatusViewHolder(binding)  ;
	}

	private void selectStatus( int position ,View view ) {
		// The posted value is a constant, so observers learn only that a tap happened, not which
		// status was chosen.
		LiveDataBus.get().with("qwe", String.class).postValue( "" );
		// Set after posting; notifyDataSetChanged then rebinds every row, drawing this one
		// highlighted and the previous one, already reset on its last bind, in the default colour.
		entities.get(position).setSelect(1);
		notifyDataSetChanged();
	}

	public List<CarStatusEntity> getData() {
		return this.entities ;
	}

	@Override
	public int getItemCount() {
		return this.entities.size() ;
	}

}
