/*
 * Holds the comment list given to the comment view, plus the two record shapes it renders:
 * top-level comments and the replies under them. DefaultItemBuilder casts each CommentEnable or
 * ReplyEnable it receives to these classes. It reads avatar, nickName, commentsRaw, createTime,
 * praiseNum, isPraise and resourcePath to fill a row, and noticeUserId to make @mentions
 * clickable. Each comment owns a replies list, and each reply can hold a list of comments, so the
 * data can nest. Apart from the comment's getReplies, which fills in an empty list, every accessor
 * here only reads or writes its field.
 */
package com.caltevex.android.widget.commentview.defaults;

import com.jess.arms.utils.DataTool;
import com.caltevex.android.widget.commentview.model.AbstractCommentModel;
import com.caltevex.android.widget.commentview.model.CommentEnable;
import com.caltevex.android.widget.commentview.model.ReplyEnable;

import java.util.ArrayList;
import java.util.List;

/**
 * The type parameter ties getComments to CommentReviewEntity, so the list is typed here. The
 * rendering code still casts each item from CommentEnable.
 */
public class DefaultCommentModel extends AbstractCommentModel<DefaultCommentModel.CommentReviewEntity> {
    /**
     * Public, and filled only by setComments or direct assignment. getComments returns it as-is,
     * so it is null until one of those runs.
     */
    public List<CommentReviewEntity> comments;
    @Override
    public List<CommentReviewEntity> getComments() {
        return comments;
    }

    public void setComments(List<CommentReviewEntity> comments) {
        this.comments=comments;
    }

    /**
     * One top-level comment row. DefaultItemBuilder shows commentsRaw, not comments, as the row
     * text.
     */
    public static class CommentReviewEntity extends CommentEnable {
        private String ascriptionCommentId;//评论id
        private String ascriptionDynamicId;//动态id
        private String avatar;//回复人头像
        private String commentedMemberId;//被回复人id
        private String comments;//评论内容
        /**
         * This is the text DefaultItemBuilder renders through setTextViewAt. The comments field is
         * not read there.
         */
        private String commentsRaw;//评论内容
        /**
         * Parsed with TimeUtil.string2Millis only when non-empty. An empty value leaves the time
         * label blank.
         */
        private String createTime;//发布时间
        private String id;//评论id 用于回复
        /**
         * A primitive that defaults to 0, so a comment with no value shows the un-liked icon. The
         * row shows the liked icon only when the value equals 1.
         */
        private int isPraise=0;//是否点赞 0 否 1 是
        private String memberId;//评论人id
        private String memberProjectId;
        private String nickName;//回复人名称
        /**
         * Kept as a string and put straight into the like-count label of a comment row.
         */
        private String praiseNum;//点赞数量
        private String relationId;//动态id
        private String reportNum;
        private String noticeUserId;
        private String noticeUserName;
        /**
         * When non-empty, the row loads this image and shows it. Otherwise the image view is
         * hidden.
         */
        private String resourcePath;

        /**
         * Reply count. When it is above zero, the comment row copies it into newNums and shows an
         * expand label containing the number.
         */
        private Integer nums;
        /**
         * Overwritten with nums each time a comment row with a positive nums is bound.
         */
        private Integer newNums;


        public String getNoticeUserId() {
            return noticeUserId;
        }

        public void setNoticeUserId(String noticeUserId) {
            this.noticeUserId = noticeUserId;
        }

        public String getNoticeUserName() {
            return noticeUserName;
        }

        public void setNoticeUserName(String noticeUserName) {
            this.noticeUserName = noticeUserName;
        }

        public String getResourcePath() {
            return resourcePath;
        }

        public void setResourcePath(String resourcePath) {
            this.resourcePath = resourcePath;
        }

        public String getAscriptionCommentId() {
            return ascriptionCommentId;
        }

        public void setAscriptionCommentId(String ascriptionCommentId) {
            this.ascriptionCommentId = ascriptionCommentId;
        }

        public String getAscriptionDynamicId() {
            return ascriptionDynamicId;
        }

