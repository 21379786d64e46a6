package com.dalnora.pack.fragment.redgroup.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.melneza.baseutils.ClickUtils;
import com.melneza.baseutils.ImageLoader;
import com.dalnora.pack.R;
import com.dalnora.pack.account.UserAccountManager;
import com.dalnora.pack.databinding.ChatLeftItemBinding;
import com.dalnora.pack.databinding.ChatRedItemBinding;
import com.dalnora.pack.databinding.ChatRightItemBinding;
import com.dalnora.pack.fragment.redgroup.entity.ChatMyEntry;

import java.util.List;

public class ChatAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final String TAG = "ChatAdapter";
    private Context mContext;

    private static final int LEFT_TYPE = 0;
    private static final int RIGHT_TYPE = 1;
    private static final int RED_TYPE = 2;

    private List<ChatMyEntry> mList;

    private ChatItemClickListener listener;

    public void setClickListener(ChatItemClickListener lis) {
        this.listener = lis;
    }

    public interface ChatItemClickListener {
        void onItemClick(int position);
    }

    public ChatAdapter(Context context, List<ChatMyEntry> list) {
        this.mContext = context;
        this.mList = list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (null == mContext) {
            mContext = parent.getContext();
        }
        if (viewType == LEFT_TYPE) {
            ChatLeftItemBinding binding = ChatLeftItemBinding.inflate(LayoutInflater.from(mContext), parent, false);
            return new ViewLeftHolder(binding.getRoot(), binding);
        } else if (viewType == RED_TYPE) { // 红包
            ChatRedItemBinding binding = ChatRedItemBinding.inflate(LayoutInflater.from(mContext), parent, false);
            return new ViewRedHolder(binding.getRoot(), binding);
        } else {
            ChatRightItemBinding binding = ChatRightItemBinding.inflate(LayoutInflater.from(mContext), parent, false);
            return new ViewRightHolder(binding.getRoot(), binding);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        if (mList == null || mList.size() == 0 || position < 0) {
            return;
        }
        int viewType = getItemViewType(position);
        ChatMyEntry entry = mList.get(position);
        if (viewType == LEFT_TYPE) {
            ViewLeftHolder holder1 = (ViewLeftHolder) holder;
            ImageLoader.loadImage(holder1.binding.ivHead, entry.getHead());
            holder1.binding.tvName.setText(entry.getName());
            holder1.binding.contentTv.setText(entry.getContent());
            holder1.binding.contentTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
        } else if (viewType == RIGHT_TYPE) {
            ViewRightHolder holder1 = (ViewRightHolder) holder;
            UserAccountManager instance = UserAccountManager.getInstance();
            holder1.binding.tvName.setText(instance.getUserName());
            ImageLoader.loadImage(holder1.binding.ivHead, instance.getHeadImgUrl(), R.drawable.avatar_default);
            holder1.binding.contentTv.setText(entry.getContent());
        } else if (viewType == RED_TYPE) {
            ViewRedHolder holder1 = (ViewRedHolder) holder;
            ImageLoader.loadImage(holder1.binding.ivHead, entry.getHead());
            holder1.binding.tvName.setText(entry.getName());
            if (entry.isReceive()) {
                holder1.binding.ivRed.setBackgroundResource(R.drawable.red_received_bg);
            } else {
                holder1.binding.ivRed.setBackgroundResource(R.drawable.red_bg);
            }
            holder1.binding.ivRed.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (ClickUtils.isFastClick(v.getId())) {
                        return;
                    }
                    if (listener != null) {
                        listener.onItemClick(position);
                    }
                }
            });
        }
    }

    @Override
    public int getItemViewType(int position) {

        final String type = mList.get(position).getType();
        if (type.equals("msg")) {
            return LEFT_TYPE;
        } else if (type.equals("red")) {
            return RED_TYPE;
        } else {
            return RIGHT_TYPE;
        }
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    public final class ViewLeftHolder extends RecyclerView.ViewHolder {
        public ChatLeftItemBinding binding;

        public ViewLeftHolder(@NonNull View itemView, ChatLeftItemBinding binding) {
            super(itemView);
            this.binding = binding;
        }
    }

    public final class ViewRightHolder extends RecyclerView.ViewHolder {
        public ChatRightItemBinding binding;

        public ViewRightHolder(@NonNull View itemView, ChatRightItemBinding binding) {
            super(itemView);
            this.binding = binding;
        }
    }

    public final class ViewRedHolder extends RecyclerView.ViewHolder {
        public ChatRedItemBinding binding;

        public ViewRedHolder(@NonNull View itemView, ChatRedItemBinding binding) {
            super(itemView);
            this.binding = binding;
        }
    }
}
