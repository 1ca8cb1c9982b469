package app.verification4

import android.os.CountDownTimer
import app.verification2.VerificationUtils

/**
 * Ticks every 1000 ms until millisInFuture has passed; each tick rewrites countDownText.
 */
class ResendCountDownTimer(
    private val viewModel: EnterVerificationViewModel,
    millisInFuture: Long
) : CountDownTimer(millisInFuture, 1000) {

    override fun onTick(millisUntilFinished: Long) {
        (viewModel.state as VerificationUiState?)?.apply {
            countDownText.value = viewModel.resourceUtils
                .getString(timerPatternRes).format(
                    (millisUntilFinished / 1000).toInt().let {
                        "${VerificationUtils.format2(it / 60)}:${VerificationUtils.format2(it % 60)}"
                    }
                )
        }
    }

    override fun onFinish() {
        VerificationUtils.updateVerificationText(viewModel.state as VerificationUiState?, viewModel.resourceUtils)
    }
}
