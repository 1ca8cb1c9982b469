/*
 * Gives the local path of a named file, reusing the copy recorded as last saved and otherwise
 * downloading it in the background. createState builds FilePrefs from sharedPreferences, so
 * initialize must set that field before state is first read.
 */
package app.download

import android.content.Context
import android.content.SharedPreferences
import app.di.AppComponentImpl2
import app.ui.dialog.BaseViewModel
import app.ui.dialog.ViewModelState
import java.io.File

class FileStorage : BaseViewModel<ViewModelState>() {

    lateinit var sharedPreferences: SharedPreferences

    override fun createState(): ViewModelState {
        return FilePrefs(sharedPreferences)
    }

    override fun initialize() {
        sharedPreferences = (screenComponent as AppComponentImpl2).parentComponent.preferences
    }

    fun loadFile(
        context: Context?,
        fileName: String?,
        url: String?,
        onSuccess: (String?) -> Unit,
        onError: (Throwable) -> Unit,
        onProgress: (Int) -> Unit
    ) {
        // With a null context, no callback is called at all.
        if (context != null) {
            val filePrefs = state as FilePrefs
            // Reuse needs a non-empty name equal to lastSavedFileName. The path is rebuilt under
            // filesDir and progress jumps straight to 100.
            if (!fileName.isNullOrEmpty() && filePrefs.lastSavedFileName == fileName) {
                filePrefs.fileName = fileName
                filePrefs.filePath = File(context.filesDir, fileName).absolutePath
                onProgress(100)
                onSuccess(filePrefs.filePath)
            } else {
                onProgress(0)
                // The success callback reports filePath read from state, not a value passed by the
                // task.
                runAsync(
                    FileDownloadTask(this, context, url, fileName, onProgress),
                    { _ -> onSuccess((state as FilePrefs).filePath) },
                    { e ->
                        val filePrefs = state as FilePrefs
                        // Both fields are cleared before the error is passed on, so no earlier
                        // path is left behind.
                        filePrefs.fileName = null
                        filePrefs.filePath = null
                        onError(e)
                    }
                )
            }
        }
    }

}
