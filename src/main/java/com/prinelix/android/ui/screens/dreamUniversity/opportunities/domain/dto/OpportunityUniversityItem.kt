/*
 * Describes one university tab, with both of its names and its selection flag.
 */
package com.prinelix.android.ui.screens.dreamUniversity.opportunities.domain.dto

data class OpportunityUniversityItem(
    val id: String,
    val name: String,
    val englishName: String,
    val isSelected: Boolean
)
