/*
 * Supplies sample practice-center screen states to Compose previews, so the screen can be rendered
 * in the IDE without a view model or data source. The provider builds a short sequence of fully
 * populated view states, and the preview tooling renders the target composable once per element.
 * Every field of each state is wrapped in its own MutableStateFlow, so the two samples share no
 * state. The samples differ in progress, button count and question blocks, while filters, selected
 * filter and the level to select stay the same.
 */
package com.prinelix.android.ui.screens.practiceCenter.presentation.component

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.prinelix.android.models.practiceCenter.PracticeCenterButtonState
import com.prinelix.android.models.practiceCenter.PracticeCenterLevel
import com.prinelix.android.models.practiceCenter.PracticeCenterProgressType
import com.prinelix.android.ui.screens.practiceCenter.domain.dto.PracticeCenterCarouselState
import com.prinelix.android.ui.screens.practiceCenter.domain.dto.PracticeCenterProgressBarData
import com.prinelix.android.ui.screens.practiceCenter.domain.dto.PracticeCenterQuestionState
import com.prinelix.android.ui.screens.practiceCenter.domain.dto.PracticeCenterQuestionsBlock
import com.prinelix.android.ui.screens.practiceCenter.domain.dto.PractiseCenterQuestionFilter
import com.prinelix.android.ui.screens.practiceCenter.presentation.PracticeCenterViewState
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Internal, so the samples can be used by previews in this module only; it is meant to be passed
 * to a preview parameter of type PracticeCenterViewState.
 */
internal class PracticeCenterPreviewProvider : PreviewParameterProvider<PracticeCenterViewState> {
    /**
     * Because this is a getter, every read builds a new sequence with new flows and lists. The
     * first state is the empty case: 0 of 60 done, no mistakes, no question blocks, and the button
     * asks for all 60 questions. The second shows partial progress: 45 of 60 done with 3 mistakes,
     * and the button count of 15 matches 60 minus 45. Its two blocks have Arabic names, which
     * exercise right-to-left text, and hold 3 and 5 questions. Together these cover every shown
     * Status (Mistake, Success, Unanswered) and Type (Hard, Common, Core). Both states select the
     * Mistakes filter from the three offered and start with no level to select.
     */
    override val values: Sequence<PracticeCenterViewState>
        get() = sequenceOf(
            // Empty
            PracticeCenterViewState(
                searchQuery = MutableStateFlow("Lesson empty"),
                selectedTopic = MutableStateFlow(value =
                PracticeCenterCarouselState(
                    currentLevel = PracticeCenterLevel.Hero,
                    progress = PracticeCenterProgressBarData(
                        totalQuestions = 60,
                        answeredQuestions = 0,
                        mistakenQuestions = 0
                    ),
                    progressType = PracticeCenterProgressType.Common,
                    buttonState = PracticeCenterButtonState.AnswerQuestions(questionNumber = 60)
                )
                ),
                selectedFilter = MutableStateFlow(PractiseCenterQuestionFilter.Mistakes),
                searchedQuestions = MutableStateFlow(value = persistentListOf()),
                selectedSubTopic = MutableStateFlow(null),
                filters = MutableStateFlow(
                    value = persistentListOf(
                        PractiseCenterQuestionFilter.All,
                        PractiseCenterQuestionFilter.Core,
                        PractiseCenterQuestionFilter.Mistakes
                    )
                )
            ),

            PracticeCenterViewState(
                searchQuery = MutableStateFlow("Lesson name"),
                selectedTopic = MutableStateFlow(
                    value = PracticeCenterCarouselState(currentLevel = PracticeCenterLevel.Hero,
                        progress = PracticeCenterProgressBarData(
                            totalQuestions = 60,
                            answeredQuestions = 45,
                            mistakenQuestions = 3
                        ),
                        progressType = PracticeCenterProgressType.Common,
                        buttonState = PracticeCenterButtonState.AnswerQuestions(
                            questionNumber = 15
                        )
                    )
                ),
                selectedFilter = MutableStateFlow(PractiseCenterQuestionFilter.Mistakes),
                searchedQuestions = MutableStateFlow(
                    value = persistentListOf(
                        PracticeCenterQuestionsBlock(
                            title = "تعريف الفيروسات",
                            questions = persistentListOf(
                                PracticeCenterQuestionState(
                                    status = PracticeCenterQuestionState.Status.Mistake,
                                    type = PracticeCenterQuestionState.Type.Hard
                                ),

                                PracticeCenterQuestionState(
                                    status = PracticeCenterQuestionState.Status.Success,
                                    type = PracticeCenterQuestionState.Type.Common
                                ),

                                PracticeCenterQuestionState(
                                    status = PracticeCenterQuestionState.Status.Unanswered,
                                    type = PracticeCenterQuestionState.Type.Core
                                )
                            )
                        ),
                        PracticeCenterQuestionsBlock(
                            title = "أسئلة عامة",
                            questions = persistentListOf(
                                PracticeCenterQuestionState(
                                    status = PracticeCenterQuestionState.Status.Mistake,
                                    type = PracticeCenterQuestionState.Type.Hard
                                ),

                                PracticeCenterQuestionState(
                                    status = PracticeCenterQuestionState.Status.Success,
                                    type = PracticeCenterQuestionState.Type.Common
                                ),

                                PracticeCenterQuestionState(
                                    status = PracticeCenterQuestionState.Status.Unanswered,
                                    type = PracticeCenterQuestionState.Type.Core
                                ),

                                PracticeCenterQuestionState(
                                    status = PracticeCenterQuestionState.Status.Success,
                                    type = PracticeCenterQuestionState.Type.Common
                                ),

                                PracticeCenterQuestionState(
                                    status = PracticeCenterQuestionState.Status.Unanswered,
                                    type = PracticeCenterQuestionState.Type.Core
                                )
                            )
                        )
                    )
                ),
                selectedSubTopic = MutableStateFlow(null),
                filters = MutableStateFlow(
                    value = persistentListOf(
                        PractiseCenterQuestionFilter.All,
                        PractiseCenterQuestionFilter.Core,
                        PractiseCenterQuestionFilter.Mistakes
                    )
                )
            )
        )
}
