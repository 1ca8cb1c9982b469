/*
 * Shares the QR image straight from Coil's disk cache, looked up by its URL. It always reports
 * FilePreparedForSharing afterward, even when nothing was shared.
 */
package com.prinelix.android.ui.dialogs.myQR.presentation

import android.content.Context
import coil.imageLoader
import com.prinelix.android.ui.common.widjets.compose.startScreenShare
import com.prinelix.android.ui.dialogs.myQR.domain.dto.MyQRUIEvent
import com.prinelix.android.utils.logMessage
import kotlin.io.use

internal suspend fun prepareFileForSharing(
    context: Context,
    qrUrlProvider: () -> String,
    onEvent: (MyQRUIEvent) -> Unit
) {
    val imageUrl = qrUrlProvider()
    // The already loaded QR image is taken from Coil's disk cache
    val disk = context.imageLoader.diskCache
    val snapshot = disk?.openSnapshot(imageUrl)
    // A missing cache or an uncached URL only logs, with no user-visible error.
    if (disk == null || snapshot == null) {
        context.logMessage("disk cache or snapshot is null", "MyQRBottomSheet")
    } else {
        // use closes the snapshot after startScreenShare returns, and also when it throws.
        snapshot.use { it ->
            context.startScreenShare(it.data.toFile())
        }
    }
    onEvent(MyQRUIEvent.FilePreparedForSharing)
}
