/*
 * Hosts the study guides Compose screen in a fragment: it ties FragmentStudyGuidesViewModel to the
 * lifecycle, renders from it, and maps a chooser close result to a back event.
 */
package com.prinelix.android.ui.screens.studyGuides.presentation

import androidx.compose.runtime.Composable
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import com.prinelix.android.arch.presentation.CommonFragmentCompose

@AndroidEntryPoint(CommonFragmentCompose::class)
class StudyGuidesFragment() : Hilt_StudyGuidesFragment() {

    override val TAG = "StudyGuidesFragment"

    val viewModel: FragmentStudyGuidesViewModel by viewModels()

    override fun setupViewModel() {
        viewModel.observeLifecycle(this)
    }

    @Composable
    override fun Content() {
        StudyGuidesScreenWithViewModel { viewModel }
    }

    override fun setupResultListener() {
        observeViewModel(viewModel, true)
        setFragmentResultListener("STUDY_GUIDE_TYPE_CHOOSER_SCREEN_REQUEST_CODE") { _, bundle ->
            if (bundle.getBoolean(SCREEN_CLOSE_RESULT_KEY)) {
                viewModel.onEvent(StudyGuidesEvents.BackClicked)
            }
        }
    }

}
