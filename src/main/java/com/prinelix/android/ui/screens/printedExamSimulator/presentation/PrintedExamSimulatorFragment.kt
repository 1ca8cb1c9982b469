/*
 * Hosts the printed exam simulator Compose screen. Once the view is ready, it follows the
 * WorkManager job that uploads the exam simulation's images and passes each WorkInfo update to
 * UploadingWorkObserver.
 */
package com.prinelix.android.ui.screens.printedExamSimulator.presentation

import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.work.WorkManager
import com.prinelix.android.arch.presentation.CommonFragmentCompose
import dagger.hilt.android.AndroidEntryPoint
import java.util.UUID
import kotlinx.coroutines.launch

@AndroidEntryPoint(CommonFragmentCompose::class)
class PrintedExamSimulatorFragment : Hilt_PrintedExamSimulatorFragment() {
  override val TAG = "PrintedExamSimulatorFragment"
  private val viewModel: PrintedExamSimulatorViewModel by viewModels()

  @Composable
  override fun Content() {
    PrintedExamSimulatorScreen { viewModel }
  }

  override fun initViewModel() {
    bindViewModel(viewModel, true)

    with(viewModel) {
      // Without args or an examSimId, no upload work is observed.
      val examSimId = (viewModelFlows as PrintedExamSimulatorFlows).args?.examSimId
      // nameUUIDFromBytes is deterministic, so the same examSimId always yields the same work id.
      examSimId?.let { examSimId ->
        // The upload work is enqueued under an id derived from the exam simulation id
        val workId = UUID.nameUUIDFromBytes(
          "upload_exam_sim_images_$examSimId".toByteArray()
        )
        val workManager = WorkManager.getInstance(requireContext().applicationContext)
        // This flow emits null while no work with that id exists, then emits again on each state
        // change.
        val workInfoFlow = workManager.getWorkInfoByIdFlow(workId)

        // collect never returns on its own, so it keeps the launched coroutine busy for as long as
        // that coroutine lives.
        viewLifecycleOwner.lifecycleScope.launch {
          workInfoFlow.collect(UploadingWorkObserver(viewModel, workManager))
        }
      }
    }
  }
}
