/*
 * Composable body that only skips: if the group may be skipped it jumps to its end, otherwise it
 * throws NullPointerException.
 */
package com.prinelix.android.ui.common.widjets.videoPlayer.presentation

import androidx.compose.runtime.Composer

class ConstraintLayoutComposable : (Composer, Int) -> Unit {
    override fun invoke(p1: Composer, p2: Int) {
        if ((p2 and 3) != 2 || !p1.skipping) {
            throw NullPointerException()
        }
        p1.skipToGroupEnd()
    }
}
