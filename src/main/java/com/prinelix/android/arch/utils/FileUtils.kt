/*
 * Turns a file, content or https Uri into a local file Uri that other code can read directly.
 * resolveToCacheFile chooses the path by scheme: file Uris pass through, content Uris are streamed
 * by copyUriToFile into a new temp file from createCacheFile, and https Uris are decoded by Coil
 * and written out as JPEG by saveToCacheFromHttps. Both copying paths return null when the written
 * file is empty, and I/O errors are logged rather than thrown.
 */
package com.prinelix.android.arch.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.webkit.MimeTypeMap
import coil.ImageLoader
import coil.request.ImageRequest
import coil.request.SuccessResult
import com.prinelix.android.utils.LogUtil
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream

object FileUtils {

    fun createCacheFile(
        context: Context,
        extension: String
    ): File {
        // The extension is used as the name suffix, so it must include its dot, for example
        // ".png"; the name starts with IMG_ followed by a generated unique part.
        return File.createTempFile("IMG_", extension, context.cacheDir)
    }

    fun getMimeTypeFromUrl(url: String?): String? {
        // The extension is taken from the URL text alone; nothing at that address is opened.
        val extension = MimeTypeMap.getFileExtensionFromUrl(url)
        return extension?.let {
            MimeTypeMap.getSingleton().getMimeTypeFromExtension(it)
        }
    }

    fun copyUriToFile(context: Context, input: Uri, path: String) {
        var inputStream: InputStream? = null
        var out: OutputStream? = null
        try {
            inputStream = context.contentResolver.openInputStream(input)
            // Passing false truncates any existing file at path instead of appending to it.
            out = BufferedOutputStream(FileOutputStream(path, false))
            val buf = ByteArray(1024)
            // A null stream from the resolver counts as end of data (-1), so the loop never runs
            // and the file is left empty, which callers detect by its zero length.
            var length = inputStream?.read(buf) ?: -1
            while (length != -1) {
                out.write(buf, 0, length)
                length = inputStream?.read(buf) ?: -1
            }
        } catch (e: IOException) {
            LogUtil.logThrowable(
                this,
                "FileUtils",
                "file copy error", e
            )
            File(path).delete()
        } finally {
            try {
                inputStream?.close()
                out?.close()
            } catch (e: IOException) {
                LogUtil.logThrowable(
                    this,
                    "FileUtils",
                    "stream close error",
                    e
                )
            }
        }
    }

    // Uri to cache file or return same Uri when is File Uri
    suspend fun resolveToCacheFile(
        context: Context,
        input: Uri
    ): Uri? {
        var res: Uri
        // A Uri with no scheme becomes the empty string, matches no branch and falls through to
        // the else case, which returns input unchanged.
        val scheme = input.scheme ?: ""
        when {
            scheme.equals("file", ignoreCase = true) -> res = input
            scheme.equals("content", ignoreCase = true) -> {
                try {
                    val type = context.contentResolver.getType(input)
                    val extension = type?.let {
                        MimeTypeMap.getSingleton().getExtensionFromMimeType(it)
                    }
                    // Falls back to .jpg when the resolver reports no MIME type or the type has no
                    // known extension; for image/png the result is ".png".
                    val extensionString = if (extension.isNullOrEmpty()) {
                        ".jpg"
                    } else {
                        ".$extension"
                    }
                    val file = createCacheFile(context, extensionString)
                    file.deleteOnExit()
                    val path = file.path
                    copyUriToFile(context, input, path)
                    // An empty file means nothing was read, so the caller gets null instead of a
                    // Uri to an empty file.
                    return if (file.length() > 0L) {
                        Uri.fromFile(file)
                    } else null
                } catch (e: IOException) {
                    // Error while saving file
                    LogUtil.logThrowable(
                        this,
                        "FileUtils",
                        "stream exception",
                        e
                    )
                }
                return null
            }
            scheme.equals("https", ignoreCase = true) -> {
                res = saveToCacheFromHttps(context, input) ?: return null
            }
            else -> return input
        }
        return res
    }

    suspend fun saveToCacheFromHttps(
        context: Context,
        input: Uri
    ): Uri? {
        try {
            val imageLoader = ImageLoader.Builder(context).build()
            // allowHardware(false) keeps the decoded bitmap out of hardware memory so its pixels
            // can be read for the JPEG encode below.
            val request =
                ImageRequest.Builder(context)
                    .data(input)
                    .allowHardware(false)
                    .build()
            val result = imageLoader.execute(request)
            if (result is SuccessResult) {
                val drawable = result.drawable
                val file = createCacheFile(context, ".jpg")
                val out = FileOutputStream(file)
                // A drawable that is not a BitmapDrawable gives no bitmap, so nothing is written
                // and the length check below returns null.
                val bitmap = (drawable as? BitmapDrawable)?.bitmap
                bitmap?.compress(
                    Bitmap.CompressFormat.JPEG,
                    100,
                    out
                )
                out.close()
                if (file.length() > 0L) {
                    return Uri.fromFile(file)
                }
            }
        } catch (e: IOException) {
            LogUtil.logThrowable(
                this,
                "FileUtils",
                "stream exception",
                e
            )
        }
        return null
    }
}
