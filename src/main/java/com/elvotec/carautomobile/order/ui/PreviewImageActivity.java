/*
 * Full-screen pager of images that another screen passes in as a PreViewImgEntity under
 * INTENT_PREVIEW_IMG. initAfterViews2 copies the entity's list into images, which the pager
 * adapter and the page callback then share. The callback registered in initData updates the
 * "current/total" counter and the title from that same list. No request is made, so onDataResult
 * is empty.
 */
package com.elvotec.carautomobile.order.ui;

import util.DensityUtils;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import com.brivozo.base.base.AbstractBaseActivity;
import com.elvotec.carautomobile.databinding.ActivityPreviewImageBinding;
import com.elvotec.carautomobile.order.adapter.PreviewImagePagerAdapter;
import com.elvotec.carautomobile.order.data.entity.CarImageFileEntity;
import com.elvotec.carautomobile.order.data.entity.PreViewImgEntity;
import com.elvotec.carautomobile.order.data.resp.OrderBaseResp;
import com.elvotec.carautomobile.order.viewmodel.PreviewImageViewModel;

import java.util.ArrayList;
import java.util.List;

public class PreviewImageActivity
		extends AbstractBaseActivity<ActivityPreviewImageBinding, PreviewImageViewModel, OrderBaseResp>
{
	public PreviewImagePagerAdapter pagerAdapter;
	public PreViewImgEntity previewEntry;
	public List<CarImageFileEntity> images = new ArrayList<>();

	@Override
	public PreviewImageViewModel getViewModel()
	{
		if(viewModel == null) {
			viewModel = new ViewModelProvider(this).get(PreviewImageViewModel.class);
		}
		return viewModel;
	}

	@Override
	public void initViews(Bundle savedInstanceState)
	{
		setStatusBarTransparent(this);
		// The status bar height sizes the statusbar placeholder view, so content starts below the
		// transparent status bar.
		int titleHeight = getStatusBarHeight();
		DensityUtils.calcuAdersHeight(binding.statusbar,1f,titleHeight);
	}

	@Override
	public void initAfterViews2()
	{
		pagerAdapter = new PreviewImagePagerAdapter(this);
		previewEntry = (PreViewImgEntity) getIntent().getSerializableExtra("INTENT_PREVIEW_IMG");
		// Cleared first, so the list holds only this intent's images.
		images.clear();
		// A missing extra or an empty preview list leaves images empty.
		if(previewEntry != null && !previewEntry.getPreview().isEmpty()) {
			images.addAll(previewEntry.getPreview());
		}
		binding.viewpager.setAdapter(pagerAdapter);
		// The counter starts at page 1; with 3 images it reads "1/3".
		binding.pagerNum.setText(1 + "/" + images.size());
		pagerAdapter.setData(images);
	}

	@Override
	public void initData()
	{
		binding.viewpager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
			@Override
			public void onPageSelected(int position) {
				super.onPageSelected(position);
				// The counter is 1-based: position 2 of 3 images shows "3/3".
				binding.pagerNum.setText((position + 1) + "/" + images.size());
				// The title is the name of the image at the selected position, read from the same
				// list the adapter shows.
				binding.title.setText(images.get(position).getName());
			}
		});
		binding.back.setOnClickListener(this::onBackClick);
	}
	private void onBackClick(View v) {
		finish();
	}
	@Override
	public void onRetry()
	{

	}

	@Override
	public void onDataResult(OrderBaseResp resp)
	{

	}
}
