package mobile.betblocker.helpers

/**
 * With the system property betblocker.server set (e.g. http://127.0.0.1:8089/), the scheme, host
 * and port of url are replaced with it and the path is kept; otherwise url is returned unchanged.
 */
fun serverUrl(url: String): String = System.getProperty("betblocker.server")?.let {
    url.replaceFirst(Regex("^\\w+://[^/]+/?"), Regex.escapeReplacement(it.trimEnd('/') + "/"))
} ?: url
