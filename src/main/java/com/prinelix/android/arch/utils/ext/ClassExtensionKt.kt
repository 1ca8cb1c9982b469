package com.prinelix.android.arch.utils.ext

import android.content.Context

// Lazily resolves the system service of the given class.
fun <T> lazyService(context: Context, serviceClass: Class<T>?): Lazy<T?> =
	lazy { serviceClass?.let { context.getSystemService(it) } }
