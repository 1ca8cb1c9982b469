package com.prinelix.android.ui.common.widjets.compose.buttons

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.prinelix.android.R

// Content of the large outlined buttons preview, shown inside PreviewColumn.
internal val outlinedButtonsLargePreview: @Composable ColumnScope.() -> Unit = {
    UULAButtonLarge(text = "Secondary L", onClick = {})
    UULAButtonLarge(text = "Secondary L", onClick = {}, isEnabled = false)
    UULAButtonLarge(text = "Secondary L", onClick = {}, leadingIconID = R.drawable.ic_check)
    UULAButtonLarge(text = "Secondary L", onClick = {}, trailingIconID = R.drawable.ic_check)
    UULAButtonLarge(text = "Secondary L", onClick = {}, isEnabled = false, leadingIconID = R.drawable.ic_check)
    UULAButtonLarge(text = "Secondary L", onClick = {}, modifier = SizeKt.A(Modifier), isEnabled = false, leadingIconID = R.drawable.ic_check)
}
