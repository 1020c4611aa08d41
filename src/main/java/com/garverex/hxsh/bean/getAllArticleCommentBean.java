/*
 * Holds one page of article comments: data wraps a DataBean with a comments list, a page count and
 * a total count, and each CommentsBean carries the add time, content, commenter nickname and
 * picture URL as strings. All members are plain stored values with unchecked getters and setters.
 */
package com.garverex.hxsh.bean;

import java.util.List;

/**
 * Answer of businessSchoolArticle/getAllArticleComment.
 */
public class getAllArticleCommentBean extends Base {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Null until set; getComments returns this same list, so edits made through it change the
         * bean.
         */
        private List<CommentsBean> comments;
        /**
         * pages and total are stored independently; nothing here derives either one from the other
         * or from comments.size().
         */
        private int pages;
        private int total;

        public List<CommentsBean> getComments() {
            return comments;
        }

        public void setComments(List<CommentsBean> comments) {
            this.comments = comments;
        }

        public int getPages() {
            return pages;
        }

        public void setPages(int pages) {
            this.pages = pages;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        /**
         * One comment entry; instances share no state and hold only what was set on them.
         */
        public static class CommentsBean {

            private String addTime;
            private String content;
            private String nickName;
            private String picUrl;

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

            public String getNickName() {
                return nickName;
            }

            public void setNickName(String nickName) {
                this.nickName = nickName;
            }

            public String getPicUrl() {
                return picUrl;
            }

            public void setPicUrl(String picUrl) {
                this.picUrl = picUrl;
            }
        }
    }
}
