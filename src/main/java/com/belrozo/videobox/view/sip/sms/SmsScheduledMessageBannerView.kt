/*
 * Shows a banner about scheduled SMS messages, either for one specific scheduled message or as a
 * summary of all scheduled messages in a session. bindBanner picks the path, and each bind method
 * looks the data up in CmmSIPMessageManager, fills the text and the button label, and ends by
 * setting visibility. The overridden setVisibility forwards every such change to the
 * VisibilityListener. A button click reuses the ids stored by the last bind: a stored schedule id
 * leads to onEditScheduleMessage, otherwise onViewScheduleMessages receives the session id.
 */
package com.belrozo.videobox.view.sip.sms

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.belrozo.videobox.sip.server.CmmSIPMessageManager
import us.zoom.proguard.Logger2
import us.zoom.proguard.StringUtils2
import us.zoom.proguard.TimeFormatUtils
import us.zoom.videomeetings.R

class SmsScheduledMessageBannerView : ConstraintLayout {
    companion object {
        private const val TAG = "SmsScheduledMessageBannerView"
    }

    /**
     * All three constructors repeat the same inflate and lookup steps, so a change to the layout
     * or view ids must be made in each of them.
     */
    constructor(context: Context) : super(context) {
        View.inflate(
            context,
            R.layout.sms_scheduled_message_banner_view,
            this
        )

        this.contentTextView = findViewById(R.id.content_textview)
        this.closeImageView = findViewById(R.id.close_imageview)
        this.scheduleButton = findViewById(R.id.btn_view_schedule_msg)
        // The click handler is a function reference, so every press goes through onEditButtonClick
        // whichever bind method ran last.
        this.scheduleButton?.setOnClickListener(::onEditButtonClick)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {

        View.inflate(
            context,
            R.layout.sms_scheduled_message_banner_view,
            this
        )

        this.contentTextView = findViewById(R.id.content_textview)
        this.closeImageView = findViewById(R.id.close_imageview)
        this.scheduleButton = findViewById(R.id.btn_view_schedule_msg)
        this.scheduleButton?.setOnClickListener(::onEditButtonClick)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {

        View.inflate(
            context,
            R.layout.sms_scheduled_message_banner_view,
            this
        )

        this.contentTextView = findViewById(R.id.content_textview)
        this.closeImageView = findViewById(R.id.close_imageview)
        this.scheduleButton = findViewById(R.id.btn_view_schedule_msg)
        this.scheduleButton?.setOnClickListener(::onEditButtonClick)
    }

    /**
     * sessionId and scheduleMessageId are written by the bind methods and read by
     * onEditButtonClick; binding a session summary clears scheduleMessageId, and otherwise a
     * value from an earlier bind stays until a later bind overwrites it.
     */
    private var sessionId: String? = null
    private var listener: Listener? = null
    private var scheduleMessageId: String? = null
    private var isShown = false
    private var visibilityListener: VisibilityListener? = null
    private var isEditing = false
    private var draftId: String = ""

    /**
     * Property initializers run right after the super call and before each constructor body, so
     * these nulls are set first and the findViewById results assigned in the bodies are kept.
     */
    private var contentTextView: TextView? = null
    private var closeImageView: ImageView? = null
    private var scheduleButton: Button? = null

    /**
     * A non-empty scheduleId takes priority: bindBanner("s1", "m9") shows only message m9 and
     * ignores s1, while bindBanner("s1", "") or bindBanner("s1", null) summarizes the scheduled
     * messages of s1.
     */
    fun bindBanner(sessionId: String?, scheduleId: String?) {
        if (scheduleId.isNullOrEmpty()) {
            bindSessionMessages(sessionId)
        } else {
            bindScheduledMessage(scheduleId)
        }
    }

    /**
     * The banner is hidden when the id is empty, when the manager has no such message, or when the
     * message has no scheduleId; the id is stored before the lookup, so it is kept even when the
     * banner ends up hidden.
     */
    private fun bindScheduledMessage(scheduleMessageId: String?) {
        if (scheduleMessageId.isNullOrEmpty()) {
            visibility = GONE
            return
        }

        this.scheduleMessageId = scheduleMessageId

        val item = CmmSIPMessageManager.getInstance().getScheduleMessage(scheduleMessageId)
        if (item == null) {
            visibility = GONE
            return
        }
        if (item.scheduleId.isNullOrEmpty()) {
            visibility = GONE
            return
        }

        // The same UTC instant is formatted twice, once after conversion into the message's
        // schedule timezone and once unconverted, so the text can show both times; the two calls
        // differ only in their fourth argument.
        val contactTime: String = TimeFormatUtils.formatScheduleDate(
            context, TimeFormatUtils.convertToTimezoneTime(item.scheduleTimezone, item.scheduleUTCTime),
            false,
            false,
            true
        )
        val userMyselfTime: String = TimeFormatUtils.formatScheduleDate(
            context,
            item.scheduleUTCTime,
            false,
            true,
            true
        )
        Logger2.e(
            TAG,
            "contactTime: %s, userMyselfTime: %s",
            contactTime,
            userMyselfTime
        )
        val text: String =
            context.getString(
                R.string.zm_sip_sms_schedule_msg_view_one_647297,
                contactTime,
                userMyselfTime
            )
        contentTextView?.text = text
        contentTextView?.contentDescription = text
        scheduleButton?.text = context.getString(R.string.zm_scheduled_message_menu_edit_scheduled_time_479453)

        visibility = VISIBLE
    }

    /**
     * draftId is forced to empty whenever editing is off, so a draft id is held only while
     * isEditing is true.
     */
    private fun setEditMode(isEditing: Boolean, draftId: String) {
        this.isEditing = isEditing
        this.draftId = if (!isEditing) "" else draftId
    }

    private fun bindSessionMessages(sessionId: String?) {
        if (sessionId.isNullOrEmpty()) {
            visibility = GONE
            return
        }
        this.sessionId = sessionId
        this.scheduleMessageId = null

        // Fetches every scheduled message of the session; a null response and an empty list both
        // hide the banner.
        val response =
            CmmSIPMessageManager.getInstance().getScheduleMessageList(sessionId, "", -1)
        val messagesList = response?.messagesList
        if (messagesList.isNullOrEmpty()) {
            visibility = GONE
            return
        }
        val ctx = context ?: return
        // The count picks the wording: 3 messages give the plural string filled with 3, while
        // exactly 1 gives the same two-time text that bindScheduledMessage builds, taken from that
        // single item.
        val scheduleCnt = messagesList.size

        val text: String = when {
            scheduleCnt >= 2 -> {
                val text =
                    ctx.getString(
                        R.string.zm_sip_sms_schedule_msg_view_more_647297,
                        scheduleCnt
                    )
                text
            }
            scheduleCnt == 1 -> {
                val scheduleItem = messagesList[0]
                val scheduleTime = scheduleItem.scheduleTimeString
                val timezone = scheduleItem.scheduleTimezone
                val timeInUTC = scheduleItem.scheduleUTCTime
                val contactTime: String = TimeFormatUtils.formatScheduleDate(
                    context, TimeFormatUtils.convertToTimezoneTime(timezone, timeInUTC),
                    false,
                    false,
                    true
                )
                val userMyselfTime: String = TimeFormatUtils.formatScheduleDate(
                    context,
                    timeInUTC,
                    false,
                    true,
                    true
                )
                Logger2.e(
                    TAG,
                    "contactTime: %s, userMyselfTime: %s",
                    contactTime,
                    userMyselfTime
                )
                val text =
                    ctx.getString(
                        R.string.zm_sip_sms_schedule_msg_view_one_647297,
                        contactTime,
                        userMyselfTime
                    )
                text
            }
            else -> {
                visibility = GONE
                return
            }
        }

        contentTextView?.text = text
        // The summary is also set as the content description, so accessibility services read the
        // same text that is shown.
        contentTextView?.contentDescription = text
        scheduleButton?.text = context.getString(R.string.zm_sip_sms_schedule_msg_view_scheduled_msg_647297)

        visibility = VISIBLE
    }

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    /**
     * The route depends only on scheduleMessageId: when it is null or empty the session id is
     * reported, otherwise the stored schedule id is reported. With no Listener set, the click does
     * nothing.
     */
    private fun onEditButtonClick(view: View) {
        if (StringUtils2.isEmptyOrNull(scheduleMessageId)) {
            listener?.onViewScheduleMessages(sessionId)
        } else {
            listener?.onEditScheduleMessage(scheduleMessageId)
        }
    }

    fun setOnVisibilityListener(visibilityChangedListner: VisibilityListener) {
        visibilityListener = visibilityChangedListner
    }

    /**
     * Every call, even one that repeats the current value, is reported to the VisibilityListener
     * after the view has been updated, so each hide and show done by the bind methods reaches it.
     */
    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        visibilityListener?.onVisibilityChanged(visibility, this)
    }

    interface Listener {
        fun onViewScheduleMessages(sessionId: String?)
        fun onEditScheduleMessage(scheduleId: String?)
    }

    interface VisibilityListener {
        /**
         * Called when the visibility of the banner changes.
         *
         * @param visibility one of [View.VISIBLE], [View.INVISIBLE], or
         * [View.GONE].
         */
        fun onVisibilityChanged(visibility: Int, v: View)
    }
}
