/*
 * Tab version of the chat room list, with the same fetch, merge, count restore and away-time
 * bonus. Here loads are driven both by onResume and by tab visibility changes, and they are
 * skipped while the tab is hidden. Hiding the tab records the time so that the next visible load
 * adds a bonus, and tapping a room marks that load to skip it. The repeating counter raises each
 * row below 100 by exactly 1 and first fires after a random delay. Counts and the pause time are
 * saved in onPause.
 */
package com.dalnora.pack.fragment.redgroup;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melneza.baseutils.PrefsUtil;
import com.melneza.retrofithttp.GsonUtils;
import com.melneza.retrofithttp.RetrofitHttpManager;
import com.melneza.retrofithttp.callback.SimpleCallBack;
import com.melneza.retrofithttp.exception.ApiException;
import com.dalnora.pack.account.UserAccountManager;
import com.dalnora.pack.base.BaseFragment;
import com.dalnora.pack.databinding.FragmentGroupBinding;
import com.dalnora.pack.fragment.redgroup.adapter.ChatListAdapter;
import com.dalnora.pack.fragment.redgroup.entity.ChatListEntry;
import com.dalnora.pack.utils.ReviewFileUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.json.JSONObject;

public class GroupFragment extends BaseFragment {


    private FragmentGroupBinding binding;
    private List<ChatListEntry.DataBean.ChatListBean> mList;
    private ChatListAdapter chatListAdapter;
    private long lastTime = 0;
    private Handler handler = new Handler();
    private List<Integer> countList;
    private Random random = new Random();
    private boolean isChatPageBack = false;
    /**
     * Raises each row below 100 by one per tick, so rows stop exactly at 100. The loop stops
     * rescheduling once a tick changes no row.
     */
    private Runnable updateCounter = new Runnable() {
        @Override
        public void run() {
            if (mList != null && mList.size() > 0) {
                boolean isUpdate = false;
                for (int i = 0; i < mList.size(); i++) {
                    ChatListEntry.DataBean.ChatListBean chatListBean = mList.get(i);
                    if (chatListBean.getCount() < 100) {
                        chatListBean.setCount(chatListBean.getCount() + 1);
                        isUpdate = true;
                    }
                }

                if (isUpdate) {
                    chatListAdapter.notifyDataSetChanged();
                    // 随机间隔每0.5到7.5秒
                    handler.postDelayed(this, random.nextInt(7001) + 500);
                }
            }
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentGroupBinding.inflate(getLayoutInflater());
        // The list is recreated with each view, so a recreated view starts empty and its first
        // load restores the saved counts.
        mList = new ArrayList<>();
        countList = new ArrayList<>();

        initView();

        return binding.getRoot();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // The super call must come first, because loadData checks getUserVisibleHint and so
        // returns at once when the tab is being hidden.
        super.setUserVisibleHint(isVisibleToUser);
        if (!isFirstEnter){
            loadData();
            if (!isVisibleToUser) {
                // Hiding starts the away period that the next visible load measures. Showing
                // clears the chat-return flag in the same call that sends the request.
                lastTime = System.currentTimeMillis();
            } else {
                isChatPageBack = false;
            }
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        lastTime = System.currentTimeMillis();
        PrefsUtil.putLong("key_pause_time",lastTime);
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
        loadData();
    }

    private void initView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.rlvChat.setLayoutManager(linearLayoutManager);
        chatListAdapter = new ChatListAdapter(getActivity(), mList);

        chatListAdapter.setOnItemClickListener(new ChatListAdapter.ChatListItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Marks the load after the chat screen closes to skip the away-time bonus.
                isChatPageBack = true;
                Intent intent = new Intent(getActivity(), ChatActivity.class);
                intent.putExtra("id", mList.get(position).getId());
                // The count is read before setListCount zeroes the row, so ChatActivity gets the
                // value from the tap.
                intent.putExtra("count", mList.get(position).getCount());
                intent.putExtra("auto","0");
                setListCount(0, position);
                startActivity(intent);
            }
        });
        binding.rlvChat.setAdapter(chatListAdapter);
        UserAccountManager.getInstance();

    }

    private void loadData() {
        // Hidden tabs send no request, so the list and the counter stay as they were until the tab
        // is shown.
        if (!getUserVisibleHint()) {
            return;
        }

        //获取列表数据
        RetrofitHttpManager.post("http://server.example/chat/main").execute(new SimpleCallBack<String>() {
            @Override
            public void onSuccess(String s) {
                super.onSuccess(s);
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    int code = jsonObject.optInt("code");

                    // Other codes, parse errors and network errors change nothing.
                    if (code == 1) {
                        ChatListEntry chatListEntry = GsonUtils.getGson().fromJson(s, ChatListEntry.class);
                        if (chatListEntry != null && chatListEntry.getData() != null) {
                            ChatListEntry.DataBean dataBean = chatListEntry.getData();
                            List<ChatListEntry.DataBean.ChatListBean> chat_list = dataBean.getChat_list();
                            // First load copies rows and restores saved counts; later loads
                            // replace text and id by index, adding or dropping rows to match the
                            // server list.
                            if (mList.size() == 0) {//第一个页面返回需要重新赋值
                                mList.addAll(chat_list);
                                // Runs after addAll because it writes into the rows just added.
                                setCountData();
                            } else {
                                for (int i = 0; i < chat_list.size(); i++) {
                                    if (i >= mList.size()) {
                                        mList.add(chat_list.get(i));
                                        continue;
                                    }
                                    mList.get(i).setTitle(chat_list.get(i).getTitle());
                                    mList.get(i).setDec(chat_list.get(i).getDec());
                                    mList.get(i).setId(chat_list.get(i).getId());
                                }
                                // Trims trailing rows the server no longer returns.
                                while (mList.size() > chat_list.size()) {
                                    mList.remove(mList.size() - 1);
                                }
                            }

                            long elapsed = 0; // 初始化elapsed变量
                            if (isChatPageBack) {//聊天之后立即返回的
                                // The flag is not cleared here. It is reset when the tab next
                                // becomes visible.
                                setListCount(0, -1);
                            } else {
                                elapsed = System.currentTimeMillis() - lastTime;
                                // A fresh instance has lastTime 0 and uses the pause time saved by
                                // onPause instead.
                                if (lastTime==0){
                                    long pauseTime = PrefsUtil.getLong("key_pause_time",0L);
                                    elapsed = System.currentTimeMillis()-pauseTime;
                                }
                                // A quarter point per whole second. For example, 9,999 ms gives 9
                                // s, and 9 × 0.25 = 2.25, truncated to 2 and added to every row.
                                int count = (new BigDecimal(elapsed / 1000)).multiply(new BigDecimal(0.25)).intValue();
                                setListCount(count, -1);
                            }

                            // Clears any queued tick so repeated loads never run two loops. The
                            // first tick waits between 500 and 7,500 ms.
                            handler.removeCallbacks(updateCounter);
                            handler.postDelayed(updateCounter, random.nextInt(7001) + 500);
                            // Needed because the -1 branch of setListCount does not notify the
                            // adapter.
                            chatListAdapter.notifyDataSetChanged();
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
        // -1 adds count to all rows without a refresh. Any other position sets that one row to
        // count and refreshes the list.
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
        // Saved counts are matched by index up to the shorter list. With none saved, every row
        // starts at 100 and the counter has nothing to raise.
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
    public void onDestroyView() {
        super.onDestroyView();
        // The tick refers to this view's list and adapter, so it is removed along with the view.
        // The next view builds a new list and adapter.
        handler.removeCallbacks(updateCounter);

    }

    @Override
    protected String getPageId() {
        return "p_chat_list";
    }
}
