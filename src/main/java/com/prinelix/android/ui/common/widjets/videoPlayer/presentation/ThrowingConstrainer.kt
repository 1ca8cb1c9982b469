/*
 * Constraint block that throws NullPointerException on any scope instead of setting constraints.
 */
package com.prinelix.android.ui.common.widjets.videoPlayer.presentation

import androidx.constraintlayout.compose.ConstrainScope

class ThrowingConstrainer : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) = throw NullPointerException()
}
