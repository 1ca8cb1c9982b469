/*
 * Common base for the inbox details view models, which exposes the typed view state and keeps the
 * screen's shared mutable fields. Of these fields, only the counter is observable; the rest are
 * plain properties that are read and written directly.
 */
package com.prinelix.android.ui.screens.indoxDetails.presentation

import androidx.lifecycle.SavedStateHandle
import com.prinelix.android.arch.presentation.CommonViewModelFlows
import com.prinelix.android.models.lesson.LessonContent
import com.prinelix.android.ui.common.domain.dto.simpleNameOf
import com.prinelix.android.ui.screens.indoxDetails.domain.dto.InboxDetailsArgs
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Provides base functionality, and acts as reference API for viewmodel function
 * and flows
 */
abstract class BaseInboxDetailsFlows<VS : BaseInboxDetailsViewState>(
    savedStateHandle: SavedStateHandle,
    val contentFlow: StateFlow<Int>,
) : CommonViewModelFlows<VS, InboxDetailsArgs>(savedStateHandle) {

    /**
     * Starts at zero, and as a MutableStateFlow it only notifies collectors when it is set to a
     * value different from the current one.
     */
    val counterFlow = MutableStateFlow(0)
    var currentPosition: Int = 0
    var lessonContent: LessonContent? = null

    /**
     * Flag which indicates whether current screen was initialized for first time
     */
    var isInitialized = false
    /**
     * Key used to look up InboxDetailsArgs in saved state, computed by simpleNameOf for that type.
     */
    override val argsKey: String = simpleNameOf(InboxDetailsArgs::class)


}
