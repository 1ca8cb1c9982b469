/*
 * A countdown that ticks once a second. Each tick writes the time left into countDownText using
 * the view model's timerPatternRes. For example, 65000 ms becomes 65 seconds, and formatTwoDigits
 * is given minutes 1 and seconds 5, joined by a colon. When the countdown finishes, it calls
 * updateVerificationText.
 */
package app.verification4

import android.os.CountDownTimer
import app.verification2.formatTwoDigits
import app.verification2.updateVerificationText

class ResendCountDownTimer(
    private val viewModel: EnterVerificationViewModel,
    millisInFuture: Long
) : CountDownTimer(millisInFuture, 1000) {

    override fun onTick(millisUntilFinished: Long) {
        (viewModel.state as VerificationUiState?)?.apply {
            countDownText.value = viewModel.resourceUtils
                .getString2(timerPatternRes).format(
                    (millisUntilFinished / 1000).toInt().let {
                        "${formatTwoDigits(it / 60)}:${formatTwoDigits(it % 60)}"
                    }
                )
        }
    }

    override fun onFinish() {
        updateVerificationText(viewModel.state as VerificationUiState?, viewModel.resourceUtils)
    }
}
