/*
 * Read side of InboxControllerFlow: the selected discussion, the controller's event streams, the
 * refreshing flag, and live read/write access to the inbox details, inbox id, opened lesson
 * content and current text held by the flow.
 */
package com.prinelix.android.ui.controllers.inbox.presentation

import com.prinelix.android.arch.presentation.CommonControllerSharedFlow
import com.prinelix.android.models.inbox.InboxContentDiscussion
import com.prinelix.android.models.lesson.LessonContent
import com.prinelix.android.ui.controllers.inbox.domain.dto.InboxDetails
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

class InboxControllerSharedFlow(
    val contentDiscussion: StateFlow<InboxContentDiscussion?>,
    val messageEvents: Flow<Any?>,
    val navigationEvents: Flow<Any?>,
    val lessonContentEvents: SharedFlow<LessonContent?>,
    val actionEvents: Flow<Any?>,
    val dialogEvents: Flow<Any?>,
    val toastEvents: Flow<Any?>,
    val isRefreshing: StateFlow<Boolean?>,
    val getInboxDetails: () -> InboxDetails?,
    val setInboxDetails: (InboxDetails?) -> Unit,
    val getInboxId: () -> String?,
    val setInboxId: (String?) -> Unit,
    val getLessonContent: () -> LessonContent?,
    val setLessonContent: (LessonContent?) -> Unit,
    val getCurrentText: () -> String,
    val setCurrentText: (String) -> Unit,
) : CommonControllerSharedFlow()
