/*
 * Hosts the study guides Compose screen in a fragment: it binds FragmentStudyGuidesViewModel, renders
 * from it, and hands the type chooser's result to StudyGuidesFragmentLambda.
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
        bindViewModel(viewModel, true)
    }

    @Composable
    override fun Content() {
        StudyGuidesScreen { viewModel }
    }

    override fun observeViewModel() {
        setFragmentResultListener("STUDY_GUIDE_TYPE_CHOOSER_SCREEN_REQUEST_CODE", StudyGuidesFragmentLambda(this))
    }

}
