/*
 * Declares CourseEntity as a plain class with no members or constructor parameters.
 */
package com.prinelix.android.ui.screens.course.domain.entity

class CourseEntity
