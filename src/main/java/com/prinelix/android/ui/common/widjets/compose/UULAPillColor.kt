/*
 * Lists the fixed set of colors a pill can take.
 */
package com.prinelix.android.ui.common.widjets.compose

enum class UULAPillColor {
    TRANSPARENT, GRAY, GREEN, PURPLE, CYAN, ORANGE, BLUE
}
