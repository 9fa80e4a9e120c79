/*
 * Presets the styling fields of ViewStyleConfigurator for the comment view. These cover the
 * load-more view, dividers and list footer: colors as hex strings, text sizes, typefaces, label
 * texts and margins. Dimensions given in dp are converted to pixels with the passed context at
 * construction, so they match that context's display density. Text sizes such as lmv_textSize stay
 * as raw numbers.
 */
package com.caltevex.android.widget.commentview.defaults;

import android.content.Context;
import android.graphics.Typeface;

import com.caltevex.android.widget.commentview.utils.ViewUtil;
import com.caltevex.android.widget.commentview.view.ViewStyleConfigurator;

public class DefaultViewStyleConfigurator extends ViewStyleConfigurator {
    public DefaultViewStyleConfigurator(Context context) {
        super();
        refreshViewColor="#D81B60";
        lmv_showText="展开更多回复";
        lmv_textSize=14;
        lmv_textColor="#475B7A";
        lmv_textStyle= Typeface.defaultFromStyle(Typeface.NORMAL);
        lmv_loading_showText="加载中";
        lmv_loading_textSize=14;
        lmv_loading_textColor="#666666";
        lmv_loading_textStyle=Typeface.defaultFromStyle(Typeface.NORMAL);
        lmv_loading_progressBarColor="#666666";
        // Converted once here, so a configurator keeps these pixel sizes for as long as it lives.
        lmv_loading_progressBarSize= ViewUtil.dpToPx(14,context);
        // Only the load-more view has margin adjustment switched on here. It gets a 71dp left
        // margin and 16dp top and bottom margins, converted to pixels, and a right margin of 0.
        lmv_adjustMargins=true;
        lmv_adjustMarginsLeft=ViewUtil.dpToPx(71,context);
        lmv_adjustMarginsTop=ViewUtil.dpToPx(16,context);
        lmv_adjustMarginsRight=0;
        lmv_adjustMarginsBottom=ViewUtil.dpToPx(16,context);
        dividerColor="#F6F6F6";
        dividerHeight=ViewUtil.dpToPx(1,context);
        isDrawChildDivider=false;
        c_divider_adjustMargins=false;
        c_divider_adjustMarginsLeft=0;
        c_divider_adjustMarginsTop=ViewUtil.dpToPx(16,context);
        c_divider_adjustMarginsRight=0;
        c_divider_adjustMarginsBottom=ViewUtil.dpToPx(16,context);
        f_divider_adjustMargins=false;
        f_divider_adjustMarginsLeft=0;
        f_divider_adjustMarginsTop=ViewUtil.dpToPx(16,context);
        f_divider_adjustMarginsRight=0;
        f_divider_adjustMarginsBottom=ViewUtil.dpToPx(16,context);
        lm_footerProgressBarSize=ViewUtil.dpToPx(16,context);
        lm_footerProgressBarColor="#c3c8cb";
        lm_footerProgressBar_adjustMargins=false;
        lm_footerProgressBar_adjustMarginsLeft=0;
        lm_footerProgressBar_adjustMarginsTop=0;
        lm_footerProgressBar_adjustMarginsRight=0;
        lm_footerProgressBar_adjustMarginsBottom=0;
        lm_footer_text="到底啦~";
        lm_footer_textColor="#c3c8cb";
        lm_footer_textSize=14;
        lm_footer_textStyle=Typeface.defaultFromStyle(Typeface.NORMAL);
        lm_footer_text_adjustMargins=false;
        lm_footer_text_adjustMarginsLeft=0;
        lm_footer_text_adjustMarginsTop=ViewUtil.dpToPx(16,context);
        lm_footer_text_adjustMarginsRight=0;
        lm_footer_text_adjustMarginsBottom=ViewUtil.dpToPx(16,context);
    }
}
