/*
 * Lets the user pick drivers to link from a list and returns the chosen ids as one comma-joined
 * string. setData copies the candidates into driverList, and onCreateDialog hands that list to the
 * adapter and wires the close and confirm buttons. onConfirmClick collects the entries marked
 * attached and passes them to the callback from setOnRelevanceCarIdListener. The window is sized
 * to 80% of screen width, and tapping outside closes it.
 */
package com.elvotec.carautomobile.car.manager.dialog;

import util.DensityUtil;
import util.ToastUtils;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivozo.common.share.SpacesItemBottomDecoration;
import com.elvotec.carautomobile.R;
import com.elvotec.carautomobile.car.manager.adapter.CanRelevanceDriverAdapter;
import com.elvotec.carautomobile.car.manager.data.bean.CanRelevanceDriverBean;
import com.elvotec.carautomobile.databinding.DialogRelevanceDriverBinding;

import java.util.ArrayList;
import java.util.List;

public class RelevanceDriverDialog extends DialogFragment {
    public DialogRelevanceDriverBinding binding;
    /**
     * Created with the fragment and reused, so it is never null; setData refills it in place
     * rather than replacing it.
     */
    public List<CanRelevanceDriverBean> driverList = new ArrayList<>();
    public CanRelevanceDriverAdapter adapter;
    public RelevanceCallback relevanceListener;

    public static RelevanceDriverDialog newInstance() {
        RelevanceDriverDialog fragment = new RelevanceDriverDialog();
        return fragment;
    }

    public final void reset() {

    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        binding = DialogRelevanceDriverBinding.inflate(LayoutInflater.from(getActivity()));
        Dialog dialog = new Dialog(getActivity(), R.style.CarManagerDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(binding.getRoot());
        dialog.setCanceledOnTouchOutside(true);

        DisplayMetrics dm = new DisplayMetrics();
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        params.width = (int) (dm.widthPixels * 0.8);
        dialog.getWindow().setAttributes(params);
        binding.closeButton.setOnClickListener(this::onCloseClick);
        binding.confirmButton.setOnClickListener(this::onConfirmClick);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        binding.recyclerView.setLayoutManager(manager);
        adapter = new CanRelevanceDriverAdapter(getActivity());
        binding.recyclerView.addItemDecoration(new SpacesItemBottomDecoration(DensityUtil.dp2px(getActivity(), 9.0f)));
        binding.recyclerView.setAdapter(adapter);
        // The adapter receives the list only here, so setData has to be called before the dialog
        // is created for its entries to appear.
        adapter.setData(driverList);
        return dialog;
    }

    /**
     * Clears first so repeated calls replace the candidates instead of appending; a null list
     * makes addAll throw a NullPointerException.
     */
    public void setData(List<CanRelevanceDriverBean> list) {
        driverList.clear();
        driverList.addAll(list);
    }

    /**
     * 点击关闭
     */
    private void onCloseClick(View view) {
        dismiss();
    }

    /**
     * 确定   关联司机
     */
    private void onConfirmClick(View view) {
        // Without a listener no ids are gathered and the dialog simply closes.
        if (null != relevanceListener) {
            List<CanRelevanceDriverBean> list = adapter.getData();
            String ids = "";
            for (CanRelevanceDriverBean bean : list) {
                if (bean.isAttached()) {
                    // The first selected id starts the string and later ones are prefixed with a
                    // comma; for example, attached ids "a" and "c" give "a,c".
                    if (TextUtils.isEmpty(ids)) {
                        ids = bean.getId();
                    } else {
                        ids += "," + bean.getId();
                    }
                }
            }
            // When nothing is selected, the toast is shown and the method returns before dismiss,
            // so the dialog stays open for another choice.
            if (TextUtils.isEmpty(ids)) {
                ToastUtils.toastshort(getActivity(), "请先选择需要关联司机！");
                return;
            }
            relevanceListener.onRelevanceCarIds(ids);
        }
        dismiss();
    }


    public void setOnRelevanceCarIdListener(RelevanceCallback listener) {
        this.relevanceListener = listener;
    }

    public interface RelevanceCallback {
        void onRelevanceCarIds(String ids);
    }
}
