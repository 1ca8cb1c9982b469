/*
 * Renders a mixed list of questions and comments in one RecyclerView row layout. For each row,
 * onBindViewHolder turns the item into a SearchCriteria through CommentMapper.mapComment and reads
 * its fields to fill the avatar, author, date, text, badges and count. Question rows get extra
 * settings: selected, a lowercase reply-count tag and the question background. Expansion of
 * question text is stored per position in expandedStates; the holder's see-more click flips that
 * state and rebinds the row. Like, row and menu clicks go to the optional listener with the bound
 * comment and position.
 */
package app.comment.question

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.core.content.ContextCompat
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
import java.util.Locale
import lessons.comments.CommentMapper
import androidx.appcompat.widget.AppCompatImageView
import com.prinelix.android.screens.common.widjets.ShadowLayout
import com.prinelix.android.screens.common.widjets.UULATextView

/**
 * showCommentCount controls the count label, and showQuestionText enables collapsible text for
 * selected rows. When listener is null, clicks do nothing.
 */
internal class QuestionCommentAdapter(
    private val showCommentCount: Boolean,
    private val showQuestionText: Boolean,
    private val resourceUtils: ResourceHelper,
    val listener: OnCommentActionListener?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        private const val DEFAULT_PADDING = 0
    }

    interface OnCommentActionListener {
        fun onLikeClick(comment: Comment, position: Int)
        fun onItemClick(comment: Comment, position: Int)
        fun onMenuClick(comment: Comment, view: View, position: Int)
    }

    /**
     * Entries may be of any type, but only CommentQuestion and Comment are mapped. Any other entry
     * binds an empty SearchCriteria.
     */
    var items: List<Any> = mutableListOf()

    /**
     * Keys are adapter positions, not items. A missing key counts as collapsed.
     */
    var expandedStates = HashMap<Int, Boolean>()

    var currentUser: User? = null

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only creates CommentViewHolder.
        val viewHolder = viewHolder as CommentViewHolder

        val searchCriteria = when (val item = items[position]) {
            is CommentQuestion -> {
                viewHolder.comment = item.fragments.comment
                CommentMapper
                    .mapComment(currentUser, item.fragments.comment, resourceUtils).apply {
                        isSelected = true
                        // The tag is the plural count text chosen by childrenCount and lowercased
                        // in the default locale. For example, childrenCount 3 selects the plural
                        // form used for 3.
                        tag = resourceUtils.getQuantityString2(
                            R.plurals.comments_pattern,
                            item.fragments.comment.childrenCount
                        ).lowercase(Locale.getDefault())
                        // For question rows, pageSize holds the drawable resource that is later
                        // used as the row background.
                        pageSize = R.drawable.bg_item_question
                        // With isVideo false and limit 0, the subscribe icon stays hidden on
                        // question rows.
                        isVideo = false
                        limit = 0
                    }
            }

            is Comment -> {
                viewHolder.comment = item
                CommentMapper.mapComment(currentUser, item, resourceUtils)
            }

            else -> {
                SearchCriteria()
            }
        }
        viewHolder.rootView.setBackgroundResource(searchCriteria.pageSize)
        viewHolder.rootView.findViewById<AppCompatImageView>(R.id.ivAvatar).loadImage(
            searchCriteria.title,
            errorImageResource = R.drawable.ic_avatar
        )

        viewHolder.rootView.findViewById<UULATextView>(R.id.tvAuthor).text = searchCriteria.subtitle
        // sortOrder is treated as a color resource id and is applied only when it is positive.
        // Otherwise the author text keeps whatever color it already has.
        if (searchCriteria.sortOrder > 0) {
            viewHolder.rootView.findViewById<UULATextView>(R.id.tvAuthor).setTextColor(
                ContextCompat.getColor(
                    viewHolder.rootView.context,
                    searchCriteria.sortOrder
                )
            )
        }

        viewHolder.rootView.findViewById<UULATextView>(R.id.tvCommentDate).text = searchCriteria.author

        // isSelected is set at the mapping step for every question row, so question rows reach
        // this branch whenever showQuestionText is on.
        if (showQuestionText && searchCriteria.isSelected) {
            val isExpandingText = searchCriteria.category
            val expand = expandedStates[position] == true
            viewHolder.rootView.findViewById<UULATextView>(R.id.tvQuestion).text = isExpandingText
            // See-more starts hidden on every bind.
            viewHolder.rootView.findViewById<UULATextView>(R.id.tvSeeMore).hide()
            if (expand) {
                // Int.MAX_VALUE removes the line limit, so the full text shows.
                viewHolder.rootView.findViewById<UULATextView>(R.id.tvQuestion).maxLines = Int.MAX_VALUE
            } else {
                viewHolder.rootView.findViewById<UULATextView>(R.id.tvQuestion).maxLines = 2
                // The runnable is posted, so it runs after this bind returns and the two-line
                // limit has been set.
                viewHolder.rootView.findViewById<UULATextView>(R.id.tvQuestion).post(ExpandQuestionRunnable(viewHolder.rootView))
            }
        } else {
            viewHolder.rootView.findViewById<UULATextView>(R.id.tvSeeMore).hide()
            viewHolder.rootView.findViewById<UULATextView>(R.id.tvQuestion).text = searchCriteria.category
        }

        // These views' visibility follows flags taken from the mapped SearchCriteria.
        viewHolder.rootView.findViewById<ShadowLayout>(R.id.vAvatarGlow).setVisibilityDefault(searchCriteria.isFeatured)
        viewHolder.rootView.findViewById<UULATextView>(R.id.tvCountComments).setVisibilityDefault(showCommentCount)
        viewHolder.rootView.findViewById<UULATextView>(R.id.tvCountComments).text = searchCriteria.tag
        viewHolder.rootView.findViewById<AppCompatImageView>(R.id.ivLike).setVisibilityDefault(searchCriteria.isOffline)
        viewHolder.rootView.findViewById<AppCompatImageView>(R.id.ivLike).loadImage(searchCriteria.pageIndex)
        viewHolder.rootView.findViewById<AppCompatImageView>(R.id.ivSubcribe).setVisibilityDefault(searchCriteria.isVideo)
        viewHolder.rootView.findViewById<AppCompatImageView>(R.id.ivSubcribe).loadImage(searchCriteria.limit)

        // The click lambdas capture position at bind time, so callbacks report that value.
        viewHolder.rootView.findViewById<AppCompatImageView>(R.id.ivLike).setClickListener {
            listener?.onLikeClick(viewHolder.comment, position)
        }

        viewHolder.rootView.setClickListener {
            listener?.onItemClick(viewHolder.comment, position)
        }

        viewHolder.rootView.findViewById<AppCompatImageView>(R.id.ivContextMenu).setOnClickListener {
            listener?.onMenuClick(viewHolder.comment, it, position)
        }

        // The last item gets extra space below it
        viewHolder.rootView.setMargins(
            DEFAULT_PADDING,
            DEFAULT_PADDING,
            DEFAULT_PADDING,
            bottom = if (position == items.size - 1) {
                // The last row, for example position 4 of 5 items, gets 70 dp converted to pixels.
                // Every other row uses the dimen resource.
                DimensionUtils.dpToPx(70, viewHolder.rootView.context)
            } else {
                resourceUtils.getDimen(R.dimen.comments_items_bottom_margin)
            }
        )
    }

    /**
     * viewType is ignored, and every row inflates item_comment_question.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder = CommentViewHolder(
        LayoutInflater.from(parent.context).inflate(
            R.layout.item_comment_question, parent, false
        )
    )

    internal inner class CommentViewHolder(
        val rootView: View
    ) : RecyclerView.ViewHolder(rootView) {

        // Assigned in onBindViewHolder for question and comment rows.
        lateinit var comment: Comment

        init {
            // Toggles whether the question text at this position is expanded
            rootView.findViewById<UULATextView>(R.id.tvSeeMore).setClickListener {
                // The position is read when the click happens, not when the holder was created.
                val position = layoutPosition
                // Flips the state; a missing entry is treated as false, so the first tap sets
                // true.
                expandedStates[position] = !(expandedStates[position] ?: false)
                // Rebinding makes onBindViewHolder read the new state and apply the matching
                // maxLines.
                notifyItemChanged(position)
            }
        }
    }
}
