package com.prinelix.android.ui.common.widjets.compose.buttons

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.prinelix.android.R

// Content of the medium outlined buttons preview, shown inside PreviewColumn.
internal val outlinedButtonsMediumPreview: @Composable ColumnScope.() -> Unit = {
    UULAButtonMedium(text = "Secondary M", onClick = {})
    UULAButtonMedium(text = "Secondary M", onClick = {}, enabled = false)
    UULAButtonMedium(text = "Secondary M", onClick = {}, startIcon = R.drawable.ic_check)
    UULAButtonMedium(text = "Secondary M", onClick = {}, endIcon = R.drawable.ic_check)
    UULAButtonMedium(text = "Secondary M", onClick = {}, enabled = false, startIcon = R.drawable.ic_check)
    UULAButtonMedium(text = "", onClick = {}, enabled = false, startIcon = R.drawable.ic_check)
    UULAButtonMedium(text = "", onClick = {}, modifier = Modifier.wrapContentWidth(), enabled = false, startIcon = R.drawable.ic_check)
    UULAIconButton(onClick = {}, iconRes = R.drawable.ic_check, height = buttonHeightMedium.dp)
    UULAIconButton(onClick = {}, iconRes = R.drawable.ic_check, height = buttonHeightMedium.dp, modifier = Modifier.width(40.dp))
}
