/*
 * Composes the landscape card: the image takes the rounded card modifier built from the scope. A
 * change in the scope's helper hash code, measured across reset and rebuild, triggers the callback
 * after composition.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.prinelix.android.ui.screens.stories.presentation.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.prinelix.android.ui.screens.stories.models.StoryMediaDigestItem

@Composable
fun TabletLandscapeContent(
    contentTracker: MutableState<Unit>,
    scope: ConstraintLayoutScope,
    onHelpersChanged: () -> Unit,
    image: @Composable (Modifier) -> Unit,
    item: StoryMediaDigestItem,
) {
    contentTracker.value = Unit
    val previousHelpersHashCode = scope.helpersHashCode
    scope.reset()
    // The cast requires an Image item, so any other item kind throws ClassCastException here.
    val cardConstrainedLayout = scope.roundedCardModifier((item as StoryMediaDigestItem.Image).canShare)

    image(cardConstrainedLayout)

    // The hash code differs only when rebuilding changed the helpers, so the callback is scheduled
    // after the composition is applied.
    if (scope.helpersHashCode != previousHelpersHashCode) {
        SideEffect(onHelpersChanged)
    }
}
