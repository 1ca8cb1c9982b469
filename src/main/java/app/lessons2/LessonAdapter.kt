/*
 * Binds a list of lesson contents to RecyclerView rows, using one of three row layouts (quiz,
 * offline material, video) depending on which fragment a content carries, or an empty row when it
 * carries none. getItemViewType picks the type code, onCreateViewHolder inflates the matching
 * layout, and onBindViewHolder fills in the title, count or duration, thumbnail, completion mark
 * and background. The row whose id equals the view state's current content is drawn as selected
 * and gets shadow mode 0, while every other row gets mode 1. Each holder keeps the content it last
 * showed, so its click listener, set once when the holder is created, can pass that content and
 * the row position to OnLessonClickListener.
 */
package app.lessons2

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.graphql.Lesson
import app.graphql.input.CompletionStatus
import app.graphql.input.CourseProgressStatus
import app.lesson.LessonViewState
import app.subscription2.getCornerRadius
import app.common2.ResourceHelper
import app.ui.hide
import app.ui.loadImage
import app.ui.setClickListener
import app.ui.setTintColor
import app.ui.show
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.prinelix.android.R
import com.prinelix.android.screens.common.widjets.ShadowLayout
import quiz2.Grade
import java.util.Locale
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.prinelix.android.screens.common.widjets.UULATextView

/**
 * viewModel may be null; in that case there is no current content, and currentId in
 * onBindViewHolder stays null.
 */
