/*
 * Semantics block that sets the Measurer2 as the node's designInfoProvider. Anything reading that
 * property then reaches the same measurer that lays out the children.
 */
package com.prinelix.android.ui.common.widjets.videoPlayer.presentation

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer2
import androidx.constraintlayout.compose.designInfoProvider

class SemanticsLambda(private val measurer: Measurer2) :
    (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semanticsPropertyReceiver: SemanticsPropertyReceiver) {
        semanticsPropertyReceiver.designInfoProvider = measurer
    }
}
