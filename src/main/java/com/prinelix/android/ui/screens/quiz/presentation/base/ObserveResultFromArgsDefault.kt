/*
 * Declares a suspending CoroutineScope extension that ends only by raising NullPointerException,
 * so a caller never resumes after calling it.
 */
package com.prinelix.android.ui.screens.quiz.presentation.base

import kotlinx.coroutines.CoroutineScope

// Always throws.
suspend fun CoroutineScope.ObserveResultFromArgsDefault() {
    throw NullPointerException()
}
