/*
 * Turns each PracticeCenterUIEvent into navigation, analytics calls and flow updates on the view
 * model passed in as the receiver. Every call reads the navigation, analytics and flows objects
 * from that view model and then dispatches on the event type. Quiz navigation needs the screen
 * arguments and the currently selected topic. Whenever either is missing, or the lesson or
 * practice center id is null, the handler skips navigation. Analytics may still be sent in that
 * case.
 */
package com.prinelix.android.ui.screens.practiceCenter.presentation

import com.prinelix.android.arch.domain.dto.OneShotHaptic
import com.prinelix.android.controller.featureController.dto.Feature
import com.prinelix.android.models.course.CoursePreview
import com.prinelix.android.models.practiceCenter.PracticeCenterButtonState
import com.prinelix.android.models.practiceCenter.PracticeCenterProgressType
import com.prinelix.android.models.user.UserRole
import com.prinelix.android.ui.common.utils.NavEndpoint
import com.prinelix.android.ui.screens.practiceCenter.domain.dto.PracticeCenterArgs
import com.prinelix.android.ui.screens.practiceCenter.domain.dto.PracticeCenterQuestionState
import com.prinelix.android.models.user.User
import com.prinelix.android.ui.screens.practiceCenter.domain.dto.PracticeCenterUIEvent
import com.prinelix.android.ui.screens.quiz.domain.dto.QuestionsSource
import com.prinelix.android.ui.screens.quiz.presentation.practiceCenter.questionByTypes.PracticeCenterQuestionsType
import com.prinelix.android.ui.screens.quiz.presentation.practiceCenter.questionByTypes.PracticeCenterQuizArgs

/**
 * receiver is typed Any but is cast to PracticeCenterViewModel on each invoke, so any other object
 * makes the call throw ClassCastException.
 */
internal class PracticeCenterFragmentOnUIEvent(private val receiver: Any) : (PracticeCenterUIEvent) -> Unit {

