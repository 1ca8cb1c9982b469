/*
 * Holds the inbox controller's observable state and event channels, and bundles them into one
 * InboxControllerSharedFlow for observers. The mutable inbox fields are exposed to that bundle
 * only through getter and setter lambdas, so whoever holds the shared flow reads and writes the
 * live values on this instance.
 */
package com.prinelix.android.ui.controllers.inbox.presentation

import com.prinelix.android.arch.domain.dto.SingleEventFlow
import com.prinelix.android.arch.presentation.CommonControllerFlow
import com.prinelix.android.models.inbox.InboxContentDiscussion
import com.prinelix.android.models.lesson.LessonContent
import com.prinelix.android.ui.controllers.inbox.domain.dto.InboxDetails

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

class InboxControllerFlow : CommonControllerFlow<InboxControllerSharedFlow>() {
    /**
     * Starts as null until the controller sets a state, so observers must handle a null first
     * value.
     */
    val stateFlow: MutableStateFlow<InboxContentDiscussion?> = MutableStateFlow(null)

    // UI action flows
    val messageEvents: SingleEventFlow<Any?> = SingleEventFlow()
    val navigationEvents: SingleEventFlow<Any?> = SingleEventFlow()
    /** The lesson content opened from the inbox. */
    val sharedEvents: MutableSharedFlow<LessonContent?> = createEventFlow()
    val actionEvents: SingleEventFlow<Any?> = SingleEventFlow()
    val dialogEvents: SingleEventFlow<Any?> = SingleEventFlow()
    val toastEvents: SingleEventFlow<Any?> = SingleEventFlow()
    val uiStateFlow: MutableStateFlow<Boolean?> = MutableStateFlow(null)

    override val sharedFlow: InboxControllerSharedFlow =
        InboxControllerSharedFlow(
            stateFlow,
            messageEvents,
            navigationEvents,
            sharedEvents,
            actionEvents,
            dialogEvents,
            toastEvents,
            uiStateFlow,
            // read and write access to the mutable values below
            { inboxDetails },
            { inboxDetails = it },
            { inboxId },
            { inboxId = it },
            { lessonContent },
            { lessonContent = it },
            { currentText },
            { currentText = it },
        )

    val detailsTitle: String
        get() = inboxDetails?.lessonId ?: ""

    var currentText: String = ""
    var inboxDetails: InboxDetails? = null
    var inboxId: String? = null
    var lessonContent: LessonContent? = null
}
