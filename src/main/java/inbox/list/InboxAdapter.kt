package inbox.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import api.DateParser
import app.common2.ResourceHelper
import app.graphql.InboxNotification
import app.graphql.input.InboxStatusFilter
import app.subscription2.getCornerRadius
import app.ui.loadImage
import app.ui.setClickListener
import app.ui.setTintColor
import app.ui.setVisibilityDefault
import com.daimajia.swipe.SimpleSwipeListener
import com.daimajia.swipe.SwipeLayout
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.prinelix.android.R
import com.prinelix.android.UULAApp
import com.prinelix.android.screens.common.widjets.ShadowLayout
import com.prinelix.android.screens.common.widjets.UULATextView
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Binds inbox notifications to item_inbox rows and tracks one selected row (tablets only) and the
 * row last reported by the swipe listener.
 */
class InboxAdapter(
    private val resourceUtils: ResourceHelper,
    private val listener: MessageActionListener?
) : RecyclerView.Adapter<InboxAdapter.MessageViewHolder>() {

    /**
     * NO_POSITION means no row is selected; only the tablet click path sets it.
     */
    var selectedPosition = RecyclerView.NO_POSITION
    var messageFilter: InboxStatusFilter? = null
    /**
     * Assigning a new list does not notify the adapter, so the caller must refresh it afterwards.
     */
    var messages: List<InboxNotification> = emptyList()
    /**
     * Written only by SwipeStateListener; NO_POSITION means no row is tracked.
     */
    var swipedPosition = RecyclerView.NO_POSITION

    override fun getItemCount(): Int {
        return messages.size
    }

    override fun onBindViewHolder(holder: MessageViewHolder, position: Int) {
        val message = messages[position]
        holder.message = message
        // Click and swipe callbacks read this at event time, so they see the row's current
        // position after the holder is recycled, not the one captured here.
        holder.boundPosition = position

        with(holder.rootView) {
            val isMessageSelected = position == selectedPosition
            // Needed for the month separator; the first row has no predecessor, so it always shows
            // one.
            val previousMessage = if (position == 0) null else messages[position - 1]
            val messageFilter = messageFilter

            val courseTitle =
                "${message.course.fragments.shortCourse.grade.fragments.grade.level.name}, ${message.course.fragments.shortCourse.name}"

            val content = message.content

            val asQuestionPreview = content.asQuestionPreview
            val asVideoPreview = content.asVideoPreview
            val asDrabeRexPreview = content.asDrabeRexPreview
            // Empty when the content is none of the three preview types.
            val materialName: String =
                when {
                    asQuestionPreview != null -> asQuestionPreview.quiz.name
                    asVideoPreview != null -> asVideoPreview.name
                    asDrabeRexPreview != null -> asDrabeRexPreview.name
                    else -> ""
                }
            val messageText = message.commentText

            val date =
                DateParser.parseToCalendar(message.lastUpdatedAt.toString())
            val today = Calendar.getInstance()
            // Truncating to midnight means anything before today shows a day and month (e.g. "05
            // Mar"), and anything from today shows only the time.
            today.set(Calendar.HOUR_OF_DAY, 0)
            today.set(Calendar.MINUTE, 0)
            today.set(Calendar.SECOND, 0)
            today.set(Calendar.MILLISECOND, 0)
            val time = if (date < today) {
                SimpleDateFormat("dd MMM", Locale.getDefault())
                    .format(
                        DateParser.parseToCalendar(message.lastUpdatedAt.toString())
                            ?.time
                    )
            } else {
                DateParser.timeFormat
                    .format(
                        DateParser.parseToCalendar(message.lastUpdatedAt.toString())?.time
                    )
            }

            // 0 is passed when the content is none of the three preview types.
            val materialTypeIcon = when {
                asQuestionPreview != null -> R.drawable.ic_quiz
                asVideoPreview != null -> R.drawable.ic_play
                asDrabeRexPreview != null -> R.drawable.ic_file
                else -> 0
            }
            val coverImage: String = message.course.fragments.shortCourse.squareImageUrl.orEmpty()

            // 0 hides the count text, 1 to 10 shows the number (e.g. "7"), and anything else shows
            // the generic "many" string.
            val messageCount =
                when {
                    message.newCommentsCount == 0 -> ""
                    message.newCommentsCount in 1..10 -> message.newCommentsCount.toString()
                    else -> resourceUtils.getString2(R.string.comments_many_messages)
                }

            val isRead = message.isRead
            // True for unread messages; it drives the count, dot and ring visibility below.
            val isMessageCompleted = !isRead
            // Only unread, unselected rows get bg_inbox_item; read or selected rows get the
            // completed background.
            val backgroundItem =
                if (!isRead && !isMessageSelected) R.drawable.bg_inbox_item else R.drawable.bg_inbox_item_completed
            // The ring needs both an unread message and a new admin comment.
            val ring = message.hasNewAdminComment && isMessageCompleted

            val prevDate = previousMessage?.lastUpdatedAt?.toString()?.let { DateParser.parseToCalendar(it) }
            // With UNREAD or NOT_ANSWERED, only the first row gets a header; otherwise a header
            // appears whenever the month differs from the previous row.
            val monthChanged = when (messageFilter) {
                InboxStatusFilter.UNREAD,
                InboxStatusFilter.NOT_ANSWERED ->
                    prevDate == null
                else ->
                    prevDate == null || prevDate.get(Calendar.MONTH) != date.get(Calendar.MONTH)
            }
            // The header shows the filter label, or the month and year (e.g. "March 2024").
            val monthName = when (messageFilter) {
                InboxStatusFilter.UNREAD -> resourceUtils.getString2(R.string.inbox_separator_unread)
                InboxStatusFilter.NOT_ANSWERED -> resourceUtils.getString2(R.string.inbox_separator_unreplied)
                else -> SimpleDateFormat("MMMM yyyy", Locale.getDefault()).format(date.time)
            }

            // Read messages tint the mark icon with carbon_2; unread ones pass null.
            val tint = if (message.isRead) R.color.carbon_2 else null

            val shadowLayout = findViewById<ShadowLayout>(R.id.vForegroundItem)
            // Mode 0 is for the selected row, and 1 for every other row.
            shadowLayout.setShadowMode(
                if (selectedPosition == holder.boundPosition) {
                    0
                } else {
                    1
                }
            )

            val clContainer = findViewById<ConstraintLayout>(R.id.clContainer)
            clContainer.background = resourceUtils.getDrawable(backgroundItem)

            findViewById<UULATextView>(R.id.tvMonthSeparator).apply {
                text = monthName
                setVisibilityDefault(monthChanged)
            }

            // The same radius is applied to all four corners of the cover image.
            val radius = getCornerRadius(R.dimen.inbox_image_corner_radius)
            findViewById<ImageView>(R.id.ivMaterialImage)
                .loadImage(
                    coverImage,
                    requestOptions = RequestOptions()
                        .transform(
                            CenterCrop(),
                            GranularRoundedCorners(
                                radius.toFloat(),
                                radius.toFloat(),
                                radius.toFloat(),
                                radius.toFloat()
                            )
                        )
                )
            findViewById<ImageView>(R.id.ivMaterialImage)
                .setColorFilter(
                    resourceUtils.getColor(R.color.black40)
                )

            findViewById<ImageView>(R.id.ivMaterialType).loadImage(materialTypeIcon)

            findViewById<UULATextView>(R.id.tvCourse).text = courseTitle

            findViewById<UULATextView>(R.id.tvMaterial).text = materialName
            findViewById<UULATextView>(R.id.tvTime).text = time

            findViewById<UULATextView>(R.id.tvMessage).text = messageText

            findViewById<UULATextView>(R.id.tvMessageCount).apply {
                text = messageCount
                setVisibilityDefault(isMessageCompleted)
            }

            findViewById<View>(R.id.vCircle).setVisibilityDefault(isMessageCompleted)

            findViewById<View>(R.id.vRing).setVisibilityDefault(ring)

            findViewById<ImageView>(R.id.ivMarkMessage).setTintColor(tint)

            // The full refresh is needed because the previously selected row must also redraw its
            // background and shadow.
            clContainer.setClickListener {
                if (UULAApp.isTablet()) {
                    selectedPosition = holder.boundPosition
                }
                listener?.onOpen(holder.message)
                notifyDataSetChanged()
            }

            // The listener is called before the swipe container is closed.
            findViewById<ImageView>(R.id.ivMarkMessage).setClickListener {
                listener?.onMarkRead(holder.message)
                findViewById<SwipeLayout>(R.id.slSwipeContainer).close()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MessageViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_inbox, parent, false)
        return MessageViewHolder(view)
    }

    /**
     * Inner so the swipe listener can read and write swipedPosition and call notifyItemChanged on
     * the adapter.
     */
    inner class MessageViewHolder(val rootView: View) : RecyclerView.ViewHolder(rootView) {

        var boundPosition: Int = RecyclerView.NO_POSITION
        /**
         * Set in onBindViewHolder before any click handler can fire.
         */
        lateinit var message: InboxNotification

        /**
         * Swipe setup runs once per holder, not on every bind.
         */
        init {
            with(rootView) {
                val swipeLayout = findViewById<SwipeLayout>(R.id.slSwipeContainer)
                swipeLayout.setShowMode(SwipeLayout.ShowMode.LayDown)
                swipeLayout.addDrag(
                    SwipeLayout.DragEdge.Left,
                    findViewById<ConstraintLayout>(R.id.vBackgroundActions)
                )

                // Exactly one swipe direction is enabled, and the layout direction decides which.
                val isRtl =
                    rootView.context.resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL
                swipeLayout.setLeftSwipeEnabled(isRtl)
                swipeLayout.setRightSwipeEnabled(!isRtl)

                swipeLayout.addSwipeListener(SwipeStateListener())
            }
        }

        // Keeps track of the swiped row and refreshes the previously swiped one.
        inner class SwipeStateListener : SimpleSwipeListener() {
            override fun onOpen(layout: SwipeLayout?) {
                val currentPosition = boundPosition
                val previousSwiped = swipedPosition
                // Rebinds the previously tracked row when another row reports, skipping this if
                // either position is unknown.
                if (previousSwiped != currentPosition && previousSwiped != RecyclerView.NO_POSITION && currentPosition != RecyclerView.NO_POSITION) {
                    notifyItemChanged(previousSwiped)
                }
                swipedPosition = currentPosition
            }

            override fun onClose(layout: SwipeLayout?) {
                swipedPosition = RecyclerView.NO_POSITION
            }
        }
    }

    interface MessageActionListener {
        fun onMarkRead(message: InboxNotification)

        fun onOpen(message: InboxNotification)
    }
}
