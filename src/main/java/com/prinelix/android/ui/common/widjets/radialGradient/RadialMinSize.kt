/*
 * Chooses the reference area radialGradient uses to place its circle.
 */
package com.prinelix.android.ui.common.widjets.radialGradient

enum class RadialMinSize {
    WIDTH, HEIGHT, NONE
}
