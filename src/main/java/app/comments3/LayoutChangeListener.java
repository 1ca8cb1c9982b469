/*
 * Runs load-more and visibility checks after a layout change in one of two fragments, chosen by
 * the constructor. Kind 0, from the CommentsAnswersFragment constructor, asks the fragment to
 * check for more data and then to refresh its reply button. Kind 1, from the QuestionsFragment
 * constructor, loads more when the list is at its end. On tablets only, it also tracks whether the
 * ask-question button is fully visible and updates whether the header is shown.
 */
package app.comments3;

import android.view.View;

import com.prinelix.android.R;
import com.prinelix.android.UULAApp;

import app.comment.question.CommentViewModel;
import app.comment.question.CommentViewState;
import app.comment.question.QuestionsFragment;
import app.ui.ViewUtilsKt;

import kotlin.jvm.internal.Intrinsics;

public final class LayoutChangeListener implements View.OnLayoutChangeListener {
    /**
     * Kind 1 is for QuestionsFragment and 0 for CommentsAnswersFragment; any non-zero value takes
     * the questions branch.
     */
    public final int kind;
    public final Object owner;

    public LayoutChangeListener(QuestionsFragment questionsFragment) {
        this.kind = 1;
        this.owner = questionsFragment;
    }

    public LayoutChangeListener(CommentsAnswersFragment fragment) {
        this.kind = 0;
        this.owner = fragment;
    }

    /**
     * The eight bounds arguments are not read, so every layout pass triggers the checks whether or
     * not the size changed.
     */
    @Override
    public final void onLayoutChange(View view, int i, int i2, int i3, int i4, int i5, int i6, int i7, int i8) {
        switch (this.kind) {
            case 0:
                CommentsAnswersFragment fragment = (CommentsAnswersFragment) this.owner;
                int i9 = CommentsAnswersFragment.INITIAL_SCROLL_POSITION;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.checkLoadMore();
                fragment.updateReplyEnabled();
                return;
            default:
                QuestionsFragment questionsFragment = (QuestionsFragment) this.owner;
                int i10 = QuestionsFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(questionsFragment, "this$0");
                questionsFragment.loadMoreIfAtEnd();
                UULAApp app = UULAApp.INSTANCE;
                // On a non-tablet device the handler stops after loading more.
                if (!UULAApp.isTablet()) {
                    return;
                }
                CommentViewModel viewmodel = (CommentViewModel) questionsFragment.getViewModel();
                View view2 = questionsFragment.getView();
                View view3 = null;
                if (view2 != null) {
                    view3 = view2.findViewById(R.id.btnAskQuestion);
                }
                Intrinsics.checkNotNullExpressionValue(view3, "btnAskQuestion");
                boolean isFaVisible = ViewUtilsKt.isFullyVisible(view3);
                CommentViewState commentViewState = (CommentViewState) viewmodel.state;
                // The header is recomputed only when the button's full visibility has changed
                // since the last stored value, so repeated passes with no change post nothing.
                if (commentViewState.hasComments != isFaVisible) {
                    commentViewState.hasComments = isFaVisible;
                    Intrinsics.checkNotNullParameter(commentViewState, "vs");
                    boolean z = commentViewState.hasComments;
                    // The header shows only when the button is fully visible and the overlay
                    // LiveData holds exactly false. A null overlay value counts as not false, so a
                    // visible button with a null overlay gives false.
                    boolean z2 = z && Intrinsics.areEqual(commentViewState.isOverlayVisible.d(), Boolean.FALSE);
                    // The value is posted only when it differs from the current one, so observers
                    // are not notified with an unchanged value.
                    if (!Intrinsics.areEqual(Boolean.valueOf(z2), commentViewState.isShowingHeader.d())) {
                        commentViewState.isShowingHeader.j(Boolean.valueOf(z2));
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
