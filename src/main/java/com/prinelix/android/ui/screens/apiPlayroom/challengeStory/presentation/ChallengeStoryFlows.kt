/*
 * Holds the challenge story screen's state: a flow of question ids wrapped in a view state object
 * that the base flows class exposes, keyed by the empty-args class name.
 */
package com.prinelix.android.ui.screens.apiPlayroom.challengeStory.presentation

import com.prinelix.android.arch.presentation.CommonViewModelFlows
import com.prinelix.android.models.test.PersonalBankQuestion
import com.prinelix.android.ui.common.domain.dto.EmptyArgs
import com.prinelix.android.ui.common.domain.dto.simpleNameOf
import com.prinelix.android.ui.screens.apiPlayroom.challengeStory.domain.dto.PersonalQuestion
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.MutableStateFlow

class ChallengeStoryFlows : CommonViewModelFlows<ChallengeStoryViewState, EmptyArgs>(null) {

    /**
     * Starts as an empty list, so the fragment shows no id caption until a non-empty list is
     * emitted here.
     */
    val stateFlow = MutableStateFlow<ImmutableList<PersonalQuestion>>(emptyList<PersonalQuestion>().toImmutableList())

    var questions: List<PersonalBankQuestion>? = null

    /**
     * Computed once when the object is built and returned as is by getArgsKey.
     */
    override val argsKey: String = simpleNameOf(EmptyArgs::class)

    override val viewState = ChallengeStoryViewState(
        state = stateFlow
    )
}
