/*
 * Builds the question-in-video list screen from its navigation arguments and publishes list
 * indices of questions as events. At start-up the args held by the flows object become a screen
 * state on stateFlow, with durations formatted, and then the highlighted question's index goes out
 * on eventFlow. While the lifecycle owner is at defaultLifecycleState, question ids from the
 * inbox controller are matched against the stored list and their indices go out on the same event
 * flow.
 */
package com.prinelix.android.ui.screens.questionsInVideoList.presentation

import androidx.compose.runtime.Composable
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.SavedStateHandle
import com.prinelix.android.arch.presentation.CommonFlowViewModel
import com.prinelix.android.arch.presentation.CommonViewModel
import com.prinelix.android.arch.presentation.IComposeNavigationViewModel
import com.prinelix.android.arch.utils.ext.formatDuration
import com.prinelix.android.models.lesson.video.QuestionInVideo
import com.prinelix.android.ui.controllers.inbox.presentation.IInboxController
import com.prinelix.android.ui.screens.questionsInVideoList.data.dto.QuestionsInVideoListArgs
import com.prinelix.android.ui.screens.questionsInVideoList.data.dto.QuestionsInVideoUIEvent
import com.prinelix.android.ui.screens.questionsInVideoList.presentation.components.QuestionInVideoItem
import com.prinelix.android.ui.screens.questionsInVideoList.presentation.components.QuestionInVideoListScreenState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.map

@HiltViewModel
class QuestionsInVideoListViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val inboxController: IInboxController,
) : CommonFlowViewModel<QuestionsInVideoListViewState, QuestionsInVideoListFlows, QuestionsInVideoListArgs>(
    QuestionsInVideoListFlows(savedStateHandle)
), IComposeNavigationViewModel {

    init {
        launchWithContext {
            // With no args nothing is emitted, so there is no state and no highlight event.
            viewModelFlows.args?.let { args ->
                val questions = args.questions.filterIsInstance<QuestionInVideo>()
                viewModelFlows.stateFlow.emit(
                    QuestionInVideoListScreenState(
                        nameOfVideo = args.nameOfVideo,
                        videoDurationFormatted = formatDuration(args.videoDuration),
                        questionItemsList = questions.map { question ->
                            QuestionInVideoItem(
                                id = question.id,
                                questionTimeFormatted = formatDuration(question.seconds),
                                questionContent = question.content,
                                firstAnswer = question.firstAnswer,
                                secondAnswer = question.secondAnswer
                            )
                        }.toImmutableList()
                    )
                )
                // Emitted after the state so the index matches a published list; a null id sends
                // null, and an unknown id gives -1, e.g. ids [7, 9, 12] with highlight 9 sends 1.
                viewModelFlows.eventFlow.emit(
                    args.highlightedQuestionId?.let { questionId ->
                        questions.indexOfFirst { it.id == questionId }
                    }
                )
            }
        }
    }

    override fun onStart() {
        inboxController.retry()
    }

    fun onUIEvent(event: QuestionsInVideoUIEvent) {
        when (event) {
            QuestionsInVideoUIEvent.BackPressed -> onStart()
        }
    }

    @Composable
    override fun Content() {
        super<IComposeNavigationViewModel>.Content()
    }

    // Emits the list index of each question highlighted in the dialog arguments the inbox
    // controller sends again while this list is open.
    override fun observe(lifecycleOwner: LifecycleOwner) {
        // flatMapConcat collects each inner flow to completion before starting the next, and a
        // null emission becomes an empty flow.
        val questionIds = inboxController.sharedFlow().flatMapConcat { it?.dialogEvents ?: emptyFlow() }
            .map { (it as? QuestionsInVideoListArgs)?.highlightedQuestionId }
        CommonViewModel.launchWhen(lifecycleOwner, CommonViewModel.defaultLifecycleState) {
            questionIds.collect { questionId ->
                questionId?.let {
                    viewModelFlows.eventFlow.emit(
                        viewModelFlows.stateFlow.value?.questionItemsList?.indexOfFirst {
                            it.id == questionId
                        }
                    )
                }
            }
        }
    }
}
