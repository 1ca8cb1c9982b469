package com.prinelix.android.ui.common.widjets.compose.buttons

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import com.prinelix.android.R

// Content of the small outlined buttons preview, shown inside PreviewColumn.
internal val outlinedButtonsSmallPreview: @Composable ColumnScope.() -> Unit = {
    UULAButtonSmall(text = "Secondary S", onClick = {})
    UULAButtonSmall(text = "Secondary S", onClick = {}, enabled = false)
    UULAButtonSmall(text = "Secondary S", onClick = {}, startIcon = R.drawable.ic_check)
    UULAButtonSmall(text = "Secondary S", onClick = {}, endIcon = R.drawable.ic_check)
    UULAButtonSmall(text = "Secondary S", onClick = {}, enabled = false, startIcon = R.drawable.ic_check)
}
