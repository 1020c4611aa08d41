/*
 * Maps a paged list of messages: the answer's data holds the msgs list and a pages number, and
 * each message is six strings kept as sent. Callers reach a message through getData().getMsgs(),
 * so a null data or msgs, as when those keys are absent, must be checked first.
 */
package com.garverex.hxsh.bean;

import java.util.List;

/**
 * Answer of msgLog/getActivityMsgLog.
 */
public class GetActivityMsgLogBean extends Base {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Null rather than empty when the answer has no msgs key.
         */
        private List<MsgsBean> msgs;
        /**
         * Stays 0 when the key is absent.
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

            /**
             * Kept as the sent text; no date parsing happens here.
             */
            private String addTime;
            private String content;
            private String link;
            private String linkType;
            private String thumbnail;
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

            public String getLink() {
                return link;
            }

            public void setLink(String link) {
                this.link = link;
            }

            public String getLinkType() {
                return linkType;
            }

            public void setLinkType(String linkType) {
                this.linkType = linkType;
            }

            public String getThumbnail() {
                return thumbnail;
            }

            public void setThumbnail(String thumbnail) {
                this.thumbnail = thumbnail;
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