        public void setAscriptionDynamicId(String ascriptionDynamicId) {
            this.ascriptionDynamicId = ascriptionDynamicId;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getCommentedMemberId() {
            return commentedMemberId;
        }

        public void setCommentedMemberId(String commentedMemberId) {
            this.commentedMemberId = commentedMemberId;
        }

        public String getComments() {
            return comments;
        }

        public void setComments(String comments) {
            this.comments = comments;
        }

        public String getCommentsRaw() {
            return commentsRaw;
        }

        public void setCommentsRaw(String commentsRaw) {
            this.commentsRaw = commentsRaw;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getIsPraise() {
            return isPraise;
        }

        public void setIsPraise(int isPraise) {
            this.isPraise = isPraise;
        }

        public String getMemberId() {
            return memberId;
        }

        public void setMemberId(String memberId) {
            this.memberId = memberId;
        }

        public String getMemberProjectId() {
            return memberProjectId;
        }

        public void setMemberProjectId(String memberProjectId) {
            this.memberProjectId = memberProjectId;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getPraiseNum() {
            return praiseNum;
        }

        public void setPraiseNum(String praiseNum) {
            this.praiseNum = praiseNum;
        }

        public String getRelationId() {
            return relationId;
        }

        public void setRelationId(String relationId) {
            this.relationId = relationId;
        }

        public String getReportNum() {
            return reportNum;
        }

        public void setReportNum(String reportNum) {
            this.reportNum = reportNum;
        }

        public Integer getNums() {
            return nums;
        }

        public void setNums(Integer nums) {
            this.nums = nums;
        }

        public Integer getNewNums() {
            return newNums;
        }

        public void setNewNums(Integer newNums) {
            this.newNums = newNums;
        }


        /**
         * Never returns null. When DataTool.isEmpty judges the list empty, a new ArrayList
         * replaces it and is returned. An empty list the caller set earlier is therefore swapped
         * for a different instance, so additions must go through the returned list, not a
         * reference kept from before.
         */
        @Override
        public List<Reply> getReplies() {
            if (DataTool.isEmpty(this.replies)){
                this.replies = new ArrayList<>();
            }
            return this.replies;
        }

        public void setReplies(List<Reply> replies) {
            this.replies = replies;
        }

        /**
         * Public, so direct reads skip the fallback in getReplies and may see null.
         */
        public List<Reply> replies;

        /**
         * One reply row under a comment. useDefaultReplyItem reads it from
         * enables.get(groupPosition).getReplies().get(childPosition).
         */
        public static class Reply extends ReplyEnable{
            private String ascriptionCommentId;//评论id
            private String ascriptionDynamicId;//动态id
            private String avatar;//回复人头像
            private String commentedMemberId;//被回复人id
            private String noticeUserId;//被回复人id

            private String noticeUserName;
            private String comments;//评论内容
            private String commentsRaw;//评论内容

            private String createTime;//发布时间
            private String id;//评论id 用于回复
            /**
             * Unlike the comment's int, this is a boxed Integer with no default, so it can be
             * null. The reply row checks it before comparing with 1 and shows the un-liked icon
             * otherwise.
             */
            private Integer isPraise;//是否点赞 0 否 1 是

            public Integer getNums() {
                return nums;
            }

            public void setNums(Integer nums) {
                this.nums = nums;
            }

            private Integer nums;
            private String memberId;//评论人id
            private String memberProjectId;
            private String nickName;//回复人名称

            private String praiseNum;//点赞数量
            public String getNoticeUserId() {
                return noticeUserId;
            }

            public void setNoticeUserId(String noticeUserId) {
                this.noticeUserId = noticeUserId;
            }

            public String getNoticeUserName() {
                return noticeUserName;
            }

            public void setNoticeUserName(String noticeUserName) {
                this.noticeUserName = noticeUserName;
            }

            public String getResourcePath() {
                return resourcePath;
            }

            public void setResourcePath(String resourcePath) {
                this.resourcePath = resourcePath;
            }

            private String resourcePath;
            private String relationId;//动态id
            private String reportNum;
            public String getAscriptionCommentId() {
                return ascriptionCommentId;
            }

            public void setAscriptionCommentId(String ascriptionCommentId) {
                this.ascriptionCommentId = ascriptionCommentId;
            }

            public String getAscriptionDynamicId() {
                return ascriptionDynamicId;
            }

            public void setAscriptionDynamicId(String ascriptionDynamicId) {
                this.ascriptionDynamicId = ascriptionDynamicId;
            }

            public String getAvatar() {
                return avatar;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public String getCommentedMemberId() {
                return commentedMemberId;
            }

            public void setCommentedMemberId(String commentedMemberId) {
                this.commentedMemberId = commentedMemberId;
            }

            public String getComments() {
                return comments;
            }

            public void setComments(String comments) {
                this.comments = comments;
            }

            public String getCommentsRaw() {
                return commentsRaw;
            }

            public void setCommentsRaw(String commentsRaw) {
                this.commentsRaw = commentsRaw;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public Integer getIsPraise() {
                return isPraise;
            }

            public void setIsPraise(Integer isPraise) {
                this.isPraise = isPraise;
            }

            public String getMemberId() {
                return memberId;
            }

            public void setMemberId(String memberId) {
                this.memberId = memberId;
            }

            public String getMemberProjectId() {
                return memberProjectId;
            }

            public void setMemberProjectId(String memberProjectId) {
                this.memberProjectId = memberProjectId;
            }

            public String getNickName() {
                return nickName;
            }

            public void setNickName(String nickName) {
                this.nickName = nickName;
            }

            public String getPraiseNum() {
                return praiseNum;
            }

            public void setPraiseNum(String praiseNum) {
                this.praiseNum = praiseNum;
            }

            public String getRelationId() {
                return relationId;
            }

            public void setRelationId(String relationId) {
                this.relationId = relationId;
            }

            public String getReportNum() {
                return reportNum;
            }

            public void setReportNum(String reportNum) {
                this.reportNum = reportNum;
            }

            /**
             * Plain getter with no fallback, unlike the comment's getReplies, so it returns null
             * until set.
             */
            public List<CommentReviewEntity> getReplies() {
                return replies;
            }

            public void setReplies(List<CommentReviewEntity> replies) {
                this.replies = replies;
            }

            /**
             * Holds comments, not replies, so a reply can carry a nested comment list.
             */
            public List<CommentReviewEntity> replies;
        }
    }
}
