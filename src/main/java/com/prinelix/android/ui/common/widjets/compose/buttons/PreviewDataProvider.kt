/*
 * Image sizes shared by the inbox interactors: IMAGE_SIZE_XS is the extra-small thumbnail edge in
 * pixels, the smallest size the server optimises images to (OptimizedImageSize._64).
 */
package com.prinelix.android.ui.common.widjets.compose.buttons

object PreviewDataProvider {
    const val IMAGE_SIZE_XS = 64f
}
