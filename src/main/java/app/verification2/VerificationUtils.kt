/*
 * Helpers for the verification screen state. They zero-pad numbers and record when a code can be
 * resent, both in the UI state and in the SavedStateHandle. They also move a step whose countdown
 * has ended from its timer state to its link state, then choose the prompt text for the resulting
 * step.
 */
package app.verification2

import androidx.lifecycle.SavedStateHandle
import app.common2.ResourceHelper
import app.graphql.Verification2
import app.graphql.input.VerificationStep
import app.verification4.VerificationUiState
import com.prinelix.android.R

/**
 * Values below 10 get a leading zero, so 7 becomes "07" while 12 stays "12".
 */
internal fun formatTwoDigits(value: Int): String = if (value < 10) "0$value" else value.toString()

internal fun saveTimer(
    uiState: VerificationUiState,
    verificationInfo: Verification2?,
    savedStateHandle: SavedStateHandle,
    key: String
) = run {
    if (verificationInfo != null) {
        uiState.verificationInfo = verificationInfo
        // delay is in seconds and is widened to Long before multiplying, so the product cannot
        // overflow Int; with a delay of 30 at time T the deadline is T + 30000 ms.
        uiState.resendAvailableAt = System.currentTimeMillis() + verificationInfo.delay.toLong() * 1000
        // Storing the deadline under key lets it outlive process recreation; a null
        // verificationInfo leaves both the state and the handle untouched.
        savedStateHandle.set(key, uiState.resendAvailableAt)
    }
}

internal fun updateVerificationText(
    uiState: VerificationUiState?,
    resources: ResourceHelper
): Unit = run {
    uiState?.apply {
        // The accent colour is reset to neptune every time the text is updated.
        accentColorRes.value = R.color.neptune
        // This first switch must run before the second one, because the second reads the updated
        // status; for example, RESEND_CODE_TIMER becomes RESEND_CODE_LINK and then gets the
        // request-code text.
        when (verificationInfo?.status) {
            VerificationStep.RESEND_CODE_TIMER -> verificationInfo?.status = VerificationStep.RESEND_CODE_LINK
            VerificationStep.REQUEST_CALL_TIMER -> verificationInfo?.status = VerificationStep.REQUEST_CALL_LINK
            VerificationStep.REQUEST_SUPPORT_TIMER -> verificationInfo?.status = VerificationStep.REQUEST_SUPPORT_LINK
            else -> {}
        }
        when (verificationInfo?.status) {
            VerificationStep.RESEND_CODE_LINK -> countDownText.value = resources.getString2(R.string.verification_request_code_text)
            // The support link, sent and unknown steps all share the support text; any status not
            // listed keeps its current countDownText.
            VerificationStep.REQUEST_SUPPORT_LINK,
            VerificationStep.SUPPORT_REQUEST_SENT,
            VerificationStep.UNKNOWN__ -> countDownText.value = resources.getString2(R.string.verification_request_support_text)
            VerificationStep.REQUEST_CALL_LINK -> countDownText.value = resources.getString2(R.string.verification_request_call_text)
            VerificationStep.TROUBLE_REQUEST_CALL -> countDownText.value = resources.getString2(R.string.verification_trouble_request_call_text)
            VerificationStep.TROUBLE_REQUEST_SUPPORT -> countDownText.value = resources.getString2(R.string.verification_trouble_request_support_text)
            else -> {}
        }
    }
}
