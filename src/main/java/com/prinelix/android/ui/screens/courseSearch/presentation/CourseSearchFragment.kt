/*
 * Hosts the course search Compose screen in a fragment and binds it to a fragment-scoped view
 * model. When the view is created, it sets the window to draw edge to edge and picks a keyboard
 * resize mode by API level.
 */
package com.prinelix.android.ui.screens.courseSearch.presentation

import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.compose.runtime.Composable
import androidx.core.view.WindowCompat
import androidx.fragment.app.viewModels
import com.prinelix.android.ui.screens.courseSearch.presentation.components.CourseSearchScreen
import dagger.hilt.android.AndroidEntryPoint
import com.prinelix.android.arch.presentation.CommonFragmentCompose

@AndroidEntryPoint(CommonFragmentCompose::class)
class CourseSearchFragment : Hilt_CourseSearchFragment() {
    override val TAG: String = "CourseSearchFragment"

    /**
     * This instance is scoped to the fragment, so it survives configuration changes but not
     * removal of the fragment.
     */
    private val viewModel: FragmentCourseSearchViewModel by viewModels<FragmentCourseSearchViewModel>()

    @Composable
    override fun Content() {
        CourseSearchScreen { viewModel }
    }

    override fun initViewModel() {
        // Binding also ties the view model to this fragment's lifecycle.
        bindViewModel(viewModel = viewModel, showLoading = true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // On API 30 and above the window is not resized for the keyboard, which leaves the content
        // to handle the IME inset itself. Older versions fall back to resizing the window.
        activity?.window?.setSoftInputMode(
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING
            } else {
                @Suppress("DEPRECATION")
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
            }
        )

        activity?.window?.let {
            // Content then draws behind the system bars, so insets must be applied by the Compose
            // content.
            WindowCompat.setDecorFitsSystemWindows(it, false)
        }
    }
}