    override fun invoke(event: PracticeCenterUIEvent) {
        val viewModel = this.receiver as PracticeCenterViewModel
        val navigation = viewModel.navigationController
        val analytics = viewModel.analyticsController
        val flows = viewModel.flows

        when (event) {
            is PracticeCenterUIEvent.BackClicked -> {
                navigation.navigateBack()
            }

            is PracticeCenterUIEvent.FilterClicked -> {
                val selectedFilter = event.filter

                val practiceCenterArgs = flows.getArgs()
                // Tracking happens only when arguments exist, but the filter below is stored
                // either way.
                if (practiceCenterArgs != null) {
                    analytics.trackPracticeFilter(
                        filterName = selectedFilter,
                        lessonId = practiceCenterArgs.lessonId
                    )
                }

                // Writing selectedFilter is what refreshes the list, because the view model's
                // combined collector reapplies the filter on every new value.
                flows.selectedFilter.value = selectedFilter
            }

            is PracticeCenterUIEvent.LevelAnimationDone -> {
                flows.selectedSubTopic.value = null
            }

            is PracticeCenterUIEvent.QuestionClicked -> {
                // This is a snapshot of the selected topic taken now, so later changes to the flow
                // do not affect this click.
                val carouselState = flows.selectedTopic.value
                val practiceCenterArgs = flows.getArgs()

                // This card-action event is sent before the id checks below, so it fires even when
                // no navigation follows.
                if (practiceCenterArgs != null) {
                    analytics.trackCardAction(
                        practiceCenterArgs.courseId,
                        practiceCenterArgs.courseName,
                        practiceCenterArgs.lessonId,
                        practiceCenterArgs.practiceCenterId
                    )
                }

                val quizScreen = NavEndpoint.PRACTICE_CENTER_QUIZ
                val question = event.item

                val lessonId = practiceCenterArgs?.lessonId
                val practiceCenterId = practiceCenterArgs?.practiceCenterId
                // Without both ids no QuestionsSource can be built, so the click does nothing
                // further.
                if (lessonId != null && practiceCenterId != null) {
                    val source = QuestionsSource.PracticeCenter(practiceCenterId, lessonId)
                    // Status mapping: Mistake opens the question as a mistake, and Success depends
                    // on the user's role. Any other status opens it as unanswered.
                    val questionStatusString = when (question.status) {
                        PracticeCenterQuestionState.Status.Mistake -> PracticeCenterQuestionsType.Mistake
                        PracticeCenterQuestionState.Status.Success -> {
                            val interactor = viewModel.userInteractor
                            // The cached user is read synchronously from the current value,
                            // without waiting for an emission. A null user falls into the
                            // ReviewAnswered branch.
                            val user = interactor.observe<User>(interactor.cacheName).value
                            // Only a student can re-answer a question they already got right;
                            // every other role, or no user at all, only reviews it.
                            if (user != null && user.role == UserRole.STUDENT) {
                                PracticeCenterQuestionsType.ReAnswer
                            } else {
                                PracticeCenterQuestionsType.ReviewAnswered
                            }
                        }

                        else -> PracticeCenterQuestionsType.Unanswered
                    }

                    // With no topic selected there is no level range or progress to pass, so
                    // navigation is skipped.
                    if (carouselState != null) {
                        // This is the count of remaining questions. For example, with 20 total and
                        // 12 answered, 8 is passed as minQuestions.
                        val actionText =
                            carouselState.progress.totalQuestions - carouselState.progress.answeredQuestions
                        // Null course id or name become empty strings, and the course name is
                        // reused as the description.
                        val coursePreview = CoursePreview(
                            id = practiceCenterArgs.courseId.orEmpty(),
                            name = practiceCenterArgs.courseName.orEmpty(),
                            englishName = practiceCenterArgs.courseName.orEmpty()
                        )

                        navigation.navigateWithArgs(
                            endpoint = quizScreen,
                            args = PracticeCenterQuizArgs(
                                lessonId = question.questionId,
                                questionsSource = source,
                                coursePreview = coursePreview,
                                questionsType = questionStatusString,
                                level = carouselState.currentLevel,
                                extraQuestionsCount = actionText
                            )
                        )
                    }
                }
            }

            is PracticeCenterUIEvent.StartQuizClicked -> {
                // The haptic fires before any check, so the user feels it even when no navigation
                // follows.
                viewModel.performHaptic(OneShotHaptic.Medium)

                val carouselState = flows.selectedTopic.value

                if (carouselState != null) {
                    // BackToLesson returns early, before any analytics or quiz navigation, so none
                    // of the branches below run for it.
                    if (carouselState.buttonState == PracticeCenterButtonState.BackToLesson) {
                        navigation.navigateBack()
                        return
                    }

                    // Only the analytics event differs by button state. Other states send no event
                    // but still reach the navigation below.
                    when (carouselState.buttonState) {
                        is PracticeCenterButtonState.AnswerQuestions -> {
                            val practiceCenterArgs = flows.getArgs()
                            if (practiceCenterArgs != null) {
                                analytics.trackPracticeLevelCompleted(
                                    practiceCenterArgs.courseId,
                                    practiceCenterArgs.courseName,
                                    practiceCenterArgs.lessonId,
                                    practiceCenterArgs.currentLevel
                                )
                            }
                        }

                        is PracticeCenterButtonState.FixingMistakes -> {
                            val practiceCenterArgs = flows.getArgs()
                            if (practiceCenterArgs != null) {
                                analytics.trackCardAction(
                                    practiceCenterArgs.courseId,
                                    practiceCenterArgs.courseName,
                                    practiceCenterArgs.lessonId,
                                    practiceCenterArgs.practiceCenterId
                                )
                            }
                        }

                        is PracticeCenterButtonState.RandomQuestions -> {
                            val practiceCenterArgs = flows.getArgs()
                            if (practiceCenterArgs != null) {
                                // RandomQuestions reports through the rating-submit tracker with
                                // lesson and course details.
                                analytics.trackRatingSubmit(
                                    lessonId = practiceCenterArgs.lessonId,
                                    courseId = practiceCenterArgs.courseId,
                                    courseName = practiceCenterArgs.courseName
                                )
                            }
                        }

                        else -> {}
                    }

                    // Only RandomQuestions routes to the pop quiz screen; every other state opens
                    // the practice center quiz.
                    val isPopQuiz =
                        carouselState.buttonState is PracticeCenterButtonState.RandomQuestions
                    val quizScreen =
                        if (isPopQuiz) NavEndpoint.POP_QUIZ else NavEndpoint.PRACTICE_CENTER_QUIZ

                    // The arguments are read again here so the null checks cover the navigation
                    // path, independent of the analytics branches above.
                    val practiceCenterArgs = flows.getArgs()
                    val lessonId = practiceCenterArgs?.lessonId
                    val practiceCenterId = practiceCenterArgs?.practiceCenterId
                    if (practiceCenterArgs != null && lessonId != null && practiceCenterId != null) {
                        val source = QuestionsSource.PracticeCenter(practiceCenterId, lessonId)
                        // Pop quiz takes priority. Otherwise a FixMistakes progress type selects
                        // mistake questions, and anything else selects unanswered ones.
                        val questionsType = if (isPopQuiz) {
                            PracticeCenterQuestionsType.PopQuiz
                        } else if (carouselState.progressType == PracticeCenterProgressType.FixMistakes) {
                            PracticeCenterQuestionsType.Mistake
                        } else {
                            PracticeCenterQuestionsType.Unanswered
                        }

                        // This is the same remaining-question count as for a card click. For
                        // example, 10 total and 10 answered gives 0.
                        val actionText = carouselState.progress.let {
                            it.totalQuestions - it.answeredQuestions
                        }
                        val coursePreview = CoursePreview(
                            id = practiceCenterArgs.courseId.orEmpty(),
                            name = practiceCenterArgs.courseName.orEmpty(),
                            englishName = practiceCenterArgs.courseName.orEmpty()
                        )

                        // Unlike a card click, questionId is null here, and canBookmark comes from
                        // the BOOKMARK_PRACTICE_CENTER feature flag.
                        navigation.navigateWithArgs(
                            endpoint = quizScreen,
                            args = PracticeCenterQuizArgs(
                                lessonId = null,
                                questionsSource = source,
                                isBookmarkEnabled = viewModel.featureController.isEnabled(Feature.BOOKMARK_PRACTICE_CENTER),
                                coursePreview = coursePreview,
                                questionsType = questionsType,
                                level = carouselState.currentLevel,
                                extraQuestionsCount = actionText
                            )
                        )
                    }
                }
            }
        }
    }
}
