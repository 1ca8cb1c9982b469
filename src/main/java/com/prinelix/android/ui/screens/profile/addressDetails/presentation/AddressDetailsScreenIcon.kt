/*
 * Supplies the address details screen icon as a single shared composable lambda. It draws the edit
 * drawable, tinted with the secondary text colour, with no content description.
 */
package com.prinelix.android.ui.screens.profile.addressDetails.presentation

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.prinelix.android.R
import com.prinelix.android.ui.common.widjets.compose.Colors

/** Иконка экрана деталей адреса */
internal object AddressDetailsScreenIcon {

    val instance: (@Composable () -> Unit) = {
        Icon(
            painter = painterResource(R.drawable.ic_edit_button),
            contentDescription = null,
            tint = Colors.TextBasicSecondary.value,
        )
    }
}
