/*
 * Names the stages handed to the showStep callback in runAnimationSteps.
 */
package com.prinelix.android.ui.screens.quiz.presentation.base.components

internal enum class AnimationStep { STATE_1, STATE_2, STATE_3, STATE_FINALE }
