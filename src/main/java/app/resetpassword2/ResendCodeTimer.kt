package app.resetpassword2

import android.os.CountDownTimer
import verification.formatTimeUnit
import app.verification2.updateVerificationText

class ResendCodeTimer(val presenter: ResetPasswordVerificationPresenter, remainingTimeMs: Long) :
    CountDownTimer(remainingTimeMs, 1000L) {

    override fun onFinish() {

        presenter.state.updateVerificationText(presenter.getResourceUtils())
    }

    override fun onTick(millisUntilFinished: Long) {

        val state = presenter.state
        val resourceUtils = presenter.getResourceUtils()

        if (state != null) {
            // Integer division truncates, so 125900 ms shows 2 minutes and 5 seconds, and under
            // 1000 ms shows 0 seconds.
            val seconds = (millisUntilFinished / 1000).toInt()
            state.countDownText.value = String.format(
                resourceUtils.getString(state.timerTextRes),
                formatTimeUnit(seconds / 60) + ":" + formatTimeUnit(seconds % 60)
            )
        }
    }
}
