/*
 * Maps a paged list of articles. data holds the articles list and a pages number, and each article
 * has an int id, comment and support counts, a title, a thumbnail and an add time. Values come
 * straight from the answer; nothing here counts, sorts or formats them.
 */
package com.garverex.hxsh.bean;

import java.util.List;

/**
 * Answer of businessSchoolArticle/getAllBusinessSchoolArticle.
 */
public class GetAllBusinessSchoolArticleBean extends Base {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Null when the key is absent, so callers check before iterating.
         */
        private List<ArticlesBean> articles;
        private int pages;

        public List<ArticlesBean> getArticles() {
            return articles;
        }

        public void setArticles(List<ArticlesBean> articles) {
            this.articles = articles;
        }

        public int getPages() {
            return pages;
        }

        public void setPages(int pages) {
            this.pages = pages;
        }

        public static class ArticlesBean {

            /**
             * Kept as the sent string, not a date.
             */
            private String addTime;
            /**
             * Counts are ints taken as sent; 0 when their keys are absent.
             */
            private int commentNum;
            /**
             * An int, so ids here must fit in 32 bits, unlike the long ids of the goods beans.
             */
            private int id;
            private int supportNum;
            private String thumbnail;
            private String title;

            public String getAddTime() {
                return addTime;
            }

            public void setAddTime(String addTime) {
                this.addTime = addTime;
            }

            public int getCommentNum() {
                return commentNum;
            }

            public void setCommentNum(int commentNum) {
                this.commentNum = commentNum;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getSupportNum() {
                return supportNum;
            }

            public void setSupportNum(int supportNum) {
                this.supportNum = supportNum;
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
