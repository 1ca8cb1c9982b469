/*
 * Declares an empty class with no members, constructor parameters or behavior.
 */
package com.prinelix.android.ui.screens.quiz.domain.entity

class QuizAnalyticsEntity
