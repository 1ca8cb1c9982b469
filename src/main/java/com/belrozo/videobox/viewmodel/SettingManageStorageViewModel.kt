/*
 * Measures and clears two kinds of stored data for a storage settings screen: the app cache folder
 * and downloaded chat files. Cache work walks the folder tree directly. Chat-file work is split: a
 * request goes to the messenger file content manager, and the answer comes back through
 * MessengerListener, which is registered at construction and removed in onCleared. Results are
 * posted to observable live data, and clearingType moves from a CLEARING_ value to the matching
 * DONE_ value.
 */
package com.belrozo.videobox.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.belrozo.videobox.ptapp.PTAppProtos
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import us.zoom.proguard.FileUtils
import us.zoom.proguard.ObservableLiveData
import us.zoom.zimmsg.module.ZmModuleApp
import us.zoom.zmsg.ptapp.SimpleZoomMessengerUIListener

class SettingManageStorageViewModel : ViewModel() {
    val cacheSize = ObservableLiveData<Long>() // in Bytes
    val cacheExists = ObservableLiveData<Boolean>()
    val chatFilesSize = ObservableLiveData<Long>()
    val hasChatFiles = ObservableLiveData<Boolean>()
    /**
     * Set to a CLEARING_ value when a clear starts and to the matching DONE_ value when it
     * finishes.
     */
    val clearingType = ObservableLiveData<ClearingType>()

    /**
     * Kept as a field so that the same instance can be removed in onCleared.
     */
    private val listener = MessengerListener()

    init {
        ZmModuleApp.getInstance().messengerUIListenerMgr.addListener(listener)
    }

    /**
     * A null context posts nothing. A missing cache path posts 0 and false.
     */
    fun loadCache(context: Context?): Job {
        return viewModelScope.launch(Dispatchers.IO) {
            if (context == null) return@launch
            var size: Long = 0
            val appCacheDir = FileUtils.getCachePath(context, true, false)
            if (appCacheDir != null) {
                size = computeFolderSize(File(appCacheDir))
            }
            cacheSize.postValue(size)
            cacheExists.postValue(size > 0)
        }
    }

    fun clearCache(context: Context?): Job {
        return viewModelScope.launch(Dispatchers.IO) {
            if (context == null) return@launch

            val appCacheDir = FileUtils.getCachePath(context, true, false) ?: return@launch
            val root = File(appCacheDir)
            clearingType.postValue(ClearingType.CLEARING_CACHE)
            deleteRecursively(root)

            // DONE_CACHE is posted five seconds after deletion returns, so observers see
            // CLEARING_CACHE for the deletion time plus five seconds.
            delay(5000)
            clearingType.postValue(ClearingType.DONE_CACHE)
        }
    }

    /**
     * Nothing is deleted here. Files are removed in onCleanDownloadedFilesResult, and
     * DONE_CHAT_FILES is posted only from there.
     */
    fun clearChatFiles(): Job {
        return viewModelScope.launch {
            clearingType.postValue(ClearingType.CLEARING_CHAT_FILES)
            ZmModuleApp.getInstance()
                .fileContentMgr
                ?.queryDownloadedFilesInfo()
        }
    }

    /**
     * The size arrives later through FT_OnQueryDownloadedFileTotalSize, which posts chatFilesSize
     * and hasChatFiles.
     */
    fun loadChatFiles(): Job {
        return viewModelScope.launch {
            ZmModuleApp.getInstance()
                .fileContentMgr
                ?.queryDownloadedFilesTotalSize()
        }
    }

    private fun onQueryDownloadedFileTotalSize(totalSize: Long): Job {
        return viewModelScope.launch {
            chatFilesSize.postValue(totalSize)
            hasChatFiles.postValue(totalSize > 0)
        }
    }

    /**
     * Deletes every listed path, then asks the file content manager to clean up its records before
     * reporting DONE_CHAT_FILES.
     */
    private fun onCleanDownloadedFilesResult(list: PTAppProtos.DownloadedLocalFileInfoList): Job {
        return viewModelScope.launch {
            withContext(Dispatchers.IO) {
                for (info in list.fileInfoList) {
                    deleteRecursively(File(info.path))
                }
            }
            ZmModuleApp.getInstance()
                .fileContentMgr
                ?.cleanupDownloadedFiles()
            clearingType.postValue(ClearingType.DONE_CHAT_FILES)
        }
    }

    // Database files are neither counted nor deleted.
    private fun computeFolderSize(folder: File): Long {
        var size: Long = 0
        if (!folder.exists()) {
            return size
        }

        // The check is on the whole path, so a file such as a.db-journal is skipped, and so is any
        // folder named like x.db along with everything beneath it.
        if (folder.path.contains(".db")) {
            return size
        }

        if (folder.isFile) {
            return folder.length()
        }

        // listFiles returns null for an unreadable folder, which then counts as 0.
        folder.listFiles()?.let {
            for (file in it) {
                size += computeFolderSize(file)
            }
        }

        return size
    }

    /**
     * Only files are deleted. Directories are walked but kept, so an emptied tree keeps its folder
     * structure. Paths containing .db are skipped as in computeFolderSize.
     */
    private fun deleteRecursively(folder: File) {
        if (!folder.exists()) {
            return
        }

        if (folder.path.contains(".db")) {
            return
        }

        if (folder.isFile) {
            folder.delete()
            return
        }

        folder.listFiles()?.let {
            for (f in it) {
                deleteRecursively(f)
            }
        }
    }

    override fun onCleared() {
        ZmModuleApp.getInstance().messengerUIListenerMgr.removeListener(listener)
        super.onCleared()
    }

    /**
     * An inner class, so the callbacks can reach the enclosing view model's private handlers.
     */
    private inner class MessengerListener : SimpleZoomMessengerUIListener() {
        override fun FT_OnCleanDownloadedFilesResult(downloadedLocalFileInfoList: PTAppProtos.DownloadedLocalFileInfoList) {
            onCleanDownloadedFilesResult(downloadedLocalFileInfoList)
        }

        override fun FT_OnQueryDownloadedFileTotalSize(totalSize: Long) {
            onQueryDownloadedFileTotalSize(totalSize)
        }
    }

    enum class ClearingType {
        CLEARING_CACHE,
        CLEARING_CHAT_FILES,
        DONE_CACHE,
        DONE_CHAT_FILES
    }
}
