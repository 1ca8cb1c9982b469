/*
 * A read-only view of QuestionTimestampFlows for the UI. It holds the same flow instances, so it
 * always reflects their latest values.
 */
package com.prinelix.android.ui.screens.contentQuestions.questionTimestampCompose.presentation

import com.prinelix.android.arch.domain.dto.SingleEventFlow
import com.prinelix.android.arch.presentation.CommonViewState
import kotlinx.coroutines.flow.StateFlow

class QuestionTimestampViewState(
    val events: SingleEventFlow<Unit>,
    val timestampText: StateFlow<String>,
    val errorMessage: StateFlow<String?>,
) : CommonViewState()
