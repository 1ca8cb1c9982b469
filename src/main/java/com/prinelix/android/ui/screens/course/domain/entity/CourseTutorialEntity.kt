/*
 * Declares CourseTutorialEntity as a singleton object that has no members or state.
 */
package com.prinelix.android.ui.screens.course.domain.entity

object CourseTutorialEntity
