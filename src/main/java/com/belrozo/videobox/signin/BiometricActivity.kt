/*
 * Keeps the user behind a biometric check. Each time the activity resumes, it draws either the
 * system biometric prompt or a setup or retry screen, chosen by
 * BiometricHelper.isBiometricAvailable and the isShowingPrompt flag read from the launching
 * intent. Prompt results come back through the BiometricAuthCallback methods: success finishes the
 * activity, a user cancel relaunches it, and a failure either relaunches it in retry mode or logs
 * out. Logging out registers this activity as a PTUI listener and starts LogoutHandler with
 * AnswerCallback to confirm. Later, onPTAppEvent clears the activity stack and opens the welcome
 * screen.
 */
package com.belrozo.videobox.signin

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import androidx.activity.compose.setContent
import androidx.biometric.BiometricPrompt
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.fragment.app.FragmentManager
import com.belrozo.videobox.VideoBoxApplication
import com.belrozo.videobox.WelcomeActivity
import com.belrozo.videobox.billing.Theme
import com.belrozo.videobox.ptapp.LogoutHandler
import com.belrozo.videobox.ptapp.PTUI
import us.zoom.libtools.storage.PreferenceUtil
import us.zoom.proguard.ActivityLauncher
import us.zoom.proguard.BiometricAuthCallback
import us.zoom.proguard.BiometricHelper
import us.zoom.proguard.ConfigManager
import us.zoom.proguard.PTUIListener
import us.zoom.uicommon.activity.ZMActivity
import us.zoom.videomeetings.R

/**
 * Activity class to show Biometric prompt.
 */
class BiometricActivity : ZMActivity(), BiometricAuthCallback, PTUIListener {

    companion object {
        /**
         * Intent extra key. True makes onResume show the system prompt, and false makes it show
         * the retry screen.
         */
        private const val SHOW_PROMPT = "SHOW_PROMPT"
    }

    /**
     * Starts as true, so a launch without extras shows the prompt. onCreate overwrites it only
     * when the intent carries extras, and then a missing SHOW_PROMPT key reads as false.
     */
    private var isShowingPrompt = true

    /**
     * Walks the in-process activity stack from index count-1 down to 0. It finishes every activity
     * except this one and any whose class equals ConfigManager's confActivityImplClass, so only
     * this screen and a meeting activity survive. A count of 0 finishes nothing.
     */
    private fun finishActivity() {
        var count = getInProcessActivityCountInStack()
        if (count > 0) {
            for (i in count - 1 downTo 0) {
                val activity = getInProcessActivityInStackAt(i)
                if (activity != null && activity.javaClass != ConfigManager.getInstance()
                        .confActivityImplClass &&
                    activity != this
                ) {
                    activity.finish()
                }
            }
        }
    }

    /**
     * Resets BiometricHelper and stores 0 under BIOMETRIC_TRY_COUNT before logging out. The PTUI
     * listener is added before startLogout so that onPTAppEvent can receive the event that follows
     * the logout.
     */
    fun logout(){
        BiometricHelper.clear()
        PreferenceUtil.saveIntValue("BIOMETRIC_TRY_COUNT",0)
        PTUI.getInstance().removePTUIListener(this)
        PTUI.getInstance().addPTUIListener(this)
        LogoutHandler.getInstance().startLogout(getFrontActivity(), AnswerCallback(),0)
    }

    override fun onDataNetworkStatusChanged(connected: Boolean) {

    }

    /**
     * If BiometricHelper still asks for a prompt, this relaunches the activity with SHOW_PROMPT
     * set to false, so the new instance shows the retry screen. It then clears the helper and
     * finishes this instance. Otherwise the user is logged out.
     */
    override fun onAuthenticationFailed() {
        if(BiometricHelper.isPromptNeeded()){
            val intent = Intent(Intent(this,BiometricActivity::class.java))
            intent.putExtra(SHOW_PROMPT,false)
            ActivityLauncher.launch(this,intent)
            BiometricHelper.clear()
            finish()
        }else {
            logout()
        }
    }

    /**
     * Only ERROR_USER_CANCELED is acted on. The relaunch adds no extras, so isShowingPrompt stays
     * true in the new instance and the prompt appears again. Any other error code leaves this
     * activity as it is.
     */
    override fun onBiometricAuthenticateError(error: Int, errMsg: String) {
        if(error == BiometricPrompt.ERROR_USER_CANCELED){
            val intent = Intent(this,BiometricActivity::class.java)
            ActivityLauncher.launch(this,intent)
            finish()
        }
    }

    /**
     * On success only this activity finishes, which uncovers whatever activity lies beneath it in
     * the stack.
     */
    override fun onBiometricAuthenticateSuccess(result: BiometricPrompt.AuthenticationResult) {
        finish()
    }

    /**
     * Finishes the other in-process activities first, apart from a meeting activity, and then
     * default back handling finishes this one.
     */
    override fun onBackPressed() {
        this@BiometricActivity.finishActivity()
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val args = intent.extras
        if (args != null) {
            // getBoolean falls back to false when the key is absent but other extras exist.
            isShowingPrompt = args.getBoolean(SHOW_PROMPT)
        }
    }

