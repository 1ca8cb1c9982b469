/*
 * Extension functions that open the system share sheet from any Context. shareText sends the map's
 * entries as string extras on a plain-text intent. shareWithChooser writes the bitmap as a PNG in
 * the app's files directory on the IO dispatcher, then switches to the main thread to wrap it in a
 * FileProvider content Uri and start a chooser.
 */
package com.prinelix.android.arch.utils

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import androidx.core.content.FileProvider
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

fun Context.shareText(data: Map<String, String>) {
    val sendIntent = Intent()
    sendIntent.action = Intent.ACTION_SEND
    sendIntent.type = "text/plain"

    sendIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP

    // set flags to start new activity,
    // replacing the flags set above
    sendIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK

    // Each entry becomes a string extra under its own key, for example Intent.EXTRA_TEXT mapped to
    // the message.
    for ((key, value) in data) sendIntent.putExtra(key, value)

    // Start share intent
    startActivity(sendIntent)
}

suspend fun Context.shareWithChooser(bitmap: Bitmap, fileName: String?) {
    withContext(Dispatchers.IO) {
        val file: File
        if (fileName != null) {
            // A given name replaces any earlier file with that name, so "card" always becomes
            // files/card.png; without a name a unique IMG_ temp file is created.
            file = File(this@shareWithChooser.filesDir.toString() + "/" + fileName + ".png")
        } else {
            file = File.createTempFile("IMG_", ".png", this@shareWithChooser.filesDir)
        }
        file.deleteOnExit()
        val fileOutputStream = FileOutputStream(file)
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream)
        fileOutputStream.flush()
        fileOutputStream.close()
        withContext(Dispatchers.Main) {
            val uri = FileProvider.getUriForFile(
                this@shareWithChooser,
                "com.prinelix.android",
                file
            )
            // Create the chooser intent
            val sendTextIntent = Intent(Intent.ACTION_SEND).apply {
                putExtra(Intent.EXTRA_STREAM, uri)
                type = "image/png"
                // The read grant lets the receiving app open the content Uri, and NEW_TASK allows
                // starting from a Context that is not an Activity.
                flags = Intent.FLAG_GRANT_READ_URI_PERMISSION or
                        Intent.FLAG_ACTIVITY_CLEAR_TOP or
                        Intent.FLAG_ACTIVITY_NEW_TASK
            }
            val shareIntent = Intent.createChooser(sendTextIntent, "")
            shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // Start chooser intent
            startActivity(shareIntent)
        }
    }
}
