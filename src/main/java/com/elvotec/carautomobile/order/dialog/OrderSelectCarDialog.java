/*
 * Lets the user tick exactly carCount cars from a list and returns their ids as a comma-separated
 * string. setData copies the cars and the required count before the dialog is shown.
 * onCreateDialog builds the list with an OrderSelectCarAdapter that calls updateSubmitButton as
 * the selection changes, and submit starts disabled. onSubmit counts the checked entries;
 * onConfirmCount either toasts how many too many or too few were picked, or, with a listener set,
 * joins the checked ids, reports them and closes.
 */
package com.elvotec.carautomobile.order.dialog;

import util.DensityUtil;
import util.DensityUtils;
import util.Logger2;
import util.ToastUtils;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.brivozo.common.share.SpacesItemBottomDecoration;
import com.elvotec.carautomobile.R;
import com.elvotec.carautomobile.databinding.DialogOrderSelectCarBinding;
import com.elvotec.carautomobile.order.adapter.OrderSelectCarAdapter;
import com.elvotec.carautomobile.order.data.entity.OrderSelectCarEntity;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class OrderSelectCarDialog extends DialogFragment {

    public DialogOrderSelectCarBinding binding;
    public SelectCarListener           listener;
    public OrderSelectCarAdapter       adapter;
    /**
     * setData clears and refills this list, so later changes to the caller's list object do not
     * reach it.
     */
    public List<OrderSelectCarEntity>  cars = new ArrayList<>();
    public int                         carCount;

    public final void reset() {

    }

    @SuppressLint("CheckResult")
    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {

        binding = DialogOrderSelectCarBinding.inflate(LayoutInflater.from(getActivity()));
        Dialog dialog;
        dialog = new Dialog(getActivity(), R.style.CarManagerDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(binding.getRoot());
        dialog.setCanceledOnTouchOutside(true);

        DisplayMetrics dm = new DisplayMetrics();
        dialog.getWindow().getAttributes();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        int width = (int) (dm.widthPixels * 0.8);
        int height = (int) (dm.heightPixels * 0.7);
        DensityUtils.calcuAdersWidth(binding.content, 1f, width);
        // Posted so fitHeight sees the measured height after layout rather than 0.
        binding.content.post(() -> fitHeight(height));
        binding.closeButton.setOnClickListener(this::dismissDialog);
        binding.submitButton.setOnClickListener(this::onSubmit);
        // Submit starts disabled with the gray background; only the adapter's callback, through
        // updateSubmitButton, turns it blue and enabled.
        binding.submitButton.setEnabled(false);
        binding.submitButton.setBackground(getResources().getDrawable(R.drawable.submit_btn_gray_backgroud));

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(),
                LinearLayoutManager.VERTICAL, false);
        binding.recyclerView.setLayoutManager(layoutManager);
        // carCount and cars are read here, so setData must run before the dialog is created; later
        // setData calls do not reach this adapter.
        adapter = new OrderSelectCarAdapter(getActivity(), carCount, this::updateSubmitButton);
        // Adds a 9dp gap below each item, converted to pixels for the decoration.
        binding.recyclerView.addItemDecoration(new SpacesItemBottomDecoration(DensityUtil.dp2px(getActivity(), 9f)));
        binding.recyclerView.setAdapter(adapter);
        adapter.setData(cars);
        return dialog;
    }

    private void updateSubmitButton(boolean buttonEnable) {
        if (buttonEnable) {
            binding.submitButton.setEnabled(true);
            binding.submitButton.setBackground(getResources().getDrawable(R.drawable.submit_btn_blue_backgroud));
        } else {
            binding.submitButton.setEnabled(false);
            binding.submitButton.setBackground(getResources().getDrawable(R.drawable.submit_btn_gray_backgroud));
        }
    }

    public void setData(List<OrderSelectCarEntity> cars, int carCount) {
        this.cars.clear();
        this.cars.addAll(cars);
        this.carCount = carCount;
    }

    private void onSubmit(View view) {
        // Counts the adapter's entries whose isCheck is true. With no scheduler set, count emits
        // its single Long synchronously into onConfirmCount.
        Observable.fromIterable(adapter.getData())
                .filter(OrderSelectCarDialog::isCheckedForCount)
                .count()
                .subscribe(this::onConfirmCount);
    }

    /**
     * Declared throws Exception to fit RxJava's Predicate signature when used as a method
     * reference.
     */
    public static boolean isCheckedForCount(OrderSelectCarEntity entity) throws Exception {
        return entity.isCheck();
    }

    private void onConfirmCount(Long count) throws Exception {
        // With carCount 3, five checked cars toast a surplus of 2 and one checked car toasts a
        // shortfall of 2; in both cases the dialog stays open for reselection.
        if (count > carCount) {
            ToastUtils.toastshort(getActivity(), "您多选择了" + (count - carCount) + "台设备，请重新选择");
        } else if (count == carCount) {
            // With no listener set, a correct selection does nothing and the dialog stays open.
            if (listener != null) {
                StringBuilder ids = new StringBuilder();
                // Runs synchronously, so ids is complete before the next line reads it; appendId
                // adds a comma after every id.
                Observable.fromIterable(adapter.getData())
                        .filter(OrderSelectCarDialog::isCheckedForSelection)
                        .subscribe(s -> appendId(ids, s));
                // Cuts from the last comma onward, so "12,15," becomes "12,15".
                String idString = ids.substring(0, ids.lastIndexOf(","));
                Logger2.D("选择的数据:" + idString);
                listener.onSelectCar(idString);
                dismiss();
            }
        } else {
            ToastUtils.toastshort(getActivity(), "您少选择了" + (carCount - count) + "台设备，请重新选择");
        }
    }

    /**
     * Same check as isCheckedForCount, with the signature RxJava's filter expects.
     */
    public static boolean isCheckedForSelection(OrderSelectCarEntity s) throws Exception {
        return s.isCheck();
    }

    public static void appendId(StringBuilder ids, OrderSelectCarEntity s) throws Exception {
        ids.append(s.getId());
        ids.append(",");
    }

    private void dismissDialog(View view) {
        dismiss();
    }

    /**
     * 矫正下高度
     */
    private void fitHeight(int maxHeight) {
        // Only content at or above the 70% cap is handed to calcuAdersHeight; shorter content is
        // left alone.
        if (binding.content.getHeight() >= maxHeight) {
            DensityUtils.calcuAdersHeight(binding.content, 1f, maxHeight);
        }
    }

    public static OrderSelectCarDialog newInstance() {
        return new OrderSelectCarDialog();
    }

    public void setOnSelectCarListener(SelectCarListener listener) {
        this.listener = listener;
    }

    public interface SelectCarListener {

        void onSelectCar(String ids);
    }
}
