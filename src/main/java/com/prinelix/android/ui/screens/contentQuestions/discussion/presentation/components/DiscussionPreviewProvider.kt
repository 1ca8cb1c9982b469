/*
 * Supplies Compose previews with one fully populated DiscussionViewState: two sample questions, a
 * test user, default bottom sheet settings, an expanded sheet and a single loading skeleton.
 * Flow-backed fields are wrapped in MutableStateFlow so the preview reads fixed values. The
 * callback fields are empty lambdas, so nothing loads or subscribes while the preview renders.
 */
package com.prinelix.android.ui.screens.contentQuestions.discussion.presentation.components

import androidx.compose.material3.SheetValue
import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.prinelix.android.R
import com.prinelix.android.models.user.User
import com.prinelix.android.ui.screens.contentQuestions.discussion.presentation.DiscussionViewState
import com.prinelix.android.ui.screens.contentQuestions.questionsList.domain.dto.BottomSheetSettings
import com.prinelix.android.ui.screens.contentQuestions.questionsList.domain.dto.QuestionItem
import com.prinelix.android.ui.screens.contentQuestions.questionsList.domain.dto.QuestionsListSkeleton
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.flow.MutableStateFlow
import kotlin.random.Random

class DiscussionPreviewProvider : PreviewParameterProvider<DiscussionViewState> {

    /**
     * This is a getter rather than a stored value, so each read builds a new sequence and a new
     * state. The skeleton also gets a fresh random integer on every read.
     */
    override val values: Sequence<DiscussionViewState>
        get() = sequenceOf(
            DiscussionViewState(
                questions = listOf(
                    QuestionItem.createSample(),
                    QuestionItem.createSample()
                ),
                discussionUser = MutableStateFlow(User.createTestUser(User.TEST_USER_DATA)),
                bottomSheetSettings = MutableStateFlow(BottomSheetSettings()),
                headerText = "Header Text",
                noQuestionsTitle = MutableStateFlow(R.string.empty_discussion_title),
                loadingQuestionSkeletons = persistentListOf(QuestionsListSkeleton.QnA(Random.nextInt())),
                currentSheetState = MutableStateFlow(SheetValue.Expanded),
                questionPager = {},
                isScrollUp = MutableStateFlow(false),
                showQuestionNotification = MutableStateFlow(false),
                privateAnswersCount = MutableStateFlow(null),
                subscriptions = {}
            )
        )
}
