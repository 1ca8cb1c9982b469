/*
 * Draws the cancel-outlined 24dp drawable as an icon tinted with the tertiary vector color; with a
 * null contentDescription, accessibility services don't announce it.
 */
package com.prinelix.android.arch.presentation.bottomSheetPickerCompose

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

import com.prinelix.android.ui.common.widjets.compose.Colors

internal object CommonBottomSheetPickerIconLambda {

    @Composable
    operator fun invoke() {
        Icon(
            painter = painterResource(id = R.drawable.ic_cancel_outlined_24dp),
            contentDescription = null,
            tint = Colors.VectorBasicTertiary.value,
        )
    }
}
