/*
 * Renders a design-time preview that stacks labeled gradient samples in a padded column. The
 * gradient modifiers can then be checked without running the app.
 */
package com.prinelix.android.ui.common.widjets.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

@Preview
@Composable
private fun GradientPreviews() = Column(
    modifier = Modifier
        .fillMaxSize()
        .padding(ContentPadding),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
) {
    // Each sample passes its gradient modifier through labeledGradientBox, which applies it to the
    // box below the label.
    labeledGradientBox("Special 02", Modifier.blueGradientBackground(RoundedCornerShape(16.dp)))

    labeledGradientBox("Special 02", Modifier.blueToPurpleBackground(RoundedCornerShape(16.dp)))

    labeledGradientBox("Positive", positiveGradientBackground(RoundedCornerShape(16.dp)))
}
