/*
 * Hosts the student-by-QR screen in a fragment. The Hilt view model is bound (attached and its
 * lifecycle observed) once the view is created, and passed to the composable as a property reference.
 */
package com.prinelix.android.ui.screens.studentByQr.presentation

import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import com.prinelix.android.arch.presentation.CommonFragmentCompose

@AndroidEntryPoint(CommonFragmentCompose::class)
class StudentByQrFragment : Hilt_StudentByQrFragment() {
  override val TAG: String = "StudentByQrFragment"
  private val viewModel: FragmentStudentByQrViewModel by viewModels()

  override fun initViewModel() {
    bindViewModel(viewModel, true)
  }

  @Composable
  override fun Content() {
    // The reference defers reading the lazy viewModel until the composable calls it.
    StudentByQrScreen(::viewModel)
  }
}
