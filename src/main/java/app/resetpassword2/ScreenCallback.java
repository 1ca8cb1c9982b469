/*
 * Handles two reset-password results for a verification presenter. A failed phone submission still
 * restarts the resend countdown from any verification in the response, then passes the error to
 * the shared field-error handler. A successful code check turns the verification token, phone
 * country code and phone number into navigation arguments and opens the reset-password screen.
 */
package app.resetpassword2;

import android.os.Bundle;

import app.codec.CheckCodeForgotPasswordMutation;
import app.codec.RequestPasswordResetV2Mutation;
import app.error.ApiException;
import app.graphql.Verification2;
import app.resetpassword.ResetPasswordFragmentArgs;
import app.ui.dialog.ResultConsumer;
import app.ui.dialog.ValueConsumer;
import app.verification2.VerificationErrorHandler;
import app.verification4.VerificationUiState;

import api.NavigationHelper;

import com.prinelix.android.R;

import kotlin.jvm.internal.Intrinsics;

public final class ScreenCallback implements ValueConsumer, ResultConsumer {

    /**
     * The presenter whose state, countdown and navigation both callbacks act on.
     */
    public final ResetPasswordVerificationPresenter owner;

    @Override
    public void deliver(ApiException throwable, Object obj) {
        ResetPasswordVerificationPresenter presenter = this.owner;
        RequestPasswordResetV2Mutation.Data data = (RequestPasswordResetV2Mutation.Data) obj;
        Intrinsics.checkNotNullParameter(presenter, "this$0");
        // data, its accountV2 and the holder must be non-null, as they are read without checks.
        RequestPasswordResetV2Mutation.SubmitPhone submitPhone = data.accountV2.submitPhoneHolder.submitPhone;
        Verification2 verification = null;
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
        // Called even when the response has no verification, in which case it receives null.
        presenter.startResendCountdown(verification);
        VerificationUiState verificationUiState = (VerificationUiState) presenter.state;
        // The error must be non-null; field error display is delegated rather than done here.
        Intrinsics.checkNotNullExpressionValue(throwable, "error");
        VerificationErrorHandler.showFieldError(verificationUiState, throwable);
    }

    @Override
    public void accept2(Object obj) {
        ResetPasswordVerificationPresenter presenter = this.owner;
        CheckCodeForgotPasswordMutation.Data data = (CheckCodeForgotPasswordMutation.Data) obj;
        Intrinsics.checkNotNullParameter(presenter, "this$0");
        CheckCodeForgotPasswordMutation.CheckVerificationCode checkVerificationCode = data.accountV2.checkVerificationCodeHolder.checkVerificationCode;
        CheckCodeForgotPasswordMutation.AsAccountForgotPasswordCheckVerificationCodeSuccess asSuccess;
        CheckCodeForgotPasswordMutation.Verification successVerification;
        CheckCodeForgotPasswordMutation.Verification.Fragments fragments;
        Verification2 verification;
        if (checkVerificationCode != null
                && (asSuccess = checkVerificationCode.asAccountForgotPasswordCheckVerificationCodeSuccess) != null
                && (successVerification = asSuccess.verification) != null
                && (fragments = successVerification.fragments) != null) {
            verification = fragments.verificationFragment;
        } else {
            verification = null;
        }
        String token;
        // A missing verification or token gives an empty token, so navigation still happens.
        if (verification == null || (token = verification.token) == null) {
            token = "";
        }
        ResetPasswordFragmentArgs args = new ResetPasswordFragmentArgs(((ResetPasswordVerificationState) presenter.state).phoneCountryCode, ((ResetPasswordVerificationState) presenter.state).phoneNumber, token);
        // The args are copied into a Bundle by hand; the destination receives them under these
        // three keys.
        Bundle bundle = new Bundle();
        bundle.putString("phoneCountryCode", args.phoneCountryCode);
        bundle.putString("phoneNumber", args.phoneNumber);
        bundle.putString("verificationToken", args.verificationToken);
        ((ResetPasswordVerificationState) presenter.state).navigationEvent.j(null);
        NavigationHelper navHelper = presenter.navigation;
        // The throw helper never returns, so navigation runs only once the property is
        // initialised.
        if (navHelper == null) {
            Intrinsics.throwUninitializedPropertyAccessException("navigation");
            throw null;
        }
        NavigationHelper.navigate$default(navHelper, R.id.resetPasswordFragment, bundle, null, false, 12);
    }

    public ScreenCallback(ResetPasswordVerificationPresenter r1, int i) {
        this.owner = r1;
    }
}
