/*
 * The base verification state shared through LiveData and EventLiveData: status info, the timer
 * text pattern, the resend deadline, loading, errors, navigation, and the code, colour, text and
 * footer values.
 */
package app.verification4

import android.text.Spannable
import android.text.SpannableString
import androidx.lifecycle.MutableLiveData
import app.error.EventLiveData
import app.graphql.Verification2
import app.ui.dialog.ViewModelState

open class VerificationUiState : ViewModelState() {
    var verificationInfo: Verification2? = null
    var timerPatternRes = 0
    /**
     * This is the epoch-millisecond time when resend becomes allowed, and it is compared against
     * System.currentTimeMillis.
     */
    var resendAvailableAt: Long = 0L
    val isLoading = MutableLiveData<Boolean>()
    val errorMessage = EventLiveData<String>()
    val countDownText = EventLiveData<String>()
    val navigationEvent = EventLiveData<Any>()
    var verificationCode: String? = null
    val accentColorRes = EventLiveData<Int>()
    val primaryTextRes = EventLiveData<Int>()
    val footerText = MutableLiveData<Spannable>(SpannableString("\u2013 \u2013 \u2013 \u2013"))
}
