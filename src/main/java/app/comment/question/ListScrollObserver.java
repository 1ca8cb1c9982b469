/*
 * Reacts to LiveData changes on the questions screen, with the id given at construction choosing
 * one of three reactions on the QuestionsFragment. Id 0 takes a changed Comment, finds the
 * question that holds it and passes both to ReactionStateUpdater.updateComment. Id 1 shows or
 * hides the empty-list view. Any other id calls j0 with 0 on the questions RecyclerView.
 */
package app.comment.question;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import com.prinelix.android.R;

import java.util.Iterator;
import java.util.List;

import app.graphql.Comment;
import app.graphql.CommentQuestion;

import app.ui.ViewUtilsKt;
import app.ui.dialog.AccountVerificationHost;
import app.ui.dialog.BaseViewModel;

import symedex.ReactionStateUpdater;

public final class ListScrollObserver implements Observer<Object> {
    /**
     * Selects the branch in onChanged; 0 and 1 have their own branches, and every other value
     * takes the default branch.
     */
    public final int id;
    public final QuestionsFragment fragment;

    public ListScrollObserver(QuestionsFragment questionsFragment, int i10) {
        this.id = i10;
        this.fragment = questionsFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        int i10 = this.id;
        View view = null;
        switch (i10) {
            case 0: {
                AccountVerificationHost host = this.fragment;
                Comment comment = (Comment) obj;
                BaseViewModel viewModel = (CommentViewModel) host.getViewModel();
                CommentViewState viewState = (CommentViewState) viewModel.state;
                List<?> list = viewState.questions.getValue();
                if (list != null) {
                    // Position of the question that holds this comment, or -1.
                    Iterator<?> iterator = list.iterator();
                    // Counts the questions passed over: a match at the third question leaves index
                    // 2, and running out of questions sets -1 instead.
                    int index = 0;
                    while (true) {
                        if (!iterator.hasNext()) {
                            index = -1;
                            break;
                        }
                        // Intrinsics.areEqual compares the ids null-safely, so two null ids count
                        // as a match.
                        if (Intrinsics.areEqual(((CommentQuestion) iterator.next()).fragments.comment.id, comment.id)) {
                            break;
                        }
                        index++;
                    }
                    ReactionStateUpdater.updateComment(viewState, comment, index, false);
                    return;
                }
                // With no question list yet, the change is dropped and no state is touched.
                return;
            }
            case 1: {
                QuestionsFragment questionsFragment = this.fragment;
                Boolean empty = (Boolean) obj;
                View view1 = questionsFragment.getView();
                if (view1 != null) {
                    view = view1.findViewById(R.id.vNoItems);
                }
                // A missing fragment view leaves view null, and that null is passed on unchanged.
                ViewUtilsKt.visibleIf(view, empty, 0, 2);
                return;
            }
            default:
                QuestionsFragment questionsFragment = this.fragment;
                Intrinsics.checkNotNullParameter(questionsFragment, "this$0");
                // The fragment view must exist here, because the RecyclerView is cast and called
                // with no null check.
                View view2 = questionsFragment.getView();
                if (view2 != null) {
                    view = view2.findViewById(R.id.rvQuestions);
                }
                ((RecyclerView) view).j0(0);
                return;
        }
    }
}
