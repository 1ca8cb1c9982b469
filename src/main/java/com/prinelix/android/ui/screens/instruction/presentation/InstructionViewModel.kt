/*
 * A Hilt view model with no code of its own, taking every behaviour from BaseInstructionViewModel
 * with injected saved state, Context and navigation controller.
 */
package com.prinelix.android.ui.screens.instruction.presentation

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import com.prinelix.android.ui.controllers.navigation.presentation.ISecondaryNavigationController
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import com.prinelix.android.dagger.qualifiers.HomeNavigationController
import dagger.hilt.android.qualifiers.ApplicationContext

@HiltViewModel
class InstructionViewModel @Inject constructor(
    savedStateHandle : SavedStateHandle,
    @ApplicationContext context : Context,
    @HomeNavigationController navigationController : ISecondaryNavigationController
) : BaseInstructionViewModel(savedStateHandle, context, navigationController)
