/*
 * Hosts the course screen in a Hilt-injected fragment that binds a fragment-scoped
 * FragmentCourseViewModel (binding ties it to the fragment's lifecycle) and renders CourseScreen.
 */
package com.prinelix.android.ui.screens.course.presentation

import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import com.prinelix.android.arch.presentation.CommonFragmentCompose

@AndroidEntryPoint(CommonFragmentCompose::class)
class CourseFragment : Hilt_CourseFragment() {

    private val logTag = CourseFragment::class.java.simpleName
    override val TAG: String get() = logTag

    /** ###### FIELDS ###### */

    private val viewModel: FragmentCourseViewModel by viewModels()

    override fun bindViewModel() {
        bindViewModel(viewModel, true)
    }

    /** ###### VIEWS ###### */

    @Composable
    override fun Content() {
        // The view model is passed as a lambda, so CourseScreen reads the lazily created instance
        // only when it asks for it.
        CourseScreen { viewModel }
    }

}
