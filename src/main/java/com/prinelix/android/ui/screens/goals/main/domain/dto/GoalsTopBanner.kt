/*
 * Sealed marker type with no members; its direct implementations must sit in this package and
 * module.
 */
package com.prinelix.android.ui.screens.goals.main.domain.dto

sealed interface GoalsTopBanner
