package com.prinelix.android.ui.common.widjets.compose.buttons

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.prinelix.android.R

// Content of the large outlined buttons preview, shown inside PreviewColumn.
internal val outlinedButtonsLargePreview: @Composable ColumnScope.() -> Unit = {
    UULAButtonLarge(text = "Secondary L", onClick = {})
    UULAButtonLarge(text = "Secondary L", onClick = {}, enabled = false)
    UULAButtonLarge(text = "Secondary L", onClick = {}, startIcon = R.drawable.ic_check)
    UULAButtonLarge(text = "Secondary L", onClick = {}, endIcon = R.drawable.ic_check)
    UULAButtonLarge(text = "Secondary L", onClick = {}, enabled = false, startIcon = R.drawable.ic_check)
    UULAButtonLarge(text = "Secondary L", onClick = {}, modifier = Modifier.wrapContentWidth(), enabled = false, startIcon = R.drawable.ic_check)
}
