/*
 * Lists the three visual states a counter button can take.
 */
package com.prinelix.android.ui.screens.contentQuestions.discussion.presentation.components

enum class CounterButtonState {
    DEFAULT,
    PRESSED,
    DISABLED
}
