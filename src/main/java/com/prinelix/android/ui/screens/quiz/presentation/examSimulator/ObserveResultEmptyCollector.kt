/*
 * A collector whose emit throws NullPointerException for every value, true or false.
 */
package com.prinelix.android.ui.screens.quiz.presentation.examSimulator

import kotlinx.coroutines.flow.FlowCollector

class ObserveResultEmptyCollector<T : Boolean> : FlowCollector<T> {
  override suspend fun emit(value: T) {
    if (value) throw NullPointerException()
    throw NullPointerException()
  }
}
