/*
 * Three states; isAnimating() is true only for ANIMATING, never for HIDDEN or VISIBLE.
 */
package com.prinelix.android.ui.screens.home.main.domain.dto

enum class FriendsButtonState {
    HIDDEN,
    VISIBLE,
    ANIMATING,
    ;

    fun isAnimating() = this == ANIMATING
}
