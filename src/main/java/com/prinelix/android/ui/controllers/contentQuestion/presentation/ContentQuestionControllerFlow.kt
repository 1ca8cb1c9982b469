/*
 * Holds the event channels, hot flows and mutable state that a content question controller writes
 * to, and bundles their read side into one ContentQuestionSharedFlow for observers to collect.
 * Each SingleEventFlow is exposed through its channel's receiveAsFlow, so each event reaches only
 * one collector. The three MutableSharedFlow fields are handed over as they are. The bundle is
 * built once, during construction, and every getSharedFlow call returns that same instance.
 */
package com.prinelix.android.ui.controllers.contentQuestion.presentation

import com.prinelix.android.arch.domain.dto.SingleEventFlow
import com.prinelix.android.arch.presentation.CommonControllerFlow
import com.prinelix.android.arch.presentation.CommonControllerSharedFlow
import com.prinelix.android.arch.utils.ext.createEventFlow
import com.prinelix.android.models.contentQuestion.ContentQuestion
import com.prinelix.android.ui.controllers.contentQuestion.domain.dto.MessageContentItem
import com.prinelix.android.ui.controllers.contentQuestion.domain.dto.MessageType
import com.prinelix.android.ui.controllers.navigation.presentation.ISecondaryNavigationController
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow

class ContentQuestionControllerFlow : CommonControllerFlow<ContentQuestionSharedFlow>() {

    val navigateEvent = SingleEventFlow<Any>()
    val messageEvent = SingleEventFlow<Any>()
    val errorEvent = SingleEventFlow<Any>()
    val dialogEvent = SingleEventFlow<Any>()

    // Only exposed through the shared flow
    private val privateEvent = SingleEventFlow<Any>()
    val closeEvent = SingleEventFlow<Any>()

    // Event flows
    val messageFlow: MutableSharedFlow<Any> = createEventFlow()
    val eventFlow: MutableSharedFlow<Any> = createEventFlow()
    val actionFlow: MutableSharedFlow<Any> = createEventFlow()

    /**
     * These are plain mutable fields with no synchronisation, and each one stays null until a
     * caller assigns it.
     */
    var selectedMessage: MessageContentItem? = null
    var messageType: MessageType? = null
    var contentQuestion: ContentQuestion? = null
    var navigationController: ISecondaryNavigationController? = null

    /**
     * Starts as false, and as a StateFlow it gives late collectors the latest value.
     */
    val loadingState = MutableStateFlow(false)

    val shareEvent = SingleEventFlow<Any>()

    /**
     * The arguments are positional, so their order must match the ContentQuestionSharedFlow
     * constructor. This property reads every field above it, so it has to stay declared after
     * them.
     */
    override val sharedFlow = ContentQuestionSharedFlow(
        navigateEvent,
        messageEvent,
        errorEvent,
        dialogEvent,
        privateEvent,
        closeEvent,
        eventFlow,
        actionFlow,
        messageFlow,
        ContentQuestionFlowProvider(this, 0),
        ContentQuestionFlowProvider(this, 1),
        ContentQuestionFlowProvider(this, 2),
        ContentQuestionFlowProvider(this, 3),
        ContentQuestionFlowProvider(this, 4),
        ContentQuestionFlowProvider(this, 5),
        loadingState,
        shareEvent
    )

}
