/*
 * Keeps each mention as a MentionSpan over its label. A TextWatcher notes the mentions an edit
 * cuts into and removes their remains, and onSelectionChanged pushes the cursor out of mentions.
 * mentionSpans orders them so getFormatCharSequence can walk the text once.
 */
package com.ixbetix.yzapp.view.mentions.edit;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

/**
 * EditText holding mentions (tags) as coloured spans. A mention is one unit: deleting any part of
 * it deletes all of it, and the cursor never stops inside it. getFormatCharSequence gives the
 * text with every mention written as <tag id="…">label</tag> and the rest HTML-escaped.
 */
public class MentionEditText extends AppCompatEditText {
    private static final int MENTION_COLOR = Color.parseColor("#475B7A");
    //被删了一部分、需整体删掉的tag
    private final List<MentionSpan> mBroken = new ArrayList<>();
    /**
     * Set while afterTextChanged deletes broken mentions, so the watcher ignores the edits it
     * makes itself.
     */
    private boolean mIsDeleting;

    public MentionEditText(Context context) {
        super(context);
        init();
    }

    public MentionEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MentionEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // A count of 0 is a pure insertion, which cannot cut a mention.
                if (mIsDeleting || count == 0 || !(s instanceof Spanned)) return;
                // Mentions that lose part of their text here are removed whole afterwards.
                Spanned spanned = (Spanned) s;
                for (MentionSpan span : spanned.getSpans(start, start + count, MentionSpan.class)) {
                    int spanStart = spanned.getSpanStart(span);
                    int spanEnd = spanned.getSpanEnd(span);
                    // A mention is broken when it overlaps the replaced range without lying fully
                    // inside it. E.g. with "@Ann" at 3..7, a backspace at start 6, count 1 marks
                    // it, and afterwards the remaining "@An" is deleted. A mention fully inside
                    // the range goes with the text.
                    if (spanStart < start + count && spanEnd > start && !(start <= spanStart && start + count >= spanEnd)) {
                        mBroken.add(span);
                    }
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (mIsDeleting || mBroken.isEmpty()) return;
                mIsDeleting = true;
                for (MentionSpan span : mBroken) {
                    // Positions are read after the edit because the span has followed the text. A
                    // span no longer attached yields -1 and is skipped.
                    int spanStart = s.getSpanStart(span);
                    int spanEnd = s.getSpanEnd(span);
                    s.removeSpan(span);
                    if (spanStart >= 0 && spanEnd > spanStart) s.delete(spanStart, spanEnd);
                }
                mBroken.clear();
                mIsDeleting = false;
            }
        });
    }

    /**
     * Inserts the tag's label at the cursor as one mention and puts the cursor after it.
     */
    public void insert(Tag tag) {
        Editable editable = getText();
        if (editable == null || TextUtils.isEmpty(tag.getTagLable())) return;
        // getSelectionStart is -1 when there is no cursor, so the label then goes to the front.
        int start = Math.max(getSelectionStart(), 0);
        editable.insert(start, tag.getTagLable());
        int end = start + tag.getTagLable().length();
        // EXCLUSIVE_EXCLUSIVE keeps text typed right before or after the mention outside the span.
        editable.setSpan(new MentionSpan(tag), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        setSelection(end);
    }

    public CharSequence getFormatCharSequence() {
        Editable editable = getText();
        if (editable == null) return "";
        MentionSpan[] spans = mentionSpans(editable);
        StringBuilder builder = new StringBuilder();
        int last = 0;
        for (MentionSpan span : spans) {
            int start = editable.getSpanStart(span);
            int end = editable.getSpanEnd(span);
            // E.g. "hi @Ann!" with tag id 5 yields hi <tag id="5">@Ann</tag>!. This walk needs the
            // spans sorted and not overlapping.
            builder.append(TextUtils.htmlEncode(editable.subSequence(last, start).toString()));
            builder.append("<tag id=\"").append(TextUtils.htmlEncode(String.valueOf(span.tag.getTagId()))).append("\">")
                    .append(TextUtils.htmlEncode(editable.subSequence(start, end).toString())).append("</tag>");
            last = end;
        }
        builder.append(TextUtils.htmlEncode(editable.subSequence(last, editable.length()).toString()));
        return builder.toString();
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        Editable editable = getText();
        // A selection covering a range is left alone; only a collapsed cursor is moved.
        if (editable == null || selStart != selEnd) return;
        // A cursor inside a mention moves to the mention's end.
        for (MentionSpan span : editable.getSpans(selStart, selEnd, MentionSpan.class)) {
            int start = editable.getSpanStart(span);
            int end = editable.getSpanEnd(span);
            if (selStart > start && selStart < end) {
                // The new cursor sits at the span's end, not inside it, so the nested
                // onSelectionChanged stops without moving again.
                setSelection(end);
                return;
            }
        }
    }

    /**
     * Mentions in text order.
     */
    protected MentionSpan[] mentionSpans(Editable editable) {
        MentionSpan[] spans = editable.getSpans(0, editable.length(), MentionSpan.class);
        // getSpans does not promise text order, hence the sort by start.
        Arrays.sort(spans, Comparator.comparingInt(editable::getSpanStart));
        return spans;
    }

    /**
     * Being a ForegroundColorSpan, each mention both colours its label and carries the Tag whose
     * id getFormatCharSequence writes out.
     */
    protected static class MentionSpan extends ForegroundColorSpan {
        final Tag tag;

        MentionSpan(Tag tag) {
            super(MENTION_COLOR);
            this.tag = tag;
        }
    }
}
