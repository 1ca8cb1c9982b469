package com.amplitude.ampli

import androidx.compose.runtime.internal.StabilityInferred
import com.amplitude.android.events.BaseEvent

/**
 * User shares his profile QR code
 */
@StabilityInferred(parameters = 0)
class ShareProfileQrCode() : BaseEvent()
