/*
 * Holds the title, details text and image URL of a problem.
 */
package com.prinelix.android.models.content

data class OnMaterialQrCodeNotFoundProblem(
        val details: String,
        val title: String,
        val imageUrl: String
)
