package com.prinelix.android.utils.ext

// The environment name of this build is "production".
val isStaging: Boolean
    get() = "production".contains("staging")
