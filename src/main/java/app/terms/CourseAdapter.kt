/*
 * Feeds a RecyclerView with a course outline: an optional collapsible study-guide header and its
 * study-guide rows, then the rows of `items`, which are chapters, lessons or null placeholders.
 * Positions below getHeaderCount() come from headerItem and from the course's study guides read
 * through viewModel. Later positions index into items after subtracting that count.
 * getItemViewType picks the row kind, onCreateViewHolder inflates its layout, and onBindViewHolder
 * fills it, recomputing completion icons, colors and lock state from the live data values on each
 * bind. Clicks go to the listener, except the header click, which toggles headerItem and notifies
 * the inserted or removed study-guide range itself.
 */
package app.terms

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.marginBottom
import androidx.core.view.marginLeft
import androidx.core.view.marginRight
import androidx.core.view.marginTop
import androidx.recyclerview.widget.RecyclerView
import app.common2.ResourceHelper
import app.compat.ContextColors
import app.course2.CourseState
import app.filter2.ItemViewState
import app.filter2.SectionState
import app.filter2.TagFilter
import app.graphql.Course
import app.graphql.ShortLesson
import app.graphql.LannoZa
import app.graphql.Term
import app.graphql.input.CompletionState
import app.graphql.input.SubscriptionState
import app.ui.setClickListener
import app.ui.setMargins
import app.ui.setTintColor
import app.ui.setVisibilityDefault
import com.prinelix.android.R
import com.prinelix.android.screens.common.widjets.CircularProgressView
import com.prinelix.android.screens.common.widjets.UULATextView
import quiz.status.QuizStatusMapping

/**
 * viewModel may be null; study-guide rows then bind with no guide and, lacking an active
 * subscription, show the lock.
 */
