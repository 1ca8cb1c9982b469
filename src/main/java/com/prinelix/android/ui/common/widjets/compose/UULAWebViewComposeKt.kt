/*
 * Compose wrappers around an Android WebView. The first loads a remote address. The second
 * renders an HTML string produced by htmlBuilder. Both create the WebView once in the AndroidView
 * factory and load content in the update block. Neither lets the WebView follow links itself:
 * every link request goes to activityIntentCallback. A third composable forwards to the HTML
 * variant and leaves back handling at its default.
 */
package com.prinelix.android.ui.common.widjets.compose

import android.annotation.SuppressLint
import android.view.GestureDetector
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.viewinterop.AndroidView
import androidx.webkit.WebSettingsCompat
import androidx.webkit.WebViewCompat
import androidx.webkit.WebViewFeature
import com.prinelix.android.ui.common.widjets.ResizableWebView

// WebView-компонент, загружающий страницу по адресу url
@Composable
fun UULAWebView(
  url: String,
  isDarkTheme: Boolean = false,
  themeMode: Colors? = null,
  modifier: Modifier = Modifier,
  activityIntentCallback: (Any?) -> Unit
) {
  // The Box fills the space from modifier, and the WebView uses matchParentSize, so the page takes
  // the Box's size rather than measuring itself.
  Box(
    modifier = modifier.fillMaxSize(),
    contentAlignment = Alignment.Center
  ) {
    // The factory builds the WebView once, while the trailing update block calls loadUrl whenever
    // it reruns, so a changed url reloads the same view.
    AndroidView(
      modifier = Modifier
        .background(
          if (themeMode != null) {
            // With a theme, its value colors the Compose background behind the view and is also
            // set as the WebView's own background below; without one the Compose background is
            // transparent.
            themeMode.value
          } else {
            Color.Transparent
          }
        )
        .matchParentSize(),
      factory = {
        WebView(it).apply {
          // JavaScript and DOM storage are on, and overview mode with a wide viewport scales the
          // page to the view's width.
          settings.javaScriptEnabled = true
          settings.domStorageEnabled = true
          settings.loadWithOverviewMode = true
          settings.useWideViewPort = true
          // The feature check must come first, because WebSettingsCompat throws on WebView builds
          // without algorithmic darkening. On those builds the page stays undarkened whatever
          // isDarkTheme says.
          if (WebViewFeature.isFeatureSupported(WebViewFeature.ALGORITHMIC_DARKENING)) {
            WebSettingsCompat.setAlgorithmicDarkeningAllowed(settings, isDarkTheme)
          }
          themeMode?.let { colors -> setBackgroundColor(colors.value.toArgb()) }
          // With both flags off, the WebView cannot take focus from navigation or touch.
          isFocusable = false
          isFocusableInTouchMode = false
          webViewClient = object : WebViewClient() {
            // Returning true cancels WebView navigation for every link. The raw
            // WebResourceRequest, which may be null, goes to the callback to decide what to open.
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
              activityIntentCallback.invoke(request)
              return true
            }
          }
        }
      }
    ) { webView ->
      webView.loadUrl(url)
    }
  }

}

/**
 * WebView that loads link and leaves its clients and settings to the caller: onUpdated gets the
 * view once it is created, before the page loads.
 */
@Composable
fun UULAWebView(link: String, onUpdated: (WebView) -> Unit) {
  AndroidView(
    modifier = Modifier.fillMaxSize(),
    factory = { WebView(it).apply { settings.javaScriptEnabled = true }.also(onUpdated) }
  ) { webView ->
    webView.loadUrl(link)
  }
}

/**
 * Виджет, используемый для отображения HTML в приложении
 *
 * @param html HTML
 * @param textColor Цвет текста
 * @param modifier Модификатор
 * @param onBackPress Действие при нажатии "назад"
 * @param activityIntentCallback Обработка перехода по ссылке
 * @param onUpdate Вызывается после обновления содержимого
 * @param htmlBuilder Формирует итоговую разметку из HTML и цвета текста
 */
