/*
 * Binds a mixed list of question and comment items into one shared row layout for a RecyclerView.
 * Each bind maps the item through CommentMapper into a SearchCriteria, whose fields then serve as
 * display slots: background drawable, avatar image, author, date, text, count label and icon
 * visibility. Question items get some mapped values overwritten so they render as a highlighted,
 * collapsible header. A row's position relative to the end of items picks its background and
 * spacing, and clicks go to the optional CommentListener with the bound Comment and position.
 */
package app.comments3

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.comments.model.SearchCriteria
import app.common2.ResourceHelper
import app.graphql.Comment
import app.graphql.CommentQuestion
import app.graphql.User
import app.runnables.ExpandQuestionRunnable
import app.ui.hide
import app.ui.loadImage
import app.ui.setClickListener
import app.ui.setMargins
import app.ui.setVisibilityDefault
import common.DimensionUtils
import com.prinelix.android.R
import com.prinelix.android.screens.common.widjets.ShadowLayout
import com.prinelix.android.screens.common.widjets.UULATextView
import lessons.comments.CommentMapper
import java.util.Locale

/**
 * showCommentCount toggles the count label on every row. collapsible enables the two-line clamp
 * only for rows marked isSelected, which the question branch sets. A null listener makes clicks do
 * nothing.
 */
