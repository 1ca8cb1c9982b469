/*
 * Hosts the comments pager inside a container whose top margin stands for the sheet's vertical
 * position. Drags through touchListener move that margin directly via applyTopMargin. On release,
 * the listener writes a new SheetState into itemsLiveData. animateTopMargin eases the margin to a
 * target, shows the view and picks the pager page, and hides the view at the end when the state is
 * COLLAPSED. Shared state lives in commentsViewModel.state: countLiveData holds the last margin
 * without the status bar offset, and itemsLiveData holds the sheet state. commentsViewModel and
 * commentsPagerAdapter must be assigned before any margin call or touch event.
 */
package com.prinelix.android.screens.dialogs.comments.presentation

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent.ACTION_CANCEL
import android.view.MotionEvent.ACTION_DOWN
import android.view.MotionEvent.ACTION_MOVE
import android.view.MotionEvent.ACTION_UP
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentPagerAdapter
import app.account.AccountViewModel
import app.comments.model.ContentPage
import app.comments.model.SheetState
import app.comments2.CommentsViewModel
import app.content2.ContentViewModel
import app.ui.hide
import app.ui.setMarginsRespectingLayoutDirection
import app.ui.show
import app.ui2.UiUtils
import base.BaseActivity
import com.prinelix.android.R
import com.prinelix.android.screens.common.widjets.NonSwipeableViewPager
import payment.PaymentResultViewModel

class CommentsView : ConstraintLayout {
    /**
     * Gives the window height, and as a BaseActivity the default padding added to margins; when it
     * is null, both are taken as 0.
     */
    var lifecycleOwner: FragmentActivity? = null
    lateinit var currentUserViewModel: AccountViewModel
    lateinit var commentsViewModel: CommentsViewModel
    var presenter: PaymentResultViewModel? = null
    /**
     * Kept so that a new animation, or a drag, can cancel the running one.
     */
    var topMarginAnimator: ValueAnimator? = null
    lateinit var commentsPagerAdapter: FragmentPagerAdapter
    var contentViewModel: ContentViewModel? = null


    /**
     * Inflates view_comments attached to this view, so findViewById finds commentsContainer and
     * commentsViewPager among its children.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs, 0) {
        LayoutInflater.from(context).inflate(R.layout.view_comments, this, true)
    }

    val headerConstraintSet = ConstraintSet()

    /**
     * With no activity set this is 0, so drag margins are computed against a zero window height.
     */
    fun windowHeightOf(): Int = lifecycleOwner?.let { UiUtils.getWindowSize(it).height } ?: 0

    /**
     * countLiveData keeps the margin without the status bar offset; the offset is added only when
     * the container is laid out.
     */
    fun applyTopMargin(margin: Int) {
        val oldCount = commentsViewModel.state.countLiveData.value
        val oldRetryCount = commentsViewModel.state.retryCount

        // Nothing to do when the top margin and the end margin are already applied.
        if (oldCount != margin || oldRetryCount != ((layoutParams as? ViewGroup.MarginLayoutParams)?.marginEnd ?: 0)) {
            commentsViewModel.state.countLiveData.value = margin

            // For example, margin 400 with a status bar of 24 gives the container a top margin of
            // 424.
            val totalMargin = margin + ((lifecycleOwner as? BaseActivity<*>)?.getDefaultPadding() ?: 0)

            findViewById<ConstraintLayout>(R.id.commentsContainer).setMarginsRespectingLayoutDirection(
                top = totalMargin
            )

            // The view's own start and end margins come from totalCount and retryCount; the
            // end-margin check above means a retryCount change alone also triggers reapplication.
            setMarginsRespectingLayoutDirection(
                start = commentsViewModel.state.totalCount,
                end = commentsViewModel.state.retryCount
            )
        }
    }


    /**
     * Drag baseline captured on ACTION_DOWN and read on later move and up events.
     */
    private var touchStartY = 0f
    private var startHeight = 0
    private var touchStartState: SheetState? = null


    /**
     * A null titleLiveData selects the questions page and any value selects the answers page; the
     * adapter is then told to refresh.
     */
    fun updatePagerItem() {
        findViewById<NonSwipeableViewPager>(R.id.commentsViewPager).currentItem =
            if (commentsViewModel.state.titleLiveData.value == null) {
                ContentPage.PAGE_QUESTIONS.ordinal
            } else {
                ContentPage.PAGE_ANSWERS.ordinal
            }
        commentsPagerAdapter.notifyDataSetChanged()
    }

