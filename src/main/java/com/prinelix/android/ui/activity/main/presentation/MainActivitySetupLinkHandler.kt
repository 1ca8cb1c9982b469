/*
 * Wraps a link string in an ACTION_VIEW intent under the "link" extra and routes it through the
 * activity's handleIntent.
 */
package com.prinelix.android.ui.activity.main.presentation

import android.content.Intent

internal class MainActivitySetupLinkHandler(
    private val activity: MainActivity,
) : suspend (String) -> Unit {

    override suspend operator fun invoke(link: String) {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.putExtra("link", link)
        activity.handleIntent(intent)
    }
}
