/*
 * Shows withdrawal records as RecyclerView rows with a title, a formatted amount and a status
 * label. Status 0 gets the waiting label and one color, and every other status gets the paid label
 * and another. setTextAndColor applies the chosen color to both the label and the amount.
 */
package com.dalnora.pack.fragment.withdraw.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnora.pack.databinding.WxRecordItemBinding;
import com.dalnora.pack.fragment.withdraw.entry.WxPageRecordEntity;
import com.dalnora.pack.utils.NumberUtils;

import java.util.List;

public class WxWithRecordAdapter extends RecyclerView.Adapter<WxWithRecordAdapter.ViewHolder> {
    private Context mContext;
    private List<WxPageRecordEntity.DataBean.RecordsBean> mList;


    public WxWithRecordAdapter(Context context, List<WxPageRecordEntity.DataBean.RecordsBean> mList) {
        this.mContext = context;
        this.mList = mList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Falls back to the parent's context when none was given.
        if (mContext == null) {
            mContext = parent.getContext();
        }
        WxRecordItemBinding binding = WxRecordItemBinding.inflate(LayoutInflater.from(mContext), parent, false);
        return new ViewHolder(binding.getRoot(), binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        WxPageRecordEntity.DataBean.RecordsBean bean = mList.get(position);
        holder.binding.tvTitle.setText(bean.getTitle());
        holder.binding.tvWith.setText(NumberUtils.formatNumber(bean.getAmount()) + "元");
        // Only 0 selects the waiting text; for example, statuses 1 and 2 both get the paid text.
        if (bean.getStatus() == 0) {
            setTextAndColor(holder, "已提现至平台，等待打款", "#F7530B");
        } else {
            setTextAndColor(holder, "已打款至微信", "#2CCE0E");
        }
    }


    /**
     * Both texts and colors are set on every bind, so recycled rows never carry over the previous
     * item's styling.
     */
    private void setTextAndColor(ViewHolder holder, String str, String color) {
        holder.binding.tvType.setText(str);
        // Color.parseColor takes "#RRGGBB" strings like the ones passed in and throws
        // IllegalArgumentException on an unparseable one.
        holder.binding.tvType.setTextColor(Color.parseColor(color));
        holder.binding.tvWith.setTextColor(Color.parseColor(color));

    }


    @Override
    public int getItemCount() {
        // Zero rows for a null list.
        return mList == null ? 0 : mList.size();
    }

    public final class ViewHolder extends RecyclerView.ViewHolder {
        public WxRecordItemBinding binding;

        public ViewHolder(View itemView, WxRecordItemBinding binding) {
            super(itemView);
            this.binding = binding;
        }
    }


}
