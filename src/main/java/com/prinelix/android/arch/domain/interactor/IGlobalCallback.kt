/*
 * A listener for app-wide actions that are raised as GlobalAction values.
 */
package com.prinelix.android.arch.domain.interactor

import com.prinelix.android.arch.domain.dto.GlobalAction

interface IGlobalCallback {
    fun onGlobalAction(action: GlobalAction)
}
