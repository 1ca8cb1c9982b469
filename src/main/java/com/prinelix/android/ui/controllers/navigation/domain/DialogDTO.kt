/*
 * Holds the optional text and the id used to describe a dialog, which cannot be cancelled unless
 * isCancelable is set.
 */
package com.prinelix.android.ui.controllers.navigation.domain

data class DialogDTO(
    val title: String? = null,
    val message: String? = null,
    val positiveButton: String? = null,
    val negativeButton: String? = null,
    val isCancelable: Boolean = false,
    val id: String? = null
)
