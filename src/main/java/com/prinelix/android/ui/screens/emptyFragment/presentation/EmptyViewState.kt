/*
 * A view state that adds nothing to CommonViewState.
 */
package com.prinelix.android.ui.screens.emptyFragment.presentation

import com.prinelix.android.arch.presentation.CommonViewState

class EmptyViewState : CommonViewState()
