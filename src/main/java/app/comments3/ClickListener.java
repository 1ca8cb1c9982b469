/*
 * Forwards a click on a comment row to the listener of the adapter that built the row, with a kind
 * code set by the constructor choosing the adapter. Kind 0 comes from the CommentAdapter
 * constructor and calls onCommentClick. Kind 1 comes from the QuestionCommentAdapter constructor,
 * takes the default branch and calls onMenuClick. Both paths read the adapter's listener when the
 * click happens, so a listener set after construction is still used, and both do nothing when that
 * listener is null.
 */
package app.comments3;

import android.view.View;

import app.comment.question.QuestionCommentAdapter;
import app.graphql.Comment;

import kotlin.jvm.internal.Intrinsics;

public final class ClickListener implements View.OnClickListener {
    /**
     * Kind is 0 for a CommentAdapter row and 1 for a QuestionCommentAdapter row. owner and holder
     * must hold the matching types for the casts in onClick to succeed.
     */
    public final int kind;
    public final Object owner;
    public final Object holder;
    /**
     * The position is captured when the listener is built and passed unchanged to the callback; it
     * is not read again from the holder.
     */
    public final int position;

    public ClickListener(QuestionCommentAdapter adapter, QuestionCommentAdapter.CommentViewHolder holder, int position) {
        this.kind = 1;
        this.owner = adapter;
        this.holder = holder;
        this.position = position;
    }

    public ClickListener(CommentAdapter adapter, CommentAdapter.CommentViewHolder holder, int position) {
        this.kind = 0;
        this.owner = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                CommentAdapter adapter = (CommentAdapter) this.owner;
                CommentAdapter.CommentViewHolder holder = (CommentAdapter.CommentViewHolder) this.holder;
                int position = this.position;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(holder, "this$1");
                CommentAdapter.CommentListener commentListener = adapter.getListener();
                if (commentListener != null) {
                    // The comment is read from the holder at click time, not when the listener was
                    // built.
                    Comment comment = holder.getComment();
                    Intrinsics.checkNotNullExpressionValue(view, "it");
                    commentListener.onCommentClick(comment, view, position);
                }
                return;
            // Any kind other than 0 lands here, so owner and holder must be the question-adapter
            // types or the casts below throw ClassCastException.
            default:
                QuestionCommentAdapter adapter2 = (QuestionCommentAdapter) this.owner;
                QuestionCommentAdapter.CommentViewHolder holder2 = (QuestionCommentAdapter.CommentViewHolder) this.holder;
                int position2 = this.position;
                Intrinsics.checkNotNullParameter(adapter2, "this$0");
                Intrinsics.checkNotNullParameter(holder2, "this$1");
                QuestionCommentAdapter.OnCommentActionListener onCommentActionListener = adapter2.getListener();
                if (onCommentActionListener != null) {
                    Comment comment2 = holder2.getComment();
                    Intrinsics.checkNotNullExpressionValue(view, "it");
                    onCommentActionListener.onMenuClick(comment2, view, position2);
                }
                return;
        }
    }
}
