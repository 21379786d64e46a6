/*
 * Robolectric test follows a chat group's red packet from the group list into the title bar's red
 * cash. It stores an account in prefs and clears UserAccountManager's singleton, so HomeActivity's
 * auto login runs afresh for that user. It then walks home, ChatListActivity and ChatActivity by
 * taking each started intent and building the next activity from it. The row helpers bind adapter
 * rows directly, so any position can be read without layout. The server's State user is both the
 * input (fund) and the output (cash).
 */
package com.dalnora.pack.fragment.redgroup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalnora.pack.HomeActivity;
import com.dalnora.pack.HomeActivityTest;
import com.dalnora.pack.R;
import com.dalnora.pack.account.UserAccountManager;
import com.dalnora.pack.fragment.withdraw.WithdrawTest;
import com.dalnora.pack.manager.AdManager;
import com.dalnora.pack.view.TitleViewNew;
import com.melneza.baseutils.PrefsUtil;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;

import standin.State;
import standin.TestServer;

@RunWith(RobolectricTestRunner.class)
public class ChatTest {

    @After
    public void tearDown() {
        HomeActivityTest.closeAll();
    }

    /** The row the list's adapter makes for a position, whatever part of the list is on screen. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static View row(RecyclerView list, int position) {
        RecyclerView.Adapter adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    /**
     * Throws ClassCastException if the id is not a TextView in that row.
     */
    private static String text(RecyclerView list, int position, int id) {
        return ((TextView) row(list, position).findViewById(id)).getText().toString();
    }

    @Test
    public void aGroupsRedPacketPaysIntoTheTitleBar() throws Exception {
        State.User user = TestServer.get().state.newUser("群聊用户");
        // The server-side fund of 10 is what the wait below expects the client balance to reach.
        user.fund = 10;
        PrefsUtil.put("is_first_enter", false);
        // a fresh start with the account stored: HomeActivity's auto login fetches the balances
        // (an earlier WeChat login in this JVM would otherwise have turned auto login off)
        PrefsUtil.put("key_user_account_yid", user.yid);
        // Clears the private static sInstance, so the next getInstance() builds a manager that
        // reads the stored yid.
        Field instance = UserAccountManager.class.getDeclaredField("sInstance");
        instance.setAccessible(true);
        instance.set(null, null);
        UserAccountManager account = UserAccountManager.getInstance();
        AdManager.getInstance().init();
        HomeActivity home = HomeActivityTest.opened(Robolectric.buildActivity(HomeActivity.class).setup()).get();
        // The client balance equals the server fund once auto login has fetched balances.
        TestServer.waitFor(() -> account.getFundBalance() == 10, 10);
        // Clears remembered taps through WithdrawTest's helper before the run of taps below.
        WithdrawTest.forgetClicks();

        home.findViewById(R.id.rl_chat).performClick();
        // Robolectric records the started intent without launching it, so the next activity is
        // built by hand from that same intent.
        Intent toList = shadowOf(home).getNextStartedActivity();
        ChatListActivity chatList = HomeActivityTest.opened(Robolectric.buildActivity(ChatListActivity.class, toList).setup()).get();
        RecyclerView groups = chatList.findViewById(R.id.rlv_chat);
        // The server returns four groups; the first is expected to be the one whose count shows
        // "99+".
        TestServer.waitFor(() -> groups.getAdapter().getItemCount() == 4, 10);
        assertEquals("新人红包群", text(groups, 0, R.id.tv_name));
        assertEquals("99+", text(groups, 0, R.id.tv_count));

        row(groups, 0).findViewById(R.id.rl_chat).performClick();
        Intent toRoom = shadowOf(chatList).getNextStartedActivity();
        // The first group's id travels to ChatActivity as the "id" extra.
        assertEquals("g1", toRoom.getStringExtra("id"));
        ChatActivity room = HomeActivityTest.opened(Robolectric.buildActivity(ChatActivity.class, toRoom).setup()).get();
        RecyclerView messages = room.findViewById(R.id.chat_recycler_view);
        TestServer.waitFor(() -> messages.getAdapter().getItemCount() == 1, 10);
        assertEquals("新人红包群", ((TextView) room.findViewById(R.id.tv_name)).getText().toString());
        // the next ones arrive 3, 5 and 8 seconds apart (the game config's chat group intervals)
        TestServer.runFor(300);
        // Still one message after 300 ms, so the first timed message has not come yet.
        assertEquals(1, messages.getAdapter().getItemCount());
        // Each poll moves the server on by 100 before checking, until the three timed messages
        // have arrived.
        TestServer.waitFor(() -> { TestServer.runFor(100); return messages.getAdapter().getItemCount() >= 4; }, 15);

        int before = messages.getAdapter().getItemCount();
        ((EditText) room.findViewById(R.id.edit_msg)).setText("大家好");
        room.findViewById(R.id.tv_send).performClick();
        // A sent message is appended at once, with no wait for the server.
        assertEquals(before + 1, messages.getAdapter().getItemCount());
        // The new message sits at index before, the old count; with 4 messages it is row 4.
        assertEquals("大家好", text(messages, before, R.id.content_tv));

        // Row 3 is the fourth message, which the test expects to hold a red packet.
        row(messages, 3).findViewById(R.id.iv_red).performClick();
        Dialog rob = ShadowDialog.getLatestDialog();
        rob.findViewById(R.id.iv_open).performClick();
        // Opening the packet credits cash on the server; the test polls until user.cash moves off
        // 0.
        TestServer.waitFor(() -> { TestServer.runFor(100); return user.cash > 0; }, 15);
        TestServer.runFor(2000);
        rob.findViewById(R.id.tv_btn).performClick();
        assertFalse(rob.isShowing());
        TestServer.runFor(2500);
        TitleViewNew title = room.findViewById(R.id.title_view_new);
        // The title shows the packet's 0.3 once the dialog has closed and time has passed.
        assertEquals("0.3", title.binding.tvRedCash.getText().toString());

        // the red packet shows as received
        assertEquals(R.drawable.red_received_bg,
                shadowOf(row(messages, 3).findViewById(R.id.iv_red).getBackground()).getCreatedFromResId());
    }
}
