/*
 * Hosts an order list fragment, set up to show orders with status "working", inside
 * `fragment_container`. The back button only closes the screen.
 */
package com.elvotec.carautomobile.order.ui;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.brivozo.base.base.AbstractBaseActivity;
import com.elvotec.carautomobile.R;
import com.elvotec.carautomobile.databinding.ActivityCurrentOrderBinding;
import com.elvotec.carautomobile.order.data.entity.OrderListbean;
import com.elvotec.carautomobile.order.viewmodel.OrderFragmentViewModel;

import java.util.List;

public class CurrentOrderActivity extends AbstractBaseActivity<ActivityCurrentOrderBinding, OrderFragmentViewModel, List<OrderListbean>> {


    @Override
    public OrderFragmentViewModel getViewModel() {
        viewModel = viewModel == null ? new ViewModelProvider(this).get(OrderFragmentViewModel.class) : viewModel;
        return viewModel;
    }

    @Override
    public void onRetry() {

    }

    @Override
    public void onDataResult(List<OrderListbean> data) {

    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // The fragment is added only on first creation, because after recreation the fragment
        // manager restores it and adding it again would stack a duplicate.
        if (savedInstanceState == null) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

            androidx.fragment.app.Fragment fragment = new OrderListFragment();

            Bundle bundle = new Bundle();
            // The fragment reads this argument to know which order status to list.
            bundle.putString("INTENT_ORDER_LIST_STATUS", "working");
            fragment.setArguments(bundle);


            transaction.add(R.id.fragment_container, fragment);

            transaction.commit();
        }
    }

    @Override
    public void initAfterViews2() {

    }

    @Override
    public void initData() {
        binding.back.setOnClickListener(this::onBackClick);
    }

    private void onBackClick(View view) {
        finish();
    }
}
