/*
 * Holds four optional, untyped fields: key, value, type and preferences name.
 */
package com.prinelix.android.ui.activity.main.domain.dto

data class TestPreferencesSettings(
    val key: Any? = null,
    val value: Any? = null,
    val type: Any? = null,
    val preferencesName: Any? = null,
)
