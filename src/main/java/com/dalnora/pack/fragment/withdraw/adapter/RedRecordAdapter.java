/*
 * Shows withdrawal records in a RecyclerView using two row layouts. getItemViewType maps a record
 * with status 0 to type 1, which onCreateViewHolder inflates as the checking layout held by
 * CheckViewHolder. It maps every other record to type 0, the result layout held by ViewHolder.
 * onBindViewHolder asks for the type again and casts the holder to match, so these three methods
 * must agree on the mapping. Result rows show title, time, amount and a status label, while
 * checking rows show only title, amount and time.
 */
package com.dalnora.pack.fragment.withdraw.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnora.pack.R;
import com.dalnora.pack.fragment.withdraw.entry.RedRecordEntity;
import com.dalnora.pack.utils.NumberUtils;

import java.util.List;

public class RedRecordAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<RedRecordEntity.DataBean.RecordsBean> records;
    private final Context mContext;

    public RedRecordAdapter(Context context, List<RedRecordEntity.DataBean.RecordsBean> records) {
        mContext = context;
        this.records = records;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 1) {
            // With a null root the inflater ignores the layout parameters declared on the item's
            // root element.
            View view = LayoutInflater.from(mContext).inflate(R.layout.cash_record_item_checking, null);
            return new CheckViewHolder(view);
        }
        View view = LayoutInflater.from(mContext).inflate(R.layout.cash_record_item, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        RedRecordEntity.DataBean.RecordsBean record = records.get(position);
        if (getItemViewType(position) == 0) {
            RedRecordAdapter.ViewHolder holder1 = (RedRecordAdapter.ViewHolder) holder;
            holder1.tvTitle.setText(record.getTitle());
            holder1.tvTime.setText(record.getExtract_time());
            holder1.tvAmount.setText(NumberUtils.formatNumber(record.getAmount()) + "元");
            // Only statuses 2 and 1 have a case; for any other status the tip, tip line and status
            // label are left as the bound view already had them.
            int status = record.getStatus();
            switch (status) {
                // Success hides both the tip line image and the tip text.
                case 2:
                    holder1.ivTipLine.setVisibility(View.GONE);
                    holder1.tvTip.setVisibility(View.GONE);
                    holder1.tvStatus.setText("提现成功");
                    holder1.tvStatus.setBackgroundResource(R.drawable.record_success_bg);
                    break;
                // Failure shows the tip line and the tip together with the failure label.
                case 1: {
                    holder1.ivTipLine.setVisibility(View.VISIBLE);
                    holder1.tvTip.setVisibility(View.VISIBLE);
                    // The tip text is replaced only when the record's tip is non-empty.
                    if (!TextUtils.isEmpty(record.getTip())) {
                        holder1.tvTip.setText("" + record.getTip());
                    }
                    holder1.tvStatus.setText("提现失败");
                    holder1.tvStatus.setBackgroundResource(R.drawable.record_fail_bg);

                }
                break;
            }
        } else {
            CheckViewHolder holder1 = (CheckViewHolder) holder;
            holder1.tvType.setText(record.getTitle());
            holder1.tvNum.setText(NumberUtils.formatNumber(record.getAmount()) + "元");
            holder1.tvTime.setText(record.getExtract_time());
        }
    }

    @Override
    public int getItemCount() {
        // Requires a non-null list from the constructor.
        return records.size();
    }

    @Override
    public int getItemViewType(int position) {
        RedRecordEntity.DataBean.RecordsBean record = records.get(position);
        // A null entry counts as type 0. Otherwise status 0 gives 1, and any other status, such as
        // 2, gives 0.
        if (record == null) {
            return 0;
        } else {
            return record.getStatus() == 0 ? 1 : 0;
        }
    }

    /**
     * Holds the views of the result layout, looked up once by id when the holder is created.
     */
    public static final class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvTitle;
        TextView tvTime;
        TextView tvTip;
        TextView tvAmount;
        TextView tvStatus;
        ImageView ivTipLine;

        public ViewHolder(View view) {
            super(view);
            tvTitle = view.findViewById(R.id.tv_title);
            tvTime = view.findViewById(R.id.tv_time);
            tvTip = view.findViewById(R.id.tv_tip);
            tvAmount = view.findViewById(R.id.tv_amount);
            tvStatus = view.findViewById(R.id.tv_status);
            ivTipLine = view.findViewById(R.id.iv_tip_line);
        }
    }

    /**
     * Holds the three views of the checking layout.
     */
    public static final class CheckViewHolder extends RecyclerView.ViewHolder {

        TextView tvType;
        TextView tvNum;
        TextView tvTime;

        public CheckViewHolder(View view) {
            super(view);
            tvType = view.findViewById(R.id.tv_withdraw_type);
            tvNum = view.findViewById(R.id.tv_withdraw_num);
            tvTime = view.findViewById(R.id.tv_withdraw_time);
        }
    }
}
