/*
 * Callback taking an IntSize that builds an InlineSpaceHeightUpdated event from the height alone;
 * the width is ignored.
 */
package com.prinelix.android.ui.screens.quiz.presentation.base.components.screens

import androidx.compose.ui.unit.IntSize
import com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto.InlineSpaceHeightUpdated

internal class ExplanationSpaceHeightUpdate : (IntSize) -> Unit {
    override fun invoke(it: IntSize) {
        InlineSpaceHeightUpdated(it.height)
        throw NullPointerException()
    }
}
