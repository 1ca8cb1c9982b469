/*
 * Builds LocaleUtil straight from stored locale preferences and the application context, with no
 * activity running, and checks the layout direction and support flag it derives when constructed.
 */
package com.prinelix.android.ui.common.utils.locale

import android.content.Context
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.prinelix.android.arch.presentation.AppLocalePreferences
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A student whose stored language is English gets a left-to-right layout from the app's start. */
@RunWith(RobolectricTestRunner::class)
class LocaleUtilTest {
    @Test
    fun englishIsLeftToRightFromConstruction() {
        val app = ApplicationProvider.getApplicationContext<Context>()
        // Both codes are stored before LocaleUtil is built, because its constructor reads them.
        val preferences = AppLocalePreferences(app).apply { currentLocaleCode = "en"; currentCountryCode = "us" }
        val localeUtil = LocaleUtil(preferences, app)
        assertEquals(View.LAYOUT_DIRECTION_LTR, localeUtil.layoutDirection)
        // English is expected to be reported as not supported, though it lays out left to right.
        assertFalse(localeUtil.isLanguageSupported)
    }
}
