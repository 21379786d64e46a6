/*
 * Lists song entries as a title line built from the creator and title, plus a detail line, and
 * forwards taps on a row to OnSongClickListener with the clicked view and the position. The
 * adapter is typed on the base RecyclerView.ViewHolder, so onBindViewHolder casts back to its own
 * ViewHolder, which is the only kind onCreateViewHolder makes.
 */
package com.dalnora.pack.fragment.video.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnora.pack.databinding.SongInfoItemBinding;
import com.dalnora.pack.fragment.video.entity.SongInfoEntry;

import java.util.List;

public class SongInfoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<SongInfoEntry> list;
    private Context mContext;
    /**
     * Optional; while it is null, taps on a row are ignored.
     */
    private OnSongClickListener listener;

    public void setOnItemClickListener(OnSongClickListener listener) {
        this.listener = listener;
    }

    public SongInfoAdapter(Context mContext, List<SongInfoEntry> list) {
        this.mContext = mContext;
        this.list = list;
    }

    public final class ViewHolder extends RecyclerView.ViewHolder {

        public SongInfoItemBinding binding;

        public ViewHolder(View itemView,SongInfoItemBinding binding) {
            super(itemView);
            this.binding = binding;
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (mContext == null) {
            mContext = parent.getContext();
        }
        SongInfoItemBinding binding = SongInfoItemBinding.inflate(LayoutInflater.from(mContext), parent, false);
        return new ViewHolder(binding.getRoot(),binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // An empty or null list, or a position outside the list, returns before anything is set,
        // so the holder keeps whatever text it showed last.
        if (list == null || list.size() == 0) {
            return;
        }
        if (position < 0 || position >= list.size()) {
            return;
        }
        // The cast holds because onCreateViewHolder returns this adapter's ViewHolder for every
        // view type.
        ViewHolder viewHolder = (ViewHolder) holder;
        SongInfoEntry entity = list.get(position);
        // Creator and title are joined by a colon with no space, so creator A and title B give
        // A:B.
        viewHolder.binding.tvTitle.setText(entity.getCreator() + ":" + entity.getTitle());
        viewHolder.binding.tvDesc.setText(entity.getDetail());

        viewHolder.binding.rlLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // Passes the tapped rlLay view along with the position captured at bind time.
                    listener.onItemClick(v, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    /**
     * Receives the clicked view as well as the position, so the host can act on the row view
     * itself.
     */
    public interface OnSongClickListener {
        void onItemClick(View view, int position);
    }

}
