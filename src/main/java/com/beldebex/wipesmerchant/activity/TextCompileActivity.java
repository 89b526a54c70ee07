/*
 * Lets the user edit text passed in through the intent. When the title-bar save action is tapped,
 * the edited text goes back to the caller as the activity result under compileContent.
 */
package com.beldebex.wipesmerchant.activity;

import android.content.Intent;
import android.widget.EditText;

import butterknife.BindView;

import com.beldebex.wipesmerchant.R;
import com.beldebex.wipesmerchant.activity.baseActivity.BaseActivity;

public class TextCompileActivity extends BaseActivity {
    @BindView(R.id.text_compile_et)
    EditText textCompileEt;

    @Override
    protected int intiLayout() {
        return R.layout.activity_text_compile;
    }

    @Override
    protected void initView() {
        setTitle(getIntent().getStringExtra("title"));
        setTitleRight("保存", v -> {
            Intent intent = new Intent();
            intent.putExtra("compileContent", textCompileEt.getText().toString());
            // Only this path sets RESULT_OK, so leaving any other way returns the default
            // cancelled result.
            setResult(RESULT_OK, intent);
            finish();
        });
    }

    @Override
    public void initData() {
        textCompileEt.setText(getIntent().getStringExtra("compileContent"));
    }

    @Override
    protected void initListener() {
    }
}
