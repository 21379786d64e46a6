/*
 * Shows rows with an avatar, a name, a description and an HTML-formatted unlock hint, and turns
 * each bean's status into the text that is visible and the image on the action button. Status 0 is
 * locked, and there can_ad_unlock picks between two locked button images. Any other status is
 * unlocked, with 2 getting the selected image. Only the button is clickable, and it forwards the
 * row position to OnPeopleClickListener.
 */
package com.dalnora.pack.fragment.video.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.melneza.baseutils.ImageLoader;
import com.dalnora.pack.R;
import com.dalnora.pack.databinding.PeopleInfoItemBinding;
import com.dalnora.pack.fragment.video.entity.PeopleInfoEntity;
import com.dalnora.pack.utils.ViewUtils;

import java.util.List;

public class PeopleInfoAdapter extends RecyclerView.Adapter<PeopleInfoAdapter.ViewHolder> {

    private List<PeopleInfoEntity.DataBean.BgListBean> mList;
    /**
     * Filled from the parent in onCreateViewHolder when the constructor got null.
     */
    private Context mContext;
    private OnPeopleClickListener onItemClickListener;

    public PeopleInfoAdapter(Context mContext, List<PeopleInfoEntity.DataBean.BgListBean> mList) {
        this.mContext = mContext;
        this.mList = mList;
    }

    public void setOnItemClickListener(OnPeopleClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public final class ViewHolder extends RecyclerView.ViewHolder {

        public PeopleInfoItemBinding binding;

        public ViewHolder(View itemView, PeopleInfoItemBinding binding) {
            super(itemView);
            this.binding = binding;
        }
    }

    @Override
    public PeopleInfoAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (mContext == null) {
            mContext = parent.getContext();
        }
        PeopleInfoItemBinding binding = PeopleInfoItemBinding.inflate(LayoutInflater.from(mContext), parent, false);
        return new PeopleInfoAdapter.ViewHolder(binding.getRoot(), binding);

    }

    @Override
    public void onBindViewHolder(@NonNull PeopleInfoAdapter.ViewHolder holder, int position) {
        PeopleInfoEntity.DataBean.BgListBean entity = mList.get(position);

        ImageLoader.load(holder.binding.ivAvatar, entity.getHead());
        holder.binding.tvName.setText(entity.getName());
        holder.binding.tvInfo.setText(entity.getDescription());
        // The toast string is parsed as HTML and set on every bind, even for unlocked rows, where
        // tvLevel is then hidden.
        holder.binding.tvLevel.setText(Html.fromHtml(entity.getToast()));

        if (entity.getStatus() == 0) {
            //未解锁
            holder.binding.tvLevel.setVisibility(View.VISIBLE);
            // INVISIBLE rather than GONE leaves the hidden view's space in the layout, so either
            // tvLevel or tvInfo shows while the other still takes its space.
            holder.binding.tvInfo.setVisibility(View.INVISIBLE);
            if (entity.getCan_ad_unlock()) {
                //可以广告解锁 iv_lock_ad_bg
                holder.binding.ivBtn.setImageResource(R.drawable.iv_lock_ad_bg);
            } else {
                //不能广告解锁 iv_un_lock_bg
                holder.binding.ivBtn.setImageResource(R.drawable.iv_un_lock_bg);
            }
        } else {
            //已解锁
            holder.binding.tvLevel.setVisibility(View.INVISIBLE);
            holder.binding.tvInfo.setVisibility(View.VISIBLE);
            // Reached for any non-zero status: 2 gets the selected image, and 1 or any other value
            // gets the selectable one.
            if (entity.getStatus() == 2) {
                //当前选中 iv_select_ing_bg
                holder.binding.ivBtn.setImageResource(R.drawable.iv_select_ing_bg);
            } else {
                //可选择 iv_select_bg
                holder.binding.ivBtn.setImageResource(R.drawable.iv_select_bg);
            }

        }
        ViewUtils.attachClickEffect(holder.binding.ivBtn);
        // The listener is attached to ivBtn only, so taps elsewhere on the row do nothing; the
        // adapter checks no status before forwarding, so locked and unlocked rows both report
        // their position.
        holder.binding.ivBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(position);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return mList == null ? 0 : mList.size();
    }

    public interface OnPeopleClickListener {
        void onItemClick(int position);
    }
}
