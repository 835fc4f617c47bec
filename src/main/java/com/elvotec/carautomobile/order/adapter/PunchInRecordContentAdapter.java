/*
 * Builds the punch-in record list: one row per trip, each row holding a nested RecyclerView of
 * check-in points served by a PunchInRecordContentItemAdapter. setData must run before any bind,
 * since onBindViewHolder reads the workload from the stored response. When the workload is 1,
 * every trip is listed with a trip label and its full detail list. Otherwise only the first trip
 * is kept, the label is hidden and the row shows only the first detail. The workload is also
 * passed to the inner adapter, which uses it for its start and end tags.
 */
package com.elvotec.carautomobile.order.adapter;

import util.Logger2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elvotec.carautomobile.databinding.ItemPunchInRecordContentListBinding;
import com.elvotec.carautomobile.order.data.resp.PunchInDataResp;

import java.util.ArrayList;
import java.util.List;

public class PunchInRecordContentAdapter extends RecyclerView.Adapter<PunchInRecordContentAdapter.PunchInContentHolder> {
    public List<PunchInDataResp.CheckinListDTO> checkinList = new ArrayList();
    public PunchInDataResp data;
    public Context context;

    public PunchInRecordContentAdapter(Context context) {
        this.context = context;
    }

    // Converts a number into Chinese numerals, skipping zero digits.
    public static String convert(int s) {
        String[] IntegerStr = {"一", "二", "三", "四", "五", "六", "七", "八", "九"};
        String[] unit = {"", "十", "百", "千", "万", "十", "百", "千", "亿", "十", "百", "千", "万亿"};
        // Works digit by digit on the decimal string, taking the unit from the digit's distance to
        // the end. Trace for 105: digits 1,0,5, length 3; i=0 gives 一 and 百, i=1 is skipped, i=2
        // gives 五 with no unit, so the result is 一百五. For 12 the result is 一十二. A leading '-'
        // would give a negative index, so s must not be negative.
        char[] digits = String.valueOf(s).toCharArray();
        int length = digits.length;
        String result = "";
        for (int i = 0; i < length; i++) {
            int sAf = digits[i] - '0';
            if (sAf != 0) {
                result = result + IntegerStr[sAf - 1] + unit[(length - i) - 1];
            }
        }
        Logger2.D("convert:" + result);
        return result;
    }

    public void setData(PunchInDataResp data) {
        this.checkinList.clear();
        this.data = data;
        // Workload 1 keeps all trips; any other value keeps only the first, which needs a
        // non-empty check-in list.
        if (this.data.getWorkload().intValue() == 1) {
            this.checkinList.addAll(this.data.getCheckinList());
        } else {
            this.checkinList.add(this.data.getCheckinList().get(0));
        }
        notifyDataSetChanged();
    }

    public void setLoadMoreData(List<PunchInDataResp.CheckinListDTO> data) {
        this.checkinList.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    @NonNull
    public PunchInContentHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PunchInContentHolder(ItemPunchInRecordContentListBinding.inflate(LayoutInflater.from(this.context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull PunchInContentHolder holder, int position) {
        // A new layout manager and a new inner adapter are made on every bind, so a recycled row
        // never shows the previous trip's points.
        holder.binding.recycleviewItem.setLayoutManager(new LinearLayoutManager(this.context));
        if (this.data.getWorkload().intValue() == 1) {
            holder.binding.viewPunchTag.setVisibility(View.VISIBLE);
            // The trip number is read from checkinList, so rows added by setLoadMoreData are
            // covered too.
            holder.binding.viewPunchTag.setText("第" + convert(this.checkinList.get(position).getTripNum().intValue()) + "趟");
        } else {
            holder.binding.viewPunchTag.setVisibility(View.GONE);
        }
        if (this.data.getWorkload().intValue() == 1) {
            holder.binding.recycleviewItem.setAdapter(new PunchInRecordContentItemAdapter(this.context, this.checkinList.get(position).getDetail(), this.data.getWorkload()));
        } else {
            // subList(0, 1) limits the row to the first point, so the detail list must not be
            // empty.
            holder.binding.recycleviewItem.setAdapter(new PunchInRecordContentItemAdapter(this.context, this.checkinList.get(position).getDetail().subList(0, 1), this.data.getWorkload()));
        }
    }

    @Override
    public int getItemCount() {
        return this.checkinList.size();
    }

    public static class PunchInContentHolder extends RecyclerView.ViewHolder {
        public ItemPunchInRecordContentListBinding binding;

        public PunchInContentHolder(ItemPunchInRecordContentListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
