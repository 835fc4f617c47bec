/*
 * Shows the equipment list of one order, whose id comes from the launching intent, and lets the
 * user open an item's cost breakdown or swap its car. initAfterViews2 requests the list and
 * subscribes to three view-model LiveData streams. The adapter listener set in initData starts a
 * cost or car-list request, and each result opens a dialog. Picking a car calls changeCar with the
 * row id stored when the change button was tapped. A reply with code 10000 reloads the list, which
 * reaches the adapter through onDataResult.
 */
package com.elvotec.carautomobile.order.ui;

import util.DensityUtils;
import util.Logger2;
import util.ToastUtils;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivozo.base.base.AbstractBaseActivity;
import com.brivozo.common.R;
import com.brivozo.common.share.SpacesItemDecoration;
import com.brivozo.weight.dialog.AlertDialog;
import com.elvotec.carautomobile.databinding.ActivityOrderEquipmentBinding;
import com.elvotec.carautomobile.order.adapter.OrderEquipmentAdapter;
import com.elvotec.carautomobile.order.data.entity.OrderCostDetailsBean;
import com.elvotec.carautomobile.order.data.entity.OrderEquipmentListBean;
import com.elvotec.carautomobile.order.data.entity.OrderSelectCarEntity;
import com.elvotec.carautomobile.order.data.resp.OrderBaseResp;
import com.elvotec.carautomobile.order.dialog.EquipmentCostDescDialog;
import com.elvotec.carautomobile.order.dialog.OrderSelectCarDialog;
import com.elvotec.carautomobile.order.viewmodel.OrderEquipmentViewModel;

import java.util.List;

public class OrderEquipmentActivity
        extends AbstractBaseActivity<ActivityOrderEquipmentBinding, OrderEquipmentViewModel, List<OrderEquipmentListBean>>
{
    public OrderEquipmentAdapter adapter;
    /**
     * selectedCarId holds the order-car id of the row whose change button was tapped last;
     * changeCarTo reads it when the picker reports a car, so it must be set before orderSelectList
     * is requested.
     */
    public String orderId, selectedCarId;
    @Override
    public void initViews(Bundle savedInstanceState)
    {
        initRecyclerView();
        adapter = new OrderEquipmentAdapter(this);
        binding.recyclerView.addItemDecoration(new SpacesItemDecoration(DensityUtils.dpToPxInt(this,12)));
        binding.recyclerView.setAdapter(adapter);
    }
    public final void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        binding.recyclerView.setLayoutManager(layoutManager);
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        binding.recyclerView.setRecycledViewPool(viewPool);
        // Allows up to 10 spare views of view type 0 to be kept for reuse.
        viewPool.setMaxRecycledViews(0, 10);
    }
    @Override
    public void initAfterViews2() {
        // Kept in a field because handleChangeCarResult reloads the list with it after a
        // successful change.
        orderId = getIntent().getStringExtra("INTENT_ORDER_ID");
        viewModel.equipmentList(orderId);
        // The observers are bound to this activity's lifecycle, so results are delivered only
        // while it is active.
        viewModel.costDetailsLiveData.observe(this, this::onCostDetailsLoaded);
        viewModel.selectCarListLiveData.observe(this, this::onSelectCarListLoaded);
        viewModel.changeCarLiveData.observe(this, this::onChangeCarResponse);
    }

    private void onCostDetailsLoaded(OrderCostDetailsBean orderCostDetailsBean) {
        showCostDetails(orderCostDetailsBean);
    }

    private void onSelectCarListLoaded(List<OrderSelectCarEntity> orderSelectCarEntities) {
        showSelectCarDialog(orderSelectCarEntities);
    }

    private void onChangeCarResponse(OrderBaseResp orderChangeCarResp) {
        handleChangeCarResult(orderChangeCarResp);
    }

    @Override
    public void initData()
    {
        binding.backIcon.setOnClickListener(this::onBackClick);
        // Both row buttons report through this single listener; its orderId parameter shadows the
        // field of the same name.
        adapter.setCostDetailsListener(new OrderEquipmentAdapter.OrderEquipmentListener()
        {
            @Override
            public void costDetailsClick(String orderId, String orderCarId) {
                viewModel.costDetails(orderId,orderCarId);
            }

            @Override
            public void changeCarClick(String orderId, String orderCarId) {
                // Stored before the request because the car list arrives asynchronously, and the
                // chosen car is paired with this id only later, in changeCarTo.
                selectedCarId = orderCarId;
                viewModel.orderSelectList(orderId);
            }
        });
    }

    private void onBackClick(View v) {
        finish();
    }

    @Override
    public void onRetry() {}

    @Override
    public void onDataResult(List<OrderEquipmentListBean> resp)
    {
        adapter.setData(resp);
    }
    @Override
    public OrderEquipmentViewModel getViewModel()
    {
        // Created lazily; ViewModelProvider hands back the same instance for this activity across
        // configuration changes.
        if(viewModel == null) {
            viewModel = new ViewModelProvider(this).get(OrderEquipmentViewModel.class);
        }
        return viewModel;
    }

    public final void showCostDetails(OrderCostDetailsBean resp)
    {
        EquipmentCostDescDialog oiDetailsDialog2 = EquipmentCostDescDialog.newInstance();
        oiDetailsDialog2.setData(resp);
        oiDetailsDialog2.show(getSupportFragmentManager(),"OrderSelectCarDialog");
    }
    public final void showSelectCarDialog(List<OrderSelectCarEntity> resp)
    {
        // A null or empty car list shows an alert saying there is no available car to switch to,
        // instead of the picker; its button callback is the empty onDismissClick.
        if(resp == null || resp.isEmpty()) {
            AlertDialog alertDialog =
                    new AlertDialog(this).builder().setGone().setTitle("无法更换").setMsg("您目前无可用的车辆，无法进行更换").setNegativeButton("我知道了", R.color.app_sub_color, v -> onDismissClick(v));
            alertDialog.show();
            return;
        }
        OrderSelectCarDialog oiDetailsDialog2 = OrderSelectCarDialog.newInstance();
        oiDetailsDialog2.setOnSelectCarListener(integralDetailsId -> openTransferOrder(integralDetailsId));
        oiDetailsDialog2.setData(resp,1);
        oiDetailsDialog2.show(getSupportFragmentManager(),"OrderSelectCarDialog");
        oiDetailsDialog2.setOnSelectCarListener(integralDetailsId -> changeCarTo(integralDetailsId));
    }
    public static void onDismissClick(View view)
    {
    }
    private void openTransferOrder(String integralDetailsId) {
        Logger2.D("CARIDS" + integralDetailsId);
        Intent intent = new Intent(OrderEquipmentActivity.this, TransferOrderActivity.class);
        startActivity(intent);
    }
    public final void handleChangeCarResult(OrderBaseResp resp)
    {
        // Code 10000 shows a success toast and requests the list again, so the refreshed rows
        // arrive through onDataResult; any other code toasts the server's message.
        if(resp.getCode() == 10000){
            ToastUtils.toastshort(OrderEquipmentActivity.this,"更换成功");
            viewModel.equipmentList(orderId);
        }else{
            ToastUtils.toastshort(OrderEquipmentActivity.this, resp.getMessage());
        }
    }
    private void changeCarTo(String carId)
    {
        // Sends the remembered row id together with the newly picked car id.
        viewModel.changeCar(selectedCarId,carId);
    }
}
