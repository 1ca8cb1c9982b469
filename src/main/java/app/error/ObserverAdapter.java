/*
 * One Observer class serves three different callers. Each constructor fixes kind together with
 * owner and target. Kind 0 forwards a value to the wrapped observer only while the EventLiveData's
 * pending flag can be switched from true to false. Kinds 1 and 2 react to a Boolean: true opens a
 * CommentDialogFragment prefilled with the state's commentText and stores it on the fragment, and
 * false releases the stored dialog.
 */
package app.error;

import app.comment.CommentDialogFragment;
import app.comment.question.CommentInputPresenter;
import app.comment.question.CommentViewState;
import app.comment.question.QuestionsFragment;
import app.comments2.CommentsScreenState;
import app.comments3.CommentsAnswersFragment;
import app.comments3.CommentsViewState;
import app.comments3.LessonCommentInputListener;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.m_2;
import androidx.lifecycle.Observer;

import ao.i_2;
import ao.z_2;

public final class ObserverAdapter implements Observer {
    public final Object target;

    public final int kind;
    public final Object owner;

    @Override
    public final void onChanged(Object o) {
        // kind is set only by the constructors, to 0, 1 or 2. There is no default branch, so any
        // other value would ignore every update.
        switch (kind){
            case 2 :{ QuestionsFragment fragment = (QuestionsFragment) owner;
                CommentsScreenState state = (CommentViewState) target;
                Boolean value = (Boolean) o;
                int position = QuestionsFragment.DEFAULT_POSITION;
                i_2.e(fragment, "this$0");
                i_2.e(state, "$this_apply");
                i_2.d(value, "it");
                if (value) {
                    // The text is read from the state at the moment the value arrives, so the
                    // dialog shows whatever commentText holds then.
                    String flag = state.commentText;
                    fragment.dismissLoadingDialog();
                    FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                    CommentInputPresenter presenter = new CommentInputPresenter(fragment);
                    i_2.e(flag, "initText");
                    CommentDialogFragment dialog = new CommentDialogFragment(flag, presenter, null);
                    // With a null child FragmentManager the dialog is never shown, yet it is still
                    // stored on the fragment. Both cases use the same tag, taken from
                    // CommentDialogFragment's class through z_2.a(...).e().
                    if (childFragmentManager != null) {
                        String res = z_2.a(CommentDialogFragment.class).e();
                        dialog.p(childFragmentManager, res);
                    }

                    fragment.loadingIndicator = dialog;
                } else {
                    fragment.dismissLoadingDialog();
                }
                break;
            }
            case 1:{
                CommentsAnswersFragment fragment = (CommentsAnswersFragment) owner;
                CommentsScreenState state = (CommentsViewState) target;
                Boolean value = (Boolean) o;
                int position = CommentsAnswersFragment.DEFAULT_POSITION;

                i_2.e(fragment, "this$0");
                i_2.e(state, "$this_apply");
                i_2.d(value, "it");
                if (value) {
                    String initText = state.commentText;
                    // i() is called on the previous dialog and the field is cleared before the new
                    // one is built. This way the fragment holds at most one dialog, and a repeated
                    // true does not leave an older one behind.
                    m_2 previousDialog = fragment.pageTracker;
                    if (previousDialog != null) {

                        previousDialog.i();
                    }
                    fragment.pageTracker = null;
                    FragmentManager childFragmentManager = fragment.getChildFragmentManager();

                    LessonCommentInputListener listener = new LessonCommentInputListener(fragment);

                    i_2.e(initText, "initText");
                    CommentDialogFragment dialog = new CommentDialogFragment(initText, listener, null);
                    if (childFragmentManager != null) {
                        String tag = z_2.a(CommentDialogFragment.class).e();
                        dialog.p(childFragmentManager, tag);
                    }
                    fragment.pageTracker = dialog;
                } else {
                    m_2 previousDialog = fragment.pageTracker;
                    if (previousDialog != null) {

                        previousDialog.i();
                    }
                    fragment.pageTracker = null;
                }

                break;
            }
            case 0:
                EventLiveData liveData = (EventLiveData) owner;
                Observer observer = (Observer) target;
                i_2.e(liveData, "this$0");
                i_2.e(observer, "$observer");
                // deliver only once per pending value
                if (liveData.pending.compareAndSet(true, false)) {
                    observer.onChanged(o);
                }
                break;
        }
    }


    /**
     * kind 0 pairs an EventLiveData owner with the observer that receives its events.
     */
    public ObserverAdapter(EventLiveData eventLiveData, Observer observer) {


        this.kind = 0;
        this.owner = eventLiveData;
        this.target = observer;
    }
    public ObserverAdapter(CommentsAnswersFragment fragment, CommentsViewState state) {

        this.kind = 1;
        this.owner = fragment;
        this.target = state;
    }
    public ObserverAdapter(QuestionsFragment fragment, CommentViewState state) {

        this.kind = 2;
        this.owner = fragment;
        this.target = state;
    }
}
