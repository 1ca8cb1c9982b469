/*
 * Previews ShopFilterHeader with a sample title, placed under the standard header top spacing.
 */
package com.prinelix.android.ui.screens.shop.presentation.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.prinelix.android.ui.common.widjets.compose.headerTopSpacing

@Composable
private fun ShopHeaderPreview() {
    // The full-width column lets the header span the preview.
    Column(modifier = Modifier.fillMaxWidth()) {
        // headerTopSpacing offsets the header from the top edge, the way it sits on a screen.
        Spacer(Modifier.height(headerTopSpacing))
        ShopFilterHeader(
            text = "Grade 12 Art",
        )
    }
}
