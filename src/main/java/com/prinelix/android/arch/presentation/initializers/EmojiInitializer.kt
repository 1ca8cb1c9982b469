/*
 * Sets up EmojiCompat once at app startup. It wraps a FontRequest for the emoji font of the Google
 * Play services font provider in a font-request config and
 * passes that to EmojiCompat.init. Nothing has to run first, and the result is always true.
 */
package com.prinelix.android.arch.presentation.initializers

import android.content.Context
import androidx.core.provider.FontRequest
import androidx.emoji2.text.EmojiCompat
import androidx.emoji2.text.FontRequestEmojiCompatConfig
import androidx.startup.Initializer
import com.prinelix.android.R

class EmojiInitializer : Initializer<Boolean> {
    override fun create(context: Context): Boolean {
        val fontRequest = FontRequest(
            "com.google.android.gms.fonts",
            "com.google.android.gms",
            "Noto Color Emoji Compat",
            R.array.com_google_android_gms_fonts_certs
        )
        val config = FontRequestEmojiCompatConfig(context, fontRequest)
        EmojiCompat.init(config)
        return true
    }

    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()
}
