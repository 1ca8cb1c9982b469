package com.prinelix.android.utils.ext

// The environment name of this build is "production".
val isStaging: Boolean
    get() = "production".contains("staging")

// Every build that is not a staging build counts as production.
fun isProductionEnv(): Boolean = !isStaging
