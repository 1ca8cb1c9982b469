/*
 * Supplies three sample states that share the same three-image list and differ only in the
 * selected index. Indexes 0, 1 and 2 show the first, middle and last page, so each button state
 * appears: Previous disabled at 0, both enabled at 1, and Next disabled at 2.
 */
package com.prinelix.android.ui.screens.printedExamSimulator.presentation.components

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import androidx.core.net.toUri
import com.prinelix.android.ui.screens.printedExamSimulator.domain.dto.PrintedExamImageGroupInputState
import kotlinx.collections.immutable.persistentListOf

class PrintedExamImageFullscreenPreviewProvider : PreviewParameterProvider<PrintedExamImageFullscreenPreviewParams> {

    /**
     * Because this is a getter, every read builds new params objects. The sequence yields them in
     * index order 0, 1, 2, and the tooling draws each as a separate preview. The fullscreen
     * component never reads maxImageCount, so its value has no effect on what is drawn.
     */
    override val values: Sequence<PrintedExamImageFullscreenPreviewParams>
        get() = sequenceOf(
            PrintedExamImageFullscreenPreviewParams(
                state = PrintedExamImageGroupInputState(
                    imagesUriList = persistentListOf(
                        "https://cdn.example/_next/image?url=%2F_next%2Fstatic%2Fmedia%2Fsample-photo.webp&w=1920&q=100".toUri(),
                        "".toUri(),
                        "".toUri(),
                    ),
                    maxImageCount = 25,
                ),
                currentImageIndex = 0,
            ),
            PrintedExamImageFullscreenPreviewParams(
                state = PrintedExamImageGroupInputState(
                    imagesUriList = persistentListOf(
                        "https://cdn.example/_next/image?url=%2F_next%2Fstatic%2Fmedia%2Fsample-photo.webp&w=1920&q=100".toUri(),
                        "".toUri(),
                        "".toUri(),
                    ),
                    maxImageCount = 25,
                ),
                currentImageIndex = 1,
            ),
            PrintedExamImageFullscreenPreviewParams(
                state = PrintedExamImageGroupInputState(
                    imagesUriList = persistentListOf(
                        "https://cdn.example/_next/image?url=%2F_next%2Fstatic%2Fmedia%2Fsample-photo.webp&w=1920&q=100".toUri(),
                        "".toUri(),
                        "".toUri(),
                    ),
                    maxImageCount = 25,
                ),
                currentImageIndex = 2,
            ),
        )
}
