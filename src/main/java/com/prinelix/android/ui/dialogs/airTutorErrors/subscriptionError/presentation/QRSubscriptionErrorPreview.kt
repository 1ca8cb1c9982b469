/*
 * Shows the subscription error screen with do-nothing callbacks inside a rounded, full-size dialog
 * container, so the layout can be viewed without real data or navigation.
 */
package com.prinelix.android.ui.dialogs.airTutorErrors.subscriptionError.presentation

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.common.widjets.compose.Radius
import com.prinelix.android.ui.common.widjets.compose.clickableWithoutRipple
import com.prinelix.android.ui.common.widjets.compose.dialogContainer
import com.prinelix.android.ui.common.widjets.compose.roundedBackground

@Composable
fun QRSubscriptionErrorPreview() {
    // The three empty positional lambdas fill the screen's callbacks. The final empty click
    // handler absorbs taps on the container without a ripple.
    SubscriptionErrorScreen(
        {},
        {},
        {},
        modifier = Modifier
            .roundedBackground(Colors.BackgroundElevation3, Radius.RADIUS_X6)
            .fillMaxSize()
            .dialogContainer()
            .clickableWithoutRipple(onClick = {}),
    )
}
