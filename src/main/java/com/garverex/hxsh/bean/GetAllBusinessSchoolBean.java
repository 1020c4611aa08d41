/*
 * Maps a paged list of posts. data holds pages and the schools list, and each entry has an id,
 * content, a comment and an optional goods id.
 */
package com.garverex.hxsh.bean;

import java.util.List;

/**
 * Answer of businessSchool/getAllBusinessSchool.
 */
public class GetAllBusinessSchoolBean extends Base {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private int pages;
        /**
         * Null when the key is absent.
         */
        private List<SchoolsBean> schools;

        public int getPages() {
            return pages;
        }

        public void setPages(int pages) {
            this.pages = pages;
        }

        public List<SchoolsBean> getSchools() {
            return schools;
        }

        public void setSchools(List<SchoolsBean> schools) {
            this.schools = schools;
        }

        public static class SchoolsBean {

            private String comment;
            private String content;
            // null when the post has no goods
            private Long gid;
            /**
             * A primitive int, so a missing id reads as 0, while the boxed gid above can stay
             * null.
             */
            private int id;

            public String getComment() {
                return comment;
            }

            public void setComment(String comment) {
                this.comment = comment;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public Long getGid() {
                return gid;
            }

            public void setGid(Long gid) {
                this.gid = gid;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }
        }
    }
}
