/*
 * Wraps a tutorial target and its course tutorial step in one StoreTutorialTarget event and sends
 * it to the event sink.
 */
package com.prinelix.android.ui.screens.course.presentation

import com.prinelix.android.ui.common.widjets.compose.tutorial.domain.dto.TutorialTarget
import com.prinelix.android.ui.screens.course.domain.dto.CourseTutorialStep
import com.prinelix.android.ui.screens.course.domain.dto.CourseUIEvent

/** Reports a tutorial target for a course tutorial step; every [variant] behaves the same. */
class StoreTutorialTargetHandler(
    @JvmField val onEvent: (CourseUIEvent) -> Unit,
    @JvmField val variant: Int,
) : (Any?, Any?) -> Unit {

    /**
     * Both arguments are cast, so a target that is not a TutorialTarget or a key that is not a
     * CourseTutorialStep throws ClassCastException.
     */
    override fun invoke(target: Any?, key: Any?) {
        val tutorialTarget = target as TutorialTarget
        val step = key as CourseTutorialStep
        onEvent.invoke(CourseUIEvent.StoreTutorialTarget(tutorialTarget, step))
    }
}
