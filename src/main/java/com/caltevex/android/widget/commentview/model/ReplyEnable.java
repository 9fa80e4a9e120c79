package com.caltevex.android.widget.commentview.model;

/**
 * A reply the comment view can show under a comment.
 */
public abstract class ReplyEnable {
}
