/*
 * Holds fixed width constants; calculateContentWidth returns tabletContentWidth in landscape.
 */
package com.prinelix.android.ui.common.utils

object TabletUtils {
    const val tabletMinWidth = 600f
    const val tabletContentWidth = 380f
}
