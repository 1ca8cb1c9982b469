/*
 * Declares RaffleResultEntity as an empty class with no state or behavior.
 */
package com.prinelix.android.ui.screens.goals.result.domain.entity

class RaffleResultEntity
