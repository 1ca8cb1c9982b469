/*
 * Saves a byte array to shared storage, either into a document the user picks or straight into the
 * DCIM or Download folder. The caller builds an Info and calls setCallback, which checks the
 * write-storage permission; if the permission is missing, the flow resumes in
 * onRequestPermissionsResult. launchCreateDocument then sends images to defaultAction and
 * everything else to the registered launcher. The launcher's returned Uri comes back through
 * processCreateDocumentAction. Both save paths write on Dispatchers.IO inside the activity's
 * lifecycleScope and finish by invoking mCallback with the save mode, the MIME type and the
 * outcome.
 */
package us.zoom.hybrid

import android.content.ActivityNotFoundException
import android.content.ContentValues
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore

import androidx.annotation.MainThread
import androidx.annotation.RequiresApi
import androidx.core.content.PermissionChecker
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import us.zoom.libtools.ZmBaseApplication
import us.zoom.libtools.storage.PreferenceUtil
import us.zoom.libtools.utils.ZmMimeTypeUtils
import us.zoom.libtools.utils.ZmOsUtils
import us.zoom.proguard.FileUtils2
import us.zoom.proguard.Logger2
import us.zoom.proguard.ToastUtil
import us.zoom.uicommon.utils.ZmPermissionUIUtils
import us.zoom.videomeetings.R

/**
 * Used to save files in custom and URI ways
 *     Non-image files are saved through the CREATE_DOCUMENT launcher
 *     Images, or the case where no document picker is found, use the default save into the DCIM or Download directory
 */

