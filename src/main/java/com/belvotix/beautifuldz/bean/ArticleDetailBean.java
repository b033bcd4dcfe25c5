/*
 * Gson-mapped detail of one article plus its comment thread. The top level holds an ArticleVoBean
 * with the article's counters, content, images and like state, and a list of CommentMapBean
 * comments; each comment carries a map2 list of Map2Bean replies that name both a creator and a
 * replier. Every class down to the innermost implements Serializable, so the whole tree can be
 * written with Java serialization. Counts such as commentCount are stored as sent and are never
 * recomputed from the comment lists.
 */
package com.belvotix.beautifuldz.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ArticleDetailBean implements Serializable {
    /**
     * Null when the server omits articleVo, so reading article fields needs a null check first.
     */
    @SerializedName("articleVo")
    private ArticleVoBean articleVo;
    /**
     * Despite the name, this is a JSON array of comment objects; if the server sends an object
     * here Gson fails the parse.
     */
    @SerializedName("commentMap")
    private List<CommentMapBean> commentMap;

    public ArticleVoBean getArticleVo() {
        return articleVo;
    }

    public void setArticleVo(ArticleVoBean articleVo) {
        this.articleVo = articleVo;
    }

    public List<CommentMapBean> getCommentMap() {
        return commentMap;
    }

    public void setCommentMap(List<CommentMapBean> commentMap) {
        this.commentMap = commentMap;
    }

    /**
     * The article itself; any field whose key is missing keeps its Java default after parsing.
     */
    public static class ArticleVoBean implements Serializable {
        /**
         * articleIsLike is an int flag, not a boolean, and reads 0 when absent.
         */
        @SerializedName("articleIsLike")
        private int articleIsLike;
        /**
         * The counters are plain ints as sent; a setter changes only its own field, so
         * browseCount, commentCount, likesCount and shareCount each need their own update.
         */
        @SerializedName("browseCount")
        private int browseCount;
        @SerializedName("commentCount")
        private int commentCount;
        @SerializedName("content")
        private String content;
        @SerializedName("createBy")
        private String createBy;
        @SerializedName("createTime")
        private String createTime;
        @SerializedName("id")
        private int id;
        /**
         * images is a single String; this class does no splitting or URL handling on it.
         */
        @SerializedName("images")
        private String images;
        private Integer isClose;
        @SerializedName("likesCount")
        private int likesCount;
        @SerializedName("shareCount")
        private int shareCount;
        /**
         * Typed Object, so its runtime type follows the JSON: a String, a Double for a number, a
         * map for an object, or null.
         */
        @SerializedName("source")
        private Object source;
        @SerializedName("title")
        private String title;

        public int getArticleIsLike() {
            return articleIsLike;
        }

        public void setArticleIsLike(int articleIsLike) {
            this.articleIsLike = articleIsLike;
        }

        public int getBrowseCount() {
            return browseCount;
        }

        public void setBrowseCount(int browseCount) {
            this.browseCount = browseCount;
        }

        public int getCommentCount() {
            return commentCount;
        }

        public void setCommentCount(int commentCount) {
            this.commentCount = commentCount;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getCreateBy() {
            return createBy;
        }

        public void setCreateBy(String createBy) {
            this.createBy = createBy;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getImages() {
            return images;
        }

        public void setImages(String images) {
            this.images = images;
        }

        public Integer getIsClose() {
            return isClose;
        }

        public void setIsClose(Integer isClose) {
            this.isClose = isClose;
        }

        public int getLikesCount() {
            return likesCount;
        }

        public void setLikesCount(int likesCount) {
            this.likesCount = likesCount;
        }

        public int getShareCount() {
            return shareCount;
        }

        public void setShareCount(int shareCount) {
            this.shareCount = shareCount;
        }

        public Object getSource() {
            return source;
        }

        public void setSource(Object source) {
            this.source = source;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    /**
     * One top-level comment with its author details and nested replies.
     */
    public static class CommentMapBean implements Serializable {
        /**
         * commentId and id are separate ints, both kept as received.
         */
        @SerializedName("commentId")
        private int commentId;
        @SerializedName("content")
        private String content;
        @SerializedName("createTime")
        private String createTime;
        @SerializedName("headPhoto")
        private String headPhoto;
        @SerializedName("id")
        private int id;
        /**
         * isLike is an int flag and reads 0 when absent.
         */
        @SerializedName("isLike")
        private int isLike;
        @SerializedName("nickName")
        private String nickName;
        /**
         * thumbs is stored per comment as sent; nothing recomputes it from map2.
         */
        @SerializedName("thumbs")
        private int thumbs;
        @SerializedName("userId")
        private int userId;
        /**
         * The comment's replies; null when the key is missing, so iterating needs a null check.
         */
        @SerializedName("map2")
        private List<Map2Bean> map2;

        public int getCommentId() {
            return commentId;
        }

        public void setCommentId(int commentId) {
            this.commentId = commentId;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getHeadPhoto() {
            return headPhoto;
        }

        public void setHeadPhoto(String headPhoto) {
            this.headPhoto = headPhoto;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getIsLike() {
            return isLike;
        }

        public void setIsLike(int isLike) {
            this.isLike = isLike;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public int getThumbs() {
            return thumbs;
        }

        public void setThumbs(int thumbs) {
            this.thumbs = thumbs;
        }

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public List<Map2Bean> getMap2() {
            return map2;
        }

        public void setMap2(List<Map2Bean> map2) {
            this.map2 = map2;
        }

        /**
         * One reply inside a comment, with content and nickname fields for both the creator and
         * the replier.
         */
        public static class Map2Bean implements Serializable {
            /**
             * commentThumbs is the reply's own count, held apart from the parent comment's thumbs.
             */
            @SerializedName("commentThumbs")
            private int commentThumbs;
            @SerializedName("createTime")
            private String createTime;
            /**
             * creator and replier are Strings, while userId on the parent comment is an int, so
             * comparing them needs a conversion.
             */
            @SerializedName("creator")
            private String creator;
            /**
             * Creator and replier fields sit side by side; each setter changes one side without
             * touching the other.
             */
            @SerializedName("creatorContent")
            private String creatorContent;
            @SerializedName("creatorNickName")
            private String creatorNickName;
            @SerializedName("headPhoto")
            private String headPhoto;
            @SerializedName("id")
            private int id;
            @SerializedName("isLike")
            private int isLike;
            @SerializedName("replier")
            private String replier;
            @SerializedName("replierContent")
            private String replierContent;
            @SerializedName("replierNickName")
            private String replierNickName;

            public int getCommentThumbs() {
                return commentThumbs;
            }

            public void setCommentThumbs(int commentThumbs) {
                this.commentThumbs = commentThumbs;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getCreator() {
                return creator;
            }

            public void setCreator(String creator) {
                this.creator = creator;
            }

            public String getCreatorContent() {
                return creatorContent;
            }

            public void setCreatorContent(String creatorContent) {
                this.creatorContent = creatorContent;
            }

            public String getCreatorNickName() {
                return creatorNickName;
            }

            public void setCreatorNickName(String creatorNickName) {
                this.creatorNickName = creatorNickName;
            }

            public String getHeadPhoto() {
                return headPhoto;
            }

            public void setHeadPhoto(String headPhoto) {
                this.headPhoto = headPhoto;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getIsLike() {
                return isLike;
            }

            public void setIsLike(int isLike) {
                this.isLike = isLike;
            }

            public String getReplier() {
                return replier;
            }

            public void setReplier(String replier) {
                this.replier = replier;
            }

            public String getReplierContent() {
                return replierContent;
            }

            public void setReplierContent(String replierContent) {
                this.replierContent = replierContent;
            }

            public String getReplierNickName() {
                return replierNickName;
            }

            public void setReplierNickName(String replierNickName) {
                this.replierNickName = replierNickName;
            }
        }
    }
}
