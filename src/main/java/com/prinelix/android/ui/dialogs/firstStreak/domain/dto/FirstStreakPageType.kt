/*
 * Lists three page kinds: streak, freeze and calendar.
 */
package com.prinelix.android.ui.dialogs.firstStreak.domain.dto

enum class FirstStreakPageType { STREAK, FREEZE, CALENDAR }
