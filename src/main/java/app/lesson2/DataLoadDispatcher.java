package app.lesson2;

import java.util.List;

import ao.i_2;

import app.codec.StartQuizMutation;
import app.codec2.QuizQuestionsQuery;
import app.dispatch.CallbackDispatcher;
import app.graphql.QuizPassingQuestions;
import app.graphql.ShortQuiz;
import app.quiz2.LessonQuizLoader;
import app.quiz2.LessonQuizViewModel;
import app.ui.dialog.ValueConsumer;

import quiz.QuizStateUpdater;

/**
 * kind 0 handles StartQuizMutation.Data, and every other kind handles QuizQuestionsQuery.Data. If
 * consume gets the other data type, the cast throws.
 */
public final class DataLoadDispatcher implements ValueConsumer {
    public final int kind;
    public final QuizViewModel owner;

    @Override
    public final void consume(Object it) {
        int i = this.kind;
        List<QuizPassingQuestions.Question> list = null;
        switch (i) {
            case 0:
                QuizViewModel this$0 = this.owner;
                StartQuizMutation.Data data = (StartQuizMutation.Data) it;
                i_2.e(this$0, "this$0");
                LessonQuizViewModel quizInteractor = this$0.getQuizInteractor();
                QuizViewState state = (QuizViewState) this$0.state;
                String str = state.lessonId;
                // A missing lessonId or quiz id becomes "", so the loader always gets non-null
                // strings.
                if (str == null) {
                    str = "";
                }
                ShortQuiz shortQuiz = state.lesson.d();
                String str2 = shortQuiz == null ? null : shortQuiz.id;
                if (str2 == null) {
                    str2 = "";
                }
                // The start-mutation result goes with the callback and reaches the view model when
                // the quiz load completes.
                CallbackDispatcher callback = new CallbackDispatcher(this$0, data);
                int i2 = LessonQuizViewModel.DEFAULT_FLAGS;
                i_2.e(str, "lessonId");
                quizInteractor.M(new LessonQuizLoader(quizInteractor, str, str2), callback, null);
                return;
            default:
                QuizViewModel viewModel = this.owner;
                QuizQuestionsQuery.Data data2 = (QuizQuestionsQuery.Data) it;
                i_2.e(viewModel, "this$0");
                QuizStateUpdater updater = QuizStateUpdater.INSTANCE;
                QuizViewState viewState = (QuizViewState) viewModel.state;
                // If any link in this chain is null, list stays null. loadQuestions is still
                // called with null.
                if (data2 != null) {
                    QuizQuestionsQuery.Lesson lesson = data2.lesson;
                    if (lesson != null) {
                        QuizQuestionsQuery.AsLesson asLesson = lesson.asLesson;
                        if (asLesson != null) {
                            QuizQuestionsQuery.Quiz quiz = asLesson.quiz;
                            if (quiz != null) {
                                QuizQuestionsQuery.AsQuiz asQuiz = quiz.asQuiz;
                                if (asQuiz != null) {
                                    QuizQuestionsQuery.Passing passing = asQuiz.passing;
                                    if (passing != null) {
                                        QuizQuestionsQuery.Passing.Fragments fragments = passing.fragments;
                                        if (fragments != null) {
                                            QuizPassingQuestions quizPassingQuestions = fragments.quizPassingQuestions;
                                            if (quizPassingQuestions != null) {
                                                list = quizPassingQuestions.questions;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                updater.loadQuestions(viewState, list, viewModel.getResourceUtils(), viewModel.getNavigationController());
                // The timer starts after the questions are handed to the state, even when list is
                // null.
                viewModel.startTimer();
                return;
        }
    }

    public DataLoadDispatcher(QuizViewModel owner, int i) {
        this.kind = i;
        this.owner = owner;
    }
}
