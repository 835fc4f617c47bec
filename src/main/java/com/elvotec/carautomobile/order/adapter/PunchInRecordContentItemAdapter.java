/*
 * Renders the check-in points of one trip as rows: a load type badge, the point's address name, a
 * status text and, for recorded check-ins, a panel of description lines built in code. The detail
 * list is copied at construction and can later be replaced by setData or extended by
 * setLoadMoreData. onBindViewHolder sets the tags and status from each detail. For statuses 1 to 5
 * it calls fillDetailViews, which rebuilds the panel from createTextView and createDivider. The
 * workload passed in decides whether the first and last rows get start and end tags.
 */
package com.elvotec.carautomobile.order.adapter;

import util.DensityUtils;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.elvotec.carautomobile.R;
import com.elvotec.carautomobile.databinding.ItemPunchInRecordContentSubitemBinding;
import com.elvotec.carautomobile.order.data.resp.PunchInDataResp;

import java.util.ArrayList;
import java.util.List;

public class PunchInRecordContentItemAdapter extends RecyclerView.Adapter<PunchInRecordContentItemAdapter.PunchInItemHolder> {
    public List<PunchInDataResp.CheckinListDTO.DetailDTO> details;
    public Context context;
    public Integer workload;

    /**
     * The details are copied into a new list, so when setData clears this list, the caller's list
     * stays as it was, including a subList view from the trip adapter.
     */
    public PunchInRecordContentItemAdapter(Context context, List<PunchInDataResp.CheckinListDTO.DetailDTO> details, Integer workload) {
        this.details = new ArrayList();
        this.context = context;
        this.workload = workload;
        this.details.clear();
        this.details.addAll(details);
    }

    /**
     * Every description line uses this style: wrap-content size and grey #999999 text at 14, in
     * setTextSize's default unit, sp.
     */
    public final TextView createTextView(String text) {
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        TextView textView = new TextView(this.context);
        textView.setText(text);
        textView.setTextColor(Color.parseColor("#999999"));
        textView.setTextSize(14.0f);
        textView.setLayoutParams(layoutParams);
        return textView;
    }

