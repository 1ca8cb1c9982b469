/*
 * Applies a locale change to the running activity. It builds a localized context and matches the
 * decor view's layout direction to the locale's, recreating the activity when they differ. Then it
 * notifies the view model and passes the app locale to analytics.
 */
package com.prinelix.android.ui.activity.main.presentation

import android.webkit.WebView
import com.prinelix.android.arch.utils.ext.createLocalizedContext

internal class MainActivityLocaleUpdate(
    private val activity: MainActivity,
) {
    suspend operator fun invoke(unit: Unit) {
        with(MainActivity.localeUtil) {
            // A WebView is instantiated and destroyed once before the locale is applied
            WebView(activity).destroy()
            activity.createLocalizedContext(getLocale())
            // layoutDirection here comes from MainActivity.localeUtil, the outer with receiver.
            if (activity.window.decorView.layoutDirection != layoutDirection) {
                activity.window.decorView.layoutDirection = layoutDirection
                // Code after recreate still runs, so the view model updates below happen whether
                // or not the direction changed.
                activity.recreate()
            }
            with(activity.viewModel) {
                launchWithContext(block = MainActivityViewModelOnLanguageUpdated(this))
                val locale = localeUtil.getUulaLocale()
                amplitudeAnalyticsController.setLocale(locale)
            }
        }
    }
}
