/*
 * Lists stages with their large cash rewards and compares each stage number, game_main, with
 * ConfigManager.defaultCount. Stages below that count show a finished icon and hide the reward.
 * The stage equal to it gets a highlight color and, when gameAppend is not empty, an extra block
 * carrying that text. Stages above it show their reward amount in grey.
 */
package com.dalnora.pack.fragment.video.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnora.pack.config.ConfigManager;
import com.dalnora.pack.databinding.TopGameItemBinding;
import com.dalnora.pack.fragment.video.entity.GameConfigEntity;

import java.util.List;

public class TopGameAdapter extends RecyclerView.Adapter<TopGameAdapter.ViewHolder> {

    private List<GameConfigEntity.DataBean.BigCashRewardConfBean> mList;
    private Context mContext;
    /**
     * Extra text shown only on the row whose game_main equals defaultCount; it must be non-null
     * whenever such a row is bound, because equals is called on it there.
     */
    private String gameAppend;
    private OnTopGameClickListener onItemClickListener;

    public TopGameAdapter(Context mContext, List<GameConfigEntity.DataBean.BigCashRewardConfBean> mList, String gameAppend) {
        this.mContext = mContext;
        this.mList = mList;
        this.gameAppend = gameAppend;
    }

    public void setOnItemClickListener(OnTopGameClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public final class ViewHolder extends RecyclerView.ViewHolder {

        public TopGameItemBinding binding;

        public ViewHolder(View itemView, TopGameItemBinding binding) {
            super(itemView);
            this.binding = binding;
        }
    }

    @Override
    public TopGameAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (mContext == null) {
            mContext = parent.getContext();
        }
        TopGameItemBinding binding = TopGameItemBinding.inflate(LayoutInflater.from(mContext), parent, false);
        return new TopGameAdapter.ViewHolder(binding.getRoot(),binding);
    }

    @Override
    public void onBindViewHolder(@NonNull TopGameAdapter.ViewHolder holder, int position) {
        GameConfigEntity.DataBean.BigCashRewardConfBean entity = mList.get(position);
        // With defaultCount 5: game_main 3 gets grey text and the finished icon, 5 gets the
        // highlight color, its reward and the extra block, and 7 gets grey text and its reward.
        if (entity.getGame_main() == ConfigManager.defaultCount) {
            holder.binding.tvGameLevel.setTextColor(Color.parseColor("#EF365F"));
        } else {
            holder.binding.tvGameLevel.setTextColor(Color.parseColor("#7A7A7A"));
        }
        holder.binding.tvGameLevel.setText("第" + entity.getGame_main() + "关");

        // Only stages strictly below defaultCount count as finished; the equal stage still shows
        // its reward, which is followed by a trailing space.
        if (ConfigManager.defaultCount > entity.getGame_main()) {
            holder.binding.ivFinish.setVisibility(View.VISIBLE);
            holder.binding.rlReceive.setVisibility(View.GONE);
        } else {
            holder.binding.ivFinish.setVisibility(View.GONE);
            holder.binding.rlReceive.setVisibility(View.VISIBLE);
            holder.binding.tvReceiveCash.setText(entity.getBig_cash_reward()+" ");
        }

        // The && short-circuits, so gameAppend is read only for the stage that matches
        // defaultCount.
        if (entity.getGame_main() == ConfigManager.defaultCount && !gameAppend.equals("")) {
            holder.binding.rlGameLevel.setVisibility(View.VISIBLE);
            holder.binding.tvGameLevel2.setText("第" + entity.getGame_main() + "关");
            // Longer text gets a smaller size: 9 or more characters use 8, and up to 8 use 10;
            // setTextSize(float) takes sp units.
            if (gameAppend.length() > 8) {
                holder.binding.tvGameLevelLun.setTextSize(8);
            } else {
                holder.binding.tvGameLevelLun.setTextSize(10);
            }
            holder.binding.tvGameLevelLun.setText(gameAppend);
        } else {
            // Hiding the block here clears it from a recycled holder that last showed the matching
            // stage.
            holder.binding.rlGameLevel.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return mList == null ? 0 : mList.size();
    }


    public interface OnTopGameClickListener {
    }

}
