/*
 * Downloads a file into the app's files directory, one job at a time, and reuses it when its name
 * matches the last saved one. A call for the same name while a download runs is ignored, and a
 * different name cancels that download. A finished download replaces the previously saved file and
 * updates the stored name. Results reach the callbacks on the main dispatcher.
 */
package com.prinelix.android.ui.controllers.fileCache

import android.content.Context
import android.content.SharedPreferences

import com.prinelix.android.arch.utils.ext.downloadFile
import com.prinelix.android.utils.ext.stringPreference

import java.io.File

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FileCacheController(
    sharedPreferences: SharedPreferences,
    private val scope: CoroutineScope,
    private val context: Context,
) {
    /**
     * Name of the last completed download, kept through the preferences delegate so the cache
     * check can use it.
     */
    private var lastSavedFileName: String? by sharedPreferences.stringPreference()

    /**
     * Name requested by the latest call, compared against new calls while a download is active.
     */
    private var fileName: String? = null
    var filePath: String? = null
        private set
    private var downloadJob: Job? = null

    /**
     * Uses the cached file when it was the last one saved, otherwise downloads it
     * and replaces the previously cached file.
     */
    fun getFileAsync(
        fileName: String?,
        url: String?,
        onResult: (Boolean) -> Unit,
        onError: (Throwable?) -> Unit,
        onProgress: (Int) -> Unit
    ) {
        // A repeat request for the same name returns without any callback, leaving the running job
        // to report.
        if (downloadJob?.isActive == true) {
            if (this.fileName == fileName) {
                return
            } else {
                downloadJob?.cancel()
            }
        }
        this.fileName = fileName
        // Example: a saved name of a.pdf with a.pdf on disk gives progress 100 and onResult(true),
        // with no download.
        if (!fileName.isNullOrEmpty() && lastSavedFileName == fileName) {
            if (File(context.filesDir, fileName).exists()) {
                filePath = File(context.filesDir, fileName).absolutePath
                onProgress.invoke(100)
                onResult.invoke(true)
                return
            } else {
                // The name is recorded but the file is missing from disk, so the call falls
                // through to download it again.
                lastSavedFileName?.let {
                    File(context.filesDir, it).delete()
                }
            }
        }
        if (url.isNullOrEmpty()) {
            onError.invoke(null)
            return
        }
        onProgress.invoke(0)

        downloadJob = scope.launch {
            val res = runCatching {
                if (!url.isNullOrEmpty()) {
                    val dir = context.filesDir
                    url.downloadFile(
                        context,
                        fileName ?: "",
                        onProgress,
                        { !isActive }
                    )
                    // A job that is no longer active has been superseded, so its file is discarded
                    if (isActive) {
                        filePath = File(dir, fileName ?: "").absolutePath
                        lastSavedFileName?.let {
                            if (it.isNotEmpty() && it != fileName) {
                                File(dir, it).delete()
                            }
                        }
                        // Stored after the old file is deleted, so the saved name follows the
                        // newest download.
                        lastSavedFileName = fileName
                    } else {
                        fileName?.let {
                            File(dir, it).delete()
                        }
                    }
                }
            }
            withContext(Dispatchers.Main) {
                if (res.isSuccess) {
                    // False marks the download path, against true for a cache hit.
                    onResult.invoke(false)
                } else {
                    filePath = null
                    onError.invoke(res.exceptionOrNull())
                }
            }
        }
    }
}
