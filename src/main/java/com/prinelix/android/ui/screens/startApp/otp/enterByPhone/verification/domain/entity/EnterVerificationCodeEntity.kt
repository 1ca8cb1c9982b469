/*
 * Moves a verification's timer status to its matching link status, then republishes the derived UI
 * status, the loading flag and the code text through the passed flows object. All reads and writes
 * go through that object's shared view state, so callers see the changes in place.
 */
package com.prinelix.android.ui.screens.startApp.otp.enterByPhone.verification.domain.entity

import com.prinelix.android.arch.utils.ResourceUtils
import com.prinelix.android.models.verification.VerificationStatus
import com.prinelix.android.ui.screens.startApp.otp.enterByPhone.verification.presentation.EnterVerificationFlows

object EnterVerificationCodeEntity {
    fun updateVerificationState(vf: EnterVerificationFlows, resourceUtils: ResourceUtils) {
        // Guard: when the status is already RESEND_CODE_LINK, loading becomes true and the rest is
        // skipped, so status, flow and text stay as they are; a null verification leaves loading
        // false.
        vf.viewState.loading.value = vf.viewState.verification?.status == VerificationStatus.RESEND_CODE_LINK

        if (vf.viewState.loading.value.not()) {

            when (vf.viewState.verification?.status) {
                VerificationStatus.RESEND_CODE_TIMER -> {
                    vf.viewState.verification?.status = VerificationStatus.RESEND_CODE_LINK
                }

                VerificationStatus.REQUEST_SUPPORT_TIMER -> {
                    vf.viewState.verification?.status = VerificationStatus.REQUEST_SUPPORT_LINK
                }

                else -> {}
            }

            // Mapping runs after the status change: RESEND_CODE_TIMER becomes RESEND_CODE_LINK,
            // maps to ResendCode, and loading below turns true.
            vf.statusFlow.value =
                ResendVerificationCodeEntity.mapToStatusState(vf.viewState.verification)
            vf.viewState.loading.value =
                vf.viewState.verification?.status == VerificationStatus.RESEND_CODE_LINK

            // Raw numbers are string resource ids
            when (vf.viewState.verification?.status) {
                VerificationStatus.RESEND_CODE_LINK -> {
                    vf.viewState.code.value = resourceUtils.getStringById(2132019351)
                }

                VerificationStatus.TROUBLE_REQUEST_SUPPORT -> {
                    vf.viewState.code.value = resourceUtils.getStringById(2132019357)
                }

                VerificationStatus.SUPPORT_REQUEST_SENT,
                VerificationStatus.REQUEST_SUPPORT_LINK,
                VerificationStatus.UNKNOWN__ ->
                    vf.viewState.code.value =
                        resourceUtils.getStringById(2132019352)

                else -> {}
            }
        }

    }
}
