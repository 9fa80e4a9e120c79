package com.caltevex.android.widget.commentview.view;

import android.graphics.Typeface;

/**
 * The look of a comment view. Colours are hex strings, text sizes sp, the rest pixels.
 * lmv_* style the "more replies" row under a comment's replies, divider* the lines between
 * comments (c_divider_* between replies, f_divider_* above the list footer) and lm_footer* the
 * footer of the comment list.
 */
public abstract class ViewStyleConfigurator {
    public String refreshViewColor;
    public String lmv_showText;
    public int lmv_textSize;
    public String lmv_textColor;
    public Typeface lmv_textStyle;
    public String lmv_loading_showText;
    public int lmv_loading_textSize;
    public String lmv_loading_textColor;
    public Typeface lmv_loading_textStyle;
    public String lmv_loading_progressBarColor;
    public int lmv_loading_progressBarSize;
    public boolean lmv_adjustMargins;
    public int lmv_adjustMarginsLeft;
    public int lmv_adjustMarginsTop;
    public int lmv_adjustMarginsRight;
    public int lmv_adjustMarginsBottom;
    public String dividerColor;
    public int dividerHeight;
    public boolean isDrawChildDivider;
    public boolean c_divider_adjustMargins;
    public int c_divider_adjustMarginsLeft;
    public int c_divider_adjustMarginsTop;
    public int c_divider_adjustMarginsRight;
    public int c_divider_adjustMarginsBottom;
    public boolean f_divider_adjustMargins;
    public int f_divider_adjustMarginsLeft;
    public int f_divider_adjustMarginsTop;
    public int f_divider_adjustMarginsRight;
    public int f_divider_adjustMarginsBottom;
    public int lm_footerProgressBarSize;
    public String lm_footerProgressBarColor;
    public boolean lm_footerProgressBar_adjustMargins;
    public int lm_footerProgressBar_adjustMarginsLeft;
    public int lm_footerProgressBar_adjustMarginsTop;
    public int lm_footerProgressBar_adjustMarginsRight;
    public int lm_footerProgressBar_adjustMarginsBottom;
    public String lm_footer_text;
    public String lm_footer_textColor;
    public int lm_footer_textSize;
    public Typeface lm_footer_textStyle;
    public boolean lm_footer_text_adjustMargins;
    public int lm_footer_text_adjustMarginsLeft;
    public int lm_footer_text_adjustMarginsTop;
    public int lm_footer_text_adjustMarginsRight;
    public int lm_footer_text_adjustMarginsBottom;
}
