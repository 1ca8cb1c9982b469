/*
 * Runs a practice-center screen for one lesson. On creation it seeds the search query from the
 * navigation args, starts a data reload for the lesson and logs the selected level. observe
 * collects the cached practice-center entity. Each emission rebuilds the carousel state (progress
 * bar, progress type and button), groups questions into blocks by video name, works out which
 * filters to offer and picks the level to highlight. A second pipeline joins the topic blocks with
 * the selected filter and copies the result into questions. All screen state lives in the
 * PracticeCenterFlows holder, so nothing reaches the list flows until observe runs.
 */
package com.prinelix.android.ui.screens.practiceCenter.presentation

import androidx.lifecycle.SavedStateHandle
import com.prinelix.android.R
import com.prinelix.android.arch.presentation.CommonFlowViewModel
import com.prinelix.android.arch.utils.ResourceUtils
import com.prinelix.android.arch.utils.ext.isTeacher
import com.prinelix.android.controller.featureController.IFeatureController
import com.prinelix.android.models.lesson.practiceCenter.PracticeCenter
import com.prinelix.android.models.practiceCenter.PracticeCenterButtonState
import com.prinelix.android.models.user.User
import com.prinelix.android.models.practiceCenter.PracticeCenterLevel
import com.prinelix.android.models.practiceCenter.PracticeCenterProgressType
import com.prinelix.android.ui.controllers.analytics.presentation.IAnalyticsController
import com.prinelix.android.ui.controllers.navigation.presentation.INavigationController
import com.prinelix.android.ui.controllers.user.domain.interactor.UserInteractor
import com.prinelix.android.ui.screens.practiceCenter.domain.dto.PracticeCenterArgs
import com.prinelix.android.ui.screens.practiceCenter.domain.dto.PracticeCenterCarouselState
import com.prinelix.android.ui.screens.practiceCenter.domain.dto.PracticeCenterProgressBarData
import com.prinelix.android.ui.screens.practiceCenter.domain.dto.PracticeCenterQuestionState
import com.prinelix.android.ui.screens.practiceCenter.domain.dto.PracticeCenterQuestionsBlock
import com.prinelix.android.ui.screens.practiceCenter.domain.dto.PractiseCenterQuestionFilter
import com.prinelix.android.ui.screens.practiceCenter.domain.entity.PracticeCenterStateEntity
import com.prinelix.android.ui.screens.practiceCenter.domain.interactor.PracticeCenterInteractor
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import com.prinelix.android.di.qualifiers.AmplitudeAnalyticsClient

