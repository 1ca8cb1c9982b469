/*
 * Keeps at most one downloaded file in the app's internal files directory and exposes its absolute
 * path through cachedFilePath. getFileAsync reuses that file when the requested name matches the
 * remembered one and it still exists. Otherwise it starts a background download through runAsync.
 * The running job and its file name are tracked, so a repeat request for the same name is ignored
 * while a different name cancels the current download. Only a finished download replaces the old
 * file and updates the remembered name.
 */
package com.prinelix.android.ui.controllers.fileCache

import android.content.SharedPreferences
import com.prinelix.android.UULAApp
import com.prinelix.android.arch.presentation.CommonViewModel
import com.prinelix.android.arch.utils.ext.downloadFile
import com.prinelix.android.utils.ext.stringPreference
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import java.util.concurrent.atomic.AtomicInteger
import javax.inject.Inject
import kotlinx.coroutines.Job

@HiltViewModel
class FileCacheViewModel @Inject constructor(
    sharedPreferences: SharedPreferences
) : CommonViewModel<FileCacheViewState>(FileCacheViewState()) {

    /**
     * Read and written through the shared-preferences string delegate; names the one file the
     * cache treats as stored.
     */
    private var lastSavedFileName by sharedPreferences.stringPreference()
    private var fileJob: Job? = null
    private val fileRequest = AtomicInteger()
    /**
     * Name the active fileJob is fetching, so that a second call for the same name returns early
     * instead of restarting the download.
     */
    private var currentFileName: String? = null

    var cachedFilePath: String? = null

    //region Custom methods
    fun getFileAsync(
        fileName: String?,
        fileUrl: String?,
        success: (Boolean) -> Unit,
        failure: () -> Unit,
        progress: (Int) -> Unit
    ) {
        if (fileJob?.isActive == true) {
            if (currentFileName == fileName) {
                return
            } else {
                fileJob?.cancel()
            }
        }
        currentFileName = fileName
        val request = fileRequest.incrementAndGet()
        UULAApp.instance?.baseContext?.also { context ->
            if (!fileName.isNullOrEmpty() && lastSavedFileName == fileName) {
                if (File(context.filesDir, fileName).exists()) {
                    cachedFilePath = File(context.filesDir, fileName).absolutePath
                    progress(100)
                    success(true)
                    return
                } else {
                    // The remembered file is missing, so whatever remains under that name is
                    // deleted and a fresh download follows below.
                    lastSavedFileName?.let {
                        File(context.filesDir, it).delete()
                    }
                }
            }
            if (fileUrl.isNullOrEmpty()) {
                failure()
                return
            }
            progress(0)
            fileJob = runAsync({
                fileUrl?.takeIf { it.isNotEmpty() }?.also { url ->
                    url.downloadFile(context, fileName ?: "", progress) { request != fileRequest.get() }
                    // The cancel check passed to downloadFile reads the same request count, so a
                    // superseded job lands in the else branch and its partial file is removed.
                    if (request == fileRequest.get()) {
                        cachedFilePath =
                            File(context.filesDir, fileName ?: "").absolutePath
                        // The old file is removed only after a finished download, so a cancelled
                        // download leaves the previous cache intact.
                        if (!lastSavedFileName.isNullOrEmpty() && lastSavedFileName != fileName) {
                            File(
                                context.filesDir,
                                lastSavedFileName!!
                            ).delete()
                        }
                        lastSavedFileName = fileName
                    } else {
                        // The download was cancelled, so the partial file is discarded
                        fileName?.let {
                            File(
                                context.filesDir,
                                it
                            ).delete()
                        }
                    }
                }
            }, { success(true) }) { failure() }
        }
    }
    //endregion

}
