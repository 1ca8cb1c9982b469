/*
 * Enumerates the quiz and practice modes the app distinguishes between.
 */
package com.prinelix.android.models.lesson.quiz

enum class QuizPracticeType {
    QUIZ,
    PRACTICE_AFTER_VIDEO,
    UNIFIED_PRACTICE,
    STORY_CHALLENGE,
    PRACTICE_CENTER,
    EXAM_SIMULATOR,
};
