/*
 * Shows PracticeCenterResult fixed to the Sweet level, with no parameters to pass.
 */
package com.prinelix.android.ui.screens.quiz.presentation.base.components.result

import androidx.compose.runtime.Composable
import com.prinelix.android.models.practiceCenter.PracticeCenterLevel

@Composable
internal fun PracticeCenterSweetResult() = PracticeCenterResult(achievedLevel = PracticeCenterLevel.Sweet)
