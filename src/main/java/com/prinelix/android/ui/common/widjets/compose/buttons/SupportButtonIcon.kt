/*
 * Supplies a composable that draws the chat drawable through buttonIcon. The icon is tinted with
 * Colors.VectorBasicMain, carries a text description and is padded by iconSpacing; SupportButton
 * is the round chat button that carries it.
 */
package com.prinelix.android.ui.common.widjets.compose.buttons

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.prinelix.android.R

import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.common.widjets.compose.Radius
import com.prinelix.android.ui.common.widjets.compose.iconSpacing

internal val supportButtonIcon: @Composable () -> Unit = {
    buttonIcon(iconRes = R.drawable.ic_24_intercom_chat, color = Colors.VectorBasicMain, contentDescription = "intercom chat icon", modifier = Modifier.padding(iconSpacing))
}

/**
 * Round chat button that opens support; its icon is the shared supportButtonIcon.
 */
@Composable
fun SupportButton(modifier: Modifier, onClick: () -> Unit) {
    SolidButtonBackground(
        onClick = onClick,
        height = ButtonsSize.Large.height,
        modifier = modifier
            .size(ButtonsSize.Large.height)
            .testTag("support_button"),
        colors = ButtonColors.PrimaryColors,
        contentPadding = PaddingValues(),
        radius = Radius.RADIUS_FULL
    ) {
        supportButtonIcon()
    }
}
