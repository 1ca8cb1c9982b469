package app.animation

import android.graphics.PointF
import androidx.lifecycle.LiveData
import com.airbnb.lottie.value.LottieFrameInfo
import com.airbnb.lottie.value.LottieValueCallback

/**
 * Lottie position callback for the loader's action layers: each frame reads the current download
 * progress and moves the layer to PointF(progress, 0). For example, progress 40 gives
 * PointF(40f, 0f); no value yet counts as 0.
 */
class ProgressPointCallback(private val progress: LiveData<Int>) : LottieValueCallback<PointF>() {

    override fun getValue(frameInfo: LottieFrameInfo<PointF>): PointF =
        PointF((progress.value ?: 0).toFloat(), 0f)
}
