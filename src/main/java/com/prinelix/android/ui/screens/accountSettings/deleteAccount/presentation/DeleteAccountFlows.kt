/*
 * Holds the delete-account screen's observable Compose state, the delete button's enabled flag and the list of
 * reason items. Both are exposed through one view state that is built from these same state
 * holders, so later writes to isButtonDeleteActive or reasons show up in it.
 */
package com.prinelix.android.ui.screens.accountSettings.deleteAccount.presentation

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle

import com.prinelix.android.arch.presentation.CommonViewModelFlows
import com.prinelix.android.ui.common.domain.dto.EmptyArgs
import com.prinelix.android.ui.common.domain.dto.simpleNameOf
import com.prinelix.android.ui.screens.accountSettings.deleteAccount.domain.dto.DeleteAccountReasonItem

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

class DeleteAccountFlows(savedStateHandle: SavedStateHandle) : CommonViewModelFlows<DeleteAccountViewState, EmptyArgs>(savedStateHandle) {

	val isButtonDeleteActive = mutableStateOf(false)
	/**
	 * Starts as an empty list. Because the list is immutable, a change means assigning a new list,
	 * and that assignment is what notifies readers.
	 */
	val reasons = mutableStateOf<ImmutableList<DeleteAccountReasonItem>>(persistentListOf())

	override val argsKey: String = simpleNameOf(EmptyArgs::class)
	/**
	 * Receives the state holders themselves rather than their current values, so this view state
	 * never needs rebuilding.
	 */
	override val viewState = DeleteAccountViewState(
		isButtonDeleteActive = isButtonDeleteActive,
		reasons = reasons
	)
}
