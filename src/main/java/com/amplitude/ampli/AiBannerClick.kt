/*
 * Declares an Amplitude event type with no properties beyond BaseEvent.
 */
package com.amplitude.ampli

import com.amplitude.android.events.BaseEvent

class AiBannerClick : BaseEvent()
