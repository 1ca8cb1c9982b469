/*
 * App-side quiz progress states mirroring the GraphQL enum, including UNKNOWN__.
 */
package com.prinelix.android.models.lesson.quiz

enum class QuizProgressStatus { STARTED, COMPLETED, PROCESSING, FAILED, UNKNOWN__ }
