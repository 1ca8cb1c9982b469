/*
 * Previews the mobile shop loading skeleton, which takes no parameters.
 */
package com.prinelix.android.ui.screens.shop.presentation.components

import androidx.compose.runtime.Composable

@Composable
private fun ShopSkeletonMobilePreview() {
    ShopSkeletonMobile()
}
