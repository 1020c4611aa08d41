/*
 * Holds one page of system messages: data wraps a DataBean whose msgs list holds one MsgsBean per
 * message, each with a title, content and add time as strings, and whose pages field gives the
 * page count. Fields are only stored and returned, never checked.
 */
package com.garverex.hxsh.bean;

import java.util.List;

/**
 * Answer of msgLog/getSystemMsgLog.
 */
public class GetSystemMsgLogBean extends Base {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private List<MsgsBean> msgs;
        /**
         * Stored as given; nothing here checks it against the size of msgs or against a requested
         * page number.
         */
        private int pages;

        public List<MsgsBean> getMsgs() {
            return msgs;
        }

        public void setMsgs(List<MsgsBean> msgs) {
            this.msgs = msgs;
        }

        public int getPages() {
            return pages;
        }

        public void setPages(int pages) {
            this.pages = pages;
        }

        public static class MsgsBean {

            private String addTime;
            private String content;
            private String title;

            public String getAddTime() {
                return addTime;
            }

            public void setAddTime(String addTime) {
                this.addTime = addTime;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }
    }
}
