/*
 * Shows a group chat whose messages are fetched in batches and revealed one at a time.
 * loadMessages fills pendingList, and the nextMessage runnable moves entries one by one into mList
 * with a delay taken from ConfigManager's intervals, fetching again once pendingList is empty. The
 * user's own messages go straight into mList through the same addRow. Tapping a row opens it
 * through openRed and the rob-cash dialog. onDestroy removes every queued callback, so the loop
 * stops with the screen.
 */
package com.dalnora.pack.fragment.redgroup;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.melneza.baseutils.AesUtils;
import com.melneza.retrofithttp.GsonUtils;
import com.melneza.retrofithttp.RetrofitHttpManager;
import com.melneza.retrofithttp.callback.SimpleCallBack;
import com.melneza.retrofithttp.exception.ApiException;
import com.dalnora.pack.account.UserAccountManager;
import com.dalnora.pack.base.AppBaseActivity;
import com.dalnora.pack.config.ConfigManager;
import com.dalnora.pack.databinding.ActivityChatBinding;
import com.dalnora.pack.dialog.CommonDialogs;
import com.dalnora.pack.fragment.redgroup.adapter.ChatAdapter;
import com.dalnora.pack.fragment.redgroup.entity.ChatMyEntry;
import com.dalnora.pack.utils.ViewUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * A red-packet group chat. The group's messages arrive one by one, spaced by the configured chat
 * group intervals; the user can post their own, and a red packet opens through the rob-cash dialog.
 * Extras: "id" the group, "count" its unread messages, "auto" "1" to open red packets by themselves.
 */
public class ChatActivity extends AppBaseActivity {

    /**
     * Seconds between two messages while the game config has given no intervals.
     */
    private static final int DEFAULT_CD = 3;

    private ActivityChatBinding binding;
    /**
     * Rows on screen, shared with ChatAdapter, so each change to it is paired with a notify call.
     */
    private final List<ChatMyEntry> mList = new ArrayList<>();
    // 已取到、还未显示的消息
    private final List<ChatMyEntry> pendingList = new ArrayList<>();
    private ChatAdapter chatAdapter;
    private final Handler handler = new Handler();
    private String groupId;
    private boolean autoOpen;
    /**
     * Messages shown so far by nextMessage; it selects the next interval from the list, wrapping
     * round.
     */
    private int arrived = 0;

    /**
     * Shows the next fetched message, then waits the next interval; fetches more once all are shown.
     */
    private final Runnable nextMessage = new Runnable() {
        @Override
        public void run() {
            if (pendingList.isEmpty()) {
                loadMessages();
                return;
            }
            addRow(pendingList.remove(0));
            List<Integer> cdList = ConfigManager.getChatGroupCdList();
            // Intervals are used in turn. With [2, 5], arrived 0 gives 2 seconds, 1 gives 5 and 2
            // gives 2 again. arrived is never reset, so the cycle carries on across batches.
            int cd = cdList == null || cdList.isEmpty() ? DEFAULT_CD : cdList.get(arrived++ % cdList.size());
            // Intervals are in seconds and are turned into milliseconds here.
            handler.postDelayed(this, cd * 1000L);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityChatBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        groupId = getIntent().getStringExtra("id");
        // Any value other than "1", or no extra at all, leaves auto-open off.
        autoOpen = "1".equals(getIntent().getStringExtra("auto"));
        ViewUtils.attachClickEffect(binding.ivClose);
        binding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        if (UserAccountManager.getInstance().getFundBalance() > 0) {//有钱了才显示
            binding.titleViewNew.setWxViewVisibility(true);
        }

        binding.chatRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        chatAdapter = new ChatAdapter(this, mList);
        chatAdapter.setClickListener(new ChatAdapter.ChatItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Rows are only ever appended, so the tapped position still points at the same row
                // when the dialog confirms.
                openRed(mList.get(position), position);
            }
        });
        binding.chatRecyclerView.setAdapter(chatAdapter);

