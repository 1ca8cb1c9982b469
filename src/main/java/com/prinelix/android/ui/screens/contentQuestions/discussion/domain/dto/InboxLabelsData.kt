package com.prinelix.android.ui.screens.contentQuestions.discussion.domain.dto

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Labels data for the inbox: assigned teacher label and student labels list.
 */
@Parcelize
data class InboxLabelsData(
    val labelsAssignedTeacher: String,
    val labels: ArrayList<InboxStudentLabel>
) : Parcelable
