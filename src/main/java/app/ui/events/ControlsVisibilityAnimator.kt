/*
 * Fades the video player's controls in or out when the controls-visibility value changes. On true,
 * it fades each view in alphaAnimations from its current alpha to its paired target over 200 ms
 * and attaches EnableClicksAnimatorListener. On false or null, it fades every view to 0 over 100
 * ms and attaches DisableClicksAnimatorListener. Both branches cancel the player's running
 * animatorSet first and then replace it.
 */
package app.ui.events

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import com.prinelix.android.screens.common.widjets.lessonContentView.presentation.videoPlayerView.presentation.VideoPlayerView

class ControlsVisibilityAnimator(
    private val videoPlayerView: VideoPlayerView
) : (Boolean?) -> Unit {

    override fun invoke(isControlsVisible: Boolean?) {
        // Only an explicit true shows the controls; false and null both take the fade-out branch.
        if (isControlsVisible == true) {
            //set animation for appear
            videoPlayerView.run {
                // Cancelling the previous set before replacing it stops an unfinished fade from
                // competing with the new one over the same alpha properties.
                animatorSet?.cancel()
                animatorSet = AnimatorSet().apply {
                    addListener(
                        EnableClicksAnimatorListener(
                            this@run
                        )
                    )
                }

                val animatorList = mutableListOf<Animator>()
                alphaAnimations.forEach {
                    val view = it.first
                    // Starting from the view's present alpha lets a fade that is reversed mid-way
                    // carry on from where it stopped. For example, a view at 0.4 animates from 0.4
                    // to it.second. A null view starts from 0.
                    animatorList.add(
                        ObjectAnimator.ofFloat(view, View.ALPHA, view?.alpha ?: 0f, it.second)
                            .setDuration(200L)
                    )
                }
                // playTogether runs every fade in parallel, so the whole set ends after the single
                // 200 ms duration.
                animatorSet?.playTogether(animatorList)
                animatorSet?.start()
            }
        } else {
            //set animation for disappear
            videoPlayerView.run {
                animatorSet?.cancel()
                animatorSet = AnimatorSet().apply {
                    addListener(
                        DisableClicksAnimatorListener(
                            this@run
                        )
                    )
                }
                val animatorList = mutableListOf<Animator>()
                alphaAnimations.forEach {
                    val view = it.first
                    animatorList.add(
                        ObjectAnimator.ofFloat(
                            view,
                            View.ALPHA,
                            view?.alpha ?: 0f,
                            0f
                        ).setDuration(100L)
                    )
                }
                // The disappear fade is half as long as the appear fade, so hiding finishes in 100
                // ms.
                animatorSet?.playTogether(animatorList)
                animatorSet?.start()
            }
        }
    }
}
