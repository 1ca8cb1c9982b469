/*
 * Bundles the discussion screen's state as read-only streams and values, plus providers for the
 * navigation args and the questions behind the list items.
 */
package com.prinelix.android.ui.screens.contentQuestions.discussion.presentation

import androidx.compose.material3.SheetValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.prinelix.android.arch.presentation.CommonViewState
import com.prinelix.android.models.contentQuestion.ContentQuestion
import com.prinelix.android.models.user.User
import com.prinelix.android.ui.dialogs.imageViewer.domain.dto.ImageViewerDialogArgs
import com.prinelix.android.ui.screens.contentQuestions.discussion.domain.dto.DiscussionArgs
import com.prinelix.android.ui.screens.contentQuestions.questionsList.domain.dto.BottomSheetSettings
import com.prinelix.android.ui.screens.contentQuestions.questionsList.domain.dto.QuestionItem
import com.prinelix.android.ui.screens.contentQuestions.questionsList.domain.dto.QuestionsListSkeleton
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/**
 * Every field is a val, so changes reach the screen through the Flow and StateFlow fields rather
 * than by reassigning fields here.
 */
class DiscussionViewState(
    val questions: SnapshotStateList<QuestionItem>,
    val currentUser: StateFlow<User?>,
    val bottomSheetSettings: Flow<BottomSheetSettings?>,
    val title: String?,
    val titleResFlow: StateFlow<Int>,
    val skeleton: ImmutableList<QuestionsListSkeleton.QnA>,
    val bottomSheetState: StateFlow<SheetValue>,
    val isTimestampSheetShown: StateFlow<Boolean>,
    val isAskAgainExplanationShown: StateFlow<Boolean>,
    val zoomPhotoState: StateFlow<ImageViewerDialogArgs?>,
    val argsProvider: () -> DiscussionArgs?,
    val questionsProvider: () -> List<ContentQuestion>,
) : CommonViewState()
