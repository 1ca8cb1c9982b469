/*
 * The graduation dialog's state: the offer shown, or null when there is none.
 */
package com.prinelix.android.ui.dialogs.graduation.presentation

import com.prinelix.android.arch.presentation.CommonViewState
import com.prinelix.android.models.user.UserGraduation
import kotlinx.coroutines.flow.MutableStateFlow

class GraduationViewState(
    val graduationData: MutableStateFlow<UserGraduation?>
) : CommonViewState()
