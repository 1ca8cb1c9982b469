package com.prinelix.android.ui.screens.dreamUniversity.main.presentation

import com.prinelix.android.arch.presentation.CommonViewState

import com.prinelix.android.models.dreamUniversity.University
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.flow.StateFlow

/**
 * @property stateFlow Main page state
 */
class DreamUniversityMainViewState(val stateFlow: StateFlow<ImmutableList<University>>) : CommonViewState()
