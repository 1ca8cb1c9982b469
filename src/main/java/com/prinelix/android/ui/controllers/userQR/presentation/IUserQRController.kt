/*
 * Controller contract for scanned QR codes: handleQR looks up the code, navigates as needed, and
 * reports a UserQRParsingResult.
 */
package com.prinelix.android.ui.controllers.userQR.presentation

import com.prinelix.android.arch.presentation.CommonControllerSharedFlow
import com.prinelix.android.ui.controllers.common.ICommonController
import com.prinelix.android.ui.controllers.userQR.domain.dto.UserQRParsingResult

interface IUserQRController: ICommonController<CommonControllerSharedFlow> {
    suspend fun handleQR(qrCode: String): UserQRParsingResult
}
