/*
 * Defines the single action the FAQ screen can report, which hides it.
 */
package com.prinelix.android.ui.screens.dreamUniversity.university.domain.models

sealed interface UniversityFaqUIEvent {
    data object HideFaqScreen : UniversityFaqUIEvent
}
