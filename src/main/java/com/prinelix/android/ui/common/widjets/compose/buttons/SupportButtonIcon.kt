/*
 * Supplies a composable that draws the chat drawable through buttonIcon. The icon is tinted with
 * Colors.VectorBasicMain, carries a text description and is padded by iconSpacing.
 */
package com.prinelix.android.ui.common.widjets.compose.buttons

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.prinelix.android.R

import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.common.widjets.compose.iconSpacing

internal val supportButtonIcon: @Composable () -> Unit = {
    buttonIcon(iconRes = R.drawable.ic_24_intercom_chat, color = Colors.VectorBasicMain, contentDescription = "intercom chat icon", modifier = Modifier.padding(iconSpacing))
}