internal class SaverExternal(
    private val fragment: Fragment,
    private val info: Info,
) {
    companion object {
        const val TAG = "SaverFactory"

        /**
         * Request code passed with the storage permission request, and matched against it again in
         * onRequestPermissionsResult.
         */
        const val STORAGE_REQUEST_CODE = 4113

        /**
         * Sniffs only the first four bytes: a match with the constant signature gives PDF, and
         * anything else gives JPG. Input shorter than four bytes, including an empty array, also
         * gives JPG.
         */
        fun detectMimeType(data: ByteArray): MIME = if (data.size < 4) {
            MIME.JPG
        } else {
            when {
                data.copyOfRange(0, 4)
                    .contentEquals(byteArrayOf(0x25, 0x50, 0x44, 0x46)) -> MIME.PDF//无法区分 ppt、pptx、ppdf、
                else -> {
                    MIME.JPG
                }
            }
        }
    }

    /**
     * Arguments are whether the document-picker path was used, the resolved MIME type, and whether
     * the write succeeded. It starts as the toast-only default.
     */
    private var mCallback: (sAgFun: Boolean, mime: MIME, saved: Boolean) -> Unit = ::defaultCallbackOnlyShowToast

    /**
     * Resolved once, on first access, from SaverFactory.launcherMap using this fragment as the
     * key. If no entry exists it is null and the safe call in launchCreateDocument launches
     * nothing.
     */
    val launcher: ActivityResultLauncher? by lazy {
        SaverFactory.launcherMap[fragment] as ActivityResultLauncher?
    }


    /**
     * Stops onRequestPermissionsResult from starting a second save once a save has already been
     * launched.
     */
    private var storagePermissionGranted = false

    /**
     * Must be called only after the permission check. Image types never reach the document picker.
     * A missing picker activity falls back to the same default save.
     */
    private fun launchCreateDocument() {
        //图片或者其他使用默认保存
        val bimg = MIME.isImageType(info.mimeType)
        if (bimg) {
            defaultAction()
            return
        }
        try {
            launcher?.launch(
                ActivityResultLauncher.Type.DOCUMENT,
                info.realfileName,
                info.mimeType.format
            )
        } catch (e: ActivityNotFoundException) {
            //未找到文件管理器时，使用自定义保存方式
            defaultAction()
        }
    }

    /**
     * Passing null keeps the current callback. When the permission is already held, the save
     * starts immediately. Otherwise checkAndRequestStoragePermission issues the request under
     * STORAGE_REQUEST_CODE.
     */
    @MainThread
    fun setCallback(cb: ((sAgFun: Boolean, mime: MIME, saved: Boolean) -> Unit)? = null) {
        mCallback = cb ?: mCallback
        //有权限直接保存
        if (ZmPermissionUIUtils.checkAndRequestStoragePermission(
                fragment,
                STORAGE_REQUEST_CODE,
                ZmPermissionUIUtils.StorageType.WRITE
            )
        ) {
            launchCreateDocument()
            storagePermissionGranted = true
        }
    }

    @MainThread
    fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ): Boolean {
        // Only the first permission name returned for WRITE is looked up in the result arrays.
        // Returns true only when that permission was granted and the save was launched.
        if (!storagePermissionGranted && requestCode == STORAGE_REQUEST_CODE) {

            val permissionDR: String? =
                ZmPermissionUIUtils.getStoragePermissions(ZmPermissionUIUtils.StorageType.WRITE)
                    .getOrNull(
                        0
                    )
            if (permissionDR != null) {
                for (i in permissions.indices) {
                    if (permissions[i] == permissionDR) {
                        // getOrNull protects against a grantResults array shorter than
                        // permissions.
                        val grantR = grantResults.getOrNull(i)
                        if (grantR != null) {
                            if (grantR == PermissionChecker.PERMISSION_GRANTED) {
                                launchCreateDocument()
                                storagePermissionGranted = true
                                return true
                            }
                        }
                    }
                }
            }
        }
        return false
    }

    /**
     * Uses MediaStore with a relative path, so no absolute path to the file is needed.
     */
    @RequiresApi(Build.VERSION_CODES.Q)
    private suspend fun saveToExternalAboveQ(activity: FragmentActivity, info: Info) {
        val contentResolver = activity.contentResolver

        val pathDirTmp = info.targetDir

        val contentValues = ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, info.realfileName)
            put(MediaStore.MediaColumns.MIME_TYPE, info.mimeType.format)
            put(MediaStore.MediaColumns.RELATIVE_PATH, pathDirTmp)
            // IS_PENDING 1 keeps the new entry hidden from other apps while its bytes are written.
            // The update at the end sets it back to 0.
            put(MediaStore.MediaColumns.IS_PENDING, 1)
            val currentTime = System.currentTimeMillis()
            put(MediaStore.MediaColumns.DATE_ADDED, currentTime)
        }
        // Images go into the Images collection and all other types into Downloads. RELATIVE_PATH
        // is built from targetDir, which begins with DCIM or Download to match the collection.
        val uri =
            when (MIME.isImageType(info.mimeType)) {
                true -> {
                    contentResolver.insert(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        contentValues
                    )
                }
                false -> contentResolver.insert(
                    MediaStore.Downloads.EXTERNAL_CONTENT_URI,
                    contentValues
                )
            }

        if (uri == null) {
            throw IOException("MediaStore insert returned null fileName=${info.realfileName}")
        }

        //save with uri
        try {
            saveExternalWithUri(activity, uri)
        } catch (e: IOException) {
            contentResolver.delete(uri, null, null)
            throw e
        }
        // Clearing first makes the update change only IS_PENDING, not the name or the path.
        contentValues.clear()
        contentValues.put(MediaStore.MediaColumns.IS_PENDING, 0)
        if (uri != null) {
            contentResolver.update(uri, contentValues, null, null)
        }
    }

    /**
     * Writes directly to the absolute path held in targetDir. mkdirs creates any missing parent
     * folders before the FileOutputStream opens the file.
     */
    private suspend fun saveToExternalBelowQ(info: Info) {
        val dirPath = File(info.targetDir)

        if (!dirPath.exists()) {
            dirPath.mkdirs()
        }
        val file = File(dirPath, info.realfileName)

        withContext(Dispatchers.IO) {
            FileOutputStream(file).use { fileOutputStream ->
                fileOutputStream.write(info.data)
                fileOutputStream.flush()
            }
        }
        //使用系统的扫描器快速识别
        if (MIME.isImageType(info.mimeType)) {
            ZmMimeTypeUtils.scanImageFile(ZmBaseApplication.getContext(), file)
        } else {
            FileUtils2.scanFile(ZmBaseApplication.getContext(), file)
        }
    }

    @MainThread
    fun defaultCallbackOnlyShowToast(
        isUriSave: Boolean,
        mimeType: MIME,
        saved: Boolean
    ) {
        // If no application context exists, the toast is skipped.
        val context = ZmBaseApplication.getContext() ?: return

        // Picks one of six messages. A URI save has a single success/failure pair. A default save
        // has separate pairs for the album (images) and for Downloads (all other types).
        val string: String = if (isUriSave) {
            // URI-based save
            if (saved) {
                context.getString(R.string.zm_wb_saved_succ_771868)
            } else {
                context.getString(R.string.zm_wb_saved_fail_771868)
            }
        } else {
            // Default save
            if (MIME.isImageType(mimeType)) {
                if (saved) {
                    context.getString(R.string.zm_mm_msg_saved_to_album)
                } else {
                    context.getString(R.string.zm_mm_msg_saved_to_album_failed_102727)
                }
            } else {
                if (saved) {
                    context.getString(R.string.zm_wb_saved_to_download_succ_771868)
                } else {
                    context.getString(R.string.zm_wb_saved_to_download_fail_771868)
                }
            }
        }


        ToastUtil.show(string)
    }

    //处理 CREATE_DOCUMENT 返回的 uri
    fun processCreateDocumentAction(uri: Uri) {
        // Runs only while the fragment is attached to an activity. Any exception from the write is
        // caught, reported through the callback with saved=false, and logged.
        fragment.activity?.let { act ->
            act.lifecycleScope.launch {
                try {
                    saveExternalWithUri(act, uri)
                    mCallback(true, info.mimeType, true)
                } catch (e: Exception) {
                    Logger2.error(
                        TAG,
                        e,
                        "processCreateDocUri fail fileName=${info.realfileName} uri=$uri"
                    )
                    mCallback(true, info.mimeType, false)
                }
            }
        }
    }

    //使用 uri 保存
    private suspend fun saveExternalWithUri(
        act: FragmentActivity,
        uri: Uri?
    ) {
        // If the uri or the output stream is null, nothing is written and no exception is thrown.
        // use closes the stream even when write fails.
        withContext(Dispatchers.IO) {
            uri?.let {
                act.contentResolver.openOutputStream(it)?.use { fos ->
                    fos.write(info.data)
                    fos.flush()
                    Logger2.info(
                        TAG,
                        "savePdfToUri success fileName=${info.realfileName} uri=$uri"
                    )
                }
            }
        }
    }

    //执行默认的保存
    private fun defaultAction() {
        // Checks the permission again inside the coroutine. Without it, the method returns without
        // calling the callback.
        fragment.activity?.let { act ->
            act.lifecycleScope.launch {
                if (!ZmPermissionUIUtils.hasStoragePermission(act)) {
                    Logger2.debug(
                        TAG,
                        "saveFileByCustom no permission,return startToSave fileName=${info.realfileName}"
                    )
                    return@launch
                }

                Logger2.info(TAG, "saveFileByCustom start saveFileByCustom ${info}")

                // Only IOException is caught here and reported as saved=false.
                try {
                    if (ZmOsUtils.isAtLeastQ()) {
                        saveToExternalAboveQ(act, info)
                    } else {
                        saveToExternalBelowQ(info)
                    }

                    Logger2.debug(
                        TAG,
                        "saveFileByCustom name=${info.realfileName}, saved file successfully"
                    )
                    mCallback(false, info.mimeType, true)
                } catch (e: IOException) {
                    Logger2.error(
                        TAG,
                        e,
                        "saveFileByCustom name=${info.realfileName}, saved file fail"
                    )
                    mCallback(false, info.mimeType, false)
                }
            }
        }
    }

    /**
     * Holds the bytes to save plus an optional name and MIME string. The derived values below are
     * lazy, so each is computed once and stays fixed for the save.
     */
    data class Info(
        val data: ByteArray,
        private val fileName: String? = null,
        private val originMimeType: String = "",
        val subPath: String = ""
    ) {

        /**
         * A non-empty MIME string is mapped by fromFormat, which turns unknown strings into JPG.
         * An empty string falls back to sniffing the data.
         */
        val mimeType by lazy {
            if (originMimeType != "") {
                MIME.fromFormat(originMimeType)
            } else {
                detectMimeType(data)
            }
        }

        /**
         * With no fileName given, the name is prefix, then a timestamp in the form
         * yyyyMMdd_HHmmss, then the suffix, for example IMG_ plus the timestamp plus .jpg for JPG.
         * Because the value is lazy, the timestamp is taken only once, so the log line and the
         * saved file show the same name.
         */
        val realfileName by lazy {
            fileName ?: run {
                val defaultParttern = "yyyyMMdd_HHmmss"
                val simpleDateFormat = SimpleDateFormat(defaultParttern, Locale.ENGLISH)
                val format = simpleDateFormat.format(Date())
                "${mimeType.preSuffix}$format${mimeType.lastSuffix}"
            }

        }

        /**
         * On Q and above the path is relative, for example DCIM or Download followed by the
         * preference value. Below Q, the external storage root and a separator come first, giving
         * an absolute path.
         */
        val targetDir by lazy {
            val prefix = if (ZmOsUtils.isAtLeastQ()) "" else Environment.getExternalStorageDirectory().absolutePath + File.separator
            // Determine subdirectory
            val subDir =
                (if (MIME.isImageType(mimeType)) Environment.DIRECTORY_DCIM else Environment.DIRECTORY_DOWNLOADS) + PreferenceUtil.readStringValue(
                    "sdk_annotation_snapshot_path", ""
                )

            subDir.let {
                prefix + it
            }
        }

        /**
         * Returns the literal zoom when subPath is empty.
         */
        val subPathOrDefault: String
            get() = if (subPath == "") {
                "zoom"
            } else {
                subPath
            }


        /**
         * Logs the byte count rather than the contents of data.
         */
        override fun toString(): String {
            return "fileName=$realfileName, targetDir=$targetDir, dateLength=${data.size}"
        }
    }

    /**
     * Each entry holds the MIME string used for MediaStore and the picker, plus the prefix and
     * extension used to build default file names.
     */
    enum class MIME(val format: String, val preSuffix: String, val lastSuffix: String) {
        PDF("application/pdf", "PDF_", ".pdf"),
        JPG("image/jpg", "IMG_", ".jpg"),
        PNG("image/png", "IMG_", ".png"),
        JPEG("image/jpeg", "IMG_", ".jpeg");

        companion object {

            fun fromFormat(format: String) = when (format) {
                PDF.format -> PDF
                JPG.format -> JPG
                PNG.format -> PNG
                JPEG.format -> JPEG
                else -> JPG
            }

            /**
             * Every entry except PDF counts as an image, and images always take the default save
             * path.
             */
            fun isImageType(mime: MIME) = when (mime) {
                JPG,
                PNG,
                JPEG,
                -> true
                else -> false
            }
        }
    }
}
