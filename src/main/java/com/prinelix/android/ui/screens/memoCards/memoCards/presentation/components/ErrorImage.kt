package com.prinelix.android.ui.screens.memoCards.memoCards.presentation.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.prinelix.android.R
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.common.widjets.compose.Radius
import com.prinelix.android.ui.common.widjets.compose.buttons.buttonIcon
import com.prinelix.android.ui.common.widjets.compose.roundedBackground

@Composable
fun ErrorImage(
    modifier: Modifier,
) {

    // fillMaxSize(0.7f) sizes the box from 70% of the space the parent offers, and aspectRatio(1f)
    // then asks for a square within those bounds.
    Box(
        modifier = modifier
            .fillMaxSize(0.7f)
            .aspectRatio(1f)
            .roundedBackground(Colors.UtilityOpacityDarken02.value, Radius.RADIUS_X4),
        contentAlignment = Alignment.Center,
    ) {

        // Modifier.align pins the icon to the bottom centre, overriding the Box's centred
        // contentAlignment, and buttonIcon receives the fixed English text as contentDescription.
        buttonIcon(
            iconRes = R.drawable.baseline_warning_24,
            contentDescription = "Error while loading image",
            modifier = Modifier.align(Alignment.BottomCenter),
            color = Colors.VectorBasicTertiary,
        )
    }
}
