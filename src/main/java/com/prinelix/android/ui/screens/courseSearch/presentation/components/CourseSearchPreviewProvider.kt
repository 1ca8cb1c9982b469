/*
 * Supplies sample CourseSearchViewState values to Compose previews, one for each SearchState case
 * the search screen can show. The cases are initialization, a three-step instruction list, two
 * history entries, a single lesson result rated negative, loading, and an empty result. Each state
 * is wrapped in mutableStateOf, so a preview gets the same observable State type that the real
 * screen reads. Previews come out in the order of the array.
 */
package com.prinelix.android.ui.screens.courseSearch.presentation.components

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.prinelix.android.R
import com.prinelix.android.models.search.SearchHistoryItem
import com.prinelix.android.models.search.SearchQueryType
import com.prinelix.android.ui.screens.courseSearch.domain.models.RateState
import com.prinelix.android.ui.screens.courseSearch.domain.models.SearchInstruction
import com.prinelix.android.ui.screens.courseSearch.domain.models.SearchResultItem
import com.prinelix.android.ui.screens.courseSearch.domain.models.SearchState
import com.prinelix.android.ui.screens.courseSearch.presentation.CourseSearchViewState
import java.util.Random
import kotlin.sequences.Sequence

/**
 * Holds no fields. Every sample is built inside the values getter, so the provider carries no
 * state between preview renders.
 */
class CourseSearchPreviewProvider : PreviewParameterProvider<CourseSearchViewState> {

    /**
     * The getter builds a new array on every read, so each access returns new objects. The history
     * items get random ids from createWithRandomId, and the lesson link's course and term ids come
     * from two fresh java.util.Random draws. Two reads of values therefore never compare equal,
     * and the ids shown in one render differ from those in the next.
     */
    override val values: Sequence<CourseSearchViewState>
        get() = arrayOf(
        CourseSearchViewState.create(
            state = mutableStateOf(SearchState.Initialization)
        ),
        CourseSearchViewState.create(
            state = mutableStateOf(
                SearchState.Instructions(
                    items = listOf(
                        SearchInstruction(
                            iconRes = R.drawable.ic_search_instruction_1,
                            textRes = R.string.search_instruction_step_1
                        ),
                        SearchInstruction(
                            iconRes = R.drawable.ic_search_instruction_2,
                            textRes = R.string.search_instruction_step_2
                        ),
                        SearchInstruction(
                            iconRes = R.drawable.ic_search_instruction_3,
                            textRes = R.string.search_instruction_step_3
                        )
                    )
                )
            )
        ),
        CourseSearchViewState.create(
            state = mutableStateOf(
                SearchState.History(
                    items = arrayOf(
                        SearchHistoryItem.createWithRandomId(text = "Search History 1"),
                        SearchHistoryItem.createWithRandomId(text = "Search History 2")
                    ).toList()
                )
            )
        ),
        CourseSearchViewState.create(
            state = mutableStateOf(
                SearchState.SearchResult(
                    query = "Search Query",
                    searchQueryDescription = "Query hint",
                    hasContributionPermission = false,
                    isLimitedSearchResult = false,
                    null,
                    searchResult = listOf(
                        SearchResultItem(
                            iconRes = R.drawable.ic_material_pdf_type,
                            type = "Material type",
                            title = "Title",
                            description = "Description",
                            isFirst = false,
                            link = SearchResultItem.Link.LessonLink(
                                courseId = Random().nextInt().toString(),
                                termId = Random().nextInt().toString()
                            )
                        )
                    ),
                    cardMaterialName = "Course English Name",
                    searchQueryType = SearchQueryType.MANUAL_INPUT,
                    rateState = RateState.Negative
                )
            )
        ),
        CourseSearchViewState.create(
            state = mutableStateOf(SearchState.Loading())
        ),
        CourseSearchViewState.create(
            state = mutableStateOf(
                SearchState.EmptyResult(
                    query = "Empty Query",
                    cardMaterialName = "Course enlglish name",
                    searchQueryType = SearchQueryType.MANUAL_INPUT
                )
            )
        )
    ).asSequence()
}
