package com.amplitude.ampli

import com.amplitude.android.events.BaseEvent

/**
 * User navigates to the department selector page.
 */
class DepartmentSelectorScreenView : BaseEvent()
