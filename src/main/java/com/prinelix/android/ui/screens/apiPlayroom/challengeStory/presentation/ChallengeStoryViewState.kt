/*
 * Exposes the challenge story question list as a read-only StateFlow of immutable PersonalQuestion
 * items, on top of the common view state.
 */
package com.prinelix.android.ui.screens.apiPlayroom.challengeStory.presentation

import com.prinelix.android.arch.presentation.CommonViewState
import com.prinelix.android.ui.screens.apiPlayroom.challengeStory.domain.dto.PersonalQuestion
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.flow.StateFlow

class ChallengeStoryViewState(val state: StateFlow<ImmutableList<PersonalQuestion>>) : CommonViewState()
