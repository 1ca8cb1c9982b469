/*
 * Declares an empty public class with no members or behaviour.
 */
package com.prinelix.android.ui.screens.goals.main.domain.dto

class GoalItemKt
