/*
 * Holds URL strings for three sizes of one image.
 */
package com.prinelix.android.models

data class Images(
    val large: String,
    val medium: String,
    val thumbnail: String
)
