/*
 * Declares an empty class with no members or behavior.
 */
package com.prinelix.android.ui.screens.quiz.domain.entity

class QuizSoundsEntity
