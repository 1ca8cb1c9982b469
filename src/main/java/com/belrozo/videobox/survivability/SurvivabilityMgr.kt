/*
 * Tracks whether the app is in disaster mode and builds the tips shown for it. A caller stores a
 * login result with setLoginResult, then setDisasterMode replays it and notifies the registered
 * listeners; all of this works through shared static state in this object. The tip methods build a
 * spannable message in which the learn-more phrase opens a link when tapped.
 */
package com.belrozo.videobox.survivability

import android.app.Activity
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.TextUtils
import android.text.style.ClickableSpan
import android.view.View
import com.belrozo.videobox.ptapp.PTUI
import com.belrozo.videobox.ptapp.ZmPTApp
import java.util.regex.Pattern
import kotlin.jvm.JvmStatic
import us.zoom.annotation.DebugProperty
import us.zoom.proguard.ScreenDimensions
import us.zoom.proguard.SurvivabilityBottomSheet
import us.zoom.proguard.TipMessageHelper
import us.zoom.uicommon.activity.ZMActivity
import us.zoom.videomeetings.R

object SurvivabilityMgr {
    private val listeners = ArrayList<DisasterModeListener>()

    @JvmField
    val ZERO_LOGIN_RESULT = 0L

    @JvmField
    val INVALID_LOGIN_RESULT = -1L

    private const val BOTTOM_SHEET_TAG = "survivabilityBottomSheetTip"

    /**
     * Starts at INVALID_LOGIN_RESULT, so nothing is replayed until setLoginResult supplies a
     * positive value.
     */
    private var pendingLoginResult: Long = INVALID_LOGIN_RESULT

    private var inDisasterMode = false

    @JvmStatic
    @DebugProperty("isInDisasterMode")
    fun isInDisasterMode() = inDisasterMode

    @JvmStatic
    private fun doNothing() {
    }

    /**
     * Stores the login result that is replayed as a fake login once disaster mode is turned on.
     */
    @JvmStatic
    fun setLoginResult(loginResult: Long) {
        pendingLoginResult = loginResult
    }

    @JvmStatic
    fun setDisasterMode(inDisasterMode: Boolean) {
        // Only a real change does anything: passing the current value neither replays the login
        // nor notifies listeners.
        if (this.inDisasterMode != inDisasterMode) {
            this.inDisasterMode = inDisasterMode

            // Replays only when entering the mode with a positive stored result, so -1 and 0 are
            // skipped. The stored value is kept afterwards, so each later entry into the mode
            // replays it again.
            if (inDisasterMode && pendingLoginResult > 0) {
                PTUI.getInstance().fakeLoginForDisasterMode(pendingLoginResult)
            }
            // The flag is set first, so a listener that calls isInDisasterMode already sees the
            // new state.
            listeners.forEach { it.onDisasterModeChanged(inDisasterMode) }
        }
    }

    @JvmStatic
    fun addListener(listener: DisasterModeListener) {
        // Duplicates are found by equals, so adding the same listener twice still gives one
        // callback per change.
        if (!listeners.contains(listener)) {
            listeners.add(listener)
        }
    }

    @JvmStatic
    fun removeListener(listener: DisasterModeListener) {
        listeners.remove(listener)
    }

    @JvmStatic
    fun showTip(zmActivity: ZMActivity?) {
        if (zmActivity == null) return

        // The message is the main tip text, a comma separator, and then the learn-more description
        // with its clickable phrase.
        val tipText = SpannableStringBuilder()
            .append(zmActivity.getString(R.string.zm_survivability_meeting_tip_753659))
            .append(", ")
            .append(
                buildTipView(
                    zmActivity,
                    ZmPTApp.getInstance().commonApp.getSurvivabilityModeLearnMoreLink()
                )
            )

        TipMessageHelper.showTip(zmActivity, tipText)
    }

    @JvmStatic
    fun showBottomSheetTip(zmActivity: ZMActivity?) {
        if (zmActivity == null) return

        SurvivabilityBottomSheet().show(zmActivity.supportFragmentManager, BOTTOM_SHEET_TAG)
    }

    /**
     * Returns the description with each occurrence of the learn-more phrase made clickable in the
     * primary text color. If the phrase does not occur, the text comes back unstyled. A tap opens
     * learnMoreUrl, or does nothing when the URL is empty.
     */
    fun buildTipView(activity: Activity, learnMoreUrl: String): CharSequence {
        val learnMoreStr = activity.getString(R.string.zm_survivability_meeting_tip_learn_more_753659)
        val learnMoreFull = activity.getString(R.string.zm_survivability_meeting_tip_learn_more_description_753659)
        val tip = SpannableStringBuilder(learnMoreFull)
        addClickableSpans(tip, learnMoreFull, learnMoreStr, activity.getColor(R.color.text_text_primary)) {
            if (!TextUtils.isEmpty(learnMoreUrl)) {
                ScreenDimensions.openUrl(activity, learnMoreUrl)
            }
        }
        return tip
    }

    // Makes every match of textToBeClicked inside textView clickable.
    private fun addClickableSpans(
            spannableStringBuilder: SpannableStringBuilder,
            textView: String,
            textToBeClicked: String,
            textColor: Int,
            doThis: () -> Unit
    ) {
        // The phrase is quoted, so it matches literally, and each find adds one span. For example,
        // the phrase "Learn more" inside "Tap Learn more" gets a span over 4..14.
        val matcher = Pattern.compile(Pattern.quote(textToBeClicked)).matcher(textView)
        while (matcher.find()) {
            val spanStart = matcher.start()
            val spanEnd = matcher.end()
            val tipClickSpan = TipClickSpan({
                doThis()
            }, textColor)

            // EXCLUSIVE_EXCLUSIVE keeps text inserted later at either edge outside the clickable
            // range.
            spannableStringBuilder.setSpan(
                tipClickSpan,
                spanStart,
                spanEnd,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }

    class TipClickSpan(
            private val doThis: () -> Unit,
            private val textColor: Int
    ) :
            ClickableSpan() {
        override fun onClick(widget: View) {
            doThis()
        }

        override fun updateDrawState(tp: TextPaint) {
            // The base styling runs first, so the underline removal and the color set below
            // override it.
            super.updateDrawState(tp)
            tp.isUnderlineText = false
            tp.color = textColor
        }
    }

    interface DisasterModeListener {
        fun onDisasterModeChanged(inDisasterMode: Boolean)
    }
}
