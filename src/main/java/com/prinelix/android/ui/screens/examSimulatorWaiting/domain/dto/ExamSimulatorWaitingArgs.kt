/*
 * Parcelable navigation arguments carrying the identifier of the exam simulator being awaited.
 */
package com.prinelix.android.ui.screens.examSimulatorWaiting.domain.dto

import android.os.Parcelable
import com.prinelix.android.ui.common.domain.dto.EmptyArgs
import kotlinx.parcelize.Parcelize

@Parcelize
class ExamSimulatorWaitingArgs (
    val examSimId: String
): EmptyArgs(), Parcelable
