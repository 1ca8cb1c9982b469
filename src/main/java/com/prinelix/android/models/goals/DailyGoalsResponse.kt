/*
 * Wraps the daily goals with subscription state and a reference current time.
 */
package com.prinelix.android.models.goals

import java.time.LocalDateTime

data class DailyGoalsResponse(val hasActiveSubscription: Boolean, val currentTime: LocalDateTime, val dailyGoals: DailyGoals)
