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
 * Makes the links of an HTML text clickable and opens a tapped link in the app's own web page
 * instead of a browser.
 */
public class CustomLinkMovementMethod extends LinkMovementMethod {
    private final Context context;

    public CustomLinkMovementMethod(Context context) {
        this.context = context;
    }

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            int x = (int) event.getX() - widget.getTotalPaddingLeft() + widget.getScrollX();
            int y = (int) event.getY() - widget.getTotalPaddingTop() + widget.getScrollY();
            Layout layout = widget.getLayout();
            int off = layout.getOffsetForHorizontal(layout.getLineForVertical(y), x);
            URLSpan[] links = buffer.getSpans(off, off, URLSpan.class);
            if (links.length != 0) {
                List<Pair<String, Object>> list = new ArrayList<>();
                list.add(new Pair<>("wy_url", links[0].getURL()));
                list.add(new Pair<>("wy_url_public", false));
                GotoRouter.Companion.getInstance().start(context, "mstyopen/WebActivity", list);
                return true;
            }
        }
        return super.onTouchEvent(widget, buffer, event);
    }
}
