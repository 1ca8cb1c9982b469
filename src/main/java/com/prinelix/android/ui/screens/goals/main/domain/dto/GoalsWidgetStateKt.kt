/*
 * Declares an empty class GoalsWidgetStateKt with no members.
 */
package com.prinelix.android.ui.screens.goals.main.domain.dto

class GoalsWidgetStateKt
