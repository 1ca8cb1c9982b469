/*
 * Read side of ContentQuestionControllerFlow: its event streams, the message and action flows,
 * getters for the selected message, its type, the question, the editing flag and the images
 * (ContentQuestionFlowProvider, by index), the loading state and the share events.
 */
package com.prinelix.android.ui.controllers.contentQuestion.presentation

import com.prinelix.android.arch.presentation.CommonControllerSharedFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

class ContentQuestionSharedFlow(
    val navigateEvents: Flow<Any>,
    val messageEvents: Flow<Any>,
    val errorEvents: Flow<Any>,
    val dialogEvents: Flow<Any>,
    val privateEvents: Flow<Any>,
    val closeEvents: Flow<Any>,
    val eventFlow: SharedFlow<Any>,
    val actionFlow: SharedFlow<Any>,
    val messageFlow: SharedFlow<Any>,
    val messageContentItem: () -> Any?,
    val messageContentType: () -> Any?,
    val messageQuestion: () -> Any?,
    val isEditing: () -> Any?,
    val fullScreenImageUri: () -> Any?,
    val imageUri: () -> Any?,
    val loadingState: StateFlow<Boolean>,
    val shareEvents: Flow<Any>,
) : CommonControllerSharedFlow()
