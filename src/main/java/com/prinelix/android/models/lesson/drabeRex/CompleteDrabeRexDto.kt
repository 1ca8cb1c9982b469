/*
 * Bundles the result of completing offline material: updated material and lesson progress, plus a
 * lesson completion flag.
 */
package com.prinelix.android.models.lesson.drabeRex

import com.prinelix.android.models.lesson.LessonProgress

data class CompleteDrabeRexDto(
    val drabeRexProgress: DrabeRexProgress?,
    val lessonProgress: LessonProgress?,
    val lessonCompleted: Boolean,
)
