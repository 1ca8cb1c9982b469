/*
 * Supplies two sample view states for Compose previews, both built from the first mock college
 * with its exam weights grouped into rows. One shows a passed result with loading finished, and
 * the other shows a failed result while still loading. Each state wraps fixed values in new
 * MutableStateFlows, so previews render without a view model or saved state.
 */
package com.prinelix.android.ui.screens.dreamUniversity.collegeCalculatorResult.presentation

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.prinelix.android.models.mock.CollegeMock
import com.prinelix.android.ui.screens.dreamUniversity.collegeCalculatorResult.domain.dto.DreamCollegeResultHeaderData
import com.prinelix.android.ui.screens.dreamUniversity.collegeCalculatorResult.domain.entity.CollegeCalculatorResultEntity
import kotlinx.coroutines.flow.MutableStateFlow

class CollegeCalculatorResultPreviewProvider : PreviewParameterProvider<CollegeCalculatorResultViewState> {
    /**
     * The getter has no backing field, so it rebuilds both states on every read instead of caching
     * them.
     */
    override val values: Sequence<CollegeCalculatorResultViewState>
        get() {
            // first() throws if the mock returns no colleges, so these previews need at least one
            // mock college.
            val college = CollegeMock.createColleges().first()
            // First preview: a PASSED header that uses the college's own last-year score, falling
            // back to 0.0 when that score is null, with 32 opportunities and loading finished.
            val firstState = run {
                CollegeCalculatorResultViewState(
                    headerData = MutableStateFlow(
                        DreamCollegeResultHeaderData(
                            universityName = college.university.name,
                            collegeName = college.name,
                            totalScore = "95.66",
                            lastYearPassingScore = college.lastYearPassingScore ?: 0.0,
                            passingState = DreamCollegeResultHeaderData.PassingState.PASSED,
                        )
                    ),
                    resultItems = MutableStateFlow(
                        CollegeCalculatorResultEntity.groupIntoRows(college.examWeights),
                    ),
                    loadingState = MutableStateFlow(false),
                    opportunitiesCount = MutableStateFlow(32),
                    events = MutableStateFlow(Unit),
                    isButtonEnabled = MutableStateFlow(true),
                    getExamUserValues = { emptyMap() },
                )
            }
            // Second preview: a NOT_PASSED header with a fixed last-year score of 37.0, one
            // opportunity and loading still on, so both header outcomes and the loader can be
            // checked.
            val secondState = run {
                CollegeCalculatorResultViewState(
                    headerData = MutableStateFlow(
                        DreamCollegeResultHeaderData(
                            universityName = college.university.name,
                            collegeName = college.name,
                            totalScore = "95.66",
                            lastYearPassingScore = 37.0,
                            passingState = DreamCollegeResultHeaderData.PassingState.NOT_PASSED,
                        )
                    ),
                    resultItems = MutableStateFlow(
                        CollegeCalculatorResultEntity.groupIntoRows(college.examWeights),
                    ),
                    loadingState = MutableStateFlow(true),
                    opportunitiesCount = MutableStateFlow(1),
                    events = MutableStateFlow(Unit),
                    isButtonEnabled = MutableStateFlow(true),
                    getExamUserValues = { emptyMap() },
                )
            }

            return arrayOf(
                firstState,
                secondState,
            ).asSequence()
        }
}
