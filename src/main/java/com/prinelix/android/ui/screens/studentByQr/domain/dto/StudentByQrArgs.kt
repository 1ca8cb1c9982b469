/*
 * Parcelable screen argument that carries a student, which may be null.
 */
package com.prinelix.android.ui.screens.studentByQr.domain.dto

import com.prinelix.android.models.community.friendsRequests.Student
import com.prinelix.android.ui.common.domain.dto.EmptyArgs

import kotlinx.parcelize.Parcelize

@Parcelize
data class StudentByQrArgs(val student: Student?) : EmptyArgs()
