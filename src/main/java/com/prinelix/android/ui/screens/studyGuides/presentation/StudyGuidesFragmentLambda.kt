/*
 * Handles the type chooser dialog's fragment result by reading the chosen item from the bundle and
 * asking the fragment's view model to open that study guide within its group.
 */
package com.prinelix.android.ui.screens.studyGuides.presentation

import android.os.Bundle
import com.prinelix.android.ui.dialogs.lannoZaTypeChooser.domain.dto.LannoZaTypeChooserResult

class StudyGuidesFragmentLambda(private val fragment: StudyGuidesFragment) :
    Function2<String, Bundle, Unit> {
    override fun invoke(requestKey: String, bundle: Bundle) {
        val result = bundle.getParcelable<LannoZaTypeChooserResult>(
            "STUDY_GUIDE_TYPE_CHOOSER_DATA_RESULT_KEY"
        )
        // The requestKey is not checked. A bundle with no parcelable under that key gives null,
        // and the result is then ignored.
        if (result != null) {
            fragment.viewModel.tryOpenLannoZaInGroup(
                groupType = result.lannoZaGroupType,
                lannoZaId = result.chosenLannoZaId,
            )
        }
    }
}
