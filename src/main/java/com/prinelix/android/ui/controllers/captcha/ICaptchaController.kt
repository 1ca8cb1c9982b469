/*
 * Controller that hands out reCAPTCHA tokens for request actions. Whether a token is required can
 * be switched from the debug dialog; the switch takes effect after a restart.
 */
package com.prinelix.android.ui.controllers.captcha

import com.prinelix.android.arch.presentation.CommonControllerSharedFlow
import com.prinelix.android.ui.controllers.captcha.domain.dto.Action
import com.prinelix.android.ui.controllers.common.ICommonController

interface ICaptchaController : ICommonController<CommonControllerSharedFlow> {
    /**
     * Returns the token for [action]; a failure to obtain one is thrown to the caller.
     */
    suspend fun getToken(action: Action): String?

    fun isCaptchaRequired(): Boolean

    fun setCaptchaRequired(required: Boolean)
}
