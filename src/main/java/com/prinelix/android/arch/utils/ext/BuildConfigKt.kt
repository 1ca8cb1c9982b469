/*
 * Derives build flags by testing fixed build strings for a staging prefix, a TV package suffix, or
 * local and test host markers.
 */
package com.prinelix.android.arch.utils.ext

val isStaging: Boolean
	get() {
		return "productionMobile".startsWith("staging", ignoreCase = false)
	}
fun isTvBuild(): Boolean {
	return "com.prinelix.android".endsWith(".tv", ignoreCase = false)
}
val isLocalHost: Boolean
	get() {
		return "https://www.streaming.example".contains("10.0.2.2:5000", ignoreCase = false) ||
				"https://www.streaming.example".contains("www.streaming-test.example", ignoreCase = true)
	}

fun isDebugBuild(): Boolean = com.prinelix.android.BuildConfig.DEBUG

/** A build made for automated tests: its build type is "test". */
fun isTestBuild(): Boolean = com.prinelix.android.BuildConfig.BUILD_TYPE == "test"

fun isUULATestBuild(): Boolean = isTestBuild()
