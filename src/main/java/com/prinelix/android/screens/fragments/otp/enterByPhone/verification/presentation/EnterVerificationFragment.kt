/*
 * Drives the phone code-verification screen. It fills the verification state from the navigation
 * arguments, shows that state in the views through observers, and turns user input into verify,
 * resend, password-login and support actions. All handlers read and write the one object in
 * screenViewModel.state, cast to VerificationScreenState or VerificationUiState depending on the
 * fields they need. Typing in the code field clears any error, redraws the dash mask and, at four
 * characters, starts VerifyCodeTask, whose callbacks receive the view model. setupViews registers
 * observers before writing the argument values and starting the countdown.
 */
package com.prinelix.android.screens.fragments.otp.enterByPhone.verification.presentation

import app.account.AccountViewModel
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import api.LinkifySpan
import api.navigate
import api.observeInFragment
import app.ui.dialog.ViewBindingScreen
import com.prinelix.android.R
import com.prinelix.android.databinding.FragmentEnterVerificationBinding
import failure.VerifyCodeErrorCallback
import app.graphql.Verification2
import app.email.FieldFocusListener
import app.verification3.SendCodeTask
import app.verification3.VerifyCodeTask
import password.EnterByPasswordArgs
import resend.ResendCodeCallback
import success.VerifyCodeSuccessCallback
import app.graphql.input.ContactMethod
import app.graphql.input.VerificationPurpose
import app.graphql.input.VerificationStep
import app.filter2.hideKeyboardForView
import app.ui.hideKeyboardFromFragment
import app.ui.setClickListener
import app.ui.setVisibilityDefault
import app.common2.SimpleTextWatcher
import app.verification4.EnterVerificationArgs
import app.verification4.EnterVerificationViewModel
import app.verification4.VerificationScreenState
import app.verification4.VerificationUiState
import app.ui.dialog.ResultCallback

class EnterVerificationFragment : ViewBindingScreen<EnterVerificationViewModel, FragmentEnterVerificationBinding>() {

    val topPadding: Int = 16

    override val bindingFactory: (View) -> FragmentEnterVerificationBinding = FragmentEnterVerificationBinding::bind

    /**
     * Fragment-scoped view model, used here only for bindRequestLoading; all other state goes
     * through screenViewModel.
     */
    private val sharedViewModel: EnterVerificationViewModel by viewModels()

    /**
     * Activity-scoped, so it is the same instance other fragments of the host activity get; used
     * to reload the current user after a resend event.
     */
    private val viewModel: AccountViewModel by activityViewModels()

    override fun getLayoutRes(): Int = R.layout.fragment_enter_verification

    val screenTag: String = "EnterVerificationFragment"

    fun hasToolbar(): Boolean = false

