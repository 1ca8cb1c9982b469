/*
 * An empty view state type that adds nothing to CommonViewState.
 */
package com.prinelix.android.ui.dialogs.askAgainExplanation.presentation

import com.prinelix.android.arch.presentation.CommonViewState

class AskAgainExplanationViewState : CommonViewState()
