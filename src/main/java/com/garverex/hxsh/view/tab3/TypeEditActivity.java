/*
 * Edits a list of WdKaiTongBean categories shown in a three-column grid and hands the edited list
 * back to the caller. The list arrives in the "list" extra and gets a placeholder item at its end.
 * Renames and adds both open EditTypeActivity with request code 100. onActivityResult treats
 * result 101 as a rename at a position and result 102 as an insert before the placeholder, and it
 * rejects any name already present. tv_ok strips the placeholder and returns the list with code
 * 103; ib_close and tv_no close without setting a result.
 */
package com.garverex.hxsh.view.tab3;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garverex.hxsh.R;
import com.garverex.hxsh.adapter.TypeEditAdapter;
import com.garverex.hxsh.base.BaseActivity;
import com.garverex.hxsh.bean.other.WdKaiTongBean;
import com.garverex.hxsh.component.AppComponent;
import com.garverex.hxsh.component.DaggerTab3Component;
import com.garverex.hxsh.util.ToastUtils;
import com.garverex.hxsh.viewutils.clickutils.ClickUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TypeEditActivity extends BaseActivity {

    @BindView(R.id.ib_close)
    ImageButton ib_close;
    @BindView(R.id.rv_recycler)
    RecyclerView rv_recycler;
    @BindView(R.id.tv_no)
    TextView tv_no;
    @BindView(R.id.tv_ok)
    TextView tv_ok;

    private BaseQuickAdapter mAdapter;

    /**
     * The grid's adapter and every edit path share this list. It is replaced in initDatas by the
     * launching Intent's list, and while the screen is open its last element is the placeholder.
     */
    private List<WdKaiTongBean> mList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_tab3_typeedit;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerTab3Component.builder().appComponent(appComponent)
                .build()
                .inject(this);
    }

    @Override
    public void initDatas() {
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        // The caller must supply this extra. configViews builds the adapter on this same list, so
        // it has to be set here first.
        mList = (List<WdKaiTongBean>) getIntent().getSerializableExtra("list");

        // Appends a bean with an empty name as the last grid item. A received list of 2 items
        // becomes 3 here, with the placeholder at index 2.
        WdKaiTongBean mWdKaiTongBean = new WdKaiTongBean();
        mWdKaiTongBean.setName("");
        mList.add(mWdKaiTongBean);
    }

    @Override
    public void configViews() {
        initList();
    }

    private void initList() {
        rv_recycler.setLayoutManager(new GridLayoutManager(getApplicationContext(), 3));
        mAdapter = new TypeEditAdapter(R.layout.adapter_type_edit, mList);
        rv_recycler.setAdapter(mAdapter);

        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (ClickUtils.isFastClick()) {
                switch (view.getId()) {
                    case R.id.tv_name:
                        // Rename: sends the tapped item's name and index. Result 101 returns that
                        // index so the right element is changed.
                        Intent mIntent = new Intent(getApplicationContext(), EditTypeActivity.class)
                                .putExtra("name", mList.get(position).getName())
                                .putExtra("position", position);
                        startActivityForResult(mIntent, 100);
                        break;
                    case R.id.ib_add:
                        // Add: sends -1 instead of the tapped index. The add path below (result
                        // 102) reads only the returned name.
                        Intent mIntent2 = new Intent(getApplicationContext(), EditTypeActivity.class)
                                .putExtra("name", mList.get(position).getName())
                                .putExtra("position", -1);
                        startActivityForResult(mIntent2, 100);
                        break;
                    case R.id.ib_del:
                        // Deletes straight from the shared list by adapter position, with no trip
                        // to another screen.
                        mList.remove(position);
                        mAdapter.notifyDataSetChanged();
                        break;
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100 && resultCode == 101 && data != null) {
            // If the reply carries no position, it falls back to index 0.
            int p = data.getIntExtra("position", 0);
            String name = data.getStringExtra("name");
            boolean cunzai = false;
            // The new name is compared with every element, including the placeholder, and the loop
            // does not stop early. A single match is enough to show the toast and leave mList
            // unchanged.
            for (WdKaiTongBean mWdKaiTongBean : mList) {
                String n = mWdKaiTongBean.getName();
                if (n.equals(name)) {
                    cunzai = true;
                }
            }
            if (cunzai) {
                ToastUtils.showSingleToast("已有此分类");
                return;
            }
            mList.get(p).setName(name);
            mAdapter.notifyDataSetChanged();
        } else if (requestCode == 100 && resultCode == 102 && data != null) {
            String name = data.getStringExtra("name");
            boolean cunzai = false;
            for (WdKaiTongBean mWdKaiTongBean : mList) {
                String n = mWdKaiTongBean.getName();
                if (n.equals(name)) {
                    cunzai = true;
                }
            }
            if (cunzai) {
                ToastUtils.showSingleToast("已有此分类");
                return;
            }
            WdKaiTongBean mWdKaiTongBean = new WdKaiTongBean();
            mWdKaiTongBean.setName(name);
            List<WdKaiTongBean.GoodsBean> goodsBeans = new ArrayList<>();
            mWdKaiTongBean.setGoodsBeans(goodsBeans);
            // Inserting at size()-1 keeps the placeholder last. For example, [A, B, placeholder]
            // plus C gives [A, B, C, placeholder].
            mList.add(mList.size() - 1, mWdKaiTongBean);
            mAdapter.notifyDataSetChanged();
        }
    }

    @OnClick({R.id.ib_close, R.id.tv_no, R.id.tv_ok})
    public void onViewClicked(View view) {
        if (ClickUtils.isFastClick()) {
            switch (view.getId()) {
                case R.id.ib_close:
                    finish();
                    break;
                case R.id.tv_no:
                    finish();
                    break;
                case R.id.tv_ok:
                    // Drops the placeholder so only real categories go back. This expects it to
                    // still be the last element.
                    mList.remove(mList.size() - 1);
                    Intent mIntent = new Intent().putExtra("list", (Serializable) mList);
                    // The list goes back under the same "list" key it arrived in, with result code
                    // 103.
                    setResult(103, mIntent);
                    finish();
                    break;
            }
        }
    }
}
