/*
 * Wraps one article record: data holds a single DataBean, and each field maps one value of the
 * answer to a getter and setter pair with no logic between them.
 */
package com.garverex.hxsh.bean;

/**
 * Answer of businessSchoolArticle/getBusinessSchoolArticle.
 * The article record shown by the article detail screen.
 */
public class GetBusinessSchoolArticleBean extends Base {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private int id;
        private String title;
        /**
         * content is a plain String held exactly as sent; nothing here strips or renders markup.
         */
        private String content;
        private String thumbnail;
        /**
         * addTime is kept as the raw text from the answer; no date parsing happens here, so any
         * formatting is left to whoever shows it.
         */
        private String addTime;
        /**
         * The counters supportNum, commentNum and readNum and the flag isSupport are ints that
         * fall to 0 when the answer leaves them out, so a missing count and a real zero look the
         * same.
         */
        private int supportNum;
        private int commentNum;
        private int isSupport;
        private int readNum;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getThumbnail() {
            return thumbnail;
        }

        public void setThumbnail(String thumbnail) {
            this.thumbnail = thumbnail;
        }

        public String getAddTime() {
            return addTime;
        }

        public void setAddTime(String addTime) {
            this.addTime = addTime;
        }

        public int getSupportNum() {
            return supportNum;
        }

        public void setSupportNum(int supportNum) {
            this.supportNum = supportNum;
        }

        public int getCommentNum() {
            return commentNum;
        }

        public void setCommentNum(int commentNum) {
            this.commentNum = commentNum;
        }

        public int getIsSupport() {
            return isSupport;
        }

        public void setIsSupport(int isSupport) {
            this.isSupport = isSupport;
        }

        public int getReadNum() {
            return readNum;
        }

        public void setReadNum(int readNum) {
            this.readNum = readNum;
        }
    }
}
