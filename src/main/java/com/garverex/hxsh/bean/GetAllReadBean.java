/*
 * Holds the microShopRead/getAllRead answer in three levels. DataBeanX carries a list of DataBean
 * plus a page count. Each DataBean is one reader, with a nickname, openId, picture and a list of
 * its own. Each ListBean pairs a count with a time string. Both the outer answer and DataBeanX
 * keep their payload in a field named data, so the readers sit at getData().getData().
 */
package com.garverex.hxsh.bean;

import java.util.List;

/**
 * Answer of microShopRead/getAllRead.
 */
public class GetAllReadBean extends Base {

    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }

    /**
     * Java forbids a nested class from sharing the name of a class enclosing it, so this level
     * cannot also be called DataBean.
     */
    public static class DataBeanX {

        /**
         * Null when the answer omits it; the getter returns this list itself.
         */
        private List<DataBean> data;
        private int pages;

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        public int getPages() {
            return pages;
        }

        public void setPages(int pages) {
            this.pages = pages;
        }

        public static class DataBean {

            /**
             * Per-reader entries. For example, the first count of the first reader is at
             * getData().getData().get(0).getList().get(0).getCount().
             */
            private List<ListBean> list;
            private String nickName;
            private String openId;
            private String pic;

            public List<ListBean> getList() {
                return list;
            }

            public void setList(List<ListBean> list) {
                this.list = list;
            }

            public String getNickName() {
                return nickName;
            }

            public void setNickName(String nickName) {
                this.nickName = nickName;
            }

            public String getOpenId() {
                return openId;
            }

            public void setOpenId(String openId) {
                this.openId = openId;
            }

            public String getPic() {
                return pic;
            }

            public void setPic(String pic) {
                this.pic = pic;
            }

            public static class ListBean {

                private int count;
                /**
                 * Kept as the String sent; nothing here orders or parses it.
                 */
                private String time;

                public int getCount() {
                    return count;
                }

                public void setCount(int count) {
                    this.count = count;
                }

                public String getTime() {
                    return time;
                }

                public void setTime(String time) {
                    this.time = time;
                }
            }
        }
    }
}