    //region Biometric Prompt methods
    @Composable
    fun BiometricPromptScreen() {
        Theme {
        }
        // Runs during composition, so the prompt is requested each time this composable is
        // composed. Results come back to this activity because it is passed as the callback.
        BiometricHelper.showPrompt(
            title = getString(R.string.zm_biometric_require_697820),
            activity = this,
            callback = this,
            negativeButtonText = null
        )
    }
    //end region

    //region Biometric setup methods

    @Preview
    @Composable
    fun RetryScreenDark() {
        // Previews pass empty lambdas, so the buttons do nothing here.
        BiometricSetupScreen(true, {}, {}, {})
    }

    @Preview
    @Composable
    fun RetryScreen() {
        BiometricSetupScreen(true, {}, {}, {})
    }

    @Preview
    @Composable
    fun SetupScreenDark() {
        // Setup-mode preview, with the same empty handlers.
        BiometricSetupScreen(false, {}, {}, {})
    }

    @Preview
    @Composable
    fun SetupScreen() {
        BiometricSetupScreen(false, {}, {}, {})
    }

    /**
     * Two screens: Setup Biometric sensor or Biometric sensor not available
     */
    @Composable
    fun BiometricSetupScreen(
        isRetry: Boolean,
        onOkClicked: () -> Unit,
        onRetryClicked: () -> Unit,
        onCancelClicked: () -> Unit
    ) {
        // Layout: the message Column fills the space above the OK button, and OK sits above
        // Cancel, which is pinned to the bottom.
        Theme {
            val endMargin = dimensionResource(id = R.dimen.zm_margin_32dp)
            val topMargin = dimensionResource(id = R.dimen.zm_margin_normal)
            Surface(
                color = MaterialTheme.colorScheme.background
            ) {
                val logoSize = dimensionResource(id = R.dimen.zm_wlc_join_btn_width)
                val buttonHeight = dimensionResource(id = R.dimen.zm_item_height_normal)
                ConstraintLayout(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(dimensionResource(id = R.dimen.zm_margin_medium))
                ) {
                    // Constraint references link the Column to the top of btnOk and btnOk to the
                    // top of btnCancel, which sets the vertical order.
                    val (lArray, btnOk, btnCancel) = createRefs()
                    Column(
                        modifier = Modifier
                            .constrainAs(lArray) {
                                top.linkTo(parent.top)
                                bottom.linkTo(btnOk.top)
                                // Horizontal margins reuse topMargin on both sides for all three
                                // elements.
                                start.linkTo(parent.start, topMargin)
                                end.linkTo(parent.end, topMargin)
                                width = Dimension.wrapContent
                                // fillToConstraints stretches the Column between the parent top
                                // and the OK button, so Arrangement.Center centres its content in
                                // that gap.
                                height = Dimension.fillToConstraints
                            },
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // Retry mode shows the splash logo at logoSize height, and setup mode
                        // shows the biometric-required text instead.
                        if (isRetry) {
                            Image(
                                painter = painterResource(id = R.drawable.zm_launcher_splash),
                                contentDescription = null,
                                modifier = Modifier
                                    .height(logoSize)
                            )
                        } else {
                            Text(
                                text = stringResource(id = R.string.zm_biometric_require_697820),
                                textAlign = TextAlign.Center,
                                style = MaterialTheme.typography.bodyLarge
                            )
                        }
                    }
                    // Ok Button
                    Button(
                        onClick = if (isRetry) onRetryClicked else onOkClicked,
                        modifier = Modifier
                            .constrainAs(btnOk) {
                                // OK runs onRetryClicked in retry mode and onOkClicked otherwise,
                                // so each screen uses only one of those two handlers.
                                start.linkTo(parent.start, topMargin)
                                end.linkTo(parent.end, topMargin)
                                bottom.linkTo(btnCancel.top, topMargin)
                                width = Dimension.wrapContent
                                height = Dimension.value(buttonHeight)
                            },
                        shape = RoundedCornerShape(topMargin),
                        colors = ButtonDefaults.buttonColors(
                            containerColor = MaterialTheme.colorScheme.primaryContainer
                        )
                    ) {
                        // The label follows the same isRetry choice as the click handler.
                        Text(
                            text = if (isRetry)
                                stringResource(id = R.string.zm_biometric_retry_697820)
                            else stringResource(id = R.string.zm_biometric_ok_697820),
                            fontSize = 17.sp,
                            color = colorResource(id = R.color.zm_v1_white),
                            fontWeight = FontWeight.Light,
                            textAlign = TextAlign.Center,
                            style = MaterialTheme.typography.bodyMedium
                        )
                    }

                    // Cancel Button
                    Button(
                        onClick = onCancelClicked,
                        modifier = Modifier
                            .constrainAs(btnCancel) {
                                start.linkTo(parent.start, topMargin)
                                end.linkTo(parent.end, topMargin)
                                // Cancel keeps endMargin from the bottom edge, and OK stacks
                                // topMargin above it.
                                bottom.linkTo(parent.bottom, endMargin)
                                width = Dimension.wrapContent
                                height = Dimension.value(buttonHeight)
                            },
                        shape = RoundedCornerShape(topMargin),
                        colors = ButtonDefaults.buttonColors(
                            containerColor = colorResource(
                                id = R.color.zm_v2_svg_setting_option
                            )
                        )
                    ) {
                        Text(
                            text = stringResource(id = R.string.zm_btn_cancel),
                            fontSize = 17.sp,
                            color = colorResource(id = R.color.zm_v1_white),
                            textAlign = TextAlign.Center,
                            style = MaterialTheme.typography.bodyMedium
                        )
                    }
                }
            }
        }
    }
    //end region

