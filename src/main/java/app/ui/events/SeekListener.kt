/*
 * Seek callbacks for the video seeker overlay. Hiding resets the controls and toggles auto-hide.
 * Fast-forward and rewind each jump ten seconds from currentWindow and pass the clamped position
 * to onSeekProgress. Both also show the loading spinner and start a 2500 ms timer that hides it
 * again. The two seek paths share the state's single disposable, so a tap in either direction
 * cancels the other's pending timer.
 */
package app.ui.events

import app.rx.RxFunctions
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import com.prinelix.android.screens.common.widjets.lessonContentView.presentation.videoPlayerView.presentation.VideoPlayerView
import com.prinelix.android.screens.common.widjets.lessonContentView.presentation.videoPlayerView.presentation.videoSeeker.VideoSeekerView
import java.util.concurrent.TimeUnit

class SeekListener(private val videoView: VideoPlayerView) : VideoSeekerView.SeekCallback {

    override fun onHide() {
        val viewModel = videoView.videoPlayerViewModel
        videoView.resetControlsState()
        viewModel.toggleControlsAutoHide()
    }

    override fun onFastForward() {
        videoView.videoPlayerViewModel.run {
            (state as VideoPlayerViewState).apply {
                // currentWindow is taken as milliseconds, and 0 is used when it is unset; for
                // example, 95000 becomes 105000.
                val current = (currentWindow.value ?: 0) + 10000
                // The upper bound is pendingSeekOffset times 1000; with an offset of 100 the bound
                // is 100000, so 105000 is clamped to 100000.
                val end = pendingSeekOffset * 1000
                onSeekProgress((if (current > end) end else current).toLong())
            }
            (state as VideoPlayerViewState).apply {
                // Only a spinner value of exactly false is switched to true, and a null value is
                // left unchanged.
                if (isLoadingSpinner.value == false) isLoadingSpinner.value = true
                // The previous timer is disposed first, so repeated taps restart the 2500 ms wait
                // and only the last one clears the spinner.
                disposable?.dispose()
                // The timer waits on the io scheduler and delivers on the main thread; errors go
                // to RxFunctions.ERROR_CONSUMER.
                disposable = Observable.timer(2500L, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(Consumer { isLoadingSpinner.postValue(false) }, RxFunctions.ERROR_CONSUMER,
                        RxFunctions.EMPTY_ACTION, RxFunctions.EMPTY_CONSUMER)
            }
        }
    }

    override fun onRewind() {
        videoView.videoPlayerViewModel.run {
            (state as VideoPlayerViewState).apply {
                // Going back ten seconds from 4000 gives -6000, which is clamped to 0.
                val current = (currentWindow.value ?: 0) - 10000
                onSeekProgress((if (current >= 0) current else 0).toLong())
            }
            (state as VideoPlayerViewState).apply {
                if (isLoadingSpinner.value == false) isLoadingSpinner.value = true
                disposable?.dispose()
                disposable = Observable.timer(2500L, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(Consumer { isLoadingSpinner.postValue(false) }, RxFunctions.ERROR_CONSUMER,
                        RxFunctions.EMPTY_ACTION, RxFunctions.EMPTY_CONSUMER)
            }
        }
    }

}
