/*
 * Marks a composable as a tutorial step target by reporting its step key and radius through a
 * callback.
 */
package com.prinelix.android.ui.screens.course.presentation.components

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned

import com.prinelix.android.ui.common.widjets.compose.Radius
import com.prinelix.android.ui.screens.course.domain.dto.CourseTutorialStep

fun Modifier.withTutorialTarget(tutorialKey: CourseTutorialStep,
                                onTargetChanged: (CourseTutorialStep, Radius) -> Unit,
                                radius: Radius
): Modifier {
    // The layout coordinates are not passed on, and the callback runs on every global layout pass,
    // not only the first.
    return onGloballyPositioned { layoutCoordinates ->
        onTargetChanged.invoke(tutorialKey, radius)
    }
}
