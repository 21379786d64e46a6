/*
 * Shows withdrawal options as RecyclerView rows, each with a title, an HTML description, a
 * formatted amount and one state view picked by the item's status. A single
 * WxWithItemClickListener, set with setOnItemClickListener, receives the row position from both
 * the withdraw button and the whole row; until one is set, taps do nothing.
 */
package com.dalnora.pack.fragment.withdraw.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnora.pack.databinding.WxWithItemBinding;
import com.dalnora.pack.fragment.withdraw.entry.WxWithPageEntity;
import com.dalnora.pack.utils.NumberUtils;
import com.dalnora.pack.utils.ViewUtils;

import java.util.List;

public class WxWithListAdapter extends RecyclerView.Adapter<WxWithListAdapter.ViewHolder> {
    private Context mContext;
    private List<WxWithPageEntity.DataBean.ExtractListBean> mList;
    private WxWithItemClickListener onItemClickListener;

    public void setOnItemClickListener(WxWithItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Called with the adapter position the row had when it was last bound.
     */
    public interface WxWithItemClickListener {
        void onItemClick(int position);

    }

    public WxWithListAdapter(Context context, List<WxWithPageEntity.DataBean.ExtractListBean> mList) {
        this.mContext = context;
        this.mList = mList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // A null constructor context is replaced by the parent's on first inflation.
        if (mContext == null) {
            mContext = parent.getContext();
        }
        WxWithItemBinding binding = WxWithItemBinding.inflate(LayoutInflater.from(mContext), parent, false);
        return new ViewHolder(binding.getRoot(), binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        WxWithPageEntity.DataBean.ExtractListBean bean = mList.get(position);
        holder.binding.tvTitle.setText(bean.getTitle());
        // The description is parsed as HTML, so markup in it renders as styled text.
        holder.binding.tvDec.setText(Html.fromHtml(bean.getDec()));
        holder.binding.tvAmount.setText(NumberUtils.formatNumber(bean.getAmount()) + "元");
        // All six state views are hidden first so a recycled row keeps none from its previous
        // item; the switch then shows at most one.
        holder.binding.ivLock.setVisibility(View.GONE);
        holder.binding.tvIng.setVisibility(View.GONE);
        holder.binding.tvWith.setVisibility(View.GONE);
        holder.binding.rlReview.setVisibility(View.GONE);
        holder.binding.ivSuccess.setVisibility(View.GONE);
        holder.binding.tvFail.setVisibility(View.GONE);
        // Statuses 0 to 5 each reveal one view: 0 the lock, 1 tvIng, 2 the withdraw button, 3 the
        // review block, 4 the success image and 5 the fail text. Any other status leaves all six
        // hidden.
        switch (bean.getStatus()) {
            case 0: {
                holder.binding.ivLock.setVisibility(View.VISIBLE);
            }
            break;
            case 1: {
                holder.binding.tvIng.setVisibility(View.VISIBLE);
            }
            break;
            case 2: {
                holder.binding.tvWith.setVisibility(View.VISIBLE);
            }
            break;
            case 3: {
                holder.binding.rlReview.setVisibility(View.VISIBLE);
                // Waiting status 1 shows the review texts, and any other value shows the payment
                // texts.
                if (bean.getWaiting_status() == 1) {
                    holder.binding.tvReview.setText("审核中");
                    holder.binding.tvReviewSchedule.setText("审核进度>");
                } else {
                    holder.binding.tvReview.setText("等待打款");
                    holder.binding.tvReviewSchedule.setText("打款进度>");
                }
            }
            break;
            case 4: {
                holder.binding.ivSuccess.setVisibility(View.VISIBLE);
            }
            break;
            case 5: {
                holder.binding.tvFail.setVisibility(View.VISIBLE);
            }
            break;
        }
        // Applied on every bind, including rows where the button stays hidden.
        ViewUtils.attachClickEffect(holder.binding.tvWith);


        // The button and the row report the same position, so a listener cannot tell which was
        // tapped.
        holder.binding.tvWith.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(position);
                }

            }
        });

        holder.binding.rlLay.setOnClickListener(new View.OnClickListener() {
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
        // A null list shows no rows.
        return mList == null ? 0 : mList.size();
    }

    public final class ViewHolder extends RecyclerView.ViewHolder {
        public WxWithItemBinding binding;

        public ViewHolder(View itemView, WxWithItemBinding binding) {
            super(itemView);
            this.binding = binding;
        }
    }


}
