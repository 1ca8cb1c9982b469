/*
 * Passes the shared statistics sample lambda as the content of PreviewColumn, which supplies the
 * ColumnScope receiver it needs.
 */
package com.prinelix.android.ui.screens.dreamUniversity.collegeDetails.presentation.components

import androidx.compose.runtime.Composable
import com.prinelix.android.arch.presentation.preview.PreviewColumn

internal val CollegeStatisticsItemPreviewLambda: @Composable () -> Unit = {
  PreviewColumn(content = ComposableSingletonsCollegeStatisticsItem.statisticsItemLambda)
}