    /**
     * Spacer 10 dp high, converted to pixels with DensityUtils. It goes before every description
     * line except the time line.
     */
    public final View createDivider() {
        LinearLayout.LayoutParams dividerParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, DensityUtils.dpToPxInt(this.context, 10.0f));
        View dividerView = new View(this.context);
        dividerView.setLayoutParams(dividerParams);
        return dividerView;
    }

    /**
     * A null detail leaves the layout as it is.
     */
    public final void fillDetailViews(PunchInDataResp.CheckinListDTO.DetailDTO detail, LinearLayoutCompat layoutCompat) {
        if (detail != null) {
            // Cleared first because the panel belongs to a recycled holder; without this, lines
            // from an earlier binding would pile up.
            layoutCompat.removeAllViews();
            if (!TextUtils.isEmpty(detail.getCheckinTime())) {
                // Statuses 3 and above label the time as a makeup time, lower ones as a check-in
                // time. The time line has no divider before it, so when the time is empty the
                // panel starts with a divider.
                TextView timeTextView = detail.getStatus().intValue() >= 3 ? createTextView("补卡时间：" + detail.getCheckinTime()) : createTextView("打卡时间：" + detail.getCheckinTime());
                layoutCompat.addView(timeTextView);
            }
            // The check-in address appears only for status 1, and only when an address object is
            // present.
            if (detail.getStatus().intValue() == 1 && detail.getCheckinAddress() != null) {
                TextView textViewTemp = createTextView("打卡地点：" + detail.getCheckinAddress().getAddressName());
                layoutCompat.addView(createDivider());
                layoutCompat.addView(textViewTemp);
            }
            // A method line is always added: 1 manual, 2 makeup, 3 fast, any other value unknown.
            if (detail.getCheckinMethod().intValue() == 1) {
                TextView textViewTemp = createTextView("打卡方式：手动打卡");
                layoutCompat.addView(createDivider());
                layoutCompat.addView(textViewTemp);
            } else if (detail.getCheckinMethod().intValue() == 2) {
                TextView textViewTemp = createTextView("打卡方式：补卡");
                layoutCompat.addView(createDivider());
                layoutCompat.addView(textViewTemp);
            } else if (detail.getCheckinMethod().intValue() == 3) {
                TextView textViewTemp = createTextView("打卡方式：极速打卡");
                layoutCompat.addView(createDivider());
                layoutCompat.addView(textViewTemp);
            } else {
                TextView textViewTemp = createTextView("打卡方式：未知");
                layoutCompat.addView(createDivider());
                layoutCompat.addView(textViewTemp);
            }

            if (!TextUtils.isEmpty(detail.getReason())) {
                TextView reasonTextView = createTextView("补卡原因：" + detail.getReason());
                layoutCompat.addView(createDivider());
                layoutCompat.addView(reasonTextView);
            }
            // Status 5 labels the approval time as a rejection time and adds the rejection reason.
            // Other statuses show only the approval time, and only when it is non-empty.
            if (detail.getStatus().intValue() == 5) {
                if (!TextUtils.isEmpty(detail.getApprovalTime())) {
                    TextView approvedTimeTextView = createTextView("驳回时间：" + detail.getApprovalTime());
                    layoutCompat.addView(createDivider());
                    layoutCompat.addView(approvedTimeTextView);
                }
                if (!TextUtils.isEmpty(detail.getRejectReason())) {
                    TextView approvedTimeTextView = createTextView("驳回原因：" + detail.getRejectReason());
                    layoutCompat.addView(createDivider());
                    layoutCompat.addView(approvedTimeTextView);
                }
            } else {
                if (!TextUtils.isEmpty(detail.getApprovalTime())) {
                    TextView approvedTimeTextView = createTextView("审批时间：" + detail.getApprovalTime());
                    layoutCompat.addView(createDivider());
                    layoutCompat.addView(approvedTimeTextView);
                }
            }
        }
    }

    /**
     * Replaces the list; setLoadMoreData appends to it. Both rebind every row, so after an append
     * the end tag moves from the old last row to the new one.
     */
    public void setData(List<PunchInDataResp.CheckinListDTO.DetailDTO> details) {
        this.details.clear();
        this.details.addAll(details);
        notifyDataSetChanged();
    }

    public void setLoadMoreData(List<PunchInDataResp.CheckinListDTO.DetailDTO> details) {
        this.details.addAll(details);
        notifyDataSetChanged();
    }

    @Override
    @NonNull
    public PunchInItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PunchInItemHolder(ItemPunchInRecordContentSubitemBinding.inflate(LayoutInflater.from(this.context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull PunchInItemHolder holder, int position) {
        // Position 0 hides viewLine; other positions keep whatever visibility the holder already
        // has.
        if (position == 0) {
            holder.binding.viewLine.setVisibility(View.GONE);
        }
        // With workload 1, the first row is tagged as the start and the last as the end. Trace for
        // 3 details: 0 gets 起点, 1 hides the tag, 2 gets 终点. With one detail, position 0 is also
        // the last, but the first branch wins, so it shows 起点. Other workloads hide the tag on
        // every row.
        if (this.workload.intValue() == 1) {
            if (position == 0) {
                holder.binding.punchInLocation.setText("起点");
                holder.binding.punchInLocation.setBackground(this.context.getResources().getDrawable(R.drawable.shape_punch_in_yellow_tag_text_tips));
                holder.binding.punchInLocation.setVisibility(View.VISIBLE);
            } else if (position == this.details.size() - 1) {
                holder.binding.punchInLocation.setVisibility(View.VISIBLE);
                holder.binding.punchInLocation.setText("终点");
                holder.binding.punchInLocation.setBackground(this.context.getResources().getDrawable(R.drawable.shape_punch_in_blue_tag_text_tips));
            } else {
                holder.binding.punchInLocation.setVisibility(View.GONE);
            }
        } else {
            holder.binding.punchInLocation.setVisibility(View.GONE);
        }
        PunchInDataResp.CheckinListDTO.DetailDTO detailDTO = this.details.get(position);
        // Load type 1 shows 装 and 2 shows 卸, each with its own background. Any other value shows 终
        // with the same background as type 1.
        if (detailDTO.getPointAddress().getLoadType().intValue() == 1) {
            holder.binding.pointType.setText("装");
            holder.binding.pointType.setBackground(this.context.getResources().getDrawable(R.drawable.shap_punch_in_plance_backgroud));
        } else if (detailDTO.getPointAddress().getLoadType().intValue() == 2) {
            holder.binding.pointType.setText("卸");
            holder.binding.pointType.setBackground(this.context.getResources().getDrawable(R.drawable.shap_punch_in_plance_blank_backgroud));
        } else {
            holder.binding.pointType.setText("终");
            holder.binding.pointType.setBackground(this.context.getResources().getDrawable(R.drawable.shap_punch_in_plance_backgroud));
        }

        // Method 3, the fast check-in in fillDetailViews, turns on the punchInType badge.
        if (detailDTO.getCheckinMethod().intValue() == 3) {
            holder.binding.punchInType.setVisibility(View.VISIBLE);
        } else {
            holder.binding.punchInType.setVisibility(View.GONE);
        }

        holder.binding.projectName.setText(detailDTO.getPointAddress().getAddressName());
        // ivTag is reset before the switch so a recycled holder does not keep it; only status 2
        // turns it back on.
        holder.binding.ivTag.setVisibility(View.GONE);
        // Statuses 1 to 5 all open the description panel and fill it, and differ only in the
        // status text and, for status 2, ivTag. Any other value, 0 included, hides the panel and
        // badge and reads as not checked in.
        switch (detailDTO.getStatus().intValue()) {
            case 1:
                holder.binding.rlPunchDesc.setVisibility(View.VISIBLE);
                holder.binding.punchInStatus.setText("已打卡");
                fillDetailViews(detailDTO, holder.binding.llPunchDesc);
                break;
            case 2:
                holder.binding.rlPunchDesc.setVisibility(View.VISIBLE);
                holder.binding.punchInStatus.setText("已打卡");
                holder.binding.ivTag.setVisibility(View.VISIBLE);
                fillDetailViews(detailDTO, holder.binding.llPunchDesc);
                break;
            case 3:
                holder.binding.rlPunchDesc.setVisibility(View.VISIBLE);
                holder.binding.punchInStatus.setText("补卡待审批");
                fillDetailViews(detailDTO, holder.binding.llPunchDesc);
                break;
            case 4:
                holder.binding.rlPunchDesc.setVisibility(View.VISIBLE);
                holder.binding.punchInStatus.setText("已补卡");
                fillDetailViews(detailDTO, holder.binding.llPunchDesc);
                break;
            case 5:
                holder.binding.rlPunchDesc.setVisibility(View.VISIBLE);
                holder.binding.punchInStatus.setText("补卡驳回");
                fillDetailViews(detailDTO, holder.binding.llPunchDesc);
                break;
            default:
                holder.binding.rlPunchDesc.setVisibility(View.GONE);
                holder.binding.punchInType.setVisibility(View.GONE);
                holder.binding.rlPunchDesc.setVisibility(View.GONE);
                holder.binding.punchInStatus.setText("未打卡");
                break;
        }
    }

    @Override
    public int getItemCount() {
        return this.details.size();
    }

    public static class PunchInItemHolder extends RecyclerView.ViewHolder {
        public ItemPunchInRecordContentSubitemBinding binding;

        public PunchInItemHolder(ItemPunchInRecordContentSubitemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
