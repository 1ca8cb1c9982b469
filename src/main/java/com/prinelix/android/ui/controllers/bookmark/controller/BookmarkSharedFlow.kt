/*
 * Read-only view of the bookmark streams for observers. It is typed as plain Flow and StateFlow,
 * so holders of it see no emit or value setters.
 */
package com.prinelix.android.ui.controllers.bookmark.controller

import com.prinelix.android.arch.presentation.CommonControllerSharedFlow
import com.prinelix.android.ui.common.widjets.compose.bookmark.domain.dto.BookmarkIconState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

class BookmarkSharedFlow(
    val events: Flow<Event>,
    val singleEvents: Flow<SingleEvent>,
    val messages: Flow<MessageDisplayMode>,
    val iconState: StateFlow<BookmarkIconState>,
) : CommonControllerSharedFlow()
