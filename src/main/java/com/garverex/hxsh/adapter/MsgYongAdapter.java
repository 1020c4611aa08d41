/*
 * Binds commission message rows in one of three modes fixed at construction by commissionType: 1
 * shows subtitle, estimated commission text and order details, 2 shows only a congratulation line,
 * and 3 shows title, subtitle and a shortened time. With this adapter library, setGone(id, true)
 * makes a view visible and false makes it gone, so each mode picks which of tv_2, tv_3 and tv_time
 * appear.
 */
package com.garverex.hxsh.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garverex.hxsh.R;
import com.garverex.hxsh.bean.GetCommissionMsgLogBean;

import java.util.List;

public class MsgYongAdapter extends BaseQuickAdapter<GetCommissionMsgLogBean.DataBean.MsgsBean, BaseViewHolder> {
    /**
     * Set once in the constructor; a value other than 1, 2 or 3 makes convert bind nothing.
     */
    private int commissionType;

    public MsgYongAdapter(int layoutResId, List data, int commissionType) {
        super(layoutResId, data);
        this.commissionType=commissionType;
    }

    @Override
    protected void convert(BaseViewHolder helper, GetCommissionMsgLogBean.DataBean.MsgsBean item) {
        if (commissionType==1) {
            //已预估
            helper.setGone(R.id.tv_2, true);
            helper.setGone(R.id.tv_3, true);
            helper.setGone(R.id.tv_time, false);

            helper.setText(R.id.tv_1,item.getSubtitle());
            String s2="预估订单佣金："+item.getCommissionMoney()+"元\n" +
                    "预估结算时间：收货后次月25日结算";
            helper.setText(R.id.tv_2,s2);

            int orderType = item.getOrderType();
            // Starts as "淘宝", so any order type other than 2 or 3, not only 1, shows that label.
            String s="淘宝";
            if (orderType==1) {
                s="淘宝";
            } else if (orderType==2) {
                s="京东";
            } else if (orderType==3) {
                s="拼多多";
            }
            String s3="订单号："+item.getOrderId()+"\n" +
                    "订单类型："+s+"\n" +
                    "订单金额："+item.getPayPrice();
            helper.setText(R.id.tv_3,s3);

        } else if (commissionType==2) {
            //已结算
            helper.setText(R.id.tv_1,"恭喜您！\n"+item.getSubtitle());
            helper.setGone(R.id.tv_2, false);
            helper.setGone(R.id.tv_time, false);
            helper.setGone(R.id.tv_3, false);
        } else if (commissionType==3) {
            helper.setText(R.id.tv_1,item.getTitle());
            helper.setText(R.id.tv_2,item.getSubtitle());
            // Takes characters 5 to 15 of the add time, the month-day and hour-minute part of a
            // "yyyy-MM-dd HH:mm:ss" value.
            helper.setText(R.id.tv_time,item.getAddTime().substring(5,16));
            helper.setGone(R.id.tv_2, true);
            helper.setGone(R.id.tv_time, true);
            helper.setGone(R.id.tv_3, false);
        }
    }
}
