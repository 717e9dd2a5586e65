// Stand-in for Firebase Remote Config (not served by the registry): the values are the defaults the
// app sets from its XML resource (<defaultsMap><entry><key/><value/>), over which fetchAndActivate
// puts what was published (publish stands for the console, which is not reachable).
package com.google.firebase.remoteconfig

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseApp
import org.xmlpull.v1.XmlPullParser

class FirebaseRemoteConfigSettings private constructor() {
    class Builder {
        fun build() = FirebaseRemoteConfigSettings()
    }
}

class FirebaseRemoteConfig private constructor() {
    private val defaults = mutableMapOf<String, String>()
    private val published = mutableMapOf<String, String>()
    private val activated = mutableMapOf<String, String>()

    /** The console: [value] is fetched from now on; null withdraws it. */
    fun publish(key: String, value: String?) = synchronized(this) { if (value == null) published.remove(key) else published[key] = value }

    fun setConfigSettingsAsync(settings: FirebaseRemoteConfigSettings): Task<Void> = Tasks.forResult(null)

    fun setDefaultsAsync(resourceId: Int): Task<Void> = try {
        val parser = FirebaseApp.getInstance().applicationContext.resources.getXml(resourceId)
        var key: String? = null
        var tag: String? = null
        while (parser.next() != XmlPullParser.END_DOCUMENT) {
            when (parser.eventType) {
                XmlPullParser.START_TAG -> tag = parser.name
                XmlPullParser.END_TAG -> tag = null
                XmlPullParser.TEXT -> when (tag) {
                    "key" -> key = parser.text.trim()
                    "value" -> synchronized(this) { defaults[key ?: ""] = parser.text }
                }
            }
        }
        Tasks.forResult(null)
    } catch (e: Exception) {
        Tasks.forException(e)
    }

    /** Activates the published values; true when they differ from those active before. */
    fun fetchAndActivate(): Task<Boolean> = synchronized(this) {
        Tasks.forResult((published != activated).also { activated.clear(); activated.putAll(published) })
    }

    fun getString(key: String): String = synchronized(this) { activated[key] ?: defaults[key] ?: "" }

    fun getBoolean(key: String): Boolean = getString(key).lowercase() in setOf("1", "true", "t", "yes", "y", "on")

    companion object {
        private val single by lazy { FirebaseRemoteConfig() }

        @JvmStatic
        fun getInstance(): FirebaseRemoteConfig = single
    }
}
