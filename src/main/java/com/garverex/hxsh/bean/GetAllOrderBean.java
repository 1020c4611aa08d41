/*
 * Models a page of order/getAllOrder results. DataBean pairs the orders list with a page count.
 * Each OrdersBean is one order with a creation time, item title and image, paid price, commission
 * figure and two int codes. This is the only file here that uses Gson's SerializedName, which
 * binds the JSON key status to the Java field statusX; every other field is bound by its own name.
 */
package com.garverex.hxsh.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Answer of order/getAllOrder.
 */
public class GetAllOrderBean extends Base {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * The same list the getter returns; null when the answer omits it.
         */
        private List<OrdersBean> orders;
        private int pages;

        public List<OrdersBean> getOrders() {
            return orders;
        }

        public void setOrders(List<OrdersBean> orders) {
            this.orders = orders;
        }

        public int getPages() {
            return pages;
        }

        public void setPages(int pages) {
            this.pages = pages;
        }

        public static class OrdersBean {

            /**
             * The raw time text from the answer; nothing here parses it.
             */
            private String createTime;
            private String itemImg;
            private String itemTitle;
            private double memberCommissionPrice;
            /**
             * A String, not a number, so compare ids with equals; any leading zeros are kept.
             */
            private String orderId;
            private double payPrice;
            /**
             * The annotation, not the field name, decides which key fills statusX. The field and
             * its accessors can be renamed freely, but the string must stay status for the value
             * to keep being filled.
             */
            @SerializedName("status")
            private int statusX;
            /**
             * Separate from statusX; both are raw codes with no meaning assigned in this class.
             */
            private int type;

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getItemImg() {
                return itemImg;
            }

            public void setItemImg(String itemImg) {
                this.itemImg = itemImg;
            }

            public String getItemTitle() {
                return itemTitle;
            }

            public void setItemTitle(String itemTitle) {
                this.itemTitle = itemTitle;
            }

            public double getMemberCommissionPrice() {
                return memberCommissionPrice;
            }

            public void setMemberCommissionPrice(double memberCommissionPrice) {
                this.memberCommissionPrice = memberCommissionPrice;
            }

            public String getOrderId() {
                return orderId;
            }

            public void setOrderId(String orderId) {
                this.orderId = orderId;
            }

            public double getPayPrice() {
                return payPrice;
            }

            public void setPayPrice(double payPrice) {
                this.payPrice = payPrice;
            }

            public int getStatusX() {
                return statusX;
            }

            public void setStatusX(int statusX) {
                this.statusX = statusX;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }
        }
    }
}
