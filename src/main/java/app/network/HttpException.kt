/*
 * Runtime error carrying the response's status and message, for example "HTTP 404: Not Found".
 */
package app.network

import okhttp3.Response

class HttpException(response: Response) : RuntimeException("HTTP ${response.code}: ${response.message}")
