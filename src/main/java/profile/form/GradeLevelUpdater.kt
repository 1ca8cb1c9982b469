/*
 * Updates the grade fields of the profile form after a grade id is chosen. It replaces the profile
 * and recomputes the selected grade only when that id differs from the current one.
 */
package profile.form

import app.common2.ResourceHelper
import app.profile.settings.ProfileSettingsViewState
import com.prinelix.android.R

object GradeLevelUpdater {

    fun updateGradeLevel(
        state: ProfileSettingsViewState?,
        gradeId: String?,
        resourceHelper: ResourceHelper
    ) {
        state?.run {
            selectionPending = false
            // Example: a school with exactly one grade sets selectionPending to true and selects
            // that grade. With more grades, selectionPending stays false.
            if (profile.value?.id != gradeId) {
                profile.value =
                    variants.value?.find { it.fragments?.school?.id == gradeId }?.fragments?.school
                val grades = profile.value?.grades
                var rawGradeId: String? = null
                // A single available grade is preselected
                if (grades?.size == 1) {
                    selectionPending = true
                    rawGradeId = grades.getOrNull(0)?.fragments?.grade?.id
                }
                selectedItem.value = grades?.find { it.fragments?.grade?.id == rawGradeId }?.fragments?.grade
            }
            // The field is editable only when the selected option lists more than one school. The
            // help placeholder shows only while the profile is null.
            editable.value = (selectedOption?.schools?.size ?: 0) > 1
            placeholder.value = if (profile.value == null) {
                resourceHelper.getString2(R.string.profile_settings_grade_level_help_text)
            } else {
                ""
            }
        }
    }


}
