/*
 * Declares the contract for looking up the app's install referrer source.
 */
package com.prinelix.android.ui.controllers.analytics.installReferrer

interface IInstallReferrerController {

    suspend fun getReferrer(): String
}
