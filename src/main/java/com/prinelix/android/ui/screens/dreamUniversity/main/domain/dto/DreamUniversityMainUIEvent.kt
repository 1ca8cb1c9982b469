/*
 * Events the dream university screen sends to its caller: the back press, the smart calculator
 * banner tap, and a university tap.
 */
package com.prinelix.android.ui.screens.dreamUniversity.main.domain.dto

import com.prinelix.android.models.dreamUniversity.University

sealed interface DreamUniversityMainUIEvent {

    data object SmartCalculatorClicked : DreamUniversityMainUIEvent
    data object NavigateBack : DreamUniversityMainUIEvent
    data class OpenUniversityDetails(val item: University) : DreamUniversityMainUIEvent
}
