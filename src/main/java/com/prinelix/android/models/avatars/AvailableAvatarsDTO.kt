/*
 * Server payload listing selectable avatars and the background color strings offered with them.
 */
package com.prinelix.android.models.avatars

data class AvailableAvatarsDTO(
    val avatars: ArrayList<Avatar>,
    val backgroundColors: ArrayList<String>
)
