/*
 * Resolves one context-backed value per instance, chosen by idx. It implements a no-argument
 * function so that an instance can be handed straight to lazy(), which runs invoke once and caches
 * the result.
 */
package com.prinelix.android.api

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.provider.Settings

// Supplies a context-derived value selected by idx: 0 app label, 1 version name, 2 Android id.
class AppContextSupplier(private val context: Context, private val idx: Int): () -> Any? {
    override fun invoke(): Any? =
        when(idx) {
            // A labelRes of 0 means the label is not a string resource, so the raw
            // nonLocalizedLabel is used instead.
            0 -> context.applicationInfo.labelRes.let {
                if (it == 0) context.applicationInfo.nonLocalizedLabel.toString()
                else context.getString(it)
            }

            // API 33 and later need the PackageInfoFlags overload; a null versionName or an
            // unknown package both yield "0.0.0".
            1 -> try {
                (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) context.packageManager.getPackageInfo(context.packageName, PackageManager.PackageInfoFlags.of(0)) else context.packageManager.getPackageInfo(context.packageName, 0)).versionName ?: "0.0.0" } catch (e: PackageManager.NameNotFoundException) { e.printStackTrace() 
                "0.0.0"
            }

            // This lookup can return null, which the Any? return type allows.
            2 -> Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)

            // Only 0 to 2 are constructed; any other idx, negatives included, gives null.
            else -> null
        }
}
