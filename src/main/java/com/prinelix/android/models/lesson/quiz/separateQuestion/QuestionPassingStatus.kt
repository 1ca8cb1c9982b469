/*
 * Names the two states a question passing can be in.
 */
package com.prinelix.android.models.lesson.quiz.separateQuestion

enum class QuestionPassingStatus { COMPLETED, STARTED }
