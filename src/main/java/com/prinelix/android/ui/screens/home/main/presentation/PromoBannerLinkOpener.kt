/*
 * Opens a promo banner link by handing it to the Context openLink extension.
 */
package com.prinelix.android.ui.screens.home.main.presentation

import android.content.Context
import android.net.Uri
import com.prinelix.android.arch.utils.ext.openLink

internal fun openPromoBannerLink(context: Context, link: String) {
    context.openLink(Uri.parse(link))
}
