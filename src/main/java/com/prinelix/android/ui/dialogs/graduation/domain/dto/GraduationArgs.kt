/*
 * Arguments of the graduation dialog: the graduation offer (old and new grade) to show.
 */
package com.prinelix.android.ui.dialogs.graduation.domain.dto

import com.prinelix.android.models.user.UserGraduation
import com.prinelix.android.ui.common.domain.dto.EmptyArgs
import kotlinx.parcelize.Parcelize

@Parcelize
class GraduationArgs(val graduationData: UserGraduation) : EmptyArgs()
