/*
 * Intercepts taps on URLSpan links in a TextView and routes them through GotoRouter to the in-app
 * web screen, passing the link under the key "wy_url". Every other touch goes to the stock
 * LinkMovementMethod behaviour.
 */
package com.ixbetix.yzapp.view;

import android.content.Context;
import android.text.Layout;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.MotionEvent;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;

/**
 * Opens the links of HTML text inside the app's web page instead of an outside browser.
 */
public class CustomLinkMovementMethod extends LinkMovementMethod {
    private final Context context;

    public CustomLinkMovementMethod(Context context) {
        this.context = context;
    }

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // Touch coordinates become text-layout coordinates: padding is removed and scroll is
            // added, so a tap on a scrolled TextView still hits the right character.
            int x = (int) event.getX() - widget.getTotalPaddingLeft() + widget.getScrollX();
            int y = (int) event.getY() - widget.getTotalPaddingTop() + widget.getScrollY();
            Layout layout = widget.getLayout();
            int off = layout.getOffsetForHorizontal(layout.getLineForVertical(y), x);
            // Only the first span at the tapped offset is opened. Returning true stops the default
            // handler from also opening the link.
            URLSpan[] links = buffer.getSpans(off, off, URLSpan.class);
            if (links.length != 0) {
                List<Pair<String, Object>> list = new ArrayList<>();
                list.add(new Pair<>("wy_url", links[0].getURL()));
                GotoRouter.Companion.getInstance().start(context, "mstyopen/WebActivity", list);
                return true;
            }
        }
        return super.onTouchEvent(widget, buffer, event);
    }
}
