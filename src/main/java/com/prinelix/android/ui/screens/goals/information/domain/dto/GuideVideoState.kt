/*
 * Three states of the guide video: loading, hidden or ready.
 */
package com.prinelix.android.ui.screens.goals.information.domain.dto

enum class GuideVideoState {
    LOADING, HIDDEN, READY
}
