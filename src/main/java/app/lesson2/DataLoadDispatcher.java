/*
 * Routes one loaded quiz result into the owning QuizViewModel, choosing the action by kind. The
 * start branch reads the lesson and quiz IDs from the current QuizViewState and runs a
 * LessonQuizLoader through the view model's LessonQuizViewModel, with a QuizStartCallback that
 * holds the mutation data. The questions branch unwraps the nested question list from the query
 * data and hands it to QuizStateUpdater.loadQuestions, together with the view model's resources
 * and navigation. It then starts the view model's timer.
 */
package app.lesson2;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.codec.StartQuizMutation;
import app.codec2.QuizQuestionsQuery;
import app.graphql.QuizPassingQuestions;
import app.graphql.ShortQuiz;
import app.quiz2.LessonQuizLoader;
import app.quiz2.LessonQuizViewModel;
import app.ui.dialog.ValueConsumer;

import quiz.QuizStateUpdater;

/**
 * kind 0 handles StartQuizMutation.Data, and every other kind handles QuizQuestionsQuery.Data. If
 * accept2 gets the other data type, the cast throws.
 */
public final class DataLoadDispatcher<T> implements ValueConsumer<T> {
    /**
     * Set once by the constructor and never changed; 0 is the only value with its own branch in
     * accept2.
     */
    public final int kind;
    /**
     * The view model whose state, interactor, resources, navigation and timer both branches use.
     */
    public final QuizViewModel owner;

    @Override
    public final void accept2(T it) {
        int i = this.kind;
        List<QuizPassingQuestions.Question> list = null;
        switch (i) {
            case 0:
                QuizViewModel quizViewModel = this.owner;
                StartQuizMutation.Data data = (StartQuizMutation.Data) it;
                Intrinsics.checkNotNullParameter(quizViewModel, "this$0");
                LessonQuizViewModel quizInteractor = quizViewModel.getQuizInteractor();
                QuizViewState state = (QuizViewState) quizViewModel.getState();
                String lessonId = state.getLessonId();
                // A missing lesson id becomes the empty string, so the loader always gets a
                // non-null id and the non-null check on lessonId below always passes.
                if (lessonId == null) {
                    lessonId = "";
                }
                // The quiz id falls back to the empty string both when no lesson value is loaded
                // yet and when the loaded lesson has a null id.
                ShortQuiz shortQuiz = state.getLesson().getValue();
                String quizId = shortQuiz == null ? null : shortQuiz.getId();
                if (quizId == null) {
                    quizId = "";
                }
                // The callback is built from the view model and this mutation data and is handed
                // to execute with the loader, so it can reach both.
                QuizStartCallback callback = new QuizStartCallback(quizViewModel, data);
                int i2 = LessonQuizViewModel.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(lessonId, "lessonId");
                quizInteractor.execute(new LessonQuizLoader(quizInteractor, lessonId, quizId), callback, null);
                return;
            default:
                QuizViewModel viewModel = this.owner;
                QuizQuestionsQuery.Data data2 = (QuizQuestionsQuery.Data) it;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                QuizStateUpdater updater = QuizStateUpdater.INSTANCE;
                QuizViewState viewState = (QuizViewState) viewModel.getState();
                // Each level of the response may be null; a null at any link leaves list null.
                // loadQuestions is still called with it, so loadQuestions must accept a null list.
                if (data2 != null) {
                    QuizQuestionsQuery.Lesson lesson = data2.getLesson();
                    if (lesson != null) {
                        QuizQuestionsQuery.AsLesson asLesson = lesson.getAsLesson();
                        if (asLesson != null) {
                            QuizQuestionsQuery.Quiz quiz = asLesson.getQuiz();
                            if (quiz != null) {
                                QuizQuestionsQuery.AsQuiz asQuiz = quiz.getAsQuiz();
                                if (asQuiz != null) {
                                    QuizQuestionsQuery.Passing passing = asQuiz.getPassing();
                                    if (passing != null) {
                                        QuizQuestionsQuery.Passing.Fragments fragments = passing.getFragments();
                                        if (fragments != null) {
                                            QuizPassingQuestions quizPassingQuestions = fragments.getQuizPassingQuestions();
                                            if (quizPassingQuestions != null) {
                                                list = quizPassingQuestions.getQuestions();
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // The questions are applied to the state before the timer starts, and this order
                // holds even when list is null.
                updater.loadQuestions(viewState, list, viewModel.getResourceUtils(), viewModel.getNavigationController());
                viewModel.startTimer();
                return;
        }
    }

    public DataLoadDispatcher(QuizViewModel owner, int i) {
        this.kind = i;
        this.owner = owner;
    }
}