    inner class AnswerCallback : LogoutHandler.LogoutUICallBack {
        override fun askForConfirmLogout(
            fragmentManager: FragmentManager,
            removeSMSThirdDialog: Boolean,
            keepUsinEmailLogin: Boolean,
            logoutParamter: Long
        ) {
            // Only the positive button finishes the other activities and calls doLogout. The
            // negative button dismisses the dialog and removes the PTUI listener added in logout.
            BiomatricAlertDialog.Builder(this@BiometricActivity)
                .setMessage(R.string.zm_action_logout_from_sso_1065185)
                .setNegativeButton(R.string.zm_btn_cancel) { _, _ ->
                    PTUI.getInstance().removePTUIListener(this@BiometricActivity)
                }
                .setPositiveButton(R.string.zm_btn_ok) { _, _ ->
                    finishActivity()
                    PTUI.getInstance().doLogout()
                }
                .show()
        }

        /**
         * Success needs no action here, because teardown happens in onPTAppEvent.
         */
        override fun onLogoutSuccessNotify() {}
    }

    override fun onPTAppCustomEvent(event: Int, result: Long) {

    }

    /**
     * Only event 1 is handled. The listener is removed first so later events cannot repeat the
     * teardown. The other activities are finished, and after a 500 ms delay the welcome screen
     * opens from the application context and this activity finishes.
     */
    override fun onPTAppEvent(event: Int, result: Long) {
        if(event == 1){

            //Remove the listener
            PTUI.getInstance().removePTUIListener(this)

            //Destroy the Activity Stack
            finishActivity()
            // The posted task runs on the main looper, and its finish call refers to this activity
            // instance.
            Handler(Looper.getMainLooper()).postDelayed({
                WelcomeActivity.show(
                    VideoBoxApplication.getGlobalContext(),
                    false,
                    false
                )
                this@BiometricActivity.finish()
            }, 500)
        }
    }

    /**
     * Cancel on the retry screen logs the user out.
     */
    private val onResumeCancel: () -> Unit = {
       this.logout()
    }

    // Restarts this screen with the biometric prompt shown
    private val onResumeRetry: () -> Unit = {
        val intent = Intent(Intent(this@BiometricActivity, BiometricActivity::class.java))
        intent.putExtra(SHOW_PROMPT, true)
        ActivityLauncher.launch(this@BiometricActivity, intent)
        this@BiometricActivity.finish()
    }

    /**
     * Cancel on the no-biometrics setup screen also logs the user out.
     */
    private val onResumeCancelNoBio: () -> Unit = {
        this.logout()
    }

    /**
     * Clears helper state whenever the activity leaves the foreground. onResume sets the content
     * again, so returning to the activity in prompt mode asks for the prompt once more.
     */
    override fun onPause() {
        super.onPause()
        BiometricHelper.clear()
    }

    override fun onDestroy() {
        PTUI.getInstance().removePTUIListener(this)
        super.onDestroy()
    }

    /**
     * Content is rebuilt on every resume, so biometric availability is checked again after the
     * user comes back from the security settings.
     */
    override fun onResume() {
        super.onResume()
        setContent {
            // Available with the flag true shows the prompt. Available with the flag false shows
            // the retry screen. Unavailable shows the setup screen.
            if (BiometricHelper.isBiometricAvailable(this@BiometricActivity)) {
                if (isShowingPrompt) {
                    BiometricPromptScreen()
                } else {
                    // On the retry screen, OK relaunches the activity with the prompt and Cancel
                    // logs out. The empty onOkClicked is never reached because isRetry is true.
                    BiometricSetupScreen(true, {}, onResumeRetry, onResumeCancel)
                }
            } else {
                // OK opens the system security settings so the user can enroll a biometric. Retry
                // is never reachable because isRetry is false.
                BiometricSetupScreen(
                    false,
                    onOkClicked = {
                        ActivityLauncher.launch(
                            this@BiometricActivity,
                            Intent(Settings.ACTION_SECURITY_SETTINGS)
                        )
                    },
                    onRetryClicked = {},
                    onCancelClicked = onResumeCancelNoBio
                )
            }
        }
    }
}
