/*
 * Opens the app's store page for an update. It first tries a market scheme intent and falls back
 * to the web store link when that intent cannot be started.
 */
package com.prinelix.android.ui.activity.main.presentation

import android.content.Intent
import android.net.Uri
import com.prinelix.android.arch.utils.ext.openLink
import com.prinelix.android.arch.utils.ext.startExternalIntent

internal class MainActivityUpdateHandler(
    private val activity: MainActivity,
) {
    suspend operator fun invoke(unit: Unit) {
        val marketIntent = Intent(
            Intent.ACTION_VIEW,
            Uri.parse("market://details?id=${activity.packageName}"),
        )
        // A false result means the market intent was not launched. The web URL built below, with
        // id set to the package name, is opened instead.
        if (!activity.startExternalIntent(marketIntent, "app_update_clicked")) {
            val intent = Uri.parse("https://play.google.com/store/apps/details")
                .buildUpon()
                .appendQueryParameter("id", activity.packageName)
                .build()
            activity.openLink(intent)
        }
    }
}
