/*
 * Declares the dev logs view state: a StateFlow for each displayed section, a mutable flow
 * for the recaptcha checkbox, a single-event restart signal and a lazily read version name.
 */
package com.prinelix.android.ui.dialogs.devLogs.presentation

import com.prinelix.android.arch.domain.dto.SingleEventFlow
import com.prinelix.android.arch.presentation.CommonViewState
import com.prinelix.android.ui.dialogs.devLogs.domain.dto.FeatureGroup
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

data class DevLogsViewState(
    val logcat: StateFlow<String?>,
    val remoteConfigParams: StateFlow<String>,
    val pushNotificationToken: StateFlow<String>,
    val isRecaptchaCheckboxChecked: MutableStateFlow<Boolean>,
    val featureGroups: StateFlow<ImmutableList<FeatureGroup>>,
    val restartApp: SingleEventFlow<Unit>,
    val versionName: () -> String,
) : CommonViewState()
