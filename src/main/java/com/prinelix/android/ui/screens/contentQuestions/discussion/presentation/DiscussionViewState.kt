/*
 * Bundles the discussion screen's state as read-only streams and values, plus the dismiss
 * callbacks that the sheet and the photo zoom call into.
 */
package com.prinelix.android.ui.screens.contentQuestions.discussion.presentation

import androidx.compose.runtime.snapshots.SnapshotStateList
import com.prinelix.android.arch.presentation.CommonViewState
import com.prinelix.android.models.user.User
import com.prinelix.android.ui.screens.contentQuestions.questionsList.domain.dto.QuestionsListSkeleton
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/**
 * Every field is a val, so changes reach the screen through the Flow and StateFlow fields rather
 * than by reassigning fields here.
 */
class DiscussionViewState(
    val items: List<*>?,
    val currentUser: StateFlow<User?>,
    val errorFlow: Flow<*>?,
    val headerText: String?,
    val titleResFlow: StateFlow<Int>?,
    val skeleton: SnapshotStateList<QuestionsListSkeleton.QnA>,
    val bottomSheetState: StateFlow<*>,
    val onDismiss: (() -> Unit)?,
    val sheetValueFlow: StateFlow<*>?,
    val isAskAgainExplanationShown: StateFlow<Boolean>,
    val zoomPhotoState: StateFlow<*>,
    val onZoomDismissed: (() -> Unit)?
) : CommonViewState()
