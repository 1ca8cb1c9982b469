/*
 * Reacts to focus changes on input fields in four screens through one listener class whose
 * constructor records which screen it serves. Each constructor stores its fragment in obj and tags
 * it with an id from 0 to 3. onFocusChange switches on that id, casts obj back to the matching
 * fragment, and acts on its presenter state or binding. The casts rely on id and obj being set
 * together by one constructor, which holds because both fields are final and are assigned nowhere
 * else.
 */
package ui.focus;

import android.view.View;

import com.prinelix.android.R;
import com.prinelix.android.screens.common.widjets.UULATextInputLayout;
import com.prinelix.android.screens.fragments.accountSettings.accountVerification.presentation.AccountVerificationFragment;
import com.prinelix.android.screens.fragments.accountSettings.profileSettings.presentation.ProfileSettingsFragment;
import com.prinelix.android.screens.fragments.otp.resetPassword.newPassword.presentation.ResetPasswordFragment;
import com.prinelix.android.screens.fragments.otp.resetPassword.verification.presentation.ResetPasswordVerificationFragment;

import app.binding.ResetPasswordBinding;

import app.profile.settings.ProfileSettingsPresenter;
import app.profile.settings.ProfileSettingsViewState;

import profile.form.SubmitStateUpdater;

import app.verification4.VerificationUiState;

import app.resetpassword2.ResetPasswordVerificationPresenter;

public final class InputFocusListener implements View.OnFocusChangeListener {

	// Selects which fragment this listener serves
	public final int id;
	/**
	 * Holds the fragment given to the constructor and is read only through the cast chosen by id.
	 */
	public final Object obj;

	public InputFocusListener(AccountVerificationFragment accountVerificationFragment) {
		this.id = 0;
		this.obj = accountVerificationFragment;
	}

	public InputFocusListener(ProfileSettingsFragment profileSettingsFragment) {
		this.id = 1;
		this.obj = profileSettingsFragment;
	}

	public InputFocusListener(ResetPasswordFragment resetPasswordFragment) {
		this.id = 2;
		this.obj = resetPasswordFragment;
	}

	public InputFocusListener(ResetPasswordVerificationFragment resetPasswordVerificationFragment) {
		this.id = 3;
		this.obj = resetPasswordVerificationFragment;
	}

	@Override // android.view.View.OnFocusChangeListener
	public final void onFocusChange(View view, boolean hasFocus) {
		// Starts from the plain field background; cases 0 and 3 swap in the focused drawable only
		// when the view gains focus.
		int background = R.drawable.bg_input_field;
		switch (this.id) {
			case 0:
				AccountVerificationFragment accountVerificationFragment = (AccountVerificationFragment) this.obj;
				int requestCode = AccountVerificationFragment.REQUEST_CODE;
				AccountVerificationUiState accountState = (AccountVerificationUiState) ((AccountVerificationPresenter) accountVerificationFragment.getPresenter()).state;
				if (accountState != null) {
					CharSequence accountInput = accountState.inputText.getValue();
					boolean accountInputEmpty = accountInput == null || accountInput.length() == 0;
					// Only an empty or null input changes the background: gaining focus passes
					// bg_focused_input_field, losing it passes bg_input_field. Once text is
					// present, focus changes leave it alone, and a null state does too.
					if (accountInputEmpty) {
						if (hasFocus) {
							background = R.drawable.bg_focused_input_field;
						}
						accountState.inputBackground.j(background);
						return;
					}
					return;
				}
				return;
			case 1:
				ProfileSettingsFragment profileSettingsFragment = (ProfileSettingsFragment) this.obj;
				int defaultRequestCode = ProfileSettingsFragment.DEFAULT_REQUEST_CODE;
				ProfileSettingsPresenter profileSettingsPresenter = (ProfileSettingsPresenter) profileSettingsFragment.getPresenter();
				// Acts only on losing focus, recomputing the submit state from the current view
				// state; gaining focus does nothing.
				if (!hasFocus) {
					SubmitStateUpdater.updateSubmitState((ProfileSettingsViewState) profileSettingsPresenter.state);
					return;
				}
				return;
			case 2:
				ResetPasswordFragment resetPasswordFragment = (ResetPasswordFragment) this.obj;
				int defaultPage = ResetPasswordFragment.DEFAULT_PAGE;
				UULATextInputLayout textInputLayout = ((ResetPasswordBinding) resetPasswordFragment.getBinding()).passwordLayout;
				// Runs on both focus gain and loss, and unlike the other cases reads no presenter
				// state.
				textInputLayout.updateHintColor();
				textInputLayout.updateHelperTextColor();
				return;
			// Reached only for id 3, the last value a constructor sets. It mirrors case 0 but
			// tests errorMessage and writes the drawable to primaryTextRes.
			default:
				ResetPasswordVerificationFragment resetPasswordVerificationFragment = (ResetPasswordVerificationFragment) this.obj;
				int defaultIndex = ResetPasswordVerificationFragment.defaultIndex;
				VerificationUiState verificationUiState = (VerificationUiState) ((ResetPasswordVerificationPresenter) resetPasswordVerificationFragment.getPresenter()).state;
				if (verificationUiState != null) {
					CharSequence verificationInput = verificationUiState.errorMessage.getValue();
					boolean verificationInputEmpty = verificationInput == null || verificationInput.length() == 0;
					if (verificationInputEmpty) {
						if (hasFocus) {
							background = R.drawable.bg_focused_input_field;
						}
						verificationUiState.primaryTextRes.j(background);
						return;
					}
					return;
				}
				return;
		}
	}
}
