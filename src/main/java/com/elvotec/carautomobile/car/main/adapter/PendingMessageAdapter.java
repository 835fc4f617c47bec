/*
 * Shows pending notification messages in a RecyclerView list. setData copies the caller's messages
 * into items and refreshes the list. onBindViewHolder fills each row with body, creation time and
 * a title whose leading icon depends on the message's event name. A tap asks EventRouter for an
 * Intent built from the event and its params, and starts it only if that Intent names a target
 * class. The one context passed in is shared by inflation, icon lookup and activity start.
 */
package com.elvotec.carautomobile.car.main.adapter;

import util.TagUtils;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.elvotec.carautomobile.R;
import com.elvotec.carautomobile.car.main.data.bean.PendingMessageBean;
import com.elvotec.carautomobile.databinding.ItemPendingMessageListBinding;

import java.util.ArrayList;
import java.util.List;

import router.EventRouter;

public class PendingMessageAdapter extends RecyclerView.Adapter<PendingMessageAdapter.PendingMessageViewHolder>{

    /**
     * Used to inflate rows, to resolve the title icons and to start the routed activity.
     */
    public Context context;
    /**
     * The adapter's own list; setData swaps its contents, not the reference, so later changes to
     * the caller's list do not reach it.
     */
    public List<PendingMessageBean> items = new ArrayList<>();

    public PendingMessageAdapter(Context context){
        this.context = context;
    }

    /**
     * 更新列表数据
     *
     * @param result 列表数据
     */
    public void setData(List<PendingMessageBean> result) {
        // A null result throws at addAll after the list is already cleared, and an empty one
        // leaves zero rows; notifyDataSetChanged then makes every visible row rebind.
        items.clear();
        items.addAll(result);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public PendingMessageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemPendingMessageListBinding binding = ItemPendingMessageListBinding.inflate(LayoutInflater.from(context), parent, false);
        return new PendingMessageViewHolder(binding);
    }

    // 打开事件页面
    private void openEventPage(PendingMessageBean bean, View view) {
        Intent intent = EventRouter.jumpToActivity(context, bean.getEvent(), bean.getParams());
        // Starts nothing when the router's Intent has no component or an empty class name, so
        // tapping a message whose event resolves to no class does nothing.
        if (intent.getComponent() != null && !TextUtils.isEmpty(intent.getComponent().getClassName())) {
            context.startActivity(intent);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull PendingMessageViewHolder holder, int position) {
        PendingMessageBean pendingMessageBean = items.get(position);
        holder.binding.tvContent.setText(pendingMessageBean.getBody()); // 内容
        holder.binding.tvTime.setText(pendingMessageBean.getCreateTime());  // 时间

        // Set on every bind because rows are recycled and would otherwise keep an earlier
        // visibility.
        holder.binding.tvDetails.setVisibility(View.VISIBLE);
        int event = 0;
        // Folds event names into icon buckets: the three order names share 0, NewFeesFix1 and
        // NewFeesFix2 get 3 and 4, and any unlisted name gets -1; a null event name throws
        // NullPointerException, as any switch on a null String does.
        switch (pendingMessageBean.getEvent()) {
            case "OrderTakingWait":
            case "OrderCanceled1":
            case "OrderCanceled2":
                event = 0;
                break;
            case "OvertimeOrderTakingWait":
                event = 1;
                break;
            case "CarCheckRejected":
                event = 2;
                break;
            case "NewFeesFix1":
                event = 3;
                break;
            case "NewFeesFix2":
                event = 4;
                break;
            case "CarLeaveNotice":
                event = 5;
                break;
            default:
                event = -1;
                break;
        }

        // Every bucket, including -1, hands an icon and the title to TagUtils for tvTitle; 3 and 4
        // share one icon, so NewFeesFix2 becomes 4 and then icon_pending_change_cost.
        switch (event) {
            case 0 :
                TagUtils.addIconBeforeTextView(context, R.mipmap.icon_pending_message_order, holder.binding.tvTitle, pendingMessageBean.getTitle());
                break;
            case 1 :
                TagUtils.addIconBeforeTextView(context, R.mipmap.icon_pending_message_work_overtime, holder.binding.tvTitle, pendingMessageBean.getTitle());
                break;
            case 2 :
                TagUtils.addIconBeforeTextView(context, R.mipmap.icon_pending_message_arrive, holder.binding.tvTitle, pendingMessageBean.getTitle());
                break;
            case 3 :
            case 4 :
                TagUtils.addIconBeforeTextView(context, R.mipmap.icon_pending_change_cost, holder.binding.tvTitle, pendingMessageBean.getTitle());
                break;
            case 5 :
                TagUtils.addIconBeforeTextView(context, R.mipmap.icon_pending_departure, holder.binding.tvTitle, pendingMessageBean.getTitle());
                break;
            default:
                TagUtils.addIconBeforeTextView(context, R.mipmap.icon_pending_message_default, holder.binding.tvTitle, pendingMessageBean.getTitle());
                break;
        }

        // The lambda captures this row's bean, and rebinding replaces the listener, so a recycled
        // row opens its new message.
        holder.itemView.setOnClickListener(view -> openEventPage(pendingMessageBean, view));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    public static class PendingMessageViewHolder extends RecyclerView.ViewHolder {

        public ItemPendingMessageListBinding binding;

        public PendingMessageViewHolder(ItemPendingMessageListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
