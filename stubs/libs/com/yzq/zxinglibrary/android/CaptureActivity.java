// Stand-in for the yzq zxing scanner's CaptureActivity (com.yzq.zxinglibrary.android): a small
// working replacement written for this build. The camera scan is a device; in its place the
// screen offers a text field for the code and a button that returns it.
package com.yzq.zxinglibrary.android;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.yzq.zxinglibrary.bean.ZxingConfig;
import com.yzq.zxinglibrary.common.Constant;

/**
 * 输入码内容后点“确定”：以 RESULT_OK 结束，结果 extra "codedContent" 为输入的文字（空输入不返回）。
 * 按返回键以 RESULT_CANCELED 结束。ZxingConfig 的边框色用于输入框边框、扫描线色用于按钮文字。
 */
public class CaptureActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        float density = getResources().getDisplayMetrics().density;
        int pad = (int) (16 * density);
        ZxingConfig config = (ZxingConfig) getIntent().getSerializableExtra(Constant.INTENT_ZXING_CONFIG);

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);

        TextView hint = new TextView(this);
        hint.setText("请输入二维码/条形码内容");
        root.addView(hint);

        final EditText input = new EditText(this);
        input.setSingleLine(true);
        if (config != null && config.getFrameLineColor() != -1) {
            GradientDrawable frame = new GradientDrawable();
            frame.setStroke((int) (2 * density), getColor(config.getFrameLineColor()));
            input.setBackground(frame);
            input.setPadding(pad / 2, pad / 2, pad / 2, pad / 2);
        }
        root.addView(input, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        Button confirm = new Button(this);
        confirm.setText("确定");
        if (config != null && config.getScanLineColor() != 0) {
            confirm.setTextColor(getColor(config.getScanLineColor()));
        }
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String content = input.getText().toString();
                if (content.isEmpty()) {
                    return;
                }
                Intent data = new Intent();
                data.putExtra(Constant.CODED_CONTENT, content);
                setResult(RESULT_OK, data);
                finish();
            }
        });
        root.addView(confirm);
        setContentView(root);
    }
}