class CourseAdapter(
    val viewModel: CourseState?,
    val resourceProvider: ResourceHelper?,
    val listener: CourseItemListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Distinct view type codes shared by getItemViewType, onBindViewHolder and onCreateViewHolder;
     * any other value falls to the empty row layout.
     */
    val headerViewType = 2
    val lannoZaViewType = 3
    val chapterViewType = 4
    val lessonViewType = 5
    val emptyViewType = 6
    /**
     * resourceProvider must be non-null when the adapter is built, although it is typed nullable,
     * because the header title is read through it with !!.
     */
    val headerItem = SectionState(resourceProvider!!.getString(R.string.course_study_guides))
    /**
     * Rows after the header block; a null list counts as zero rows, and a null element renders as
     * emptyViewType.
     */
    var items: List<Any>? = null

    /**
     * Number of positions, starting at 0, that belong to the header block rather than to items;
     * every other method subtracts it to get an index into items.
     */
    fun getHeaderCount() = headerItem.visibleCount()

    override fun getItemCount(): Int {
        // For example, a header block of 4 rows and 5 items gives 9 positions.
        return (items?.size ?: 0) + getHeaderCount()
    }

    override fun getItemViewType(pos: Int): Int {
        return when {
            // Position 0 is the header only when the header block is non-empty.
            pos == 0 && headerItem.visibleCount() > 0 -> headerViewType
            // With a header count of 4, positions 1 to 3 land here as study guides and position 4
            // maps to items[0]; with a count of 0 this branch is never taken.
            pos - getHeaderCount() < 0 -> lannoZaViewType
            else -> when (items?.get(pos - getHeaderCount())) {
                null -> emptyViewType
                is TagFilter -> chapterViewType
                else -> lessonViewType
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewType = getItemViewType(position)
        if (viewType == headerViewType) {
            (holder as? HeaderViewHolder)?.let { headerViewHolder ->
                val item: SectionState = headerItem
                // Null entries give false, while an empty entry list gives true because `all` over
                // nothing holds.
                val isAllComplete = item.entries?.all { it.progress?.fragments?.lannoZaProgress?.status == CompletionState.COMPLETED } == true
                // isExpanded is overwritten with the completion flag on every bind.
                item.isExpanded = isAllComplete
                // isCollapsible takes precedence: while it is true the minus icon shows whatever
                // the progress; otherwise plus means some guide is unfinished and the check mark
                // means all are done.
                item.count = if (item.isCollapsible) R.drawable.ic_minus else if (!isAllComplete) R.drawable.ic_plus else R.drawable.ic_done
                item.offset = if (isAllComplete) R.color.neptune else R.color.carbon
                item.limit = if (isAllComplete) R.drawable.bg_round_item_course_completed else R.drawable.bg_round_item_course
                // isLoading is forced false just before it drives the free-lessons label, so the
                // header always passes false for that label.
                item.isLoading = false
                headerViewHolder.itemView.findViewById<UULATextView>(R.id.textView).apply {
                    text = item.title ?: ""
                    background = resourceProvider?.getDrawable(item.limit)
                }
                headerViewHolder.itemView.findViewById<UULATextView>(R.id.tvFreeLessons).apply {
                    setVisibilityDefault(item.isLoading)
                }
                headerViewHolder.itemView.findViewById<ImageView>(R.id.ivDropdownIndicator).apply {
                    setImageDrawable(resourceProvider?.getDrawable(item.count))
                    setTintColor(item.offset)
                }
            }
        } else if (viewType == lannoZaViewType) {
            (holder as? LannoZaViewHolder)?.let { viewHolder ->
                val term = viewModel?.courseLiveData?.value as Term?
                val lannoZa = term?.studyGuides?.getOrNull(position - 1)?.fragments?.lannoZa
                // Stored on the holder so its click listener, attached once in init, reports the
                // guide bound most recently.
                viewHolder.lannoZa = lannoZa
                val completionState = lannoZa?.progress?.fragments?.lannoZaProgress?.status
                val isEnabled = completionState == CompletionState.COMPLETED
                // The solved icon stays whenever the mapped value is missing or is neither 2 nor
                // 3.
                var icon = R.drawable.ic_sg_solved
                // Picks the study guide icon from the mapped answer type
                when (lannoZa?.type?.ordinal?.let { QuizStatusMapping.answerStateMap[it] }) {
                    2 -> icon = R.drawable.ic_sg_unsolved
                    3 -> icon = R.drawable.ic_sg_blank
                }
                // textColor is applied only as the tint of the start icon below, not to the text
                // itself.
                var textColor = if (isEnabled) R.color.neptune else R.color.carbon
                var expander = if (isEnabled) R.drawable.ic_done else R.drawable.ic_arrow_right
                var expanderTint = if (isEnabled) R.color.neptune else R.color.carbon
                // A missing view model, course or subscription, or any status other than ACTIVE,
                // locks the row. The expander becomes the lock and unfinished guides get carbon_1
                // instead of carbon; completed guides keep neptune.
                if ((viewModel?.navLiveData?.value as Course?)?.userSubscription?.fragments?.userSubscription?.status != SubscriptionState.ACTIVE) {
                    expander = R.drawable.ic_course_lock
                    textColor = if (isEnabled) R.color.neptune else R.color.carbon_1
                    expanderTint = R.color.carbon_1
                }
                viewHolder.itemView.findViewById<UULATextView>(R.id.textView).apply {
                    setText(lannoZa?.name)
                    setCompoundDrawablesRelativeWithIntrinsicBounds(icon, 0, 0, 0)
                    // SRC_IN replaces each drawable's colors with textColor while keeping its
                    // shape; filterNotNull skips the empty top, end and bottom slots.
                    compoundDrawablesRelative.filterNotNull().forEach { drawable ->
                        drawable.setColorFilter(PorterDuffColorFilter(ContextColors.getColor(context, textColor), PorterDuff.Mode.SRC_IN))
                    }
                }
                viewHolder.itemView.findViewById<ImageView>(R.id.ivIndicator).apply {
                    setImageDrawable(resourceProvider?.getDrawable(expander))
                    setTintColor(expanderTint)
                }
            }
        } else if (viewType == chapterViewType) {
            (holder as? ChapterViewHolder)?.let { chapterViewHolder ->
                val idx = position - getHeaderCount()
                // as? leaves item null for a non-TagFilter element, and then nothing in the row is
                // rebound.
                val item = items?.get(idx) as? TagFilter
                // Stored on the holder so the click listener attached in its init reports this
                // chapter.
                chapterViewHolder.chapter = item
                item?.let {
                    val lessons = it.tag?.lessons
                    // A chapter with no tag or no lesson list counts as incomplete, while an empty
                    // lesson list counts as complete.
                    val isAllComplete = lessons?.all { l -> l.fragments.shortLesson.completed } == true
                    it.isExpanded = isAllComplete
                    // isVisible takes precedence for the minus icon, mirroring the header's use of
                    // isCollapsible.
                    it.count = if (it.isVisible) R.drawable.ic_minus else if (!isAllComplete) R.drawable.ic_plus else R.drawable.ic_done
                    it.position = if (isAllComplete) R.color.neptune else R.color.carbon
                    it.level = if (isAllComplete) R.drawable.bg_round_item_course_completed else R.drawable.bg_round_item_course
                    val isSubscribed = (viewModel?.navLiveData?.value as Course?)?.userSubscription?.fragments?.userSubscription?.status == SubscriptionState.ACTIVE
                    // The free-lessons label shows only for a collapsed chapter, a user without an
                    // active subscription, and at least one child item whose product is free; for
                    // example, collapsed, unsubscribed, one free lesson of five gives true.
                    it.isChecked = !it.isVisible && !isSubscribed && it.items.any { itemState -> itemState.product?.free == true }

                    chapterViewHolder.itemView.findViewById<UULATextView>(R.id.textView).apply {
                        text = it.tag?.name ?: ""
                        background = resourceProvider?.getDrawable(it.level)
                    }
                    chapterViewHolder.itemView.findViewById<UULATextView>(R.id.tvFreeLessons).apply {
                        setVisibilityDefault(it.isChecked)
                    }
                    chapterViewHolder.itemView.findViewById<ImageView>(R.id.ivDropdownIndicator).apply {
                        setImageDrawable(resourceProvider?.getDrawable(it.count))
                        setTintColor(it.position)
                    }
                }
            }
        } else if (viewType == lessonViewType) {
            val idx = position - getHeaderCount()
            (holder as? LessonViewHolder)?.let { lessonHolder ->
                (items?.get(idx) as? ItemViewState)?.let { item ->
                    val weight = item.weight / 2.0f
                    // The two progress views get the halved weight with opposite signs; a weight
                    // of 1.0 sends 0.5 to progressLesson and -0.5 to progressLessonInverse.
                    lessonHolder.itemView.findViewById<CircularProgressView>(R.id.progressLesson).setProgress(weight)
                    lessonHolder.itemView.findViewById<CircularProgressView>(R.id.progressLessonInverse).setProgress(-weight)
                    lessonHolder.itemView.findViewById<View>(R.id.vTopProgress).setVisibilityDefault(item.isBookmarked)
                    lessonHolder.itemView.findViewById<View>(R.id.vBottomProgress).setVisibilityDefault(item.isHighlighted)
                    // Colors are set only when a resource provider exists; otherwise the strip
                    // views keep whatever color a recycled view last had.
                    resourceProvider?.let {
                        lessonHolder.itemView.findViewById<View>(R.id.vTopProgress).setBackgroundColor(it.getColor(item.backgroundColor))
                        lessonHolder.itemView.findViewById<View>(R.id.vBottomProgress).setBackgroundColor(it.getColor(item.textColor))
                    }
                    // The right icon's drawable is refreshed only for disabled items, because
                    // enabled items hide that icon on the next lines.
                    if (!item.isEnabled) {
                        lessonHolder.itemView.findViewById<ImageView>(R.id.ivRightIcon).apply {
                            setImageDrawable(resourceProvider?.getDrawable(item.marginEnd))
                            setTintColor(item.spanCount)
                        }
                    }
                    // Which of the right icon and the free label is requested visible is decided
                    // by isEnabled, one against the other.
                    lessonHolder.itemView.findViewById<ImageView>(R.id.ivRightIcon).setVisibilityDefault(!item.isEnabled)
                    lessonHolder.itemView.findViewById<UULATextView>(R.id.tvFree).setVisibilityDefault(item.isEnabled)
                    lessonHolder.itemView.findViewById<TextView>(R.id.tvName).text = item.product?.name
                    lessonHolder.itemView.findViewById<TextView>(R.id.tvVideoCount).let {
                        it.text = item.title
                        it.setVisibilityDefault(item.showTitle)
                    }
                    lessonHolder.itemView.findViewById<TextView>(R.id.tvQuizCount).let {
                        it.text = item.subtitle
                        it.setVisibilityDefault(item.showSubtitle)
                    }
                    lessonHolder.itemView.findViewById<TextView>(R.id.tvFileCount).let {
                        it.text = item.footer
                        it.setVisibilityDefault(item.showFooter)
                    }
                    // sizeIndex is shown as-is, with no offset added.
                    lessonHolder.itemView.findViewById<TextView>(R.id.tvLessonNumber).text = item.sizeIndex.toString()
                    val progressLesson = lessonHolder.itemView.findViewById<CircularProgressView>(R.id.progressLesson)
                    progressLesson.apply {
                        // Only the top margin changes; the other three are read back from the
                        // view's current layout params so the call keeps them.
                        setMargins(marginLeft, item.marginTop, marginRight, marginBottom)
                    }
                    val progressLessonInverse = lessonHolder.itemView.findViewById<CircularProgressView>(R.id.progressLessonInverse)
                    progressLessonInverse.apply {
                        setMargins(marginLeft, item.marginTop, marginRight, marginBottom)
                    }
                    // tvName's top margin comes from item.marginBottom, and tvFree's bottom margin
                    // from item.marginStart below; margins are set on every bind because recycled
                    // views keep those of their last row.
                    lessonHolder.itemView.findViewById<TextView>(R.id.tvName).let {
                        it.apply {
                            setMargins(marginLeft, item.marginBottom, marginRight, marginBottom)
                        }
                    }
                    lessonHolder.itemView.findViewById<UULATextView>(R.id.tvFree).let {
                        it.apply {
                            setMargins(marginLeft, marginTop, marginRight, item.marginStart)
                        }
                    }
                    // Attached per bind, unlike the other holders' listeners, so the lambda
                    // captures this row's item and passes its product, which may be null.
                    lessonHolder.itemView.setClickListener { listener.onLessonClick(item.product) }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            // Header and chapter rows share the chapter layout, which is why both binds look up
            // the same view ids.
            headerViewType -> HeaderViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_course_chapter, parent, false))
            lannoZaViewType -> LannoZaViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_course_study_guide, parent, false))
            chapterViewType -> ChapterViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_course_chapter, parent, false))
            lessonViewType -> LessonViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_course_lesson, parent, false))
            else -> EmptyViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_lesson_empty, parent, false))
        }
    }

    /**
     * The listener is attached once at creation and reads chapter at click time, so it reports
     * whatever the last bind stored, or null before any bind.
     */
    inner class ChapterViewHolder(val rootView: View) : RecyclerView.ViewHolder(rootView) {
        var chapter: TagFilter? = null

        init {
            rootView.setClickListener {
                listener.onChapterClick(chapter)
            }
        }
    }

    /**
     * Same pattern as ChapterViewHolder, reporting the guide stored in lannoZa.
     */
    inner class LannoZaViewHolder(val rootView: View) : RecyclerView.ViewHolder(rootView) {
        var lannoZa: LannoZa? = null

        init {
            rootView.setClickListener {
                listener.onLannoZaClick(lannoZa)
            }
        }
    }

    inner class HeaderViewHolder(val rootView: View) : RecyclerView.ViewHolder(rootView) {
        init {
            rootView.setClickListener {
                val item: SectionState = headerItem
                // size falls back to 0 for null entries, which makes the range notifications
                // empty.
                val size = item.entries?.size ?: 0
                // Binding runs later than this call, so the header rebinds with the toggled
                // isCollapsible value and its icon follows it.
                this@CourseAdapter.notifyItemChanged(0)
                // isCollapsible true is the state shown with the minus icon, so a click then
                // removes the guide rows and otherwise inserts them; with 3 entries, positions 1
                // to 3 are removed or inserted.
                if (item.isCollapsible) {
                    item.isCollapsible = false
                    this@CourseAdapter.notifyItemRangeRemoved(1, size)
                } else {
                    item.isCollapsible = true
                    this@CourseAdapter.notifyItemRangeInserted(1, size)
                }
            }
        }
    }

    /**
     * Lesson and empty rows keep no per-holder state; lesson clicks are wired in onBindViewHolder.
     */
    inner class LessonViewHolder(val rootView: View) : RecyclerView.ViewHolder(rootView)
    inner class EmptyViewHolder(rootView: View) : RecyclerView.ViewHolder(rootView)

    /**
     * Callbacks may receive null, for example when a row is clicked before its first bind or its
     * model lacks the value.
     */
    interface CourseItemListener {
        fun onChapterClick(chapter: TagFilter?)
        fun onLessonClick(lesson: ShortLesson?)
        fun onLannoZaClick(lannoZa: LannoZa?)
    }
}
