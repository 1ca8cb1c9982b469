/*
 * Opens the system share sheet for an image file the app already holds, for example one in Coil's
 * disk cache. The file is handed out as a FileProvider content Uri with a read grant, the same way
 * arch.utils.shareWithChooser shares a bitmap it has written to disk.
 */
package com.prinelix.android.ui.common.widjets.compose

import android.content.Context
import android.content.Intent
import androidx.core.content.FileProvider
import java.io.File

fun Context.startScreenShare(file: File) {
    val uri = FileProvider.getUriForFile(this, "com.prinelix.android", file)
    val sendIntent = Intent(Intent.ACTION_SEND).apply {
        putExtra(Intent.EXTRA_STREAM, uri)
        type = "image/png"
        // NEW_TASK allows starting from a Context that is not an Activity.
        flags = Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_ACTIVITY_NEW_TASK
    }
    val shareIntent = Intent.createChooser(sendIntent, "")
    shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    startActivity(shareIntent)
}
