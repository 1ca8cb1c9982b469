/*
 * Reacts to the outcome of ExitQuizMutation for a QuizViewModel. On a delivered value, accept2
 * always runs a cleanup: it stops learning and, when navigateBack is set, pops the back stack to
 * the lesson fragment. It then resets whichever of the loading or answer-locked state is active.
 * deliver runs the same cleanup only when the error's type is NOT_FOUND. The two methods repeat
 * the same steps, so a change to one must be mirrored in the other.
 */
package app.lesson2;

import com.prinelix.android.R;

import kotlin.jvm.internal.Intrinsics;

import api.NavigationHelper;

import app.codec.ExitQuizMutation;
import app.error.ApiException;
import app.error.ErrorType;
import app.ui.dialog.ResultConsumer;
import app.ui.dialog.ValueConsumer;

public final class LessonNavigationHandler implements ValueConsumer<ExitQuizMutation.Data>, ResultConsumer<ExitQuizMutation.Data> {
    /**
     * The view model whose state and navigation controller the cleanup changes.
     */
    public final QuizViewModel owner;
    /**
     * When true, the cleanup also pops the navigation back stack to the lesson fragment.
     */
    public final boolean navigateBack;

    @Override
    public void deliver(ApiException error, ExitQuizMutation.Data result) {
        QuizViewModel quizViewModel = this.owner;
        boolean navigateBack = this.navigateBack;
        ExitQuizMutation.Data data = result;
        Intrinsics.checkNotNullParameter(quizViewModel, "this$0");
        // A null error yields a null type, so deliver does nothing then; it also does nothing for
        // every error type other than NOT_FOUND.
        if ((error == null ? null : error.getType()) == ErrorType.NOT_FOUND) {
            quizViewModel.stopLearning();
            QuizViewState vs = (QuizViewState) quizViewModel.getState();
            NavigationHelper navigationController = quizViewModel.getNavigationController();
            Intrinsics.checkNotNullParameter(vs, "vs");
            Intrinsics.checkNotNullParameter(navigationController, "navigationController");
            if (navigateBack) {
                navigationController.popBackStackTo(R.id.lessonFragment, false);
            }
            // Loading is checked first. If both loading and answer-locked are set, only the
            // loading state is reset and the answer lock stays.
            if (vs.isLoading()) {
                Intrinsics.checkNotNullParameter(vs, "vs");
                if (vs.isLoading()) {
                    // Marks the quiz finished, ends loading and sets the dialog value to null.
                    vs.setFinished(true);
                    vs.setLoading(false);
                    vs.getShowDialog().setValue(null);
                }
            } else if (vs.isAnswerLocked()) {
                Intrinsics.checkNotNullParameter(vs, "vs");
                if (vs.isAnswerLocked()) {
                    // Releases the answer lock and sets the pending toast value to null.
                    vs.setAnswerLocked(false);
                    vs.getShowToast().setValue(null);
                }
            }
        }
    }

    @Override
    public void accept2(ExitQuizMutation.Data it) {
        QuizViewModel quizViewModel = this.owner;
        boolean navigateBack = this.navigateBack;
        ExitQuizMutation.Data data = it;
        Intrinsics.checkNotNullParameter(quizViewModel, "this$0");
        // Stopping learning comes before any navigation or state change, and it happens on every
        // call here, unlike in deliver.
        quizViewModel.stopLearning();
        QuizViewState vs = (QuizViewState) quizViewModel.getState();
        NavigationHelper navigationController = quizViewModel.getNavigationController();
        Intrinsics.checkNotNullParameter(vs, "vs");
        Intrinsics.checkNotNullParameter(navigationController, "navigationController");
        if (navigateBack) {
            navigationController.popBackStackTo(R.id.lessonFragment, false);
        }
        if (vs.isLoading()) {
            Intrinsics.checkNotNullParameter(vs, "vs");
            if (vs.isLoading()) {
                vs.setFinished(true);
                vs.setLoading(false);
                vs.getShowDialog().setValue(null);
            }
        } else if (vs.isAnswerLocked()) {
            Intrinsics.checkNotNullParameter(vs, "vs");
            if (vs.isAnswerLocked()) {
                vs.setAnswerLocked(false);
                vs.getShowToast().setValue(null);
            }
        }
    }

    public LessonNavigationHandler(QuizViewModel quizViewModel, boolean navigateBack, int i) {
        this.owner = quizViewModel;
        this.navigateBack = navigateBack;
    }
}
