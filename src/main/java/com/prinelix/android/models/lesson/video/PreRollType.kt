/*
 * Kinds of pre-roll: two question variants and two video-practice variants.
 */
package com.prinelix.android.models.lesson.video

enum class PreRollType {
    ASK_QUESTION_1,
    ASK_QUESTION_2,
    VIDEO_PRACTICE_1,
    VIDEO_PRACTICE_2,
}
