/*
 * A quiz counts as completed only when it has progress and that progress is finished.
 */
package com.prinelix.android.arch.utils.ext

import com.prinelix.android.models.lesson.quiz.Quiz

fun Quiz.isQuizCompleted() = progress?.finished == true
