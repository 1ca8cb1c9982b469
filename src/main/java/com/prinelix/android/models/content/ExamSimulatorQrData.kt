/*
 * Parcelable pair of a course id and an exam simulator id.
 */
package com.prinelix.android.models.content

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ExamSimulatorQrData(val courseId: String, val examSimId: String) : Parcelable
