/*
 * Holds controller state whose installReferrer value is backed by the supplied preferences. It
 * pairs with the shared flow that every common controller uses.
 */
package com.prinelix.android.ui.controllers.analytics.installReferrer

import android.content.SharedPreferences
import com.prinelix.android.arch.presentation.CommonControllerFlow
import com.prinelix.android.arch.presentation.CommonControllerSharedFlow
import com.prinelix.android.arch.presentation.StatelessControllerFlow
import com.prinelix.android.utils.ext.stringPreference

internal class InstallReferrerControllerFlow(
    preferences: SharedPreferences
) : CommonControllerFlow<CommonControllerSharedFlow>() {

    /**
     * Uses the single shared instance held by lazyHolder rather than a per-controller flow.
     */
    override val sharedFlow = StatelessControllerFlow.defaultLazy.value

    /**
     * Delegated to the preferences helper, so getReferrer's cache write goes through it.
     */
    var installReferrer by preferences.stringPreference()

}
