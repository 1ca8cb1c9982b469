/*
 * Counts down to the resend time in one-second ticks, writing a minutes:seconds text into the
 * presenter's countDownText. On finish, it hands the final text over to updateVerificationText.
 */
package app.resetpassword2

import android.os.CountDownTimer
import app.verification2.formatTwoDigits
import app.verification2.updateVerificationText

class ResendCodeTimer(val presenter: ResetPasswordVerificationPresenter, remainingTimeMs: Long) :
    CountDownTimer(remainingTimeMs, 1000L) {

    override fun onFinish() {

        updateVerificationText(presenter.state, presenter.getResourceUtils())
    }

    override fun onTick(millisUntilFinished: Long) {

        val state = presenter.state
        val resourceUtils = presenter.getResourceUtils()

        // The tick is skipped while the presenter has no state.
        if (state != null) {
            // For example, 125000 ms gives 125 seconds, so the minutes part is 125 / 60 = 2 and
            // the seconds part is 125 % 60 = 5.
            val seconds = (millisUntilFinished / 1000).toInt()
            state.countDownText.value = String.format(
                resourceUtils.getString2(state.timerPatternRes),
                formatTwoDigits(seconds / 60) + ":" + formatTwoDigits(seconds % 60)
            )
        }
    }
}
