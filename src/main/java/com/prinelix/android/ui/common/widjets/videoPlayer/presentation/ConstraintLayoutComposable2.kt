/*
 * Skip-only composable body: it jumps to the group end when skipping is allowed, and throws
 * NullPointerException in every other case.
 */
package com.prinelix.android.ui.common.widjets.videoPlayer.presentation

import androidx.compose.runtime.Composer

class ConstraintLayoutComposable2 : (Composer, Int) -> Unit {
    override fun invoke(p1: Composer, p2: Int) {
        if ((p2 and 3) != 2 || !p1.skipping) {
            throw NullPointerException()
        }
        p1.skipToGroupEnd()
    }
}
