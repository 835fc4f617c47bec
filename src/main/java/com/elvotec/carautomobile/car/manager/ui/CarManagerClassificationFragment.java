/*
 * Shows a two-level classification as two vertical lists: the first holds top-level entries, and
 * the second shows the children of the selected entry. Loaded data goes to the view model through
 * onDataResult and comes back through classificationLiveData. There the first entry is marked
 * selected and its children fill the second list. The second list can also be replaced by any List
 * posted on the LiveDataBus channel "qwe".
 */
package com.elvotec.carautomobile.car.manager.ui;

import util.LiveDataBus;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.brivozo.base.base.AbstractBaseFragment;
import com.elvotec.carautomobile.car.manager.adapter.ClassificationFirstAdapter;
import com.elvotec.carautomobile.car.manager.adapter.ClassificationSecondAdapter;
import com.elvotec.carautomobile.car.manager.data.entity.FirstClassificationEntity;
import com.elvotec.carautomobile.car.manager.viewmodel.CarManagerClassificationViewModel;
import com.elvotec.carautomobile.databinding.FragmentCarManagerClassificationBinding;

import java.util.List;

public class CarManagerClassificationFragment extends AbstractBaseFragment<FragmentCarManagerClassificationBinding, CarManagerClassificationViewModel, List<FirstClassificationEntity>> {
    public ClassificationFirstAdapter mFirstAdapter;
    public ClassificationSecondAdapter mSecondAdapter;

    @Override
    public void initView(Bundle savedInstanceState) {

    }

    @Override
    public void initData() {
        viewModel.init();
        initAdapters();
    }

    public final void initAdapters() {
        LinearLayoutManager mFirstLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        binding.rvFirst.setLayoutManager(mFirstLayoutManager);
        LinearLayoutManager mSecondLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        binding.rvSecond.setLayoutManager(mSecondLayoutManager);
        mFirstAdapter = new ClassificationFirstAdapter(getActivity());
        mSecondAdapter = new ClassificationSecondAdapter(getActivity());
        binding.rvFirst.setAdapter(mFirstAdapter);
        binding.rvSecond.setAdapter(mSecondAdapter);
    }

    private void updateSecondList(List dataBeans) {
        mSecondAdapter.setData(dataBeans);
    }

    @Override
    public void initPreInflate() {
        // This fragment is the lifecycle owner for both observers, so their updates stop when the
        // fragment is destroyed.
        LiveDataBus.get()
                .with("qwe", List.class).observe(this,
                        this::updateSecondList);
        viewModel.classificationLiveData.observe(this,
                this::onFirstListChanged);

    }

    private void onFirstListChanged(List data) {
        selectFirstItem(data);
    }

    /**
     * The list must not be empty, because get(0) throws IndexOutOfBoundsException on an empty
     * list. The selection flag is set before the adapter receives the list, so the first row shows
     * as selected and the second list shows that entry's children.
     */
    public final void selectFirstItem(List<FirstClassificationEntity> dataBeans) {
        dataBeans.get(0).setSelect(true);
        mFirstAdapter.setData(dataBeans);
        mSecondAdapter.setData(dataBeans.get(0).getChildren());
    }

    @Override
    public void initListeners() {

    }

    @Override
    public void onRetry() {

    }

    @Override
    public CarManagerClassificationViewModel getViewModel() {
        if (viewModel == null) {
            viewModel = new ViewModelProvider(this).get(CarManagerClassificationViewModel.class);
        }
        return viewModel;
    }

    @Override
    public void onDataResult(List<FirstClassificationEntity> data) {
        // The result is handed to the view model rather than shown here. The adapters are filled
        // only through the classificationLiveData observer.
        viewModel.setChangeData(data);
    }
}
