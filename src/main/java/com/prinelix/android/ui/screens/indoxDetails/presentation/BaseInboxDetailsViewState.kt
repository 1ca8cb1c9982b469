/*
 * Base view state that exposes the inbox message and answer pairs as a read-only flow, which
 * subclasses may override.
 */
package com.prinelix.android.ui.screens.indoxDetails.presentation

import com.prinelix.android.arch.presentation.CommonViewState
import com.prinelix.android.models.inbox.InboxContentPairMessageAnswer
import kotlinx.coroutines.flow.StateFlow

open class BaseInboxDetailsViewState(open val contentFlow: StateFlow<List<InboxContentPairMessageAnswer>>): CommonViewState()
