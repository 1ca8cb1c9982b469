/*
 * Defines the contract for raising snackbars. The resource helpers all route into showSnackbarRes
 * with isOnTop set to true, so an implementer only has to supply the abstract members.
 */
package com.prinelix.android.ui.controllers.notification

import com.prinelix.android.ui.common.widjets.compose.snackbar.SnackbarType
import com.prinelix.android.ui.common.widjets.compose.snackbar.SnackbarVisuals
import com.prinelix.android.ui.controllers.common.ICommonController

interface INotificationController : ICommonController<NotificationSharedFlow> {
    suspend fun showSnackbar(snackbarVisuals: SnackbarVisuals)

    suspend fun showSnackbarText(text: String, type: SnackbarType)

    suspend fun showSnackbarRes(res: Int, type: SnackbarType, isOnTop: Boolean)

    /**
     * These default helpers fix the type and always pass isOnTop = true. Callers who want a
     * snackbar that is not on top must call showSnackbarRes directly.
     */
    suspend fun showPositiveSnackbarRes(string: Int) {
        showSnackbarRes(string, SnackbarType.Positive, true)
    }

    suspend fun showCautionSnackbarRes(string: Int) {
        showSnackbarRes(string, SnackbarType.Caution, true)
    }

    suspend fun showNegativeSnackbarRes(string: Int) {
        showSnackbarRes(string, SnackbarType.Negative, true)
    }

    suspend fun showPositiveSnackbarText(string: String)

    suspend fun showNegativeSnackbarText(string: String)
}