    fun animateTopMargin(margin: Int) {
        val container = findViewById<ConstraintLayout>(R.id.commentsContainer)
        // The padding is subtracted so the value matches the form kept in countLiveData; for
        // example, a top margin of 424 with padding 24 gives 400, which equals a target of 400 and
        // skips the animation.
        val currentTopMargin = ((container.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0) -
            ((lifecycleOwner as? BaseActivity<*>)?.getDefaultPadding() ?: 0)
        if (currentTopMargin != margin) {
            Log.e("animateTopMargin", "animateTopMargin")
            topMarginAnimator?.cancel()
            show()
            updatePagerItem()
            // Starts from the stored margin rather than the measured one (null counts as 0); each
            // frame goes through applyTopMargin.
            topMarginAnimator = ValueAnimator.ofInt(commentsViewModel.state.countLiveData.value ?: 0, margin)
            topMarginAnimator?.addUpdateListener { animator ->
                applyTopMargin(animator.animatedValue as Int)
            }
            topMarginAnimator?.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    onTopMarginAnimationEnd(margin)
                }

                // On cancel the target margin is applied but the view is never hidden, even in
                // COLLAPSED.
                override fun onAnimationCancel(animation: Animator) {
                    applyTopMargin(margin)
                }
            })
            topMarginAnimator?.duration = 200L
            topMarginAnimator?.start()
        } else {
            // Already at the target: applies it, shows the view and refreshes the page without
            // animating or hiding.
            applyTopMargin(margin)
            show()
            updatePagerItem()
        }
    }

    private fun onTopMarginAnimationEnd(margin: Int) {
        applyTopMargin(margin)
        // Reads the state at the end of the animation, so the view hides only if COLLAPSED still
        // holds then.
        if (commentsViewModel.state.itemsLiveData.value == SheetState.COLLAPSED) {
            hide()
        }
    }



    val touchListener = View.OnTouchListener { _, event ->
        when (event.action) {
            ACTION_DOWN -> {
                startHeight = findViewById<ConstraintLayout>(R.id.commentsContainer).height
                touchStartY = event.rawY
                touchStartState = commentsViewModel.state.itemsLiveData.value
            }
            ACTION_MOVE -> {
                // Moves apply only while the state has not changed since the touch began.
                if (touchStartState == commentsViewModel.state.itemsLiveData.value) {
                    // Margin is the window height minus the dragged height; for example, window
                    // 2000 and start height 1200 with the finger 100 px lower gives height 1100
                    // and margin 900.
                    val margin =
                        windowHeightOf() - (startHeight - (event.rawY - touchStartY).toInt())
                    // In HALF after the first load, a margin past selectedIndex is ignored, so the
                    // sheet cannot be dragged down beyond that point.
                    if (commentsViewModel.state.itemsLiveData.value == SheetState.HALF && !commentsViewModel.state.firstLoad && margin > commentsViewModel.state.selectedIndex) {
                        return@OnTouchListener true
                    } else {
                        // Cancelled first so the animator's updates do not fight the finger.
                        topMarginAnimator?.cancel()
                        applyTopMargin(margin)
                    }
                }
            }
            ACTION_UP, ACTION_CANCEL -> {
                // A swipe beyond the threshold moves the sheet one state; otherwise the current state is applied again.
                if (touchStartY - event.rawY > 300f) {
                    touchStartY = event.rawY
                    when (commentsViewModel.state.itemsLiveData.value) {
                        SheetState.EXPANDED -> {
                            commentsViewModel.state.itemsLiveData.value = SheetState.EXPANDED
                        }
                        SheetState.HALF -> {
                            commentsViewModel.state.itemsLiveData.value = SheetState.EXPANDED
                        }
                        SheetState.COLLAPSED -> {
                            commentsViewModel.state.itemsLiveData.value = SheetState.HALF
                        }
                        else -> {
                            commentsViewModel.state.itemsLiveData.value = SheetState.EXPANDED
                        }
                    }
                } else if (event.rawY - touchStartY > 300f) {
                    touchStartY = event.rawY
                    when (commentsViewModel.state.itemsLiveData.value) {
                        SheetState.EXPANDED -> {
                            commentsViewModel.state.itemsLiveData.value = SheetState.HALF
                        }
                        SheetState.HALF -> {
                            if (commentsViewModel.state.firstLoad)
                                commentsViewModel.state.itemsLiveData.value = SheetState.COLLAPSED
                            else {
                                commentsViewModel.state.itemsLiveData.value = SheetState.HALF

                            }
                        }
                        else -> {
                            commentsViewModel.state.itemsLiveData.value = SheetState.HALF
                        }
                    }
                } else if (touchStartState == commentsViewModel.state.itemsLiveData.value) {
                    when (commentsViewModel.state.itemsLiveData.value) {
                        SheetState.EXPANDED -> {
                            commentsViewModel.state.itemsLiveData.value = SheetState.EXPANDED
                        }
                        SheetState.COLLAPSED -> {
                            commentsViewModel.state.itemsLiveData.value = SheetState.COLLAPSED

                        }
                        else -> {
                            commentsViewModel.state.itemsLiveData.value = SheetState.HALF
                        }
                    }
                }
            }
        }
        // Every event is consumed, including actions not handled above.
        true
    }
}
