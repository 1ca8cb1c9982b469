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
import com.prinelix.android.arch.domain.interactor.ComponentInteractor
import dagger.hilt.android.EntryPointAccessors
import io.intercom.android.sdk.m5.helpcenter.ui.components.c
import io.intercom.android.sdk.m5.helpcenter.ui.components.f

// Supplies a context-derived value selected by idx: 0 app label, 1 version name, 2 Android id,
// 3 and 4 entry point dependencies, other values further context lookups.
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

            3 -> {
                // Each call looks the Hilt entry point up again through the application, so the
                // context must belong to a Hilt-enabled app.
                val entryPoint = EntryPointAccessors.fromApplication(context, ComponentInteractor.ComponentInteractorEntryPoint::class.java)
                entryPoint.featureController
            }

            4 -> {
                val entryPoint = EntryPointAccessors.fromApplication(context, ComponentInteractor.ComponentInteractorEntryPoint::class.java)
                entryPoint.cookieStore
            }

            5 -> {
                f(context)
            }

            else -> {
                // Any idx outside 0 to 5, negatives included, ends up here.
                c(context)
            }
        }
}
