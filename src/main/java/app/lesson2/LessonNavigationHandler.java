package app.lesson2;

import com.prinelix.android.R;

import ao.i_2;

import api.NavigationHelper;

import app.codec.ExitQuizMutation;
import app.error.ApiException;
import app.error.ErrorType;
import app.ui.dialog.ResultConsumer;
import app.ui.dialog.ValueConsumer;

public final class LessonNavigationHandler implements ValueConsumer, ResultConsumer {
    public final QuizViewModel owner;
    public final boolean navigateBack;

    @Override
    public void deliver(ApiException error, Object result) {
        QuizViewModel this$0 = this.owner;
        boolean navigateBack = this.navigateBack;
        ExitQuizMutation.Data data = (ExitQuizMutation.Data) result;
        i_2.e(this$0, "this$0");
        // Only a NOT_FOUND error triggers the exit steps. A null error, a success or any other
        // type does nothing here.
        if ((error == null ? null : error.type) == ErrorType.NOT_FOUND) {
            this$0.stopLearning();
            QuizViewState vs = (QuizViewState) this$0.state;
            NavigationHelper navigationController = this$0.getNavigationController();
            i_2.e(vs, "vs");
            i_2.e(navigationController, "navigationController");
            if (navigateBack) {
                // Navigation back to lessonFragment happens only when navigateBack is true. It
                // happens before the state flags are updated.
                NavigationHelper.popBackStackToOptional$default(navigationController, R.id.lessonFragment, false, 2);
            }
            // isLoading wins. isAnswerLocked is cleared only when no load is in progress, so at
            // most one of showDialog or showToast fires.
            if (vs.isLoading) {
                i_2.e(vs, "vs");
                if (vs.isLoading) {
                    vs.isFinished = true;
                    vs.isLoading = false;
                    vs.showDialog.j(null);
                }
            } else if (vs.isAnswerLocked) {
                i_2.e(vs, "vs");
                if (vs.isAnswerLocked) {
                    vs.isAnswerLocked = false;
                    vs.showToast.j(null);
                }
            }
        }
    }

    @Override
    public void consume(Object it) {
        QuizViewModel this$0 = this.owner;
        boolean navigateBack = this.navigateBack;
        ExitQuizMutation.Data data = (ExitQuizMutation.Data) it;
        i_2.e(this$0, "this$0");
        // These are the same exit steps deliver runs for NOT_FOUND, here applied to every success
        // result.
        this$0.stopLearning();
        QuizViewState vs = (QuizViewState) this$0.state;
        NavigationHelper navigationController = this$0.getNavigationController();
        i_2.e(vs, "vs");
        i_2.e(navigationController, "navigationController");
        if (navigateBack) {
            NavigationHelper.popBackStackToOptional$default(navigationController, R.id.lessonFragment, false, 2);
        }
        if (vs.isLoading) {
            i_2.e(vs, "vs");
            if (vs.isLoading) {
                vs.isFinished = true;
                vs.isLoading = false;
                vs.showDialog.j(null);
            }
        } else if (vs.isAnswerLocked) {
            i_2.e(vs, "vs");
            if (vs.isAnswerLocked) {
                vs.isAnswerLocked = false;
                vs.showToast.j(null);
            }
        }
    }

    /**
     * The int argument is ignored.
     */
    public LessonNavigationHandler(QuizViewModel quizViewModel, boolean navigateBack, int i) {
        this.owner = quizViewModel;
        this.navigateBack = navigateBack;
    }
}
