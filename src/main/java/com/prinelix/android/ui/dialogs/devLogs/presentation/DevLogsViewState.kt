/*
 * Declares the dev logs view state: untyped StateFlows for each displayed section, a mutable flow
 * for the recaptcha checkbox, a single-event restart signal and a lazily read version name.
 */
package com.prinelix.android.ui.dialogs.devLogs.presentation

import com.prinelix.android.arch.domain.dto.SingleEventFlow
import com.prinelix.android.arch.presentation.CommonViewState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

data class DevLogsViewState(
    val logcat: StateFlow<*>,
    val remoteConfigParams: StateFlow<*>,
    val pushNotificationToken: StateFlow<*>,
    val isRecaptchaCheckboxChecked: MutableStateFlow<*>,
    val featureGroups: StateFlow<*>,
    val restartApp: SingleEventFlow,
    val versionName: () -> Any?,
) : CommonViewState()
