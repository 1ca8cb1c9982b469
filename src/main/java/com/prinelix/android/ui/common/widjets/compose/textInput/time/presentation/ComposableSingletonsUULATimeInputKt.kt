/*
 * Sample preview content: two UULATimeInput fields with fixed timestamps and no-op change
 * handlers. The second field also shows supporting text taken from a string resource.
 */
package com.prinelix.android.ui.common.widjets.compose.textInput.time.presentation

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

internal val previewContent: @Composable ColumnScope.() -> Unit = {
  UULATimeInput(timestamp = "00:12", onTimestampChange = {})
  UULATimeInput(
    timestamp = "11:05",
    supportingText = stringResource(2132018979),
    onTimestampChange = {}
  )
}
