/*
 * Sizes of the course continue button: S is the compact bar, M and L the tall one.
 */
package com.prinelix.android.ui.screens.course.presentation.components

enum class ContinueButtonHeight { S, M, L }
