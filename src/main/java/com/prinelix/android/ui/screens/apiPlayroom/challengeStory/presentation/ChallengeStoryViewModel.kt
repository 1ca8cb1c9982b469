/*
 * Starts a challenge story and shows the IDs of the questions in the user's personal question
 * bank. Both public entry points launch on viewModelScope and go through fetchQuestionsInner. That
 * method stores the raw bank list in viewModelFlows.questions and publishes a mapped list to
 * stateFlow. createStory waits for the start call, fetches the bank again, and picks a snackbar
 * based on the size of that fresh list.
 */
package com.prinelix.android.ui.screens.apiPlayroom.challengeStory.presentation

import androidx.lifecycle.viewModelScope
import com.prinelix.android.arch.presentation.CommonFlowViewModel
import com.prinelix.android.models.test.PersonalBankQuestion
import com.prinelix.android.ui.common.domain.dto.EmptyArgs
import com.prinelix.android.ui.controllers.notification.INotificationController
import com.prinelix.android.ui.screens.apiPlayroom.challengeStory.domain.dto.PersonalQuestion
import com.prinelix.android.ui.screens.apiPlayroom.challengeStory.domain.interactors.PersonalQuestionBankInteractor
import com.prinelix.android.ui.screens.apiPlayroom.challengeStory.domain.interactors.StartChallengeStoryInteractor
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.launch

@HiltViewModel
class ChallengeStoryViewModel @Inject constructor(
    private val personalQuestionBankInteractor: PersonalQuestionBankInteractor,
    private val startChallengeStoryInteractor: StartChallengeStoryInteractor,
    private val notificationsController: INotificationController,
) : CommonFlowViewModel<ChallengeStoryViewState, ChallengeStoryFlows, EmptyArgs>(ChallengeStoryFlows()) {
    init {
        addInteractors(startChallengeStoryInteractor, personalQuestionBankInteractor)
    }

    private suspend fun fetchQuestionsInner() {
        // The raw list is kept as well as the mapped state, so createStory can read its size after
        // this call returns.
        viewModelFlows.questions = this.personalQuestionBankInteractor.getPersonalQuestionBank()
        // A null bank is published as an empty list, so the state never holds null; each entry
        // keeps only its questionId.
        viewModelFlows.stateFlow.value =
            (viewModelFlows.questions ?: listOf<PersonalBankQuestion>())
                .map{
                    PersonalQuestion(it.id)
                }
                .toImmutableList()
    }

    fun fetchQuestions() {
        viewModelScope.launch {
            fetchQuestionsInner()
        }
    }

    fun createStory() {
        viewModelScope.launch {
            startChallengeStoryInteractor.startChallengeStory()
            // The fetch must come after startChallengeStory returns, because the snackbar below
            // reads the list this fetch stores.
            fetchQuestionsInner()
            val questionCount = viewModelFlows.questions
            // Null or empty gives the "don't have any" message. A size of 1 or 2 gives the
            // negative message with the count, for example "only 2 questions". A size of 3 or more
            // counts as success.
            if (questionCount != null && questionCount.isNotEmpty()) {
                if (questionCount.size < 3) {
                    notificationsController.showNegativeSnackbarText("Story created, but you have only ${questionCount.size} questions in bank")
                } else {
                    notificationsController.showPositiveSnackbarText("Story created!")
                }
            } else {
                notificationsController.showNegativeSnackbarText("Story created, but you don't have any questions in bank")
            }
        }
    }
}
