/*
 * Hosts the teacher profile Compose screen inside a fragment. Content renders
 * TeacherProfileScreen, and bindViewModel attaches the Hilt FragmentTeacherProfileViewModel.
 * onStart then reports a page view for the current teacher id.
 */
package com.prinelix.android.ui.screens.teacherProfile.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.fragment.app.viewModels

import com.prinelix.android.ui.screens.teacherProfile.presentation.components.TeacherProfileScreen

import dagger.hilt.android.AndroidEntryPoint
import com.prinelix.android.arch.presentation.CommonFragmentCompose

@AndroidEntryPoint(CommonFragmentCompose::class)
class TeacherProfileFragment: Hilt_TeacherProfileFragment() {
    private val viewModel by viewModels<FragmentTeacherProfileViewModel>()
    override val TAG: String = "TeacherProfileFragment"

    @Composable
    override fun Content() {
        // remember keyed on the fragment keeps one supplier across recompositions rather than
        // building a new one each time.
        TeacherProfileScreen(remember(this) { { viewModel } })
    }

    override fun bindViewModel() {
        bindViewModel(viewModel, true)
    }

    override fun onStart() {
        super.onStart()
        // This runs on every start, so coming back to the fragment logs another page view for the
        // same teacher.
        viewModel.getEntryPoint().getTeacherProfileAnalyticsController().trackPageView(viewModel.getTeacherId())
    }
}
