/*
 * Groups the skip, resume and rewatch click handlers into one value that Compose treats as
 * immutable.
 */
package com.prinelix.android.ui.dialogs.questionInVideo.presentation

import androidx.compose.runtime.Immutable

@Immutable
data class QuestionInVideoButtonsCallback(
    val onSkipClicked: () -> Unit,
    val onResumeClicked: () -> Unit,
    val onRewatchClicked: () -> Unit
)
