/*
 * A callback of the exam file download whose argument is ignored. Action 0 (the download's
 * result) ends loading and offers the downloaded PDF in a share chooser through a FileProvider
 * content URI, so the user can print it; any other action (an error) only ends loading.
 */
package com.prinelix.android.ui.screens.printedExamSimulator.presentation

import android.content.Intent
import androidx.core.content.FileProvider
import java.io.File

// action 0 shares the downloaded PDF, any other value only finishes loading
class PdfShareCallback(private val viewModel: PrintedExamSimulatorViewModel, val action: Int) :
  ((Any?) -> Unit) {
  override fun invoke(p1: Any?) {
    when(action) {
      0 -> {
        viewModel.hideCantPrint()
        // Loading is finished before the null check, so a missing path still clears loading but
        // opens no chooser.
        val pdfPath = viewModel.fileCacheController.filePath ?: return
        val shareUri = FileProvider.getUriForFile(viewModel.context, "com.prinelix.android", File(pdfPath))
        val share = Intent(Intent.ACTION_SEND)
        share.putExtra(Intent.EXTRA_STREAM, shareUri)
        share.type = "application/pdf"
          // The read grant lets the receiving app open the content URI. NEW_TASK is required
          // because startActivity is called on the application context.
          val intentFlags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION
        share.addFlags(intentFlags)
        val builder = Intent.createChooser(share, "")
        // The chooser is the intent actually started, so it carries the flags as well.
        builder.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION)
        viewModel.context.startActivity(builder)
      }
      else -> viewModel.hideCantPrint()
    }
  }
}