class CommentAdapter(val showCommentCount: Boolean,
                val collapsible: Boolean,
                val resourceUtils: ResourceHelper,
                val listener: CommentListener?
): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface CommentListener {
        fun onCommentClick(comment: Comment, view: View, position: Int)

        fun onItemClick(comment: Comment, position: Int)

        fun onContextMenuClick(comment: Comment, position: Int)
    }

    var user: User? = null

    /**
     * Only CommentQuestion and Comment elements are rendered with content. Any other type binds an
     * empty SearchCriteria and leaves the holder's comment unset.
     */
    var items: MutableList<Any> = arrayListOf()

    /**
     * Keys are adapter positions, not comments, and a missing key counts as collapsed.
     */
    val expandedStates = HashMap<Int, Boolean>()

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val commentHolder = holder as CommentViewHolder

        val criteria = when (val item = items[position]) {
            is CommentQuestion -> {
                val questionComment = item.fragments.comment

                commentHolder.comment = questionComment

                // These overrides change the question's mapping: isSelected routes it into the
                // collapsible branch, tag becomes the lowercased plural count, pageSize carries a
                // background drawable id, and isVideo false with limit 0 hides the subscribe icon.
                CommentMapper.mapComment(user, questionComment, resourceUtils).also {
                    it.isSelected = true

                    val commentCount = resourceUtils.getQuantityString2(
                            R.plurals.comments_pattern,
                            questionComment.childrenCount
                    )
                    val locale = Locale.getDefault()
                    it.tag = commentCount.lowercase(locale)
                    // With three items, position 2 gets bg_item_question, and positions 0 and 1
                    // get bg_item_answer_question.
                    it.pageSize = if (position == items.size - 1)
                        R.drawable.bg_item_question
                    else
                        R.drawable.bg_item_answer_question
                    it.isVideo = false
                    it.limit = 0

                }
            }
            is Comment -> {
                commentHolder.comment = item

                CommentMapper.mapComment(user, item, resourceUtils)
            }
            else -> SearchCriteria()
        }

        commentHolder.itemView.setBackgroundResource(criteria.pageSize)

        commentHolder.itemView.findViewById<AppCompatImageView>(R.id.ivAvatar)
                .loadImage(criteria.title, errorImageResource = R.drawable.ic_avatar)
        commentHolder.itemView.findViewById<UULATextView>(R.id.tvAuthor)
                .text = criteria.subtitle

        // sortOrder is used as a color resource id. Non-positive values leave the author color as
        // it already is.
        if (criteria.sortOrder > 0)
            commentHolder.itemView.findViewById<UULATextView>(R.id.tvAuthor)
                    .setTextColor(ContextCompat.getColor(commentHolder.itemView.context, criteria.sortOrder))

        commentHolder.itemView.findViewById<UULATextView>(R.id.tvCommentDate)
                .text = criteria.author

        // The see-more view is hidden first. When the row is collapsed, the text is clamped to two
        // lines and ExpandQuestionRunnable is posted to the text view, so it runs after this bind
        // returns rather than during it.
        if (collapsible && criteria.isSelected) {
            val text = criteria.category
            val isExpanded = expandedStates[position] ?: false

            commentHolder.itemView.findViewById<UULATextView>(R.id.tvQuestion).apply {
                this.text = text
                commentHolder.itemView.findViewById<UULATextView>(R.id.tvSeeMore).hide()
                if (isExpanded) {
                    maxLines = Integer.MAX_VALUE
                } else {
                    maxLines = 2
                    post(ExpandQuestionRunnable(commentHolder.itemView))
                }
            }
        }
        else {
            commentHolder.itemView.findViewById<UULATextView>(R.id.tvSeeMore).hide()
            commentHolder.itemView.findViewById<UULATextView>(R.id.tvQuestion)
                .text = criteria.category
        }

        commentHolder.itemView.findViewById<ShadowLayout>(R.id.vAvatarGlow)
                .setVisibilityDefault(criteria.isFeatured)

        commentHolder.itemView.findViewById<UULATextView>(R.id.tvCountComments).setVisibilityDefault(
                showCommentCount)
        commentHolder.itemView.findViewById<UULATextView>(R.id.tvCountComments).text = criteria.tag

        commentHolder.itemView.findViewById<AppCompatImageView>(R.id.ivLike).setVisibilityDefault(criteria.isOffline)
        commentHolder.itemView.findViewById<AppCompatImageView>(R.id.ivLike)
            .loadImage(criteria.pageIndex)

        commentHolder.itemView.findViewById<AppCompatImageView>(R.id.ivSubcribe).apply {
            setVisibilityDefault(criteria.isVideo)
            loadImage(criteria.limit)
        }

        // A pageSize of 0 means the mapping chose no background, so a default is used:
        // bg_item_last_answer for the final row and bg_item_answer otherwise. The question branch
        // always sets a drawable id, so this applies only to other items.
        if (criteria.pageSize == 0)
            commentHolder.itemView.setBackgroundResource(if (position == items.size - 1)
                R.drawable.bg_item_last_answer else R.drawable.bg_item_answer)

        // Both handlers capture position at bind time but read commentHolder.comment when clicked,
        // so they report whatever comment is bound to this holder at that moment.
        commentHolder.itemView.findViewById<AppCompatImageView>(R.id.ivLike).setClickListener {
            listener?.onContextMenuClick(commentHolder.comment, position)
        }
        commentHolder.itemView.setClickListener {
            listener?.onItemClick(commentHolder.comment, position)
        }
        commentHolder.itemView.findViewById<AppCompatImageView>(R.id.ivContextMenu).setOnClickListener(ClickListener(this, commentHolder, position))
        // Non-last rows get bottom padding from comments_items_bottom_margin. The last row gets no
        // padding but a 70dp bottom margin instead.
        commentHolder.itemView.setPadding(0, 0, 0, if (position == items.size - 1) 0 else resourceUtils.getDimen(R.dimen.comments_items_bottom_margin))
        commentHolder.itemView.setMargins(0, 0, 0, if (position == items.size - 1) DimensionUtils.dpToPx(70, commentHolder.itemView.context) else 0)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        return CommentViewHolder(
                LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_comment_question, parent, false))
    }

    class CommentViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        companion object {
            private const val defaultPadding = 0
        }

        /**
         * Assigned in onBindViewHolder for Comment and CommentQuestion items. Reading it before
         * that throws UninitializedPropertyAccessException.
         */
        lateinit var comment: Comment
    }
}
