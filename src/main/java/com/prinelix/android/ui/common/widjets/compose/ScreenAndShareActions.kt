/*
 * Runs one of three Context-bound actions chosen by mode and casts the untyped argument to what
 * that action needs. Mode 0 keeps the screen on while a DisposableEffect stays in the composition,
 * mode 1 shares a file as an image, and any other mode opens a URL string. An argument of the
 * wrong type throws ClassCastException.
 */
package com.prinelix.android.ui.common.widjets.compose

import android.content.Context
import android.content.Intent
import android.view.WindowManager
import androidx.compose.runtime.DisposableEffectScope
import androidx.core.content.FileProvider
import com.prinelix.android.arch.utils.ext.findActivity
import com.prinelix.android.arch.utils.ext.openUrl
import java.io.File
import kotlin.io.copyTo

class ScreenAndShareActions(val context: Context, val mode: Int) :
    (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (mode) {
            0 -> {
                val scope = p1 as DisposableEffectScope
                val window = context.findActivity().window
                // When there is no window, both this add and the later clear are skipped.
                window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                // Lets the screen turn off again once the effect leaves the composition
                return scope.onDispose {
                    window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                }
            }

            1 -> {
                val file = p1 as File
                // The file is copied over a single reused file in filesDir, so the shared URI points at
                // that copy and not at the original.
                val copy = file.copyTo(
                    File(context.filesDir, "IMG_share.avif"),
                    true
                )
                val uri = FileProvider.getUriForFile(context, "com.prinelix.android", copy)
                val intent = Intent(Intent.ACTION_SEND).apply {
                    type = "image/*"
                    flags =
                        Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_GRANT_READ_URI_PERMISSION
                    putExtra(Intent.EXTRA_STREAM, uri)
                }
                context.startActivity(intent)
                return Unit
            }

            else -> {
                context.openUrl(p1 as String)
                return Unit
            }
        }
    }
}
