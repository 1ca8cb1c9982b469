/*
 * One shared-preferences entry that a test build passes as JSON: its key, value, type ("int",
 * "boolean" or "string") and optionally the preferences file name.
 */
package com.prinelix.android.ui.activity.main.domain.dto

data class TestPreferencesSettings(
    val key: String = "",
    val value: String = "",
    val type: String = "",
    val preferencesName: String? = null,
)
