/*
 * Sets up EmojiCompat once at app startup. It wraps a FontRequest in a font-request config and
 * passes that to EmojiCompat.init. Nothing has to run first, and the result is always true.
 */
package com.prinelix.android.arch.presentation.initializers

import android.content.Context
import androidx.core.provider.FontRequest
import androidx.emoji2.text.EmojiCompat
import androidx.emoji2.text.FontRequestEmojiCompatConfig
import androidx.startup.Initializer

class EmojiInitializer : Initializer<Boolean> {
    override fun create(context: Context): Boolean {
        val fontRequest = FontRequest()
        val config = FontRequestEmojiCompatConfig(context, fontRequest)
        EmojiCompat.init(config)
        return true
    }

    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()
}
