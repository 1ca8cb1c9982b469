/*
 * Nine anchor points for a gradient center. START and END follow the layout direction.
 */
package com.prinelix.android.ui.common.widjets

enum class BlurredGradientAlignment {
    TOP_START,
    TOP_CENTER,
    TOP_END,
    START,
    CENTER,
    END,
    BOTTOM_START,
    BOTTOM_CENTER,
    BOTTOM_END
}
