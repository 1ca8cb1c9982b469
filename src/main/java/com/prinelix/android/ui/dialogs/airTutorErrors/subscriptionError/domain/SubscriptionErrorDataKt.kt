package com.prinelix.android.ui.dialogs.airTutorErrors.subscriptionError.domain
