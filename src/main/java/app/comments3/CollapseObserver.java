/*
 * Reacts to LiveData changes for CommentsAnswersFragment, with kind choosing the role. Kind 0
 * takes a Boolean, sets the add-reply button's collapsed state and rebuilds constraints on the
 * clContent ConstraintLayout. A true value passes the button id and side 6, which is
 * ConstraintSet.START, to e. A false value links the button's START to clContent's START with a
 * margin. Any other kind takes a Comment and posts it to the navigationEvents stream held in the
 * comments view model's state. Each view is looked up afresh through fragment.getView() every time
 * it is used.
 */
package app.comments3;

import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.prinelix.android.R;
import com.prinelix.android.screens.common.widjets.UULACollapsedButton;

import java.util.Objects;

import app.comments2.StateViewModel;
import app.graphql.Comment;
import app.ui.dialog.BaseViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class CollapseObserver implements Observer {
    /**
     * Kind 0 selects the collapse handler; any other value falls through to the navigation handler
     * after the switch.
     */
    public final int kind;
    public final CommentsAnswersFragment owner;

    public CollapseObserver(CommentsAnswersFragment commentsAnswersFragment, int i) {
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
                // The button is looked up again on each change, so the observer always acts on the
                // fragment's current view hierarchy.
                UULACollapsedButton uULACollapsedButton = (UULACollapsedButton) (view == null ? null : view.findViewById(R.id.eflBtnAddReply));
                Intrinsics.checkNotNullExpressionValue(bool, "it");
                uULACollapsedButton.setCollapsed(bool.booleanValue());
                // True takes the collapse branch with no margin. False rebuilds the START-to-START
                // link and carries a margin.
                if (bool.booleanValue()) {
                    ConstraintSet constraintSet = new ConstraintSet();
                    View view2 = fragment.getView();
                    constraintSet.f((ConstraintLayout) (view2 == null ? null : view2.findViewById(R.id.clContent)));
                    View view3 = fragment.getView();
                    constraintSet.e(((UULACollapsedButton) (view3 == null ? null : view3.findViewById(R.id.eflBtnAddReply))).getId(), 6);
                    View view4 = fragment.getView();
                    constraintSet.b((ConstraintLayout) (view4 != null ? view4.findViewById(R.id.clContent) : null));
                } else {
                    ConstraintSet constraintSet2 = new ConstraintSet();
                    View view5 = fragment.getView();
                    constraintSet2.f((ConstraintLayout) (view5 == null ? null : view5.findViewById(R.id.clContent)));
                    View view6 = fragment.getView();
                    int id = ((UULACollapsedButton) (view6 == null ? null : view6.findViewById(R.id.eflBtnAddReply))).getId();
                    View view7 = fragment.getView();
                    int id2 = ((ConstraintLayout) (view7 == null ? null : view7.findViewById(R.id.clContent))).getId();
                    View view8 = fragment.getView();
                    View rootView2 = view8 == null ? null : view8.findViewById(R.id.eflBtnAddReply);
                    Intrinsics.checkNotNullExpressionValue(rootView2, "eflBtnAddReply");
                    ViewGroup.LayoutParams layoutParams = rootView2.getLayoutParams();
                    // Side 6 is ConstraintSet.START on both the button and clContent. The margin
                    // is the button's marginEnd when its layout params carry margins, and 0
                    // otherwise. For example, a marginEnd of 16 px gives a START link with 16 px.
                    constraintSet2.g(id, 6, id2, 6,
                            layoutParams instanceof ViewGroup.MarginLayoutParams
                            ? ((ViewGroup.MarginLayoutParams) layoutParams).getMarginEnd() : 0);
                    View view9 = fragment.getView();
                    constraintSet2.b((ConstraintLayout) (view9 != null ? view9.findViewById(R.id.clContent) : null));
                }
                return;
            default:
                // Breaks out to the Comment handler that follows the switch.
                break;
        }
        CommentsAnswersFragment fragment = this.owner;
        Comment comment = (Comment) obj;
        int i3 = CommentsAnswersFragment.INITIAL_SCROLL_POSITION;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        BaseViewModel commentsViewModel = fragment.getCommentsViewModel();
        Intrinsics.checkNotNullExpressionValue(comment, "it");
        // The view model must be non-null before its state is cast to StateViewModel; a null view
        // model throws NullPointerException here.
        Objects.requireNonNull(commentsViewModel);
        ((StateViewModel) commentsViewModel.state).navigationEvents.j(comment);
    }
}
