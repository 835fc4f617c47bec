package com.elvotec.carautomobile.car.member.dialog;

import util.DensityUtil;

import android.app.Dialog;
import android.os.Bundle;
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
import com.elvotec.carautomobile.car.member.adapter.RelevanceCarAdapter;
import com.elvotec.carautomobile.car.member.data.bean.RelevanceCarBean;
import com.elvotec.carautomobile.databinding.DialogRelevanceCarBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Description : 关联车辆弹框, the member's side: the ticked cars go back as comma-joined ids and
 * their plates.
 */
public class RelevanceCarDialog extends DialogFragment {

    public OnRelevanceCarIdsListener listener;
    public DialogRelevanceCarBinding binding;
    public RelevanceCarAdapter adapter;
    /**
     * Kept here so setData can run before the dialog exists; onCreateDialog passes it to the
     * adapter.
     */
    public List<RelevanceCarBean> data = new ArrayList<>();

    public static RelevanceCarDialog newInstance() {
        return new RelevanceCarDialog();
    }

    @Override
    @NonNull
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        binding = DialogRelevanceCarBinding.inflate(LayoutInflater.from(getActivity()));
        binding.cancelView.setOnClickListener(this::onCancelClick);
        binding.confirmView.setOnClickListener(this::onConfirmClick);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        adapter = new RelevanceCarAdapter(getActivity());
        // 9 dp of spacing, converted to pixels for the screen's density.
        binding.recyclerView.addItemDecoration(new SpacesItemBottomDecoration(DensityUtil.dp2px(getActivity(), 9f)));
        binding.recyclerView.setAdapter(adapter);
        // setData only refills this list and never notifies the adapter, so call it before
        // showing.
        adapter.setData(data);
        Dialog dialog = new Dialog(getActivity(), R.style.CarManagerDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(binding.getRoot());
        dialog.setCanceledOnTouchOutside(true);
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Half the screen height by 80% of its width: 1080x1920 px gives 864 by 960.
        lp.height = (int) (dm.heightPixels * 0.5);
        lp.width = (int) (dm.widthPixels * 0.8);
        dialog.getWindow().setAttributes(lp);
        return dialog;
    }

    public void setData(List<RelevanceCarBean> list) {
        // Refills the same list object instead of replacing it; a null list throws.
        data.clear();
        data.addAll(list);
    }

    private void onCancelClick(View view) {
        dismiss();
    }

    private void onConfirmClick(View view) {
        // With no listener the ticked cars are dropped, yet the dialog still closes.
        if (listener != null) {
            List<String> ids = new ArrayList<>();
            List<String> plates = new ArrayList<>();
            for (RelevanceCarBean bean : adapter.getData()) {
                if (bean.isAttached()) {
                    ids.add(bean.getId());
                    plates.add(bean.getCarNumber());
                }
            }
            // Ids are joined with commas and no spaces, e.g. 12,40; plates keep the same order.
            // Nothing ticked still calls back.
            listener.onRelevanceCarIds(String.join(",", ids), plates);
        }
        dismiss();
    }

    public void setOnRelevanceCarIdListener(OnRelevanceCarIdsListener listener) {
        this.listener = listener;
    }

    public interface OnRelevanceCarIdsListener {
        void onRelevanceCarIds(String ids, List<String> plates);
    }
}