    override fun setupViews() {
        binding.root.fitsSystemWindows = true
        bindRequestLoading(sharedViewModel)
        val state = screenViewModel.state as VerificationScreenState

        // Each resend event reloads the current user on the activity-level account model.
        observeInFragment(this@EnterVerificationFragment, state.resendEvents) {
            viewModel.loadCurrentUser()
        }

        observeInFragment(this@EnterVerificationFragment, state.isResendEnabled) { shouldShowResend ->
            binding.tvUsePassword.setVisibilityDefault(!shouldShowResend)
            binding.tvTermsOfUse.setVisibilityDefault(shouldShowResend)
        }

        observeInFragment(this@EnterVerificationFragment, state.title) { newText ->
            binding.tvPhone.text = newText
        }

        observeInFragment(this@EnterVerificationFragment, state.codeMaskText) { newText ->
            binding.tvCodeMask.text = newText
        }

        observeInFragment(this@EnterVerificationFragment, state.countDownText) { newText ->
            binding.tvResendCode.text = newText
        }

        // The context check skips the update when the fragment is no longer attached, since
        // resolving a colour needs a context.
        observeInFragment(this@EnterVerificationFragment, state.countDownColorRes) { newColorRes ->
            val ctx = context ?: return@observeInFragment
            binding.tvResendCode.setTextColor(ContextCompat.getColor(ctx, newColorRes))
        }

        observeInFragment(this@EnterVerificationFragment, state.clearCode) {
            binding.etCode.setText("")
        }

        observeInFragment(this@EnterVerificationFragment, state.enterCodeText) { newText ->
            binding.tvError.text = newText
        }

        observeInFragment(this@EnterVerificationFragment, state.codeMaskBackgroundRes) { newBgRes ->
            val ctx = context ?: return@observeInFragment
            binding.tvCodeMask.background = ContextCompat.getDrawable(ctx, newBgRes)
        }

        // The keyboard is hidden on every emission, whatever its value, not only when loading
        // starts.
        observeInFragment(this@EnterVerificationFragment, state.isLoading) {
            hideKeyboardFromFragment()
        }

        binding.ivBack.setClickListener { screenViewModel.navigation.back() }

        binding.etCode.addTextChangedListener(
            object : SimpleTextWatcher() {
                override fun onTextChanged(
                    s: CharSequence, start: Int, before: Int, count: Int
                ) {
                    val verificationViewModel = screenViewModel
                    val newCode = binding.etCode.text.toString()
                    val focused = binding.etCode.isFocused

                    // Clear a shown error as soon as the code is edited
                    val uiState = verificationViewModel.state as VerificationUiState?
                    if (uiState != null) {
                        // Editing clears the error only if one is shown, and restores the field
                        // background to match focus: the focused drawable if the field has focus,
                        // the plain one otherwise.
                        if (!uiState.enterCodeText.value.isNullOrEmpty()) {
                            uiState.enterCodeText.value = ""
                            uiState.codeMaskBackgroundRes.value =
                                if (focused) R.drawable.bg_focused_input_field else R.drawable.bg_input_field
                        }
                    }

                    // Hide the dashes of the mask that are already covered by entered digits
                    val resourceUtils = verificationViewModel.resourceUtils
                    if (uiState != null) {
                        // The mask is four dashes separated by spaces, seven characters long.
                        // Typed code is stored in enteredCode before the length check below reads
                        // it back.
                        val mask = SpannableString("\u2013 \u2013 \u2013 \u2013")
                        uiState.enteredCode = newCode
                        val length = newCode.length
                        if (length > 0) {
                            // Digit n sits over mask index 2n-2, so the span ends at 2×length−1.
                            // Example: two characters give an end of 3 and hide "– –", and four
                            // characters give 7 and hide the whole mask.
                            mask.setSpan(
                                ForegroundColorSpan(resourceUtils.getColor(R.color.transparent)),
                                0,
                                length - 1 + length,
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        }
                        uiState.codeMaskText.value = mask
                    }

                    // At exactly four characters verification starts automatically. isLoading is
                    // set first, which through the observer also hides the keyboard. The token and
                    // code fall back to empty strings when absent.
                    if (newCode.length == 4) {
                        val screenState = verificationViewModel.state as VerificationScreenState
                        screenState.isLoading.value = true
                        val interactor = verificationViewModel.enterByOtpInteractor
                        val verificationToken = screenState.verificationInfo?.token ?: ""
                        val verificationCode = screenState.enteredCode ?: ""
                        interactor.execute(
                            VerifyCodeTask(interactor, verificationToken, verificationCode),
                            ResultCallback(interactor, VerifyCodeSuccessCallback(verificationViewModel)),
                            VerifyCodeErrorCallback(verificationViewModel)
                        )
                    }
                }
            }
        )

        binding.etCode.onFocusChangeListener = FieldFocusListener(this@EnterVerificationFragment)

        binding.tvUsePassword.setClickListener {
            val verificationViewModel = screenViewModel
            val screenState = verificationViewModel.state as VerificationScreenState
            // Country code and number saved in the state at setup are passed to the password
            // screen as bundle keys phoneCountryCode and phoneNumber.
            val phoneNumber = EnterByPasswordArgs(screenState.currentCode, screenState.currentNumber)
            val bundle = Bundle()
            bundle.putString("phoneCountryCode", phoneNumber.phoneCountryCode)
            bundle.putString("phoneNumber", phoneNumber.phoneNumber)
            verificationViewModel.navigation.navigate(R.id.enterByPasswordFragment, bundle)
        }

        binding.tvResendCode.setClickListener {
            val verificationViewModel = screenViewModel
            val uiState = verificationViewModel.state as VerificationUiState?
            var supportRequired = false
            if (uiState != null) {
                // A missing verification status is passed to fromRawValue as an empty raw value.
                // Only the SUPPORT_REQUEST_SENT and REQUEST_SUPPORT_LINK steps switch this link to
                // opening the support chat.
                val status = VerificationStep.fromRawValue(uiState.verificationInfo?.status?.rawValue ?: "")
                supportRequired = status == VerificationStep.SUPPORT_REQUEST_SENT ||
                        status == VerificationStep.REQUEST_SUPPORT_LINK
            }
            if (supportRequired) {
                verificationViewModel.intercomController.openSupportChat(null, null)
            } else {
                val now = System.currentTimeMillis()
                val screenState = verificationViewModel.state as VerificationScreenState
                // Resend only happens once the current time has reached resendAvailableAt.
                // Example: if it is 5000 and now is 4900, the difference is −100 and the tap does
                // nothing. No error callback is supplied.
                if (now - screenState.resendAvailableAt >= 0L) {
                    val interactor = verificationViewModel.resendCodeInteractor
                    val verificationToken = screenState.verificationInfo?.token ?: ""
                    interactor.execute(
                        SendCodeTask(interactor, verificationToken),
                        ResendCodeCallback(verificationViewModel),
                        null
                    )
                }
            }
        }

        binding.tvTermsOfUse.apply {

            // The two link labels are inserted into the pattern, then located again in the
            // formatted text so spans can be placed on them.
            val termsOfUse = context.getString(R.string.sign_up_terms_of_use)
            val privacy = context.getString(R.string.sign_up_privacy_policy)

            val fullText = context.getString(R.string.terms_of_use) to
                    context.getString(R.string.privacy_policy)

            val text = context.getString(R.string.sign_up_terms_of_use_pattern)
                .format(termsOfUse, privacy)

            val spanTexts = listOf(termsOfUse, privacy)
            // Each label gets a LinkifySpan built from the matching element of the
            // terms_of_use/privacy_policy pair, by position: first for terms, second for privacy.
            val linkSpans = spanTexts.mapIndexed { index, _ -> LinkifySpan(fullText.toList()[index], this) }

            val spannable = Spannable.Factory.getInstance().newSpannable(text)
            val color = ContextCompat.getColor(context, R.color.carbon_1)

            // Each search starts where the previous match ended, so the second label is found
            // after the first even if the same text appears earlier in the pattern.
            var lastIndex = 0

            // Colour and link each placeholder, searching after the previous one
            spanTexts.forEachIndexed { count, str ->

                val variableValueStart = text.indexOf(str, lastIndex)
                val variableValueEnd = variableValueStart + str.length
                lastIndex = variableValueEnd

                // A label not found in the formatted text gets neither colour nor link.
                if (variableValueStart >= 0) {
                    spannable.setSpan(
                        ForegroundColorSpan(color),
                        variableValueStart,
                        variableValueEnd,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    spannable.setSpan(
                        linkSpans[count],
                        variableValueStart,
                        variableValueEnd,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }

            // LinkMovementMethod is needed for taps on the LinkifySpan ranges to reach them.
            movementMethod = LinkMovementMethod.getInstance()
            setText(spannable)
        }

        val verificationViewModel = screenViewModel
        // Without arguments the state is not seeded, but the countdown still starts with whatever
        // verificationInfo the state already holds.
        val arguments = arguments
        val vs = verificationViewModel.state as VerificationScreenState
        if (arguments != null) {
            val args = EnterVerificationArgs.fromBundle(arguments)
            // Example: country code "44" and number "7700" give the title "+44 – 7700".
            vs.title.value = "+" + args.phoneCountryCode + " \u2013 " + args.phoneNumber
            // Only id, token, contact phone, method and status come from the arguments. The other
            // string fields are left empty and the purpose is UNKNOWN__.
            vs.verificationInfo = Verification2(
                "",
                args.verificationId,
                VerificationPurpose.UNKNOWN__,
                args.verificationToken,
                Verification2.Contact("", args.phoneCountryCode, args.phoneNumber),
                ContactMethod.PHONE,
                VerificationStep.fromRawValue(args.verificationStatus)
            )
            vs.isResendEnabled.value = !args.userExists
            vs.currentCode = args.phoneCountryCode
            vs.currentNumber = args.phoneNumber
        }
        // Runs after verificationInfo is written above, so the countdown receives the
        // argument-based info when arguments exist.
        verificationViewModel.startCountDown((verificationViewModel.state as VerificationScreenState).verificationInfo)
    }

    override fun onResume() {
        super.onResume()
        // Hides the keyboard for the code field each time the screen resumes.
        hideKeyboardForView(binding.etCode)
    }
}