        int count = getIntent().getIntExtra("count", 0);
        // A count of 120 shows as 99+ and 5 as 5. The banner is hidden when count is zero or
        // missing.
        binding.tvNewMsg.setText((count > 99 ? "99+" : "" + count) + "条新消息");
        binding.rlNewMsg.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        binding.rlNewMsg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.rlNewMsg.setVisibility(View.GONE);
                // With an empty list there is no last row to scroll to, so the scroll is skipped.
                if (mList.size() > 0) {
                    binding.chatRecyclerView.scrollToPosition(mList.size() - 1);
                }
            }
        });

        ViewUtils.attachClickEffect(binding.tvSend);
        binding.tvSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = binding.editMsg.getText().toString().trim();
                // Blank or whitespace-only input sends nothing and leaves the field as it is.
                if (TextUtils.isEmpty(text)) {
                    return;
                }
                ChatMyEntry entry = new ChatMyEntry();
                entry.setType("my");
                entry.setContent(text);
                // Own messages skip pendingList and the interval, so they appear at once between
                // the group's timed messages.
                addRow(entry);
                binding.editMsg.setText("");
            }
        });

        loadMessages();
    }

    /**
     * Sends the group id as JSON in business_data, encrypted when ConfigManager says so. On code 1
     * it sets the title, appends the batch to pendingList and restarts nextMessage straight away.
     * Other codes, parse errors and network errors leave the loop stopped.
     */
    private void loadMessages() {
        Map<String, Object> param = new HashMap<>();
        param.put("id", groupId);
        String businessData = ConfigManager.isEncrypted ? AesUtils.encrypt(new Gson().toJson(param)) : new Gson().toJson(param);
        RetrofitHttpManager.post("http://server.example/chat/group_msg")
                .params("business_data", businessData).execute(new SimpleCallBack<String>() {
            @Override
            public void onSuccess(String s) {
                super.onSuccess(s);
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    // A reply that arrives after the user has left is dropped, so no rows are
                    // added to a closing screen.
                    if (jsonObject.optInt("code") != 1 || isFinishing()) {
                        return;
                    }
                    JSONObject data = jsonObject.getJSONObject("data");
                    binding.tvName.setText(data.optString("title"));
                    List<ChatMyEntry> msgList = GsonUtils.getGson().fromJson(data.getJSONArray("msg_list").toString(),
                            new TypeToken<List<ChatMyEntry>>() {
                            }.getType());
                    pendingList.addAll(msgList);
                    // Removing first keeps a single nextMessage chain. Without it, a batch
                    // arriving while a delayed call is queued would start a second chain and show
                    // messages twice as fast.
                    handler.removeCallbacks(nextMessage);
                    handler.post(nextMessage);
                } catch (Exception e) {
                }
            }

            @Override
            public void onError(ApiException e) {
            }
        });
    }

    private void addRow(ChatMyEntry entry) {
        mList.add(entry);
        // The notify comes after the add, so the adapter sees the new size.
        chatAdapter.notifyItemInserted(mList.size() - 1);
        binding.chatRecyclerView.scrollToPosition(mList.size() - 1);
    }

    /**
     * Opens a red packet not yet received; once its cash is taken the row shows as received.
     */
    private void openRed(ChatMyEntry entry, int position) {
        // A packet already received does nothing, so each packet is claimed only once.
        if (entry.isReceive()) {
            return;
        }
        // autoOpen is handed to the dialog. The row is marked received only when the dialog
        // confirms; otherwise the packet stays open to another tap.
        CommonDialogs.showRobCashDialog(this, entry.getHead(), entry.getName(), autoOpen, new CommonDialogs.ConfirmListener() {
            @Override
            public void onConfirm() {
                entry.setReceive(true);
                chatAdapter.notifyItemChanged(position);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops queued nextMessage calls so that no row is added after the screen is gone.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    protected String getPageId() {
        return "p_chat";
    }
}
