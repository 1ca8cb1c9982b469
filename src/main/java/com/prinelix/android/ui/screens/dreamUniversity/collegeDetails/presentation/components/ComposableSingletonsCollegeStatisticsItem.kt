/*
 * Provides one ColumnScope sample that renders CollegeStatisticsItem once for each of three
 * CollegeStatisticsState variants: passing score only, accepted-student count only, and both
 * together. Each variant is built with fixed numbers.
 */
package com.prinelix.android.ui.screens.dreamUniversity.collegeDetails.presentation.components

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import com.prinelix.android.ui.screens.dreamUniversity.collegeDetails.domain.models.CollegeStatisticsState

internal object ComposableSingletonsCollegeStatisticsItem {
  val statisticsItemLambda: @Composable ColumnScope.() -> Unit =  {
    val passingScoreState: CollegeStatisticsState =
        CollegeStatisticsState.PassingScore(lastYearPassingScore = 99.1)
    CollegeStatisticsItem(state = passingScoreState)
    val acceptedStudentsState: CollegeStatisticsState =
        CollegeStatisticsState.NumberOfAcceptedStudents(lastYearNumberOfAcceptedStudents = 500)
    CollegeStatisticsItem(state = acceptedStudentsState)
    val scoreAndAcceptedStudentsState: CollegeStatisticsState = CollegeStatisticsState.ScoreAndAcceptedStudents(
      lastYearPassingScore = 99.0,
      lastYearNumberOfAcceptedStudents = 500)
    CollegeStatisticsItem(state = scoreAndAcceptedStudentsState)
  }
}
