/*
 * Pairs each StudentLabels model value with the string resource used to show it. The enum is
 * Parcelable, so labels can travel in a Bundle, as InboxLabelsData's list does.
 */
package com.prinelix.android.ui.screens.contentQuestions.discussion.domain.dto

import android.os.Parcelable
import androidx.annotation.StringRes
import com.prinelix.android.R
import com.prinelix.android.models.inbox.StudentLabels
import kotlinx.parcelize.Parcelize

/**
 * Inbox student label types with associated display text.
 */
@Parcelize
enum class InboxStudentLabel(
    val type: StudentLabels,
    @StringRes val textRes: Int
) : Parcelable {
    /**
     * Each entry wraps the StudentLabels value of the same name.
     */
    AMBASSADOR(StudentLabels.AMBASSADOR, R.string.label_ambassador),
    SMART(StudentLabels.SMART, R.string.label_smart),
    AVERAGE(StudentLabels.AVERAGE, R.string.label_average),
    OBSERVER(StudentLabels.OBSERVER, R.string.label_observer),
    NEED_EXPLANATIONS(StudentLabels.NEED_EXPLANATIONS, R.string.label_need_explanations);
}
