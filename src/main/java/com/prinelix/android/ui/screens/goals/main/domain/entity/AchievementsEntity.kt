/*
 * Declares an empty internal class with no members or behaviour.
 */
package com.prinelix.android.ui.screens.goals.main.domain.entity

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
internal class AchievementsEntity
