package com.prinelix.android.ui.screens.course.presentation.components

import androidx.annotation.StringRes
import androidx.compose.runtime.Immutable

/**
 * Data class that describes continue button objects
 *
 * @property title The title from the resources for continue button
 * @property contentName Name of the current course lesson
 * */

@Immutable
data class ContinueState(
    @StringRes val title: Int,
    val contentName: String,
)
