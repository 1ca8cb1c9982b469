package quiz

import android.os.CountDownTimer
import app.lesson2.QuizViewState

/**
 * Countdown timer that ticks every second, updating the quiz timer display
 * and triggering the finish callback when the time runs out.
 */
class QuizCountdownTimer(
    val quizState: QuizViewState,
    val onFinished: () -> Unit,
    durationMs: Long
) : CountDownTimer(durationMs, 1000) {

    /**
     * Forces the display to 0, since the last onTick may leave a value above zero.
     */
    override fun onFinish() {
        quizState.timerValue.value = 0
        onFinished()
    }

    /**
     * Stores milliseconds remaining, not seconds; ticks come about every 1000 ms.
     */
    override fun onTick(millisUntilFinished: Long) {
        quizState.timerValue.value = millisUntilFinished
    }
}
