package com.prinelix.android.ui.common.widjets.compose.buttons

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.prinelix.android.R

// Content of the medium outlined buttons preview, shown inside PreviewColumn.
internal val outlinedButtonsMediumPreview: @Composable ColumnScope.() -> Unit = {
    UULAButtonMedium(text = "Secondary M", onClick = {})
    UULAButtonMedium(text = "Secondary M", onClick = {}, isEnabled = false)
    UULAButtonMedium(text = "Secondary M", onClick = {}, leadingIconID = R.drawable.ic_check)
    UULAButtonMedium(text = "Secondary M", onClick = {}, trailingIconID = R.drawable.ic_check)
    UULAButtonMedium(text = "Secondary M", onClick = {}, isEnabled = false, leadingIconID = R.drawable.ic_check)
    UULAButtonMedium(text = "", onClick = {}, isEnabled = false, leadingIconID = R.drawable.ic_check)
    UULAButtonMedium(text = "", onClick = {}, modifier = SizeKt.A(Modifier), isEnabled = false, leadingIconID = R.drawable.ic_check)
    UULAIconButton(onClick = {}, iconResourceID = R.drawable.ic_check, buttonHeight = buttonHeightMedium)
    UULAIconButton(onClick = {}, iconResourceID = R.drawable.ic_check, buttonHeight = buttonHeightMedium, modifier = SizeKt.l(Modifier, 40f))
}
