/*
 * Chapter kinds; isSpecial is true only for Butter, Exam and Quiz.
 */
package com.prinelix.android.models

enum class ChapterType {
    General,
    Butter,
    Exam,
    Quiz,
    FreePreview;

    fun isSpecial(): Boolean {
        return this == Butter || this == Exam || this == Quiz
    }
}
