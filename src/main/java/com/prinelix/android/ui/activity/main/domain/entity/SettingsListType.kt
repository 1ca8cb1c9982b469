/*
 * Gson TypeToken that keeps the List<TestPreferencesSettings> element type available at runtime.
 */
package com.prinelix.android.ui.activity.main.domain.entity

import com.google.gson.reflect.TypeToken
import com.prinelix.android.ui.activity.main.domain.dto.TestPreferencesSettings

class SettingsListType : TypeToken<List<TestPreferencesSettings>>()
