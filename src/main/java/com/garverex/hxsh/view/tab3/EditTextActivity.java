/*
 * Lets the user edit one line of text and returns it to the caller as an activity result.
 * initDatas reads the starting text, the hint and the result code from the launching Intent. It
 * shows the hint and pre-fills the field with the cursor at the end. Confirming returns the text
 * under the name key, using the caller's type as the result code, while back just closes the
 * screen. An empty entry is refused, and the hint itself is shown as the toast.
 */
package com.garverex.hxsh.view.tab3;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garverex.hxsh.R;
import com.garverex.hxsh.base.BaseActivity;
import com.garverex.hxsh.component.AppComponent;
import com.garverex.hxsh.component.DaggerTab3Component;
import com.garverex.hxsh.util.IMEUtils;
import com.garverex.hxsh.util.NullStr;
import com.garverex.hxsh.util.ToastUtils;
import com.garverex.hxsh.viewutils.clickutils.ClickUtils;

public class EditTextActivity extends BaseActivity {

    @BindView(R.id.ib_back)
    ImageButton ib_back;
    @BindView(R.id.tv_ok)
    TextView tv_ok;
    @BindView(R.id.et_name)
    EditText et_name;

    /**
     * The name key is used for both the incoming text and the returned text, so the caller reads
     * back the same extra it sent.
     */
    public static final String INTENT_EDITTEXTACTIVITY_NAME = "name";
    public static final String INTENT_EDITTEXTACTIVITY_HINT = "hint";
    //返回时作为结果码使用
    public static final String INTENT_EDITTEXTACTIVITY_TYPE = "type";

    private String name;
    private String hint;
    private int type;
    @Override
    public int getLayoutId() {
        return R.layout.activity_tab3_edit;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerTab3Component.builder().appComponent(appComponent).build().inject(this);
    }

    @Override
    public void initDatas() {
        name = getIntent().getStringExtra(INTENT_EDITTEXTACTIVITY_NAME);
        hint = getIntent().getStringExtra(INTENT_EDITTEXTACTIVITY_HINT);
        // When the caller gives no type, 101 is used as the result code.
        type = getIntent().getIntExtra(INTENT_EDITTEXTACTIVITY_TYPE, 101);

        et_name.setHint(hint);
        if (!NullStr.isEmpty(name)) {
            et_name.setText(name);
            // Places the cursor after the last character; for example, "abc" gives selection 3.
            et_name.setSelection(name.length());
        }

    }

    @Override
    public void configViews() {

    }


    @OnClick({R.id.ib_back, R.id.tv_ok})
    public void onViewClicked(View view) {
        // Both buttons act only when ClickUtils.isFastClick() returns true; any other tap is
        // dropped.
        if (ClickUtils.isFastClick()) {
            switch (view.getId()) {
                case R.id.ib_back:
                    // The soft keyboard is hidden before finish on both exit paths.
                    IMEUtils.hideSoftInput(this);
                    finish();
                    break;
                case R.id.tv_ok:
                    String _name = et_name.getText().toString();
                    if (NullStr.isEmpty(_name)) {
                        // The hint passed in by the caller also serves as the prompt shown for an
                        // empty entry.
                        ToastUtils.showSingleToast(hint);
                    } else {
                        IMEUtils.hideSoftInput(this);
                        Intent mIntent = new Intent();
                        mIntent.putExtra(INTENT_EDITTEXTACTIVITY_NAME, _name);
                        // The caller gets type as its resultCode instead of a fixed OK code, so it
                        // has to match on the code it passed in.
                        setResult(type, mIntent);
                        finish();
                    }

                    break;
            }
        }
    }
}
