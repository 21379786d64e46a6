/*
 * Shows a non-scrolling list of chat rooms fetched from the server, each with a count that climbs
 * toward 100 over time. Every resume posts a request. The first successful response fills the
 * shared row list and restores the counts saved at the last pause, and later responses update only
 * text and id in place. Counts then gain a bonus for time spent away, except right after returning
 * from a chat, and a repeating Handler task keeps raising them while any row is below 100. Pausing
 * stores the time and all counts so that a new instance can carry on from them.
 */
package com.dalnora.pack.fragment.redgroup;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melneza.baseutils.PrefsUtil;
import com.melneza.retrofithttp.GsonUtils;
import com.melneza.retrofithttp.RetrofitHttpManager;
import com.melneza.retrofithttp.callback.SimpleCallBack;
import com.melneza.retrofithttp.exception.ApiException;
import com.dalnora.pack.account.UserAccountManager;
import com.dalnora.pack.base.AppBaseActivity;
import com.dalnora.pack.databinding.FragmentGroupBinding;
import com.dalnora.pack.fragment.redgroup.adapter.ChatListAdapter;
import com.dalnora.pack.fragment.redgroup.entity.ChatListEntry;
import com.dalnora.pack.utils.ReviewFileUtils;
import com.dalnora.pack.utils.ViewUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.json.JSONObject;

public class ChatListActivity extends AppBaseActivity {


    private FragmentGroupBinding binding;
    /**
     * Rows shown by the adapter. The same list instance is handed to ChatListAdapter, so it is
     * changed in place and never replaced.
     */
    private List<ChatListEntry.DataBean.ChatListBean> mList;
    private ChatListAdapter chatListAdapter;
    /**
     * Wall-clock time of this instance's last pause. It stays 0 until the first pause, and that 0
     * makes loadData fall back to the pause time kept in preferences.
     */
    private long lastTime = 0;
    private Handler handler = new Handler();
    /**
     * Scratch list, cleared and refilled on each pause, used only to serialize the counts.
     */
    private List<Integer> countList;
    private Random random = new Random();
    private boolean isChatPageBack = false;
    /**
     * Raises every row below 100 by 1 or 2 at random, so a row at 99 can end at 101. It
     * reschedules itself only when some row changed, so the loop ends once all rows are at 100 or
     * more, and only a new post restarts it.
     */
    private Runnable updateCounter = new Runnable() {
        @Override
        public void run() {
            if (mList!=null&&mList.size()>0){
                boolean isUpdate = false;
                for (int i = 0; i < mList.size(); i++) {
                    ChatListEntry.DataBean.ChatListBean chatListBean = mList.get(i);
                    if (chatListBean.getCount() < 100) {
                        chatListBean.setCount(chatListBean.getCount() + random.nextInt(2) + 1);
                        isUpdate = true;
                    }
                }

                if (isUpdate) {
                    // The whole list is refreshed because any row may have changed in this tick.
                    chatListAdapter.notifyDataSetChanged();
                    // 随机间隔每0.5到7.5秒
                    handler.postDelayed(this, random.nextInt(7001) + 500);
                }
            }
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = FragmentGroupBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        mList = new ArrayList<>();
        countList = new ArrayList<>();
        ViewUtils.attachClickEffect(binding.ivBack);
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        if (UserAccountManager.getInstance().getFundBalance()>0){//有钱了才显示
            binding.titleView.setWxViewVisibility(true);
        }
        // initView must run after mList is created, because the adapter is built around that list.
        initView();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The time is kept both in memory and in preferences. The stored copy serves a fresh
        // instance whose lastTime is still 0.
        lastTime = System.currentTimeMillis();
        PrefsUtil.putLong("key_pause_time",lastTime);
        // Counts are saved by row position, not by room id, and setCountData restores them by the
        // same position.
        if (mList != null && mList.size() > 0) {
            countList.clear();
            for (int i = 0; i < mList.size(); i++) {
                countList.add(mList.get(i).getCount());
            }
            ReviewFileUtils.saveTabCount(new Gson().toJson(countList));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including the first, so the first response is what fills the list.
        loadData();
    }

    private void initView() {
        // Vertical scrolling is turned off, so the user cannot scroll the list.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.rlvChat.setLayoutManager(linearLayoutManager);
        chatListAdapter = new ChatListAdapter(this, mList);

        chatListAdapter.setOnItemClickListener(new ChatListAdapter.ChatListItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Set before leaving so the next loadData adds no elapsed-time bonus; that load
                // clears it again.
                isChatPageBack = true;
                Intent intent = new Intent(ChatListActivity.this, ChatActivity.class);
                // The extras are read before setListCount resets the row, so ChatActivity receives
                // the count as it was at the tap, and the row then restarts from 0.
                intent.putExtra("id", mList.get(position).getId());
                intent.putExtra("count", mList.get(position).getCount());
                setListCount(0, position);
                startActivity(intent);
            }
        });
        binding.rlvChat.setAdapter(chatListAdapter);
    }

