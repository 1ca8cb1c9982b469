/*
 * Declares two top-level float constants for the stories components.
 */
package com.prinelix.android.ui.screens.stories.presentation.components

const val barHeight = 30f

const val arcDegrees = 360f
