package com.dalnora.pack.fragment.redgroup.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnora.pack.R;
import com.dalnora.pack.databinding.ChatListItemBinding;
import com.dalnora.pack.fragment.redgroup.entity.ChatListEntry;

import java.util.List;

public class ChatListAdapter extends RecyclerView.Adapter<ChatListAdapter.ViewHolder> {

    private Context mContext;
    private List<ChatListEntry.DataBean.ChatListBean> mList;


    private ChatListAdapter.ChatListItemClickListener listener;


    public void setOnItemClickListener(ChatListAdapter.ChatListItemClickListener l) {
        this.listener = l;
    }


    public interface ChatListItemClickListener {
        void onItemClick(int pos);
    }

    public ChatListAdapter(Context context, List<ChatListEntry.DataBean.ChatListBean> list) {
        this.mContext = context;
        this.mList = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (null == mContext) {
            mContext = parent.getContext();
        }
        ChatListItemBinding chatListItemBinding = ChatListItemBinding.inflate(LayoutInflater.from(mContext), parent, false);
        return new ViewHolder(chatListItemBinding.getRoot(), chatListItemBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        ChatListEntry.DataBean.ChatListBean chatListBean = mList.get(position);
        holder.binding.tvName.setText(chatListBean.getTitle());
        holder.binding.tvMessage.setText(Html.fromHtml(chatListBean.getDec()));
        if (chatListBean.getCount() > 0) {
            String countStr = chatListBean.getCount() > 99 ? "99+" : "" + chatListBean.getCount();
            holder.binding.tvCount.setText(countStr);
            holder.binding.tvCount.setVisibility(View.VISIBLE);
            holder.binding.tvDot.setVisibility(View.VISIBLE);
        } else {
            holder.binding.tvCount.setVisibility(View.GONE);
            holder.binding.tvDot.setVisibility(View.GONE);
        }
        if (position == 0) {
            holder.binding.ivHead.setBackgroundResource(R.drawable.chat_head_one);
        } else if (position == 1) {
            holder.binding.ivHead.setBackgroundResource(R.drawable.chat_head_two);
        } else if (position == 2) {
            holder.binding.ivHead.setBackgroundResource(R.drawable.chat_head_three);
        } else {
            holder.binding.ivHead.setBackgroundResource(R.drawable.chat_head_four);
        }

        holder.binding.rlChat.setOnClickListener(new View.OnClickListener() {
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
        return mList == null ? 0 : mList.size();
    }

    public final class ViewHolder extends RecyclerView.ViewHolder {
        public ChatListItemBinding binding;

        public ViewHolder(@NonNull View itemView, ChatListItemBinding chatListItemBinding) {
            super(itemView);
            binding = chatListItemBinding;
        }
    }
}
