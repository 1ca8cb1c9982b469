/*
 * Implements, as one function object, the lazy-list registration blocks and the per-index key and
 * content-type callbacks for several screens, with caseIndex choosing the behaviour. Registration
 * cases receive a LazyListScope and call items, passing new instances of this class with the
 * paired case as key or contentType callbacks. Compose later calls those with an item index, so
 * both roles read the same items list.
 */
package app.ui.lambdas

import androidx.compose.foundation.lazy.LazyListScope

import com.prinelix.android.ui.dialogs.uiPlayroom.subPages.colors.presentation.ColorsPlayroomContent
import com.prinelix.android.ui.dialogs.uiPlayroom.subPages.colors.presentation.ColorsPlayroomContentType
import com.prinelix.android.ui.screens.contentQuestions.discussion.presentation.components.loaderLambda
import com.prinelix.android.ui.screens.contentQuestions.questionsList.domain.dto.QuestionsListSkeleton
import com.prinelix.android.ui.screens.contentQuestions.questionsList.presentation.components.loadingStateLambda
import com.prinelix.android.ui.screens.dreamUniversity.collegeDetails.presentation.SpecialisationItemsContent
import com.prinelix.android.ui.screens.dreamUniversity.collegeDetails.presentation.SpecialisationItemsContentType
import com.prinelix.android.ui.screens.quiz.domain.dto.QuizQuestionResultItem
import com.prinelix.android.ui.screens.quiz.presentation.base.components.PaginationContent
import com.prinelix.android.ui.screens.quiz.presentation.base.components.PaginationContentType
import com.prinelix.android.ui.screens.quiz.presentation.base.components.PaginationKey
import com.prinelix.android.ui.screens.profile.communitySettings.presentation.CommunitySettingsLambda
import com.prinelix.android.ui.screens.stories.models.StoryMediaSurveyItem

import kotlinx.collections.immutable.ImmutableList

/**
 * Shared body for several lazy list lambdas over [items]; [caseIndex] selects which one runs.
 */
class LazyListItemsBuilder(
    @JvmField val items: ImmutableList<Any>,
    @JvmField val caseIndex: Int,
) : (Any) -> Any {
    /**
     * Cases 0, 1, 4, 7 and 9 expect a LazyListScope and the others an Int index; any other
     * argument type throws ClassCastException.
     */
    override fun invoke(p1: Any): Any = when (caseIndex) {
        0 -> (p1 as LazyListScope).items(
            count = items.size,
            contentType = ColorsPlayroomContentType(items),
        ) { ColorsPlayroomContent(items, it) }

        // With three skeletons Compose registers three items and, for index 2, asks case 2 for
        // items[2].key and case 3 for its class; keys must be unique within the list.
        1 -> (p1 as LazyListScope).items(
            count = items.size,
            key = LazyListItemsBuilder(items, caseIndex = 2),
            contentType = LazyListItemsBuilder(items, caseIndex = 3),
            itemContent = loaderLambda,
        )

        2 -> (items[p1 as Int] as QuestionsListSkeleton).key
        // A content type of the runtime class lets Compose reuse compositions only between items
        // of the same class.
        3 -> items[p1 as Int].javaClass
        4 -> (p1 as LazyListScope).items(
            count = items.size,
            key = LazyListItemsBuilder(items, caseIndex = 5),
            contentType = LazyListItemsBuilder(items, caseIndex = 6),
            itemContent = loadingStateLambda,
        )

        5 -> (items[p1 as Int] as QuestionsListSkeleton).key
        6 -> items[p1 as Int].javaClass
        7 -> (p1 as LazyListScope).items(
            count = items.size,
            contentType = SpecialisationItemsContentType(items),
        ) { SpecialisationItemsContent(items)(it) }

        // getOrNull gives null for a negative or past-the-end index, so this returns an empty
        // string instead of throwing, though an item of another class still fails the cast.
        8 -> (items.getOrNull(p1 as Int) as QuizQuestionResultItem?)?.questionId.orEmpty()
        // Any caseIndex not matched here, negative ones included, falls to the last branch, which
        // reads an AnswerItem's id at the index.
        9 -> (p1 as LazyListScope).items(
            count = items.size,
            key = PaginationKey(
                CommunitySettingsLambda(24),
                items,
            ),
            contentType = PaginationContentType(items),
        ) { index ->
            PaginationContent(items, index)
        }

        else -> (items[p1 as Int] as StoryMediaSurveyItem.AnswerItem).id
    }
}