@HiltViewModel
class PracticeCenterViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    @AmplitudeAnalyticsClient val analyticsController: IAnalyticsController,
    val practiceCenterInteractor: PracticeCenterInteractor,
    val navigationController: INavigationController,
    val resourceUtils: ResourceUtils,
    val userInteractor: UserInteractor,
    val featureController: IFeatureController
) : CommonFlowViewModel<PracticeCenterViewState, PracticeCenterFlows, PracticeCenterArgs>(PracticeCenterFlows(savedStateHandle)) {
    init {
        viewModelFlows.run {
            // The lesson name from the args is shown until the cached entity supplies its own
            // name, and it is empty when there are no args.
            searchQuery.value = getArgs()?.lessonName ?: ""
            launchWithContext {
                // Without args the reload is requested with an empty lesson id.
                val lessonId = getArgs()?.lessonId ?: ""
                practiceCenterInteractor.reloadData(lessonId, true)
            }
            // The level-selected event is tracked only when navigation args exist.
            getArgs()?.let {
                analyticsController.trackPracticeLevelSelected(
                    it.courseId,
                    it.courseName,
                    it.lessonId,
                    it.currentLevel
                )
            }
        }
    }

    fun observeModel(lessonId: String) {
        launchWithContext {
            val cache = practiceCenterInteractor.observe<PracticeCenter>(lessonId)
            // Null emissions are skipped entirely, so the previous screen state stays in place
            // until a non-null entity arrives.
            cache.collect { cacheEntity ->
                if (cacheEntity != null) {
                    val questionBlocks = cacheEntity.questions
                    viewModelFlows.run {
                        searchQuery.value = cacheEntity.lessonName
                        val args = getArgs()
                        // The achieved level is consumed once. The args are saved again with
                        // achievedLevel set to null, so later emissions cannot reselect it. The
                        // old value is kept locally for the level choice further down in this
                        // emission.
                        val oldAchievedLevel = args?.achievedLevel
                        if (args != null && oldAchievedLevel != null) {
                            saveArgs(
                                PracticeCenterArgs(
                                    lessonId = args.lessonId,
                                    lessonName = args.lessonName,
                                    courseId = args.courseId,
                                    courseName = args.courseName,
                                    practiceCenterId = args.practiceCenterId,
                                    currentLevel = args.currentLevel,
                                    achievedLevel = null
                                )
                            )
                        }
                        // This is read before selectedTopic is overwritten below, so the
                        // level-change check compares the previous carousel state with the new
                        // one.
                        val oldTopic = selectedTopic.value

                        // This reads the user cache's current value rather than collecting it, and
                        // counts as not a teacher while no user is loaded.
                        val isTeacher = userInteractor.observe<User>(userInteractor.cacheName).value?.isTeacher() == true
                        // When the entity has no progress, state is null, selectedTopic is cleared
                        // and the level selection below is skipped.
                        val state = cacheEntity.progress?.run {
                            // FixMistakes needs at least one mistake and a non-null status on
                            // every question. For example, 2 mistakes with all 10 questions
                            // statused gives FixMistakes, but one null status gives Common.
                            val progressType = if (mistakenQuestionsCount > 0 && questionBlocks.all { question -> question.status != null }) {
                                PracticeCenterProgressType.FixMistakes
                            } else {
                                PracticeCenterProgressType.Common
                            }
                            PracticeCenterCarouselState(
                                currentLevel = level,
                                progress = if (level == PracticeCenterLevel.Legend) {
                                    // Legend always shows a full bar: 1 of 1 correct with no
                                    // mistakes, whatever the real counts are.
                                    PracticeCenterProgressBarData(1, 1, 0)
                                } else {
                                    PracticeCenterProgressBarData(
                                        totalQuestionsCount,
                                        answeredCorrectlyQuestionsCount,
                                        mistakenQuestionsCount
                                    )
                                },
                                progressType = progressType,
                                buttonState = if (isTeacher) {
                                    // Teachers always get the back-to-lesson button, whatever
                                    // their progress is.
                                    PracticeCenterButtonState.BackToLesson
                                } else {
                                    // The remaining count needAnswerToNextLevel is shown on the
                                    // button while it is positive below Legend, and the progress
                                    // type picks between answering and fixing mistakes.
                                    if (needAnswerToNextLevel > 0 && level != PracticeCenterLevel.Legend) {
                                        when (progressType) {
                                            PracticeCenterProgressType.Common -> PracticeCenterButtonState.AnswerQuestions(
                                                needAnswerToNextLevel
                                            )

                                            PracticeCenterProgressType.FixMistakes -> PracticeCenterButtonState.FixingMistakes(
                                                needAnswerToNextLevel
                                            )

                                            else -> PracticeCenterButtonState.AnswerQuestions(
                                                needAnswerToNextLevel
                                            )
                                        }
                                    } else {
                                        // Past that point the button offers random questions,
                                        // capped at 10. For example, 25 questions gives 10 and 4
                                        // questions gives 4.
                                        if (questionBlocks.isNotEmpty()) {
                                            PracticeCenterButtonState.RandomQuestions(
                                                questionNumber = questionBlocks.size.coerceAtMost(10)
                                            )
                                        } else {
                                            // the question list can be empty
                                            PracticeCenterButtonState.BackToLesson
                                        }

                                    }
                                }

                            )
                        }
                        selectedTopic.value = state
                        // Each non-empty video name becomes one block. groupBy keeps the order in
                        // which names first appear.
                        val videoBlocks = questionBlocks
                            .filter { question -> question.videoName.isNotEmpty() }
                            .groupBy { question -> question.videoName }
                            .map { question -> PracticeCenterStateEntity.toQuestionsBlock(question.key, question.value) }
                        val noNameVideoBlocks = questionBlocks
                            .filter { question -> question.videoName.isEmpty() }
                        // Questions without a video name go into one trailing block under a
                        // localized header, and only when at least one such question exists.
                        val blocks = if (noNameVideoBlocks.isNotEmpty()) videoBlocks + PracticeCenterStateEntity
                            .toQuestionsBlock(resourceUtils.getStringById(R.string.practice_center_no_name_video_header), noNameVideoBlocks) else videoBlocks
                        topics.value = blocks.toImmutableList()
                        // All is always offered. Each other filter is added only when some
                        // question matches the same predicate that filterQuestionBlocks uses for
                        // it.
                        val filterOptions = mutableListOf(PractiseCenterQuestionFilter.All)
                        if (questionBlocks.any { block -> block.core }) {
                            filterOptions.add(PractiseCenterQuestionFilter.Core)
                        }
                        if (questionBlocks.any { block -> block.mistakeFixed || block.status?.isMistake == true }) {
                            filterOptions.add(PractiseCenterQuestionFilter.Mistakes)
                        }
                        // Core questions never count as hard, even at difficulty 3 or above.
                        if (questionBlocks.any { block -> block.difficulty >= 3 && !block.core }) {
                            filterOptions.add(PractiseCenterQuestionFilter.Hard)
                        }
                        this.filterOptions.value = filterOptions.toImmutableList()

                        if (state != null) {
                            // select the new level, or the just achieved one if it is the current level
                            val newLevel = if (oldTopic != null && oldTopic.currentLevel != state.currentLevel) {
                                state.currentLevel
                            } else if (oldAchievedLevel == state.currentLevel) {
                                oldAchievedLevel
                            } else {
                                null
                            }
                            if (newLevel != null) {
                                selectedSubTopic.value = newLevel
                            }
                        }
                    }
                }
            }
        }
        viewModelFlows.run {
            // combine emits once both flows have a value, and again whenever either the topic
            // blocks or the selected filter changes.
            val filteredQuestions = combine(topics, selectedFilter) { allBlocks, currentFilter ->
                filterQuestionBlocks(allBlocks, currentFilter)
            }
            launchWithContext {
                observeQuestions(filteredQuestions)
            }
        }
    }

    /**
     * Suspends for as long as the source flow is collected, replacing questions with every
     * emission.
     */
    private suspend fun observeQuestions(questionBlocks: Flow<ImmutableList<PracticeCenterQuestionsBlock>>) {
        viewModelFlows.run {
            questionBlocks.collect {
                questions.value = it
            }
        }
    }

    /**
     * All returns the list unchanged. The other filters pass a question predicate to filterBlocks,
     * matching the type and status that toQuestionsBlock gave each question.
     */
    private fun filterQuestionBlocks(
        allBlocks: ImmutableList<PracticeCenterQuestionsBlock>,
        filter: PractiseCenterQuestionFilter
    ): ImmutableList<PracticeCenterQuestionsBlock> {
        return when (filter) {
            PractiseCenterQuestionFilter.All -> allBlocks
            PractiseCenterQuestionFilter.Hard -> PracticeCenterStateEntity.filterBlocks(
                { question -> question.type == PracticeCenterQuestionState.Type.Hard },
                allBlocks
            )
            PractiseCenterQuestionFilter.Mistakes -> PracticeCenterStateEntity.filterBlocks(
                { question -> question.mistakeFixed || question.status == PracticeCenterQuestionState.Status.Mistake },
                allBlocks
            )
            PractiseCenterQuestionFilter.Core -> PracticeCenterStateEntity.filterBlocks(
                { question -> question.type == PracticeCenterQuestionState.Type.Core },
                allBlocks
            )
        }
    }
}
