/*
 * Shows a list of reward entries from an answer-submission response as RecyclerView rows built
 * through view binding, one row per entry. Each row gets a title built from the entry's target
 * level, then either a finished marker or the formatted cash amount, chosen by the entry's status.
 */
package com.dalnora.pack.fragment.withdraw.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnora.pack.databinding.RedReceiveItemBinding;
import com.dalnora.pack.fragment.video.entity.SubmitAnswerEntity;
import com.dalnora.pack.utils.NumberUtils;

import java.util.List;

public class RedReceiveAdapter extends RecyclerView.Adapter<RedReceiveAdapter.ViewHolder> {
    private Context mContext;
    /**
     * May be null; getItemCount then reports zero rows, so onBindViewHolder is never reached.
     */
    private List<SubmitAnswerEntity.DataBean.BigRewardListBean> mList;
    private ReceiveItemClickListener onItemClickListener;


    public void setOnItemClickListener(ReceiveItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface ReceiveItemClickListener {

    }

    public RedReceiveAdapter(Context context, List<SubmitAnswerEntity.DataBean.BigRewardListBean> mList) {
        this.mContext = context;
        this.mList = mList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // A null context from the constructor is replaced with the parent's, which is then kept
        // for later inflations.
        if (mContext == null) {
            mContext = parent.getContext();
        }
        // attachToParent is false because RecyclerView adds the item view to the parent itself.
        RedReceiveItemBinding binding = RedReceiveItemBinding.inflate(LayoutInflater.from(mContext), parent, false);
        return new ViewHolder(binding.getRoot(), binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        SubmitAnswerEntity.DataBean.BigRewardListBean entity = mList.get(position);
        //成功闯9关
        holder.binding.tvTitle.setText("成功闯" + entity.getTarget_level() + "关");
        // Status 3 shows only the finished marker, and any other status shows the cash row. Both
        // branches set both views, so a recycled row never keeps the other state's visibility.
        if (entity.getStatus() == 3){
            holder.binding.ivFinish.setVisibility(View.VISIBLE);
            holder.binding.rlIng.setVisibility(View.GONE);
        }else {
            holder.binding.ivFinish.setVisibility(View.GONE);
            holder.binding.rlIng.setVisibility(View.VISIBLE);
            holder.binding.tvCash.setText(NumberUtils.formatNumber(entity.getBig_cash_reward()) + "元");
        }
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    public final class ViewHolder extends RecyclerView.ViewHolder {
        public RedReceiveItemBinding binding;

        public ViewHolder(View itemView, RedReceiveItemBinding binding) {
            super(itemView);
            this.binding = binding;
        }
    }


}
