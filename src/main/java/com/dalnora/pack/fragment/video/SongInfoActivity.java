/*
 * Shows one song's title, detail and creator, read from the Intent extras of the same names that
 * AssistantFragment puts in when a list row is tapped; the back button only finishes the activity.
 */
package com.dalnora.pack.fragment.video;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.dalnora.pack.R;
import com.dalnora.pack.base.AppBaseActivity;

public class SongInfoActivity extends AppBaseActivity {

    @Override
    protected String getPageId() {
        // Page id returned to AppBaseActivity for this screen.
        return "p_reviewer";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.review_tab2_activity);

        // An absent extra gives null, which setText shows as empty text.
        String strTitle = getIntent().getStringExtra("title"); //获取上个界面传递过来的标题
        TextView tvTitle = (TextView) findViewById(R.id.tv_title); //找到标题控件
        tvTitle.setText(strTitle); //标题赋值

        String strDetail = getIntent().getStringExtra("detail"); //获取上个界面传递过来的详情
        TextView tvDetail = (TextView) findViewById(R.id.tv_detail); //找到详情控件
        tvDetail.setText(strDetail); //详情赋值

        String strCreator = getIntent().getStringExtra("creator"); //获取上个界面传递过来的创作者
        TextView tvCreator = (TextView) findViewById(R.id.tv_creator); //找到创作者控件
        tvCreator.setText(strCreator); //创作者赋值

        View btnBack = findViewById(R.id.btn_personal_settings_back); //找到返回按钮
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }
}
