/*
 * Shows a row of selectable avatars in a RecyclerView. setAvatars stores the list and the selected
 * avatar, builds a fallback drawable id for each avatar at the same index, then redraws all rows.
 * onBindViewHolder enlarges and highlights the row whose avatar id matches the selected one and
 * loads that row's image URL, falling back to its drawable. Each holder's click reports its avatar
 * to the listener, makes it the selection and redraws every row, so the highlight moves.
 */
package app.profile.settings

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.graphql.Avatar
import app.graphql.User
import app.ui.loadImage
import app.ui.setClickListener
import app.ui.setVisibilityDefault
import com.prinelix.android.R
import com.prinelix.android.screens.common.widjets.ShadowLayout

class AvatarAdapter(
    context: Context?,
    private val listener: OnAvatarClickListener
) : RecyclerView.Adapter<AvatarAdapter.AvatarViewHolder>() {

    private var avatars: List<User.AvailableAvatar>? = null

    /**
     * Both sizes stay 0 when the adapter is built with a null context.
     */
    private var avatarSizePx = 0
    private var avatarBigSizePx = 0


    /**
     * Read by position in onBindViewHolder, so it must keep the same length and order as avatars.
     */
    private var avatarResIds: MutableList<Int>? = null
    private var selectedAvatar: Avatar? = null

    init {
        context?.let {
            avatarSizePx = it.resources.getDimensionPixelSize(R.dimen.avatar_size)
            avatarBigSizePx = it.resources.getDimensionPixelSize(R.dimen.avatar_big_size)
        }
    }

    fun setAvatars(_avatars: List<User.AvailableAvatar>?, selected: Avatar?) {
        avatars = _avatars
        selectedAvatar = selected

        // A new list is built on each call, so ids from an earlier list do not carry over.
        avatarResIds = ArrayList()
        avatars?.forEach {
            // The name "default" maps to the generic drawable and "woman" to the female one; any
            // other name, including an unknown one, maps to the male drawable.
            when (it.fragments.avatar.name) {
                "default" -> avatarResIds?.add(R.drawable.ic_avatar)
                "woman" -> avatarResIds?.add(R.drawable.ic_avatar_femail)
                else -> avatarResIds?.add(R.drawable.ic_avatar_male)
            }
        }

        notifyDataSetChanged()
    }


    override fun getItemCount(): Int {
        // A null list gives zero rows.
        return avatars?.size ?: 0
    }

    override fun onBindViewHolder(holder: AvatarViewHolder, position: Int) {
        val avatar = avatars?.get(position)
        val avatarResId = avatarResIds?.get(position)

        holder.avatar = avatar?.fragments?.avatar

        // Ids are compared through safe calls, so a row with no avatar matches when nothing is
        // selected, because null equals null.
        if (selectedAvatar?.id == holder.avatar?.id) {
            val ivAvatar = holder.itemView.findViewById<ImageView>(R.id.ivAvatar)
            val ivAvatarSelector = holder.itemView.findViewById<View>(R.id.ivAvatarSelector)
            val ivAvatarSelectorGlow =
                holder.itemView.findViewById<ShadowLayout>(R.id.ivAvatarSelectorGlow)

            (ivAvatar.layoutParams as FrameLayout.LayoutParams).apply {
                width = avatarBigSizePx
                height = avatarBigSizePx
            }.let {
                ivAvatar.layoutParams = it
            }

            ivAvatarSelector.setVisibilityDefault(true)
            ivAvatarSelectorGlow.setVisibilityDefault(true)
        } else {
            val ivAvatar = holder.itemView.findViewById<ImageView>(R.id.ivAvatar)
            val ivAvatarSelector = holder.itemView.findViewById<View>(R.id.ivAvatarSelector)
            val ivAvatarSelectorGlow =
                holder.itemView.findViewById<ShadowLayout>(R.id.ivAvatarSelectorGlow)

            (ivAvatar.layoutParams as FrameLayout.LayoutParams).apply {
                width = avatarSizePx
                height = avatarSizePx
            }.let {
                ivAvatar.layoutParams = it
            }

            ivAvatarSelector.setVisibilityDefault(false)
            ivAvatarSelectorGlow.setVisibilityDefault(false)
        }

        // If there is no avatar drawable, 0 is passed as the error image.
        holder.itemView.findViewById<ImageView>(R.id.ivAvatar)
            .loadImage(holder.avatar?.url, errorImageResource = avatarResId ?: 0)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AvatarViewHolder {
        return AvatarViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_user_avatar, parent, false)
        )
    }


    /**
     * Inner, so a click can change the adapter's selectedAvatar and call notifyDataSetChanged.
     */
    inner class AvatarViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var avatar: Avatar? = null

        init {
            // The listener is called before the selection changes, and the full redraw then
            // shrinks the previously selected row.
            itemView.setClickListener {
                listener.onAvatarClick(avatar)
                selectedAvatar = avatar
                notifyDataSetChanged()
            }
        }
    }

    interface OnAvatarClickListener {
        fun onAvatarClick(avatar: Avatar?)
    }
}
