/*
 * Applies each value a ValueAnimator emits to one view property chosen by mode: the width of an
 * option item's container, the pixel text size of its expiry label, or the corner radius of a
 * video player's background. The animator must emit Int values for mode 0 and Float values for the
 * other modes, or the casts throw, and currentView must be the matching view type.
 */
package subscriptions.options

import android.animation.ValueAnimator
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import androidx.constraintlayout.widget.ConstraintLayout
import com.prinelix.android.R
import com.prinelix.android.screens.common.widjets.UULATextView
import com.prinelix.android.screens.common.widjets.lessonContentView.presentation.videoPlayerView.presentation.VideoPlayerView
import com.prinelix.android.screens.dialogs.subscriptions.presentation.fragments.selectSubscription.presentation.subscriptionOptionView.SubscriptionOptionItemView

class SubscriptionAnimationListener(
    // 0: option container width, 1: expiry text size, anything else: video corner radius
    private val mode: Int,
    private val currentView: Any
) : ValueAnimator.AnimatorUpdateListener {
    /**
     * Convenience constructor for the video case; mode 2 falls into the else branch.
     */
    constructor(videoPlayerView: VideoPlayerView) : this(2, videoPlayerView)

    override fun onAnimationUpdate(updatedAnimation: ValueAnimator) {
        when (mode) {
            0 -> {
                val optionView = currentView as SubscriptionOptionItemView
                val layoutParams = optionView.findViewById<ConstraintLayout>(R.id.clContainer).layoutParams as ConstraintLayout.LayoutParams
                val width = updatedAnimation.animatedValue as Int
                layoutParams.width = width
                // Assigning the params back is what makes the view lay itself out again with the
                // new width.
                optionView.findViewById<ConstraintLayout>(R.id.clContainer).layoutParams = layoutParams
            }

            1 -> {
                val optionView = currentView as SubscriptionOptionItemView
                val progress = updatedAnimation.animatedValue as Float
                optionView.findViewById<UULATextView>(R.id.tvExpire).setTextSize(TypedValue.COMPLEX_UNIT_PX, progress)
            }

            else -> {
                val videoPlayerView = currentView as VideoPlayerView
                val animatedValue = updatedAnimation.animatedValue as Float
                // The radius is applied only when the background is a GradientDrawable; any other
                // background is left untouched.
                val radius = animatedValue
                (videoPlayerView.findViewById<ConstraintLayout>(R.id.clVideo).background as? GradientDrawable)?.cornerRadius =
                    radius
            }
        }
    }
}
