/*
 * Observes two LiveData streams of CommentsAnswersFragment, picked by kind. Kind 0 sets the
 * add-reply button's visibility from the emitted Boolean. Any other kind ignores the emitted value
 * and asks the comments view model to reload.
 */
package app.comments3;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.prinelix.android.R;

import app.ui.ViewUtilsKt;

import kotlin.jvm.internal.Intrinsics;

public final class LiveDataObserver implements Observer {
    public final int kind;
    public final CommentsAnswersFragment owner;

    public LiveDataObserver(CommentsAnswersFragment commentsAnswersFragment, int i) {
        this.kind = i;
        this.owner = commentsAnswersFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                Fragment fragment = this.owner;
                Boolean bool = (Boolean) obj;
                int i = CommentsAnswersFragment.INITIAL_SCROLL_POSITION;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                View view = fragment.getView();
                View eflBtnAddReply = view == null ? null : view.findViewById(R.id.eflBtnAddReply);
                Intrinsics.checkNotNullExpressionValue(eflBtnAddReply, "eflBtnAddReply");
                // The Boolean and 4 go to setVisibility; 4 equals Android's View.INVISIBLE
                // constant.
                ViewUtilsKt.setVisibility(eflBtnAddReply, bool, 4);
                return;
            default:
                break;
        }
        CommentsAnswersFragment fragment = this.owner;
        int i = CommentsAnswersFragment.INITIAL_SCROLL_POSITION;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // The emitted value is never read; each emission triggers a reload.
        fragment.getCommentsViewModel().reload();
    }
}
