/*
 * Pairs an id with a score; equality compares both fields.
 */
package com.prinelix.android.models.dreamUniversity

data class ExamScore(val id: String, val score: Double)
