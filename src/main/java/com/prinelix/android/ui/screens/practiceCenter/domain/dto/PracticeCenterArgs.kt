/*
 * Carries the lesson, course and practice-center identifiers together with the current and
 * achieved levels. It is parcelable through Parcelize and has hand-written value equality, hashing
 * and string output over all seven properties.
 */
package com.prinelix.android.ui.screens.practiceCenter.domain.dto

import com.prinelix.android.models.practiceCenter.PracticeCenterLevel
import com.prinelix.android.ui.common.domain.dto.EmptyArgs
import kotlinx.parcelize.Parcelize

@Parcelize
class PracticeCenterArgs(
    val lessonId: String,
    val lessonName: String?,
    val courseId: String,
    val courseName: String,
    val practiceCenterId: String,
    val currentLevel: PracticeCenterLevel,
    val achievedLevel: PracticeCenterLevel?
) : EmptyArgs() {

    /**
     * Instances are equal only when every property matches, including the nullable lessonName and
     * achievedLevel. This lets separately built args compare equal, as data class instances would.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PracticeCenterArgs) return false
        if (lessonId != other.lessonId) return false
        if (lessonName != other.lessonName) return false
        if (courseId != other.courseId) return false
        if (courseName != other.courseName) return false
        if (practiceCenterId != other.practiceCenterId) return false
        if (currentLevel != other.currentLevel) return false
        if (achievedLevel != other.achievedLevel) return false
        return true
    }

    /**
     * Combines the hashes with a multiplier of 31, in the same property order as equals. A null
     * lessonName or achievedLevel contributes 0, so equal objects always get equal hashes.
     */
    override fun hashCode(): Int {
        var result = lessonId.hashCode()
        result = 31 * result + (lessonName?.hashCode() ?: 0)
        result = 31 * result + courseId.hashCode()
        result = 31 * result + courseName.hashCode()
        result = 31 * result + practiceCenterId.hashCode()
        result = 31 * result + currentLevel.hashCode()
        result = 31 * result + (achievedLevel?.hashCode() ?: 0)
        return result
    }

    /**
     * Lists every property by name and value, in constructor order.
     */
    override fun toString(): String {
        return "PracticeCenterArgs(lessonId=$lessonId, lessonName=$lessonName, courseId=$courseId, courseName=$courseName, practiceCenterId=$practiceCenterId, currentLevel=$currentLevel, achievedLevel=$achievedLevel)"
    }
}
