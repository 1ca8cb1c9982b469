/*
 * Base view state that exposes the details content flow (an Int state) as a read-only flow,
 * which subclasses may override.
 */
package com.prinelix.android.ui.screens.indoxDetails.presentation

import com.prinelix.android.arch.presentation.CommonViewState
import kotlinx.coroutines.flow.StateFlow

open class BaseInboxDetailsViewState(open val contentFlow: StateFlow<Int>): CommonViewState()
