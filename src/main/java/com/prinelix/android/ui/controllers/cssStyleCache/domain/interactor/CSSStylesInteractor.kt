/*
 * Downloads the text behind a URL and returns it as one string, showing progress before the work
 * and hiding it on every exit path. Failures are logged and never thrown.
 */
package com.prinelix.android.ui.controllers.cssStyleCache.domain.interactor

import android.content.Context
import com.prinelix.android.arch.domain.interactor.CommonInteractor
import com.prinelix.android.utils.LogUtil
import java.io.BufferedReader
import java.io.InputStreamReader
import java.net.URL
import javax.inject.Inject
import dagger.hilt.android.qualifiers.ApplicationContext

class CSSStylesInteractor @Inject constructor(@ApplicationContext context: Context) : CommonInteractor<String>(context) {

    suspend fun getStyle(link: String): String {
        progressCallback?.showProgress()

        // Returns before any connection is opened; progress is hidden here because this early
        // return is outside the finally block.
        if (link.isEmpty()) {
            progressCallback?.hideProgress()
            return ""
        }

        var fileContent = ""
        var bufferedReader: BufferedReader? = null

        try {
            val con = BufferedReader(InputStreamReader(URL(link).openStream()))
            bufferedReader = con

            // Read the whole stylesheet, line by line, until the end of the stream
            while (true) {
                val line = con.readLine() ?: break
                // readLine strips line terminators, so a newline is appended after each line
                // to keep tokens on separate lines apart.
                fileContent += line + "\n"
            }

        } catch (e: Exception) {
            // Any failure ends the read, and whatever text was read so far is returned, possibly
            // empty.
            LogUtil.logThrowable(this, e.localizedMessage, "CSSStylesInteractor", e)
        } finally {
            progressCallback?.hideProgress()
            // The reader stays null when the URL or stream could not be opened.
            bufferedReader?.close()
        }

        return fileContent
    }
}
