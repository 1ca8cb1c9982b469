/*
 * Implements a java.net CookieStore keyed by host name, with an in-memory map mirrored into a
 * private SharedPreferences file as one string set per host. The constructor reloads the sets,
 * parses each entry and keeps only cookies with a non-empty value that have not expired. add
 * replaces a cookie by name and rewrites that host's set. remove and get change memory only, while
 * removeAll clears both the preferences and the map. Only add synchronizes on the map.
 */
package com.prinelix.android.utils.cookie

import android.content.Context
import android.content.SharedPreferences
import java.net.CookieStore
import java.net.HttpCookie
import java.net.URI
import java.net.URISyntaxException

open class UULACookieStore(context: Context) : CookieStore {
    /**
     * Keys are uri.host values. The code shown only ever stores non-null lists, which the !! in
     * getCookies relies on.
     */
    private val cookiesByHost = HashMap<String, MutableList<HttpCookie>?>()
    private val prefs: SharedPreferences? = context.getSharedPreferences("UULACookieStore", Context.MODE_PRIVATE)

    init {
        prefs?.all?.forEach { (storedHost, cookies) ->
            cookies.let {
                // Assumes every entry in this preferences file is a string set, which is what add
                // writes.
                it as HashSet<String>

                it.forEach { cookie ->
                    val loadedCookies = cookiesByHost[storedHost] ?: mutableListOf()
                    // HttpCookie.parse can return more than one cookie for a single stored string.
                    val createdCookies = HttpCookie.parse(cookie)
                    loadedCookies.addAll(createdCookies)
                    try {
                        // The filter reruns after each string, so a set of "a=1" and "b=" leaves
                        // only a, because b's value is empty.
                        cookiesByHost.set(storedHost, loadedCookies.filter { cookie -> !(cookie.value.isNullOrEmpty()) && !cookie.hasExpired() }.toMutableList())
                    } catch (e : URISyntaxException) {
                        e.printStackTrace()
                    }
                    // Prints the host and the restored cookie names to standard output.
                    println("$storedHost: ${createdCookies.joinToString { restored -> restored.name }}")
                }
            }
        }
    }


    fun hasCookies(): Boolean {
        return cookies.isNotEmpty()
    }

    override fun add(uri: URI, cookie: HttpCookie) {
        val host = uri.host

        synchronized(cookiesByHost) {
            // Creates and registers an empty list the first time a host is seen.
            val cookieList = cookiesByHost[host] ?: mutableListOf<HttpCookie>().also { cookiesByHost[host] = it }

            // Replace any stored cookie of the same name
            cookieList.removeAll { it.name == cookie.name }
            cookieList.add(cookie)

            val editor = prefs?.edit()
            // Re-serializes the host's whole list with HttpCookie.toString and replaces the
            // previous set. apply writes to disk asynchronously.
            val hashSet = HashSet<String>(cookieList.map { cookie -> cookie.toString() })
            editor?.putStringSet(host, hashSet)
            editor?.apply()
        }
    }

    override fun get(uri: URI): List<HttpCookie> {
        val host = uri.host

        // Returns a copy of the stored list without empty-valued or expired cookies. For an unknown
        // host it inserts an empty list, so calling get also adds that host to getURIs.
        return cookiesByHost.getOrPut(host, { mutableListOf<HttpCookie>() })!!.filter { cookie -> !(cookie.value.isNullOrEmpty()) && !cookie.hasExpired() }
    }

    override fun getCookies(): List<HttpCookie> {
        return cookiesByHost.flatMapTo(mutableListOf(), { it.value!! })
    }

    override fun getURIs(): List<URI> {
        // Builds one URI per key from the bare host string.
        return cookiesByHost.keys.map { url -> URI.create(url) }
    }

    override fun remove(uri: URI, cookie: HttpCookie): Boolean {
        val host = uri.host
        val cookieList = cookiesByHost[host] ?: return false

        // Matches with HttpCookie.equals and updates memory only. The persisted set keeps the
        // cookie until the next add for that host rewrites it.
        return cookieList.remove(cookie)
    }

    override fun removeAll(): Boolean {
        // Removes each host's key with its own applied editor, then clears the map. The method
        // always reports true.
        cookiesByHost.forEach { (host, _) ->
            val editor = prefs?.edit()
            editor?.remove(host)
            editor?.apply()
        }

        cookiesByHost.clear()

        return true
    }
}
