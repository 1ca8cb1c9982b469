/*
 * Routes four LiveData streams of the questions screen by the id fixed at construction. Id 0
 * stores the emitted User on the adapter and redraws all rows. Id 1 ignores the value and tells
 * the CommentViewModel that the comment status changed. Id 2 shows or hides the ask-question
 * button with showIf. Any other id ignores the value and refreshes the fragment's shared view
 * model.
 */
package app.comment.question;

import android.view.View;

import androidx.lifecycle.Observer;

import com.prinelix.android.R;

import app.graphql.User;

import app.ui.ViewUtilsKt;
import app.ui.dialog.AccountVerificationHost;

public final class ScreenObserver implements Observer<Object> {
    public final int id;
    public final QuestionsFragment fragment;

    public ScreenObserver(QuestionsFragment questionsFragment, int i10) {
        this.id = i10;
        this.fragment = questionsFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.id) {
            case 0: {
                QuestionsFragment questionsFragment = this.fragment;
                User user = (User) obj;
                QuestionsAdapter adapter = questionsFragment.getAdapter();
                adapter.currentUser = user;
                adapter.notifyDataSetChanged();
                return;
            }
            case 1: {
                AccountVerificationHost host = this.fragment;
                ((CommentViewModel) host.getViewModel()).onCommentStatusChanged();
                return;
            }
            case 2: {
                QuestionsFragment questionsFragment = this.fragment;
                Boolean visible = (Boolean) obj;
                View view = questionsFragment.getView();
                View askButton;
                // With no fragment view, showIf receives null for the button.
                if (view == null) {
                    askButton = null;
                } else {
                    askButton = view.findViewById(R.id.btnAskQuestion);
                }
                ViewUtilsKt.showIf(askButton, visible, 4);
                return;
            }
            default: {
                QuestionsFragment questionsFragment = this.fragment;
                // The default branch never reads the value, so its stream may carry any type.
                questionsFragment.getSharedViewModel().refresh();
                return;
            }
        }
    }
}
