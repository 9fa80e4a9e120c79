package com.ixbetix.yzapp.view.mentions.edit;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.util.AttributeSet;

/**
 * MentionEditText for @-mentions of members, which can also be taken out again by name.
 */
public class AtMentionEditText extends MentionEditText {

    public AtMentionEditText(Context context) {
        super(context);
    }

    public AtMentionEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AtMentionEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Deletes every mention whose label starts with name, e.g. "@Ann" removes "@Ann ". An empty
     * name deletes nothing.
     */
    public void deleteMention(String name) {
        Editable editable = getText();
        if (editable == null || TextUtils.isEmpty(name)) return;
        MentionSpan[] spans = mentionSpans(editable);
        // From the end, so earlier positions stay valid.
        for (int i = spans.length - 1; i >= 0; i--) {
            MentionSpan span = spans[i];
            if (span.tag.getTagLable() != null && span.tag.getTagLable().startsWith(name)) {
                int start = editable.getSpanStart(span);
                int end = editable.getSpanEnd(span);
                editable.removeSpan(span);
                editable.delete(start, end);
            }
        }
    }
}