    private void loadData() {
        //获取列表数据
        RetrofitHttpManager.post("http://server.example/chat/main").execute(new SimpleCallBack<String>() {
            @Override
            public void onSuccess(String s) {
                super.onSuccess(s);
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    int code = jsonObject.optInt("code");

                    // Any other code, a parse failure or a network error leaves the list and the
                    // counters untouched.
                    if (code == 1) {
                        ChatListEntry chatListEntry = GsonUtils.getGson().fromJson(s, ChatListEntry.class);
                        if (chatListEntry != null && chatListEntry.getData() != null) {
                            ChatListEntry.DataBean dataBean = chatListEntry.getData();
                            List<ChatListEntry.DataBean.ChatListBean> chat_list = dataBean.getChat_list();
                            // Only the first load copies the rows and restores saved counts; later
                            // loads overwrite title, text and id by index, adding or dropping rows
                            // to match the server list.
                            if (mList.size() == 0) {//第一个页面返回需要重新赋值

                                mList.addAll(chat_list);
                                // Must follow addAll, because it writes counts into rows that
                                // already exist.
                                setCountData();
                            } else {
                                //已有数据时只更新标题、内容和id
                                for (int i = 0; i < chat_list.size(); i++) {
                                    if (i >= mList.size()) {
                                        mList.add(chat_list.get(i));
                                        continue;
                                    }
                                    mList.get(i).setTitle(chat_list.get(i).getTitle());
                                    mList.get(i).setDec(chat_list.get(i).getDec());
                                    mList.get(i).setId(chat_list.get(i).getId());
                                }
                                // Drops trailing rows when the server returns fewer rooms than are
                                // shown.
                                while (mList.size() > chat_list.size()) {
                                    mList.remove(mList.size() - 1);
                                }
                            }

                            long elapsed = 0;
                            if (isChatPageBack) {//聊天之后立即返回的
                                isChatPageBack = false;
                                setListCount(0, -1);
                            } else {
                                elapsed = System.currentTimeMillis() - lastTime;
                                if (lastTime==0){
                                    long pauseTime = PrefsUtil.getLong("key_pause_time",0L);
                                    elapsed = System.currentTimeMillis()- pauseTime;
                                }
                                // The bonus is a quarter point per whole second away. For example,
                                // elapsed 10,500 ms gives 10 s, and 10 × 0.25 = 2.5, which
                                // intValue truncates to 2, added to every row.
                                int count = (new BigDecimal(elapsed / 1000)).multiply(new BigDecimal(0.25)).intValue();
                                setListCount(count, -1);
                            }

                            // Removing first keeps a single counter loop queued, even though each
                            // resume triggers another load. post starts the first tick at once.
                            handler.removeCallbacks(updateCounter);
                            handler.post(updateCounter);
                            // Needed because setListCount with position -1 does not notify the
                            // adapter.
                            chatListAdapter.notifyDataSetChanged();
                            for (int i = 0; i < mList.size(); i++) {
                                int count = mList.get(i).getCount();
                            }
                        }
                    }
                } catch (Exception e) {

                }
            }

            @Override
            public void onError(ApiException e) {

            }
        });

    }


    /**
     * 设置红包进度条值
     */
    private void setListCount(int count, int position) {
        // Position -1 adds count to every row and leaves the adapter refresh to the caller. Any
        // other position sets that row to count outright and refreshes the list.
        if (position == -1) {
            for (int i = 0; i < mList.size(); i++) {
                mList.get(i).setCount(mList.get(i).getCount() + count);
            }
        } else {
            mList.get(position).setCount(count);
            chatListAdapter.notifyDataSetChanged();
        }
    }

    private void setCountData() {
        String tabCount = ReviewFileUtils.getTabCount();
        // Saved counts are applied by index for as many rows as both lists have, and rows beyond
        // the saved list keep the count parsed from the server. With nothing saved, every row
        // starts at 100, so the counter task finds nothing to raise.
        if (tabCount!=null&&!"".equals(tabCount)) {
            Type listType = new TypeToken<ArrayList<Integer>>() {
            }.getType();
            List<Integer> fromJson = GsonUtils.getGson().fromJson(tabCount, listType);
            for (int i = 0; i < fromJson.size() && i < mList.size(); i++) {
                mList.get(i).setCount(fromJson.get(i));
            }
        } else {
            for (int i = 0; i < mList.size(); i++) {
                mList.get(i).setCount(100);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the queued tick so the loop no longer runs against this activity's adapter after
        // destruction.
        handler.removeCallbacks(updateCounter);
        
    }

    @Override
    protected String getPageId() {
        return "p_chat_list";
    }
}
