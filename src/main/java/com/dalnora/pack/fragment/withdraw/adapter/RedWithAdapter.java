/*
 * Shows a sequence of withdrawal tiers as RecyclerView rows and marks each one relative to the id
 * passed in as maxId. An entry whose numeric id is below maxId gets red_type_end, an equal id gets
 * red_type_ing, and a higher id gets red_type_not. Tapping a row whose id is above maxId shows its
 * reject text as a centered toast.
 */
package com.dalnora.pack.fragment.withdraw.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnora.pack.R;
import com.dalnora.pack.databinding.RedWithItemBinding;
import com.dalnora.pack.dialog.CommonDialogs;
import com.dalnora.pack.fragment.withdraw.entry.RedPageEntity;

import java.util.List;

public class RedWithAdapter extends RecyclerView.Adapter<RedWithAdapter.ViewHolder> {
    private Context mContext;
    private List<RedPageEntity.DataBean.ExtractListBean> mList;
    private WithItemClickListener onItemClickListener;
    /**
     * Must hold an integer string, as every bind parses it with Integer.parseInt.
     */
    private String maxId;

    public void setOnItemClickListener(WithItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface WithItemClickListener {

    }

    public RedWithAdapter(Context context, List<RedPageEntity.DataBean.ExtractListBean> mList, String maxId) {
        this.mContext = context;
        this.mList = mList;
        this.maxId = maxId;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (mContext == null) {
            mContext = parent.getContext();
        }
        RedWithItemBinding binding = RedWithItemBinding.inflate(LayoutInflater.from(mContext), parent, false);
        return new ViewHolder(binding.getRoot(), binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        RedPageEntity.DataBean.ExtractListBean bean = mList.get(position);
        // Length is measured on the raw string before HTML parsing, so tags count. For example, 20
        // characters gives 15 sp and 12 characters gives 16 sp.
        if (bean.getTitle_dec().length() > 15) {
            holder.binding.tvTitle.setTextSize(15);
        } else {
            holder.binding.tvTitle.setTextSize(16);
        }
        holder.binding.tvTitle.setText(Html.fromHtml(bean.getTitle_dec()));

        // Each bean id must also parse as an integer, or binding throws NumberFormatException. For
        // example, with maxId "3", ids 2, 3 and 4 get the end, ing and not drawables.
        if (Integer.parseInt(bean.getId()) < Integer.parseInt(maxId)) {
            holder.binding.ivType.setBackgroundResource(R.drawable.red_type_end);
        } else if (Integer.parseInt(bean.getId()) == Integer.parseInt(maxId)){
            holder.binding.ivType.setBackgroundResource(R.drawable.red_type_ing);

        } else {
            holder.binding.ivType.setBackgroundResource(R.drawable.red_type_not);
        }
        // Each bind installs a fresh listener, replacing the one left by the row's previous item.
        holder.binding.rlLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Integer.parseInt(bean.getId()) > Integer.parseInt(maxId)) {
                    CommonDialogs.showCenterToast(bean.getReject_dec());
                }

            }
        });


    }


    /**
     * True when the point lies within the view's bounds in its own coordinates, edges included;
     * for example, (0, 0) is inside.
     */
    private static boolean isPointInsideView(float x, float y, View view) {

        return (x >= 0 && y >= 0 && x <= view.getWidth() && y <= view.getHeight());
    }

    /**
     * Returns the index of the last entry with status 2, 0 when no entry has it, or -1 for a null
     * list. For example, statuses 2, 2, 1 give 1.
     */
    private int getEndStatus() {
        if (mList == null) {
            return -1;
        }
        int end = 0;
        for (int i = 0; i < mList.size(); i++) {
            if (mList.get(i).getStatus() == 2) {
                end = i;
            }
        }
        return end;
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    public final class ViewHolder extends RecyclerView.ViewHolder {
        public RedWithItemBinding binding;

        public ViewHolder(View itemView, RedWithItemBinding binding) {
            super(itemView);
            this.binding = binding;
        }
    }


}
