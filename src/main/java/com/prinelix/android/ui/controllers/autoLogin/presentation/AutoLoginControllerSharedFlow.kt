/*
 * Exposes the test-user flow to consumers as a read-only Flow, with null meaning no user.
 */
package com.prinelix.android.ui.controllers.autoLogin.presentation

import com.prinelix.android.arch.presentation.CommonControllerSharedFlow
import com.prinelix.android.ui.controllers.autoLogin.domain.dto.TestUser
import kotlinx.coroutines.flow.Flow

class AutoLoginControllerSharedFlow(val flow: Flow<TestUser?>): CommonControllerSharedFlow()
