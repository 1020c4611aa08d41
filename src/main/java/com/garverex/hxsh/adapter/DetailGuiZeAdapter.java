/*
 * Binds each help entry to an expandable row. The question text carries a dot on the left and an
 * up or down arrow on the right, and the answer, parsed as HTML, is shown only when the entry is
 * marked selected.
 */
package com.garverex.hxsh.adapter;

import android.text.Html;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garverex.hxsh.R;
import com.garverex.hxsh.bean.GetHelpByTypeBean;

import java.util.List;

public class DetailGuiZeAdapter extends BaseQuickAdapter<GetHelpByTypeBean.DataBean, BaseViewHolder> {

    public DetailGuiZeAdapter(int layoutResId, List<GetHelpByTypeBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GetHelpByTypeBean.DataBean item) {
        // Taps on the question are passed to the adapter's child-click listener.
        helper.addOnClickListener(R.id.tv_wen);

        boolean is=item.isSelect();

        TextView tv_wen=helper.getView(R.id.tv_wen);
        // A selected entry gets the up arrow and a visible answer; an unselected one gets the down
        // arrow, and the answer is removed from layout.
        if (is){
            tv_wen.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_tab5_dian,0,R.drawable.icon_jian_shang,0);
            helper.setGone(R.id.tv_da,true);
        }else{
            tv_wen.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_tab5_dian,0,R.drawable.icon_jian_xia,0);
            helper.setGone(R.id.tv_da,false);
        }

        helper.setText(R.id.tv_wen,item.getTitle());
        helper.setText(R.id.tv_da, Html.fromHtml(item.getContent()));
    }
}
