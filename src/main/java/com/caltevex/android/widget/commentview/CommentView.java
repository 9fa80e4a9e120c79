/*
 * Shows a paged, always-expanded comment list with replies under each comment. Results come in
 * through loadComplete, loadMoreComplete and loadMoreReplyComplete, which update the shared
 * comment list, paging counts and reply-loading set, then call dataChanged. dataChanged tells the
 * adapter, re-expands every group, toggles the empty and error overlays and refreshes the footer.
 * Requests go out only through callbacks installed by callbackBuilder()...buildCallback(); until
 * then scrolling and load-more taps do nothing. Styling comes from an optional
 * ViewStyleConfigurator; without one the footer shows no text and the load-more row uses built-in
 * texts.
 */
package com.caltevex.android.widget.commentview;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.caltevex.android.widget.commentview.callback.OnCommentLoadMoreCallback;
import com.caltevex.android.widget.commentview.callback.OnItemClickCallback;
import com.caltevex.android.widget.commentview.callback.OnReplyLoadMoreCallback;
import com.caltevex.android.widget.commentview.defaults.DefaultCommentHolder;
import com.caltevex.android.widget.commentview.defaults.DefaultItemBuilder;
import com.caltevex.android.widget.commentview.defaults.DefaultReplyHolder;
import com.caltevex.android.widget.commentview.model.AbstractCommentModel;
import com.caltevex.android.widget.commentview.model.CommentEnable;
import com.caltevex.android.widget.commentview.model.ReplyEnable;
import com.caltevex.android.widget.commentview.view.ViewStyleConfigurator;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Comment list: each comment is a group of an expandable list and its loaded replies are the
 * group's children, followed by a row that loads more replies or folds them up. Comments are
 * paged: scrolling to the footer asks the comment callback for the next page while the model's
 * pages are not all loaded. Rows are built by DefaultItemBuilder; taps go to the item callback.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public class CommentView extends FrameLayout {
    private final ExpandableListView listView;
    private final LinearLayout footerView;
    private final ProgressBar footerProgressBar;
    private final TextView footerText;
    private View emptyView;
    private View errorView;
    private ViewStyleConfigurator configurator;
    // Builds the comment and reply rows; each row it returns carries its holder as the view tag,
    // which getGroupView and getChildView cast.
    private final DefaultItemBuilder itemBuilder = new DefaultItemBuilder();
    private final CommentAdapter adapter = new CommentAdapter();

    private final List<CommentEnable> comments = new ArrayList<>();
    // Paging state of the comment list, copied from the last model in takePaging; isLoadedAllPages
    // compares currentPage * pageSize against totalDataSize.
    private int currentPage;
    private int pageSize;
    private int totalDataSize;
    // True from a page request until loadComplete, loadMoreComplete or loadFailed, so repeated
    // onScroll calls ask for at most one page at a time.
    private boolean isLoading;
    //正在加载回复的评论
    private final Set<CommentEnable> replyLoading = new HashSet<>();

    private OnCommentLoadMoreCallback onCommentLoadMoreCallback;
    private OnReplyLoadMoreCallback onReplyLoadMoreCallback;
    private OnItemClickCallback onItemClickCallback;

    public CommentView(Context context) {
        this(context, null);
    }

    public CommentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        listView = new ExpandableListView(context);
        listView.setGroupIndicator(null);
        listView.setNestedScrollingEnabled(true);
        // Returning true consumes the group click, so a tap never collapses a comment's replies;
        // the row's own click listener from getGroupView still handles the tap.
        listView.setOnGroupClickListener((parent, v, groupPosition, id) -> true);
        footerView = new LinearLayout(context);
        footerView.setGravity(Gravity.CENTER);
        footerProgressBar = new ProgressBar(context);
        footerText = new TextView(context);
        footerView.addView(footerProgressBar);
        footerView.addView(footerText);
        // The footer is not selectable and is always the last list item, so onScroll's
        // totalItemCount includes it.
        listView.addFooterView(footerView, null, false);
        listView.setAdapter(adapter);
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // The footer is the last item: once it shows, the next page is asked for.
                if (!comments.isEmpty() && firstVisibleItem + visibleItemCount >= totalItemCount) {
                    loadNextPage();
                }
            }
        });
        addView(listView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // With no configurator and nothing loading, this leaves the progress bar hidden and the
        // footer text empty.
        refreshFooter();
    }

    public void setViewStyleConfigurator(ViewStyleConfigurator configurator) {
        this.configurator = configurator;
        // Color.parseColor throws IllegalArgumentException on a malformed string, so every color
        // field of the configurator must hold a parseable color.
        listView.setDivider(new ColorDrawable(Color.parseColor(configurator.dividerColor)));
        listView.setDividerHeight(configurator.dividerHeight);
        // The child divider is drawn in the divider color only when isDrawChildDivider is set;
        // otherwise it is transparent but keeps the divider height.
        listView.setChildDivider(new ColorDrawable(configurator.isDrawChildDivider ? Color.parseColor(configurator.dividerColor) : Color.TRANSPARENT));
        footerText.setTextSize(TypedValue.COMPLEX_UNIT_SP, configurator.lm_footer_textSize);
        footerText.setTextColor(Color.parseColor(configurator.lm_footer_textColor));
        footerText.setTypeface(configurator.lm_footer_textStyle);
        LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        if (configurator.lm_footer_text_adjustMargins) {
            textParams.setMargins(configurator.lm_footer_text_adjustMarginsLeft, configurator.lm_footer_text_adjustMarginsTop,
                    configurator.lm_footer_text_adjustMarginsRight, configurator.lm_footer_text_adjustMarginsBottom);
        }
        footerText.setLayoutParams(textParams);
        LinearLayout.LayoutParams barParams = new LinearLayout.LayoutParams(configurator.lm_footerProgressBarSize, configurator.lm_footerProgressBarSize);
        if (configurator.lm_footerProgressBar_adjustMargins) {
            barParams.setMargins(configurator.lm_footerProgressBar_adjustMarginsLeft, configurator.lm_footerProgressBar_adjustMarginsTop,
                    configurator.lm_footerProgressBar_adjustMarginsRight, configurator.lm_footerProgressBar_adjustMarginsBottom);
        }
        footerProgressBar.setLayoutParams(barParams);
        footerProgressBar.setIndeterminateTintList(ColorStateList.valueOf(Color.parseColor(configurator.lm_footerProgressBarColor)));
        // Redraws rows already on screen so load-more rows pick up the new sizes, colors and
        // typefaces.
        adapter.notifyDataSetChanged();
        refreshFooter();
    }

    public void setEmptyView(View view) {
        if (emptyView != null) removeView(emptyView);
        emptyView = view;
        // The view is added to this FrameLayout above the list and starts hidden; dataChanged
        // shows it when the list is empty. A null view throws here.
        emptyView.setVisibility(GONE);
        addView(emptyView);
    }

    public void setErrorView(View view) {
        if (errorView != null) removeView(errorView);
        errorView = view;
        // Starts hidden; loadFailed shows it, and takePaging or dataChanged hides it once a page
        // arrives or the list has comments.
        errorView.setVisibility(GONE);
        addView(errorView);
    }

    /**
     * The list fills this view, so scroll and touch listeners go to the list.
     */
    @Override
    public void setOnScrollChangeListener(OnScrollChangeListener l) {
        listView.setOnScrollChangeListener(l);
    }

    @Override
    public void setOnTouchListener(OnTouchListener l) {
        listView.setOnTouchListener(l);
    }

    public CallbackBuilder callbackBuilder() {
        return new CallbackBuilder();
    }

    // Returns the live list, not a copy; edits made through it appear only on the next call that
    // runs dataChanged.
    public List<CommentEnable> getCommentList() {
        return comments;
    }

    /**
     * First page: replaces the list.
     */
    public void loadComplete(AbstractCommentModel model) {
        comments.clear();
        comments.addAll(model.getComments());
        // The old comments are gone, so their pending reply loads no longer apply.
        replyLoading.clear();
        takePaging(model);
        if (onCommentLoadMoreCallback != null) onCommentLoadMoreCallback.complete();
    }

    /**
     * A later page: appended to the list.
     */
    public void loadMoreComplete(AbstractCommentModel model) {
        comments.addAll(model.getComments());
        takePaging(model);
        if (onCommentLoadMoreCallback != null) onCommentLoadMoreCallback.complete();
    }

    /**
     * The model carries comments already in the list whose replies changed (a page added, or
     * folded up): their rows are redrawn and opened.
     */
    public void loadMoreReplyComplete(AbstractCommentModel model) {
        List<CommentEnable> changed = model.getComments();
        for (CommentEnable comment : changed) {
            // Clearing the loading mark lets the comment's load-more row show its normal text and
            // accept taps again.
            replyLoading.remove(comment);
        }
        dataChanged();
        if (onReplyLoadMoreCallback != null) onReplyLoadMoreCallback.complete();
    }

    /**
     * A page that did not come: the list stops asking for pages, and on a refresh with nothing
     * listed the error view shows.
     */
    public void loadFailed(boolean isRefresh) {
        isLoading = false;
        // Caps the total at what is listed, so the list counts as fully loaded. Example: page 2,
        // page size 10, 20 comments, total 50: the total becomes 20, 2 * 10 >= 20, and
        // loadNextPage stops asking.
        totalDataSize = Math.min(totalDataSize, comments.size());
        if (onCommentLoadMoreCallback != null) onCommentLoadMoreCallback.failure("加载失败");
        // The error view replaces the empty view only for a failed refresh with nothing listed; a
        // failed later page keeps the rows already shown.
        if (isRefresh && errorView != null && comments.isEmpty()) {
            errorView.setVisibility(VISIBLE);
            if (emptyView != null) emptyView.setVisibility(GONE);
        }
        refreshFooter();
    }

    /**
     * isAdd inserts the comment at position, otherwise it takes the place of the one there.
     */
    public void addComment(boolean isAdd, CommentEnable comment, int position) {
        if (isAdd) {
            // position must lie in 0..size for an insert and 0..size-1 for a replacement, or the
            // list throws IndexOutOfBoundsException.
            comments.add(position, comment);
            // Counts the new comment in the total so isLoadedAllPages stays in step with the list.
            totalDataSize++;
        } else {
            comments.set(position, comment);
        }
        dataChanged();
        // Scrolls the list to the new comment.
        if (isAdd) listView.setSelectedGroup(position);
    }

    /**
     * isAdd inserts the reply under the comment at commentPosition, otherwise it takes the place
     * of the one at replyPosition.
     */
    public void addReply(boolean isAdd, ReplyEnable reply, int commentPosition, int replyPosition) {
        CommentEnable comment = comments.get(commentPosition);
        // The cast lets a reply be stored in the comment's own reply list, which is edited in
        // place, so that list must be mutable.
        List<ReplyEnable> replies = (List<ReplyEnable>) comment.getReplies();
        if (isAdd) {
            replies.add(replyPosition, reply);
        } else {
            replies.set(replyPosition, reply);
        }
        dataChanged();
    }

    private void takePaging(AbstractCommentModel model) {
        isLoading = false;
        currentPage = model.getCurrentPage();
        pageSize = model.getPageSize();
        totalDataSize = model.getTotalDataSize();
        // The error view is hidden before dataChanged so that an empty first page shows the empty
        // view instead.
        if (errorView != null) errorView.setVisibility(GONE);
        dataChanged();
    }

    private boolean isLoadedAllPages() {
        // Before any page arrives all three counts are zero, 0 >= 0 holds, and no page is asked
        // for. Example: page 3, size 10, total 25: 30 >= 25, so all pages are in.
        return currentPage * pageSize >= totalDataSize;
    }

    private void loadNextPage() {
        // Skips the request while one is pending, when all pages are in, or before a comment
        // callback is installed.
        if (isLoading || isLoadedAllPages() || onCommentLoadMoreCallback == null) return;
        isLoading = true;
        // Shows the progress bar and loading text before the callback runs, in case it answers
        // synchronously.
        refreshFooter();
        // Passes the current page, the page wanted (one more) and false.
        onCommentLoadMoreCallback.loading(currentPage, currentPage + 1, false);
    }

    private void dataChanged() {
        adapter.notifyDataSetChanged();
        for (int i = 0; i < comments.size(); i++) {
            // Adapter changes can leave groups collapsed, so every group is expanded again on each
            // change; groups cannot be collapsed by taps.
            listView.expandGroup(i);
        }
        // While the error view shows, the empty view stays hidden, so the two never overlap.
        boolean error = errorView != null && errorView.getVisibility() == VISIBLE;
        if (emptyView != null) emptyView.setVisibility(comments.isEmpty() && !error ? VISIBLE : GONE);
        if (errorView != null && !comments.isEmpty()) errorView.setVisibility(GONE);
        refreshFooter();
    }

    private void refreshFooter() {
        footerProgressBar.setVisibility(isLoading ? VISIBLE : GONE);
        // The end text shows only when nothing is loading, the list has comments and every page is
        // in; an empty list shows no footer text.
        boolean end = !isLoading && !comments.isEmpty() && isLoadedAllPages();
        footerText.setText(configurator == null ? "" : isLoading ? configurator.lmv_loading_showText : end ? configurator.lm_footer_text : "");
    }

    private boolean isLoadedAllReplies(CommentEnable comment) {
        // Same page count against total as isLoadedAllPages, but from the comment's own reply
        // paging.
        return comment.getCurrentPage() * comment.getPageSize() >= comment.getTotalDataSize();
    }

    private View moreReplyView(View convertView, ViewGroup parent, CommentEnable comment, int groupPosition) {
        LinearLayout layout;
        // Child type 1 is only this row, so a recycled view that is a LinearLayout was built here
        // with a progress bar at index 0 and a text at index 1.
        if (convertView instanceof LinearLayout) {
            layout = (LinearLayout) convertView;
        } else {
            layout = new LinearLayout(parent.getContext());
            layout.setGravity(Gravity.CENTER_VERTICAL);
            layout.addView(new ProgressBar(parent.getContext()));
            layout.addView(new TextView(parent.getContext()));
        }
        ProgressBar progressBar = (ProgressBar) layout.getChildAt(0);
        TextView textView = (TextView) layout.getChildAt(1);
        // Whether this comment's reply request is pending decides the loading style, the progress
        // bar and the text.
        boolean loading = replyLoading.contains(comment);
        if (configurator != null) {
            if (configurator.lmv_adjustMargins) {
                layout.setPadding(configurator.lmv_adjustMarginsLeft, configurator.lmv_adjustMarginsTop,
                        configurator.lmv_adjustMarginsRight, configurator.lmv_adjustMarginsBottom);
            }
            progressBar.setLayoutParams(new LinearLayout.LayoutParams(configurator.lmv_loading_progressBarSize, configurator.lmv_loading_progressBarSize));
            progressBar.setIndeterminateTintList(ColorStateList.valueOf(Color.parseColor(configurator.lmv_loading_progressBarColor)));
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, loading ? configurator.lmv_loading_textSize : configurator.lmv_textSize);
            textView.setTextColor(Color.parseColor(loading ? configurator.lmv_loading_textColor : configurator.lmv_textColor));
            textView.setTypeface(loading ? configurator.lmv_loading_textStyle : configurator.lmv_textStyle);
        }
        progressBar.setVisibility(loading ? VISIBLE : GONE);
        boolean all = isLoadedAllReplies(comment);
        String more = configurator == null ? "展开更多回复" : configurator.lmv_showText;
        String loadingText = configurator == null ? "加载中" : configurator.lmv_loading_showText;
        // The text is the loading text while pending, the fold-up text when every reply page is
        // in, otherwise the show-more text.
        textView.setText(loading ? loadingText : all ? "收起" : more);
        // Set again on each bind, so the comment and groupPosition always match what the row
        // shows.
        layout.setOnClickListener(v -> {
            // A tap while the comment's replies are loading, or before a reply callback is
            // installed, is ignored.
            if (replyLoading.contains(comment) || onReplyLoadMoreCallback == null) return;
            if (isLoadedAllReplies(comment)) {
                onReplyLoadMoreCallback.upPack(comment, groupPosition);
            } else {
                // Marks the comment as loading and redraws so its row shows the progress bar until
                // loadMoreReplyComplete clears the mark.
                replyLoading.add(comment);
                adapter.notifyDataSetChanged();
                List<? extends ReplyEnable> replies = comment.getReplies();
                // Replies are non-empty here because the load-more row exists only when
                // getChildrenCount found replies, so the last reply is always present.
                onReplyLoadMoreCallback.loading(comment, replies.get(replies.size() - 1), comment.getCurrentPage() + 1, groupPosition);
            }
        });
        return layout;
    }

    private class CommentAdapter extends BaseExpandableListAdapter {

        @Override
        public int getGroupCount() {
            return comments.size();
        }

        @Override
        public int getChildrenCount(int groupPosition) {
            int size = comments.get(groupPosition).getReplies().size();
            // The row after the replies loads more of them or folds them up.
            return size == 0 ? 0 : size + 1;
        }

        @Override
        public Object getGroup(int groupPosition) {
            return comments.get(groupPosition);
        }

        @Override
        public Object getChild(int groupPosition, int childPosition) {
            List<? extends ReplyEnable> replies = comments.get(groupPosition).getReplies();
            // The load-more row after the replies carries no reply.
            return childPosition < replies.size() ? replies.get(childPosition) : null;
        }

        @Override
        public long getGroupId(int groupPosition) {
            // Ids are positions and not stable, so the list cannot keep selection across inserts
            // by id.
            return groupPosition;
        }

        @Override
        public long getChildId(int groupPosition, int childPosition) {
            return childPosition;
        }

        @Override
        public boolean hasStableIds() {
            return false;
        }

        @Override
        public int getChildTypeCount() {
            return 2;
        }

        @Override
        public int getChildType(int groupPosition, int childPosition) {
            // Type 0 is a reply row and type 1 the load-more row after the last reply; the list
            // recycles views only within a type.
            return childPosition < comments.get(groupPosition).getReplies().size() ? 0 : 1;
        }

        @Override
        public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
            CommentEnable comment = comments.get(groupPosition);
            // The builder may reuse convertView; its tag must be a DefaultCommentHolder for the
            // cast below.
            View view = itemBuilder.useDefaultCommentItem(LayoutInflater.from(parent.getContext()), convertView, parent, comment, groupPosition);
            DefaultCommentHolder holder = (DefaultCommentHolder) view.getTag();
            // Rows are recycled, so every listener is set again on each bind to capture this row's
            // comment and position.
            view.setOnClickListener(v -> {
                if (onItemClickCallback != null) onItemClickCallback.commentItemOnClick(groupPosition, comment, v);
            });
            view.setOnLongClickListener(v -> {
                if (onItemClickCallback != null) onItemClickCallback.commentItemOnLongClick(groupPosition, comment, v);
                return true;
            });
            holder.ico.setOnClickListener(v -> {
                if (onItemClickCallback != null) onItemClickCallback.commentIcoItemOnClick(groupPosition, comment, v);
            });
            OnClickListener like = v -> {
                if (onItemClickCallback != null) onItemClickCallback.commentItemLikeOnClick(groupPosition, comment, v);
            };
            // Both like views send the same comment-like callback.
            holder.prize.setOnClickListener(like);
            holder.prizes.setOnClickListener(like);
            holder.comment_item_recover_more.setOnClickListener(v -> {
                if (onItemClickCallback != null) onItemClickCallback.commentItemLikeMoreOnClick(groupPosition, comment, v);
            });
            holder.comment_item_image.setOnClickListener(v -> {
                if (onItemClickCallback != null) onItemClickCallback.commentItemImageOnClick(groupPosition, comment, v);
            });
            return view;
        }

        @Override
        public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
            CommentEnable comment = comments.get(groupPosition);
            // Checked first: for the load-more row childPosition equals the reply count, so
            // getReplies().get would be out of range.
            if (getChildType(groupPosition, childPosition) == 1) {
                return moreReplyView(convertView, parent, comment, groupPosition);
            }
            ReplyEnable reply = comment.getReplies().get(childPosition);
            // The builder gets the whole comment list plus both positions and finds the reply
            // itself.
            View view = itemBuilder.useDefaultReplyItem(LayoutInflater.from(parent.getContext()), groupPosition, childPosition, convertView, parent, comments);
            DefaultReplyHolder holder = (DefaultReplyHolder) view.getTag();
            view.setOnClickListener(v -> {
                if (onItemClickCallback != null) onItemClickCallback.replyItemOnClick(groupPosition, childPosition, reply, v);
            });
            view.setOnLongClickListener(v -> {
                if (onItemClickCallback != null) onItemClickCallback.replyItemOnLongClick(groupPosition, childPosition, reply, v);
                return true;
            });
            holder.ico.setOnClickListener(v -> {
                if (onItemClickCallback != null) onItemClickCallback.replyIcoItemOnClick(groupPosition, childPosition, reply, v);
            });
            OnClickListener like = v -> {
                // Reply likes go to the four-argument commentItemLikeOnClick with the reply
                // position and reply.
                if (onItemClickCallback != null) onItemClickCallback.commentItemLikeOnClick(groupPosition, childPosition, reply, v);
            };
            holder.prize.setOnClickListener(like);
            holder.prizes.setOnClickListener(like);
            holder.reply_item_image.setOnClickListener(v -> {
                if (onItemClickCallback != null) onItemClickCallback.replyItemImageOnClick(groupPosition, childPosition, reply, v);
            });
            return view;
        }

        @Override
        public boolean isChildSelectable(int groupPosition, int childPosition) {
            return true;
        }
    }

    /**
     * Collects the callbacks; buildCallback hands them to the view.
     */
    public class CallbackBuilder {
        private OnCommentLoadMoreCallback commentLoadMoreCallback;
        private OnReplyLoadMoreCallback replyLoadMoreCallback;
        private OnItemClickCallback itemClickCallback;

        public CallbackBuilder setOnCommentLoadMoreCallback(OnCommentLoadMoreCallback callback) {
            this.commentLoadMoreCallback = callback;
            return this;
        }

        public CallbackBuilder setOnReplyLoadMoreCallback(OnReplyLoadMoreCallback<? extends CommentEnable, ? extends ReplyEnable> callback) {
            this.replyLoadMoreCallback = callback;
            return this;
        }

        public CallbackBuilder setOnItemClickCallback(OnItemClickCallback<? extends CommentEnable, ? extends ReplyEnable> callback) {
            this.itemClickCallback = callback;
            return this;
        }

        /**
         * Copies all three at once: any setter not called leaves null, which replaces a callback
         * installed earlier and disables that kind of request or tap.
         */
        public void buildCallback() {
            onCommentLoadMoreCallback = commentLoadMoreCallback;
            onReplyLoadMoreCallback = replyLoadMoreCallback;
            onItemClickCallback = itemClickCallback;
        }
    }
}
