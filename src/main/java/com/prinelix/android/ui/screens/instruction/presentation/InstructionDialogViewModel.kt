/*
 * A Hilt view model that adds nothing of its own: all behaviour comes from
 * BaseInstructionViewModel, which receives the saved state, an application Context and the
 * secondary navigation controller.
 */
package com.prinelix.android.ui.screens.instruction.presentation

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import com.prinelix.android.ui.controllers.navigation.presentation.ISecondaryNavigationController
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import com.prinelix.android.dagger.qualifiers.DialogsNavigationController
import dagger.hilt.android.qualifiers.ApplicationContext

@HiltViewModel
class InstructionDialogViewModel @Inject constructor(
    savedStateHandle : SavedStateHandle,
    @ApplicationContext context : Context,
    @DialogsNavigationController navigationController : ISecondaryNavigationController
) : BaseInstructionViewModel(savedStateHandle, context, navigationController)
