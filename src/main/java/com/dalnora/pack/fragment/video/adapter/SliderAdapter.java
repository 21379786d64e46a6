/*
 * Binds scrolling message rows, each made of a head image loaded through ImageLoader and a message
 * parsed as HTML. It handles no clicks and reads nothing but the list it was given.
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
import com.dalnora.pack.databinding.ItemSmoothScrollBinding;
import com.dalnora.pack.fragment.video.entity.ScrollMsgEntity;

import java.util.List;

public class SliderAdapter extends RecyclerView.Adapter<SliderAdapter.ViewHolder> {

    private List<ScrollMsgEntity.DataBean.MsgListBean> mList;
    /**
     * Null is allowed here; onCreateViewHolder then takes the parent's context instead.
     */
    private Context mContext;

    public SliderAdapter(Context mContext, List<ScrollMsgEntity.DataBean.MsgListBean> mList) {
        this.mContext = mContext;
        this.mList = mList;
    }


    public final class ViewHolder extends RecyclerView.ViewHolder {

        public ItemSmoothScrollBinding binding;

        public ViewHolder(View itemView,ItemSmoothScrollBinding binding) {
            super(itemView);
            this.binding = binding;
        }
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (mContext == null) {
            mContext = parent.getContext();
        }
        ItemSmoothScrollBinding binding = ItemSmoothScrollBinding.inflate(LayoutInflater.from(mContext), parent, false);
        return new ViewHolder(binding.getRoot(),binding);
    }





    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ScrollMsgEntity.DataBean.MsgListBean entity = mList.get(position);

        ImageLoader.load(holder.binding.ivHead, entity.getHead());
        // The message goes through Html.fromHtml, so any markup in it is shown as styled text
        // rather than as raw tags.
        holder.binding.tvDec.setText(Html.fromHtml(entity.getMsg()));
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so nothing is bound.
        return mList == null ? 0 : mList.size();
    }

}
