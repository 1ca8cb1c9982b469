/*
 * Composable lambda that calls composer.m() when the low two bits of changed equal 2 and
 * composer.d() is true, and otherwise throws NullPointerException.
 */
package com.prinelix.android.ui.dialogs.tooltip.compose

import androidx.compose.runtime.Composer

class AnchorEdgeStartInlined1 protected constructor() : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) != 2 || !composer.d()) {
            throw NullPointerException()
        }
        composer.m()
    }
}
