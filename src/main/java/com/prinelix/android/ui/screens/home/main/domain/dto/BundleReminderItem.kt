/*
 * Pairs a string id with text that may be null; equality compares both.
 */
package com.prinelix.android.ui.screens.home.main.domain.dto

data class BundleReminderItem(
    val id: String,
    val text: String?,
)
