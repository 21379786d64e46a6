/*
 * Stand-in for the Meiqia customer-service SDK (not served by any registry): a plain chat screen. What the user sends
 * is listed on it; no agent answers here.
 */
package com.meiqia.meiqiasdk.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

/**
 * Builds its screen in code; send adds the trimmed input to the scrolling list as a line and
 * clears the field, while blank input is ignored.
 */
public class MQConversationActivity extends Activity {
    public LinearLayout messages;
    public EditText input;
    public Button send;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(this);
        title.setText("在线客服");
        title.setTextSize(18);
        root.addView(title);
        ScrollView scroll = new ScrollView(this);
        messages = new LinearLayout(this);
        messages.setOrientation(LinearLayout.VERTICAL);
        scroll.addView(messages);
        root.addView(scroll, new LinearLayout.LayoutParams(-1, 0, 1f));
        LinearLayout bar = new LinearLayout(this);
        input = new EditText(this);
        bar.addView(input, new LinearLayout.LayoutParams(0, -2, 1f));
        send = new Button(this);
        send.setText("发送");
        send.setOnClickListener(v -> {
            String text = input.getText().toString().trim();
            if (TextUtils.isEmpty(text)) {
                return;
            }
            TextView line = new TextView(this);
            line.setText("我：" + text);
            messages.addView(line);
            input.setText("");
        });
        bar.addView(send);
        root.addView(bar);
        setContentView(root);
    }
}