@Composable
fun UULAWebView(
  html: String,
  textColor: Color?,
  modifier: Modifier = Modifier,
  onBackPress: () -> Any? = { null },
  activityIntentCallback: (Any?) -> Unit = {},
  onUpdate: (WebView) -> Unit = {},
  htmlBuilder: (String, Color?) -> String = { content, _ -> content }
) {
  AndroidView(
    factory = { context ->
      WebView(context).apply {
        // A transparent background lets whatever the caller draws behind the view show through the
        // HTML.
        setBackgroundColor(android.graphics.Color.TRANSPARENT)
        webViewClient = object : WebViewClient() {
          override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            activityIntentCallback(request)
            return true
          }
        }
        // Only the back key's ACTION_UP is consumed, and it calls onBackPress. Its ACTION_DOWN and
        // every other key return false and reach the WebView's normal handling.
        setOnKeyListener { _, keyCode, event ->
          if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
            onBackPress()
            true
          } else {
            false
          }
        }
      }
    },
    modifier = modifier
  ) { webView ->
    webView.loadDataWithBaseURL(null, htmlBuilder(html, textColor), "text/html", "UTF-8", null)
    // onUpdate gets the view right after loadDataWithBaseURL is called with a null base URL.
    // Loading is asynchronous, so the new content may not be rendered yet.
    onUpdate(webView)
  }
}

// Виджет для отображения HTML с обработчиками по умолчанию
@Composable
fun UULAWebViewWithDefaults(
  html: String,
  textColor: Color?,
  modifier: Modifier,
  activityIntentCallback: (Any?) -> Unit = {},
  onUpdate: (WebView) -> Unit = {},
  htmlBuilder: (String, Color?) -> String = { content, _ -> content }
) {
  // onBackPress keeps its default, so a back key release is still consumed by the listener but
  // does nothing.
  UULAWebView(
    html = html,
    textColor = textColor,
    modifier = modifier,
    activityIntentCallback = { activityIntentCallback(it) },
    onUpdate = onUpdate,
    htmlBuilder = htmlBuilder
  )
}

/**
 * Виджет HTML на ResizableWebView, который переиспользует уже созданный view
 *
 * @param html HTML
 * @param backgroundColor Фон view
 * @param getWebView Ранее сохранённый view, если он есть
 * @param onWebViewCreated Получает новый view, чтобы вызывающий код сохранил его
 * @param onFocusChanged Смена фокуса view
 * @param onClick Нажатие на содержимое
 * @param onLinkClick Переход по ссылке, вместо открытия её самим view
 */
@SuppressLint("ClickableViewAccessibility")
@Composable
fun UULAWebView(
  html: String,
  backgroundColor: Color,
  modifier: Modifier = Modifier,
  getWebView: () -> ResizableWebView? = { null },
  onWebViewCreated: (ResizableWebView) -> Unit = {},
  onFocusChanged: (View, Boolean) -> Unit = { _, _ -> },
  onClick: () -> Unit = {},
  onLinkClick: (String) -> Unit = {}
) {
  AndroidView(
    factory = { context ->
      // A cached view may still be attached to the layout it was last shown in.
      getWebView()?.also { (it.parent as? ViewGroup)?.removeView(it) }
        ?: ResizableWebView(context).also(onWebViewCreated)
    },
    modifier = modifier
  ) { webView ->
    // Taps are only observed: returning false leaves scrolling and links to the WebView.
    val tapDetector = GestureDetector(webView.context, object : GestureDetector.SimpleOnGestureListener() {
      override fun onSingleTapUp(e: MotionEvent): Boolean {
        onClick()
        return false
      }
    })
    webView.setOnTouchListener { _, event -> tapDetector.onTouchEvent(event); false }
    webView.setOnFocusChangeListener(onFocusChanged)
    HtmlWebViewUpdater(html, backgroundColor, { _, _ -> }, {}).invoke(webView)
    // setup() in the updater installs a client that opens links itself; links go to onLinkClick
    // instead, and page-finished handling stays with that client.
    val client = WebViewCompat.getWebViewClient(webView)
    webView.webViewClient = object : WebViewClient() {
      override fun onPageFinished(view: WebView, url: String) = client.onPageFinished(view, url)

      override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        onLinkClick(url)
        return true
      }
    }
  }
}
