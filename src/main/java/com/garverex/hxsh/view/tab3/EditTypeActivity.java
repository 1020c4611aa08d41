/*
 * Edits a category name and returns it together with the list position it came from. initDatas
 * pre-fills the field from the Intent and keeps the original name and position. On confirm there
 * are three outcomes. An empty name shows a toast. An unchanged name closes the screen without
 * setting a result. A changed name is returned with its position, under result code 101 or 102
 * depending on whether the position is negative. Back closes the screen without a result.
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

/**
 * description：编辑分类名称
 */
public class EditTypeActivity extends BaseActivity {

    @BindView(R.id.ib_back)
    ImageButton ib_back;
    @BindView(R.id.tv_ok)
    TextView tv_ok;
    @BindView(R.id.et_name)
    EditText et_name;

    /**
     * The same keys are used in the incoming Intent and the returned one, so the caller reads back
     * the extras it sent.
     */
    public static final String INTENT_EDITTYPEACTIVITY_NAME = "name";
    public static final String INTENT_EDITTYPEACTIVITY_POSITION = "position";

    private String name;
    private int position;

    @Override
    public int getLayoutId() {
        return R.layout.activity_tab3_edittype;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerTab3Component.builder().appComponent(appComponent).build().inject(this);
    }

    @Override
    public void initDatas() {
        name = getIntent().getStringExtra(INTENT_EDITTYPEACTIVITY_NAME);
        position = getIntent().getIntExtra(INTENT_EDITTYPEACTIVITY_POSITION, 101);

        // If name is null, the field stays blank. Any non-empty text then counts as changed,
        // because equals(null) is false.
        if (!NullStr.isEmpty(name)) {
            et_name.setText(name);
            et_name.setSelection(name.length());
        }

    }

    @Override
    public void configViews() {

    }


    @OnClick({R.id.ib_back, R.id.tv_ok})
    public void onViewClicked(View view) {
        if (ClickUtils.isFastClick()) {
            switch (view.getId()) {
                case R.id.ib_back:
                    IMEUtils.hideSoftInput(this);
                    finish();
                    break;
                case R.id.tv_ok:
                    String _name = et_name.getText().toString();
                    if (NullStr.isEmpty(_name)) {
                        ToastUtils.showSingleToast("请输入分类名称");
                    } else if(_name.equals(name)){
                        IMEUtils.hideSoftInput(this);
                        finish();
                    }else {
                        IMEUtils.hideSoftInput(this);
                        Intent mIntent = new Intent();
                        mIntent.putExtra(INTENT_EDITTYPEACTIVITY_NAME, _name);
                        // The position is sent back with the name, so the caller can match the new
                        // name to the entry it came from.
                        mIntent.putExtra(INTENT_EDITTYPEACTIVITY_POSITION, position);

                        // A list position (0 or more) returns the rename code 101; the add
                        // button's -1 returns 102. A missing extra defaults to 101.
                        if(position>=0){
                            setResult(101, mIntent);
                        } else {
                            setResult(102, mIntent);
                        }

                        finish();
                    }

                    break;
            }
        }
    }
}
