package app.resetpassword2;

import app.codec.RequestPasswordResetV2Mutation;
import app.codec.ResendVerificationV2Mutation;
import app.graphql.Verification2;
import app.graphql.input.VerificationStep;
import app.support.NotificationHandler;
import app.ui.dialog.ValueConsumer;
import app.verification4.VerificationUiState;

import kotlin.jvm.internal.Intrinsics;

/**
 * Handles two verification results for a reset-password presenter, selected by kind. Kind 0
 * handles a resend: it restarts the countdown, then opens support when the stored verification
 * step is a support step. Every other kind handles a phone submission and only restarts the
 * countdown from the returned verification.
 */
public final class StateCallback implements ValueConsumer {
    /**
     * 0 selects the resend branch; every other value selects the phone-submission branch.
     */
    public final int kind;
    public final ResetPasswordVerificationPresenter owner;

    public StateCallback(ResetPasswordVerificationPresenter resetPasswordVerificationPresenter, int i) {
        this.kind = i;
        this.owner = resetPasswordVerificationPresenter;
    }

    @Override
    public final void accept2(Object obj) {
        Verification2 verification = null;
        switch (this.kind) {
            case 0:
                {
                    ResetPasswordVerificationPresenter presenter = this.owner;
                    ResendVerificationV2Mutation.Data data = (ResendVerificationV2Mutation.Data) obj;
                    Intrinsics.checkNotNullParameter(presenter, "this$0");
                    Verification2 resent;
                    ResendVerificationV2Mutation.AccountV2 accountV2;
                    ResendVerificationV2Mutation.ResendVerificationV2 resendVerificationV2;
                    ResendVerificationV2Mutation.AsResendVerificationV2Success asSuccess;
                    ResendVerificationV2Mutation.Verification successVerification;
                    ResendVerificationV2Mutation.Verification.Fragments fragments;
                    // Unlike the other branch, data itself may be null here; any missing link
                    // leaves resent null.
                    if (data != null && (accountV2 = data.accountV2) != null
                            && (resendVerificationV2 = accountV2.resendVerificationV2) != null
                            && (asSuccess = resendVerificationV2.asResendVerificationV2Success) != null
                            && (successVerification = asSuccess.verification) != null
                            && (fragments = successVerification.fragments) != null) {
                        resent = fragments.verificationFragment;
                    } else {
                        resent = null;
                    }
                    // Runs before the step check, so the step read below is whatever the state
                    // holds after this call.
                    presenter.startResendCountdown(resent);
                    VerificationUiState verificationUiState = (VerificationUiState) presenter.state;
                    boolean showSupport = false;
                    if (verificationUiState != null) {
                        VerificationStep.Companion companion = VerificationStep.Companion;
                        Verification2 current = verificationUiState.verification;
                        String rawValue;
                        VerificationStep step;
                        // The step is read from the state's verification, not from the resent one;
                        // a missing verification, step or raw value becomes the empty string
                        // before parsing.
                        if (current == null || (step = current.step) == null || (rawValue = step.getRawValue()) == null) {
                            rawValue = "";
                        }
                        VerificationStep currentStep = companion.fromRawValue(rawValue);
                        // Only SUPPORT_REQUEST_SENT and REQUEST_SUPPORT_LINK open support; every
                        // other step, including whatever fromRawValue returns for the empty
                        // string, leaves showSupport false.
                        switch (currentStep) {
                            case SUPPORT_REQUEST_SENT:
                            case REQUEST_SUPPORT_LINK:
                                showSupport = true;
                                break;
                            default:
                                break;
                        }
                    }
                    if (showSupport) {
                        NotificationHandler intercomController = presenter.intercomController;
                        // The throw helper never returns, so open is reached only with an
                        // initialised controller.
                        if (intercomController == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("intercomController");
                            throw null;
                        }
                        intercomController.open(null, null);
                    }
                    return;
                }
            default:
                {
                    ResetPasswordVerificationPresenter presenter = this.owner;
                    RequestPasswordResetV2Mutation.Data data = (RequestPasswordResetV2Mutation.Data) obj;
                    Intrinsics.checkNotNullParameter(presenter, "this$0");
                    // data, its accountV2 and the holder must be non-null here, unlike the resend
                    // branch.
                    RequestPasswordResetV2Mutation.SubmitPhone submitPhone = data.accountV2.submitPhoneHolder.submitPhone;
                    if (submitPhone != null) {
                        RequestPasswordResetV2Mutation.AsAccountForgotPasswordSubmitPhoneSuccess asSuccess = submitPhone.asAccountForgotPasswordSubmitPhoneSuccess;
                        if (asSuccess != null) {
                            RequestPasswordResetV2Mutation.Verification successVerification = asSuccess.verification;
                            if (successVerification != null) {
                                RequestPasswordResetV2Mutation.Verification.Fragments fragments = successVerification.fragments;
                                if (fragments != null) {
                                    verification = fragments.verificationFragment;
                                }
                            }
                        }
                    }
                    // verification stays null when any link is missing, and the countdown is still
                    // restarted with it.
                    presenter.startResendCountdown(verification);
                    return;
                }
        }
    }
}