class LessonAdapter(
        private val viewModel: LessonViewState?,
        private val resourceUtils: ResourceHelper,
        private val listener: OnLessonClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * These are the type codes that getItemViewType returns, and onCreateViewHolder and
     * onBindViewHolder switch on the same fields. The code 0 is the empty row, so these three must
     * stay distinct and non-zero.
     */
    private val quizType = 1
    private val fileType = 2
    private val videoType = 3
    /**
     * Assigning a new list does not notify the adapter by itself, so a redraw must be triggered
     * separately. A null list counts as zero rows.
     */
    var items: List<Lesson.Content>? = null

    override fun getItemCount(): Int = items?.size ?: 0

    /**
     * The checks below run in a fixed order, so a content holding both shortQuiz and video is
     * shown as a quiz. Null fragments, or fragments with all three fields null, give 0 and an
     * empty row.
     */
    override fun getItemViewType(position: Int) = when (items?.getOrNull(position)?.fragments) {
        null -> 0 //empty view type
        else -> {
            val fragments = items?.getOrNull(position)?.fragments
            when {
                fragments?.shortQuiz != null -> quizType
                fragments?.drabeRex != null -> fileType
                fragments?.video != null -> videoType
                else -> 0
            }
        }
    }

    /**
     * Recomputes the type from the current items instead of reading the holder's own type, then
     * binds only when the holder's class matches that type. Type 0 binds nothing.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewType = getItemViewType(position)
        // currentId is the first non-null id of the current content, tried in the order quiz,
        // material, video. With no view state or no current content it is null.
        val currentContent = viewModel?.currentContent?.value
        val currentId = currentContent?.shortQuiz?.id
                ?: currentContent?.drabeRex?.id
                ?: currentContent?.video?.id

        when (viewType) {
            quizType -> {
                // Returns early when the holder is not a QuizViewHolder, so the row is left
                // unchanged rather than filled into the wrong layout.
                if (holder !is QuizViewHolder) return

                val item = items?.get(position)
                // Stored so that the click listener registered in the holder's init reports this
                // content, and not the one the holder showed before it was recycled.
                holder.item = item

                val fragmentQuiz = item?.fragments?.shortQuiz
                val imageLink = fragmentQuiz?.thumbnail?.fragments?.thumbnail?.small ?: ""
                val title = fragmentQuiz?.name
                val questionsCount = fragmentQuiz?.questionsCount?.toString() ?: "0"
                val lessonId = fragmentQuiz?.id
                val progressWrapper = fragmentQuiz?.progress
                val progress = progressWrapper?.fragments?.quizProgress
                val isChosen = lessonId == currentId
                val drawable: Int
                val grade: Grade?
                if (progressWrapper != null) {
                    // Any progress wrapper, whatever its score, marks the quiz as attempted: the
                    // row gets the completed background and a grade label from Grade.fromScore.
                    // Without a wrapper the grade stays null and the label is hidden further down.
                    grade = Grade.fromScore(progress)
                    drawable =
                        if (isChosen) R.drawable.bg_lesson_item_completed_selected else R.drawable.bg_lesson_item_completed
                } else {
                    grade = null
                    drawable =
                        if (isChosen) R.drawable.bg_lesson_item_selected else R.drawable.bg_lesson_item
                }
                val shadowMode = if (isChosen) 0 else 1

                val lessonItemCornerRadius = holder.itemView.getCornerRadius(R.dimen.lesson_item_corner_radius)

                // Glide's GranularRoundedCorners takes top-left, top-right, bottom-right and
                // bottom-left radii in that order. In a right-to-left locale the two right corners
                // are rounded, and otherwise the two left ones, so the rounded edge is always the
                // start side of the row. CenterCrop is listed first, so the corners are cut from
                // the cropped image.
                holder.itemView.findViewById<AppCompatImageView>(R.id.ivQuiz).loadImage(
                        imageLink,
                        requestOptions = RequestOptions()
                                .transform(
                                        CenterCrop(),
                                        if (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL)
                                            GranularRoundedCorners(
                                                    0f,
                                                    lessonItemCornerRadius,
                                                    lessonItemCornerRadius,
                                                    0f
                                            )
                                        else {
                                            GranularRoundedCorners(
                                                    lessonItemCornerRadius,
                                                    0f,
                                                    0f,
                                                    lessonItemCornerRadius
                                            )
                                        }

                                )
                )
                holder.itemView.findViewById<UULATextView>(R.id.tvQuizTitle)?.text = title
                holder.itemView.findViewById<UULATextView>(R.id.tvQuizQuestions)?.text = questionsCount
                // Four backgrounds are possible here: completed or plain, each in a selected or an
                // unselected form.
                holder.itemView.findViewById<ConstraintLayout>(R.id.clQuizContainer).setBackgroundResource(drawable)
                if (grade != null) {
                    val tvQuizMark = holder.itemView.findViewById<UULATextView>(R.id.tvQuizMark)
                    tvQuizMark.text = grade.textPresentation
                    tvQuizMark.setTextColor(ContextCompat.getColor(holder.itemView.context, grade.colorRes))
                    tvQuizMark.show()
                } else {
                    // The label is hidden explicitly because a recycled holder may still show the
                    // grade of an earlier quiz.
                    holder.itemView.findViewById<UULATextView>(R.id.tvQuizMark).hide()
                }
                (holder.itemView as ShadowLayout).setShadowMode(shadowMode)
            }
            fileType -> {
                if (holder !is DrabeRexViewHolder) return

                val item = items?.get(position)
                holder.item = item

                val fragmentMaterial = item?.fragments?.drabeRex
                val imageLink = fragmentMaterial?.thumbnail?.fragments?.thumbnail?.small ?: ""
                val title = fragmentMaterial?.name
                val slidesCount = fragmentMaterial?.pages?.toString() ?: "0"
                val lessonId = fragmentMaterial?.id
                // Only the status COMPLETED counts as done. Any other status, or missing progress,
                // leads to the plain background, no check mark and the carbon_1 tint.
                val progress = fragmentMaterial?.progress?.fragments?.drabeRexProgress
                val status = progress?.status
                val drawable: Int
                val checkMarkDrawable: Int
                val tintColorRes: Int
                val isChosen = lessonId == currentId
                if (status == CompletionStatus.COMPLETED) {
                    checkMarkDrawable = R.drawable.ic_done
                    drawable =
                        if (isChosen) R.drawable.bg_lesson_item_completed_selected else R.drawable.bg_lesson_item_completed
                    tintColorRes = R.color.neptune
                } else {
                    // Here 0 stands for "no check mark resource", and the check further down
                    // clears the image in that case.
                    checkMarkDrawable = 0
                    drawable =
                        if (isChosen) R.drawable.bg_lesson_item_selected else R.drawable.bg_lesson_item
                    tintColorRes = R.color.carbon_1
                }
                val shadowMode = if (isChosen) 0 else 1

                val lessonItemCornerRadius = holder.itemView.getCornerRadius(R.dimen.lesson_item_corner_radius)

                holder.itemView.findViewById<AppCompatImageView>(R.id.ivFile).loadImage(
                        imageLink,
                        requestOptions = RequestOptions()
                                .transform(
                                        CenterCrop(),
                                        if (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL)
                                            GranularRoundedCorners(
                                                    0f,
                                                    lessonItemCornerRadius,
                                                    lessonItemCornerRadius,
                                                    0f
                                            )
                                        else {
                                            GranularRoundedCorners(
                                                    lessonItemCornerRadius,
                                                    0f,
                                                    0f,
                                                    lessonItemCornerRadius
                                            )
                                        }

                                )
                )
                holder.itemView.findViewById<UULATextView>(R.id.tvFileTitle)?.text = title
                holder.itemView.findViewById<UULATextView>(R.id.tvFilePages)?.text = slidesCount
                holder.itemView.findViewById<ConstraintLayout>(R.id.clFileContainer).setBackgroundResource(drawable)
                // The image is cleared with null because a reused holder could still show the
                // ic_done mark of an earlier material. The tint set next is applied in both cases.
                if (checkMarkDrawable > 0) {
                    holder.itemView.findViewById<AppCompatImageView>(R.id.ivFileRight).setImageDrawable(
                            ContextCompat.getDrawable(
                                    holder.itemView.context,
                                    checkMarkDrawable
                            )
                    )
                } else {
                    holder.itemView.findViewById<AppCompatImageView>(R.id.ivFileRight).setImageDrawable(null)
                }
                holder.itemView.findViewById<AppCompatImageView>(R.id.ivFileRight).setTintColor(tintColorRes)
                (holder.itemView as ShadowLayout).setShadowMode(shadowMode)
            }
            videoType -> {
                if (holder !is VideoViewHolder) return

                val item = items?.get(position)
                holder.item = item

                val fragmentVideo = item?.fragments?.video
                val imageLink = fragmentVideo?.thumbnail?.fragments?.thumbnail?.small ?: ""
                val title = fragmentVideo?.name
                val duration = if (fragmentVideo != null) {
                    // The duration is split into hours, minutes and seconds. Seconds are always
                    // two digits and minutes are zero-padded when zero or when hours are shown, so
                    // 125 gives "2:05", 3725 gives "1:02:05" and 0 gives "00:00".
                    val second = fragmentVideo.duration % 60
                    val minutes = fragmentVideo.duration / 60 % 60
                    val hours = fragmentVideo.duration / 60 / 60

                    val txtSeconds = if (second < 10) "0$second" else "$second"
                    val txtMinutes = if (minutes == 0) "00" else if (hours > 0 && minutes < 10) "0$minutes" else "$minutes"

                    if (hours == 0) "$txtMinutes:$txtSeconds"
                    else "$hours:$txtMinutes:$txtSeconds"
                } else ""
                // This is the watched percentage, truncated toward zero. For example, 90 of 300
                // seconds gives (0.3 × 100).toInt() = 30. With no progress fragment,
                // watchedSeconds is 0 and so is the bar.
                val progress = if (fragmentVideo != null) {
                    val videoProgress = fragmentVideo.progress?.fragments?.videoProgress
                    val watchedSeconds = videoProgress?.seconds ?: 0
                    ((watchedSeconds.toFloat() / fragmentVideo.duration) * 100).toInt()
                } else 0
                val lessonId = fragmentVideo?.id
                val status = fragmentVideo?.progress?.fragments?.videoProgress?.status
                val drawable: Int
                val checkMarkDrawable: Int
                val tintColorRes: Int
                val isChosen = lessonId == currentId
                // A video counts as done when its status is COMPLETED or when at least half of it
                // has been watched. For example, 150 of 300 seconds gives 50, which shows the
                // check mark even if the status is only STARTED.
                if (status == CourseProgressStatus.COMPLETED || progress >= 50) {
                    checkMarkDrawable = R.drawable.ic_done
                    drawable =
                            if (isChosen) R.drawable.bg_lesson_item_completed_selected else R.drawable.bg_lesson_item_completed
                    tintColorRes = R.color.neptune
                } else {
                    checkMarkDrawable = 0
                    // A STARTED video below 50 percent keeps the completed background but gets no
                    // check mark and the carbon_1 tint. Any other status falls back to the plain
                    // background.
                    drawable = if (status == CourseProgressStatus.STARTED)
                        if (isChosen)
                            R.drawable.bg_lesson_item_completed_selected
                        else
                            R.drawable.bg_lesson_item_completed
                    else
                        if (isChosen)
                            R.drawable.bg_lesson_item_selected
                        else
                            R.drawable.bg_lesson_item
                    tintColorRes = R.color.carbon_1
                }
                val shadowMode = if (isChosen) 0 else 1

                val lessonItemCornerRadius = holder.itemView.getCornerRadius(R.dimen.lesson_item_corner_radius)

                holder.itemView.findViewById<AppCompatImageView>(R.id.ivVideo).loadImage(
                        imageLink,
                        requestOptions = RequestOptions()
                                .transform(
                                        CenterCrop(),
                                        if (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL)
                                            GranularRoundedCorners(
                                                    0f,
                                                    lessonItemCornerRadius,
                                                    lessonItemCornerRadius,
                                                    0f
                                            )
                                        else {
                                            GranularRoundedCorners(
                                                    lessonItemCornerRadius,
                                                    0f,
                                                    0f,
                                                    lessonItemCornerRadius
                                            )
                                        }

                                )
                )
                holder.itemView.findViewById<UULATextView>(R.id.tvVideoTitle)?.text = title
                holder.itemView.findViewById<UULATextView>(R.id.tvVideoTime)?.text = duration
                // The bar receives the integer percentage computed above.
                holder.itemView.findViewById<ProgressBar>(R.id.progressBar).progress = progress
                holder.itemView.findViewById<ConstraintLayout>(R.id.clVideoContainer).setBackgroundResource(drawable)
                // clipToOutline makes the container clip its children to the outline of its
                // background, so the thumbnail and the progress bar follow its shape. The holder's
                // init sets the same flag.
                holder.itemView.findViewById<ConstraintLayout>(R.id.clVideoContainer).clipToOutline = true
                if (checkMarkDrawable > 0) {
                    holder.itemView.findViewById<AppCompatImageView>(R.id.ivVideoRight).setImageDrawable(
                            ContextCompat.getDrawable(
                                    holder.itemView.context,
                                    checkMarkDrawable
                            )
                    )
                } else {
                    holder.itemView.findViewById<AppCompatImageView>(R.id.ivVideoRight).setImageDrawable(null)
                }
                // The tint is applied even after the image has been cleared, so the next check
                // mark drawn in this view starts with the tint chosen here.
                holder.itemView.findViewById<AppCompatImageView>(R.id.ivVideoRight).setTintColor(tintColorRes)
                (holder.itemView as ShadowLayout).setShadowMode(shadowMode)
            }
        }
    }

    /**
     * Unknown codes, including 0, inflate the empty row. Views are inflated with attachToRoot
     * false because RecyclerView adds each view itself, while parent still supplies the layout
     * params. The roots of the quiz, material and video layouts must be ShadowLayout, because
     * onBindViewHolder casts itemView to it.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            quizType -> QuizViewHolder(
                    LayoutInflater.from(parent.context).inflate(
                            R.layout.item_lesson_quiz,
                            parent,
                            false
                    )
            )
            fileType -> DrabeRexViewHolder(
                    LayoutInflater.from(parent.context).inflate(
                            R.layout.item_lesson_offline_material,
                            parent,
                            false
                    )
            )
            videoType -> VideoViewHolder(
                    LayoutInflater.from(parent.context).inflate(
                            R.layout.item_lesson_video,
                            parent,
                            false
                    )
            )
            else -> EmptyViewHolder(
                    LayoutInflater.from(parent.context).inflate(
                            R.layout.item_lesson_empty,
                            parent,
                            false
                    )
            )
        }
    }
    
    /**
     * Declared inner so that the click callback can reach the adapter's listener.
     */
    inner class VideoViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Null until the first bind, so a click before that passes null to the listener.
         */
        var item: Lesson.Content? = null

        init {
            itemView.findViewById<ConstraintLayout>(R.id.clVideoContainer).clipToOutline = true

            // The listener is registered once per holder. Both item and adapterPosition are read
            // at click time, so the callback sees the latest binding. adapterPosition is
            // RecyclerView.NO_POSITION when the holder has no adapter position at that moment.
            itemView.setClickListener {
                listener.onVideoClick(item, adapterPosition)
            }
        }
    }

    inner class QuizViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        var item: Lesson.Content? = null

        init {
            // Like the video holder, this reads item and adapterPosition only when the click
            // happens, so after recycling it reports the quiz currently shown.
            itemView.setClickListener {
                listener.onQuizClick(item, adapterPosition)
            }
        }
    }


    inner class DrabeRexViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        var item: Lesson.Content? = null

        init {
            // Reports the offline material row through onFileClick, with the content last bound to
            // this holder.
            itemView.setClickListener {
                listener.onFileClick(item, adapterPosition)
            }
        }
    }

    /**
     * Has no fields and no listener. It is created for type 0 and left untouched by
     * onBindViewHolder.
     */
    class EmptyViewHolder(view: View) : RecyclerView.ViewHolder(view)

    /**
     * Each callback receives the content last bound to the clicked row, which may be null, and
     * that row's adapter position. One method exists for each non-empty row type.
     */
    interface OnLessonClickListener {
        fun onVideoClick(item: Lesson.Content?, position: Int)
        fun onQuizClick(item: Lesson.Content?, position: Int)
        fun onFileClick(item: Lesson.Content?, position: Int)
    }
}
