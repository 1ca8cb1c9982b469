/*
 * Exposes the alert flag and version message as read-only Flow values for consumers.
 */
package com.prinelix.android.ui.controllers.appVersionController.presentation

import com.prinelix.android.arch.presentation.CommonControllerSharedFlow
import kotlinx.coroutines.flow.Flow

class AppVersionSharedFlow(
    val showNeedUpdateAppAlertFlow: Flow<Boolean?>,
    val versionMessages: Flow<String?>,
) : CommonControllerSharedFlow()
