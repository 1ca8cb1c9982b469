/*
 * Names the two vertical scroll directions, UP and DOWN.
 */
package com.prinelix.android.ui.screens.calendar.monthly.domain.dto

enum class ScrollingDirection {
    UP,
    DOWN,
}
