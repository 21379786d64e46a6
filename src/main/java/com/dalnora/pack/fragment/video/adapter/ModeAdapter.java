/*
 * Binds difficulty rows in which the row's position, not its bean, picks the background, label,
 * text colors and number of stars for positions 0 to 3. Each bean supplies only its unlock status,
 * which sets the lock icon and the lock text. A row is marked current when UserAccountManager's
 * chosen content level equals its position plus one. A tap on a row passes its position to the
 * registered OnModeClickListener.
 */
package com.dalnora.pack.fragment.video.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnora.pack.R;
import com.dalnora.pack.account.UserAccountManager;
import com.dalnora.pack.databinding.ModeItemBinding;
import com.dalnora.pack.fragment.video.entity.InfoEntery.DataBean.GameInfoBean.UnlockContentLevelsBean;

import java.util.List;

public class ModeAdapter extends RecyclerView.Adapter<ModeAdapter.ViewHolder> {

    /**
     * Beans supply only getStatus(); everything else on a row comes from its position, so the list
     * order must match the position-based styling in onBindViewHolder.
     */
    private List<UnlockContentLevelsBean> mList;
    /**
     * May be null from the constructor; onCreateViewHolder then fills it from the parent, and
     * since RecyclerView creates a holder before binding it, the star ImageViews built during
     * binding get a non-null context.
     */
    private Context mContext;
    /**
     * Optional; rows still get a click listener, but taps do nothing while this is null.
     */
    private OnModeClickListener listener;

    public void setOnItemClickListener(OnModeClickListener listener) {
        this.listener = listener;
    }

    public ModeAdapter(Context mContext, List<UnlockContentLevelsBean> mList) {
        this.mContext = mContext;
        this.mList = mList;
    }

    public final class ViewHolder extends RecyclerView.ViewHolder {


        public ModeItemBinding binding;

        public ViewHolder(View itemView,ModeItemBinding binding) {
            super(itemView);
            this.binding = binding;
        }
    }


    @Override
    public ModeAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (mContext == null) {
            mContext = parent.getContext();
        }
        ModeItemBinding binding = ModeItemBinding.inflate(LayoutInflater.from(mContext), parent, false);
        return new ModeAdapter.ViewHolder(binding.getRoot(),binding);
    }


    @Override
    public void onBindViewHolder(@NonNull ModeAdapter.ViewHolder holder, int position) {
        // One params object is reused for every star after the first in this bind; rightMargin is
        // in pixels, so the 5 does not scale with screen density.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.rightMargin = 5;

        UnlockContentLevelsBean entity = mList.get(position);
        // Without this, a recycled holder would keep the previous row's stars and the new ones
        // would be appended after them, so a three-star row reused for position 0 would show four.
        holder.binding.linStar.removeAllViews();
        // Star count is position plus one: position 0 gets one, 1 gets two, 2 gets three and 3
        // gets four; for any later position these branches set no background, label or colors and
        // leave the star row empty.
        if(position == 0){
            //简单模式
            holder.binding.rlItem.setBackgroundResource(R.drawable.mode_one_bg);
            holder.binding.tvMode.setText("简单模式");
            holder.binding.tvMode.setTextColor(Color.parseColor("#337909"));
            holder.binding.tvLock.setTextColor(Color.parseColor("#337909"));

            ImageView star1 = new ImageView(mContext);
            star1.setBackgroundResource(R.drawable.star_icon);
            // Stars are appended to linStar, which is cleared at the start of every bind.
            holder.binding.linStar.addView(star1);

        }else if(position == 1){

            holder.binding.rlItem.setBackgroundResource(R.drawable.mode_two_bg);
            holder.binding.tvMode.setText("普通模式");
            holder.binding.tvMode.setTextColor(Color.parseColor("#0A4175"));
            holder.binding.tvLock.setTextColor(Color.parseColor("#0A4175"));

            //普通模式
            ImageView star1 = new ImageView(mContext);
            star1.setBackgroundResource(R.drawable.star_icon);
            ImageView star2 = new ImageView(mContext);
            star2.setBackgroundResource(R.drawable.star_icon);

            holder.binding.linStar.addView(star1);
            holder.binding.linStar.addView(star2,layoutParams);

        }else if(position == 2){

            holder.binding.rlItem.setBackgroundResource(R.drawable.mode_three_bg);
            holder.binding.tvMode.setText("困难模式");
            holder.binding.tvMode.setTextColor(Color.parseColor("#801CBA"));
            holder.binding.tvLock.setTextColor(Color.parseColor("#801CBA"));

            // j starts at 0, so the first star uses the container's default params and only the
            // next two take layoutParams with its margin.
            for (int j = 0; j < 3; j++) {
                ImageView star = new ImageView(mContext);
                star.setBackgroundResource(R.drawable.star_icon);
                //星星边距
                if(j>0){
                    holder.binding.linStar.addView(star, layoutParams);
                }else {
                    holder.binding.linStar.addView(star);
                }
            }
        }else if(position == 3){

            holder.binding.rlItem.setBackgroundResource(R.drawable.mode_four_bg);
            holder.binding.tvMode.setText("地狱模式");
            holder.binding.tvMode.setTextColor(Color.parseColor("#6D0F15"));
            holder.binding.tvLock.setTextColor(Color.parseColor("#6D0F15"));

            for (int j = 0; j < 4; j++) {
                ImageView star = new ImageView(mContext);
                star.setBackgroundResource(R.drawable.star_icon);
                //星星边距
                if(j>0){
                    holder.binding.linStar.addView(star, layoutParams);
                }else {
                    holder.binding.linStar.addView(star);
                }
            }
        }
        // Status 1 means unlocked; every other value takes the locked branch.
        if(entity.getStatus() == 1){
            //已解锁
            holder.binding.ivLock.setImageResource(R.drawable.lock);
            holder.binding.tvLock.setText("已解锁");
        }else {
            //未解锁
            holder.binding.ivLock.setImageResource(R.drawable.un_lock);
            // The locked text is chosen by position: 1 shows the 10 threshold, 2 shows the 30
            // threshold, and every other position, including 0 and 3, falls through to the 50
            // text.
            if(position == 1){
                holder.binding.tvLock.setText("10 级解锁");
            }else if(position == 2){
                holder.binding.tvLock.setText("30 级解锁");
            }else {
                holder.binding.tvLock.setText("50 级解锁");
            }
        }

        //当前选择的模式
        if(UserAccountManager.getInstance().getChoiceContentLevel() == position+1){
            // Levels count from 1, so a chosen level of 2 marks the row at position 1; the GONE
            // branch matters because a recycled holder may still be VISIBLE from the row it showed
            // before.
            holder.binding.tvCurrent.setVisibility(View.VISIBLE);
        }else {
            holder.binding.tvCurrent.setVisibility(View.GONE);
        }

        // A new listener replaces the old one on every bind and reports the position captured when
        // the row was bound.
        holder.binding.rlItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(position);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no row is created or bound.
        return mList == null ? 0 : mList.size();
    }


    /**
     * Implemented by the host to receive the tapped row's adapter position.
     */
    public interface OnModeClickListener {
        void onItemClick(int position);
    }
}
