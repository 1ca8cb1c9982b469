/*
 * Passes the shared requirements sample lambda as the content of PreviewColumn, which supplies the
 * ColumnScope that lambda is typed to need.
 */
package com.prinelix.android.ui.screens.dreamUniversity.collegeDetails.presentation.components

import androidx.compose.runtime.Composable
import com.prinelix.android.arch.presentation.preview.PreviewColumn

internal val CollegeRequirementsItemPreviewLambda: @Composable () -> Unit = {
  PreviewColumn(content = ComposableSingletonsCollegeRequirementsItem.requirementsItemLambda)
}
