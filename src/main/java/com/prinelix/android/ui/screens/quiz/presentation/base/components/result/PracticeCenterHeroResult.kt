/*
 * Shows PracticeCenterResult fixed to the Hero level, with no parameters to pass.
 */
package com.prinelix.android.ui.screens.quiz.presentation.base.components.result

import androidx.compose.runtime.Composable
import com.prinelix.android.models.practiceCenter.PracticeCenterLevel

@Composable
internal fun PracticeCenterHeroResult() = PracticeCenterResult(achievedLevel = PracticeCenterLevel.Hero)
