/*
 * Declares an empty class that has no members or state.
 */
package com.prinelix.android.ui.screens.goals.information.domain.entity

class GoalsFAQEntity
