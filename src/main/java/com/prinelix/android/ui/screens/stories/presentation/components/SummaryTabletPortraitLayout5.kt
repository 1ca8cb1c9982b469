/*
 * Composes the portrait summary card inside a constraint layout scope: the image fills the card,
 * and the summary sits at its bottom center when shown. It then compares helper hash codes taken
 * before and after the scope is reset and rebuilt.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.prinelix.android.ui.screens.stories.presentation.components

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.prinelix.android.ui.screens.stories.models.StoryMediaDigestItem

@Composable
fun SummaryTabletPortraitContent(
    contentTracker: MutableState<Unit>,
    image: @Composable (Modifier) -> Unit,
    scope: ConstraintLayoutScope,
    summary: StoryMediaDigestItem.Summary,
    onHelpersChanged: () -> Unit,
    showSummary: Boolean,
) {
    // Writing this state invalidates any measure pass that reads it, so rebuilt content is
    // measured again.
    contentTracker.value = Unit
    val previousHelpersHashCode = scope.helpersHashCode
    scope.reset()
    Box(modifier = scope.cardModifier()) {
        image(Modifier.matchParentSize())
        if (showSummary) {
            DigestSummary(summary, modifier = Modifier.align(Alignment.BottomCenter))
        }
    }
    // The hash codes differ when this composition defined different helpers; the callback then
    // runs only once the composition has been applied.
    if (scope.helpersHashCode != previousHelpersHashCode) {
        SideEffect(onHelpersChanged)
    }
}
