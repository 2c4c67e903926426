/*
 * Translates text by trying four web translation requests in a fixed chain, and also starts and
 * queries a consent check. The two-argument constructor sends the first request. When that reply
 * is missing, too short, unparseable or yields empty text, it hands over to translateViaGoogle,
 * which hands over to translateViaDictionary in the same way, which in turn hands over to
 * translateViaMyMemory in the companion. Every stage writes its outcome into the shared
 * HistoryData.result, so after construction the translation is read from there. The response field
 * holds each stage's raw reply while translating, but the consent members cast that same field to
 * M2.P_2, so they need it to hold that type when called.
 */
package app.ui

import O2.HistoryData
import org.apache.http.util.EntityUtils
import welrario.kikongo.english.MainActivity
import com.google.firebase.perf.network.FirebasePerfHttpClient
import java.io.BufferedReader
import java.io.InputStreamReader
import java.net.URI
import java.net.URLEncoder
import java.nio.charset.StandardCharsets
import java.util.Locale
import org.apache.http.client.methods.HttpGet
import org.apache.http.impl.client.DefaultHttpClient
import M0.ConsentListener
import N6.LanguageCodes
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import A5.AdRequestBuilder
import app.textinput.FailureCallback

class Translator {

    /**
     * Raw reply of the latest stage: translation stages set it to a String, or to null when the
     * body has no line. gatherConsent and isPrivacyOptionsRequired cast it to M2.P_2 and throw if
     * it holds anything else.
     */
    @JvmField
    var response: Any? = null

    /**
     * Leaves response null, so response must be assigned before the consent members are used on
     * such an instance.
     */
    constructor()

    // Each translator falls back to the next one when it yields nothing or fails.
    constructor(text: String, sourceLanguage: String, targetLanguage: String) {
        // Any exception from here on drops into the catch and on to translateViaGoogle. That
        // includes an invalid URI from HttpGet parsing the joined query, a network error, a
        // timeout or a JSON shape mismatch.
        try {
            // Cleared first, as in the later stages, so that the previous translation cannot pass
            // for this one when the answer has none of the shapes below.
            HistoryData.result = ""
            var client = DefaultHttpClient()
            val params = client.params
            // Both timeouts are 10000 milliseconds, so a stalled connection or read ends in an
            // exception and thus in the fallback.
            params.setParameter("http.connection.timeout", 10000)
            params.setParameter("http.socket.timeout", 10000)
            params.setParameter("http.protocol.content-charset", "UTF-8")
            params.setParameter("http.useragent", "AndroidTranslate/2.5.3 2.5.3 (gzip)")
            // sourceLanguage, targetLanguage and text are joined into the query as passed, with no
            // encoding here.
            var get = HttpGet(
                "https://translate.googleapis.com/translate_a/single?client=gtx&dt=t&dt=bd&dj=1&dt=ex&dt=ld&dt=md&dt=qca&dt=rw&dt=rm&dt=ss&dt=at&sl="
                        + sourceLanguage + "&tl=" + targetLanguage + "&q=" + text)
            val httpResponse = FirebasePerfHttpClient.execute(client, get)
            // Only the first line of the body is kept. The buffer size of 8 only sets how many
            // characters are read at a time, and use closes the reader.
            response = BufferedReader(
                InputStreamReader(httpResponse.entity.content, StandardCharsets.UTF_8),
                8
            ).use { it.readLine() }
            // A reply of four characters or fewer, or no line at all, counts as no answer and goes
            // straight to translateViaGoogle.
            if (response != null && (response as String).length > 4) {
                val ch1 = 0x22.toChar()
                val ch2 = 0x5b.toChar()
                var STXT1 = "" + ch2 + ch2 + ch2 + ch2 + ch2 + ch1 + ""
                // This longer marker must be tested first, because any reply containing it also
                // contains the shorter marker of the next branch. Here the outer array's element 0
                // is read as a list of rows, and element 0 of each row is joined.
                if ((response as String).contains(STXT1)) {
                    val arr = JSONArray((response as String)).get(0) as JSONArray
                    val builder = StringBuilder()
                    for (i in 0..arr.length() - 1) {
                        // Values go through toString, so a JSON null in position 0 is appended as
                        // the text null.
                        builder.append((arr[i] as JSONArray)[0].toString())
                    }
                    // trimIndent drops the blank first and last lines of the literal. For
                    // single-line text this gives the joined text plus one trailing newline,
                    // unlike the next branch.
                    HistoryData.result = """
                        $builder
                        
                        """.trimIndent()
                } else if ((response as String).contains(
                        "" + ch2 + ch2 + ch2 + "" + ch1 + ""
                    )
                ) {
                    val arr = JSONArray((response as String)).get(0) as JSONArray
                    val builder = StringBuilder()
                    for (i in 0..arr.length() - 1) {
                        builder.append((arr[i] as JSONArray)[0].toString())
                    }
                    HistoryData.result = builder.toString()
                } else if ((response as String).contains("\"trans\"")) {
                    val json = JSONObject(response.toString())
                    HistoryData.result = ""
                    // getJSONArray throws JSONException when the key is absent, so a reply without
                    // sentences ends in the catch rather than skipping this block.
                    if (json.getJSONArray("sentences") != null) {
                        val words = java.lang.StringBuilder(HistoryData.result)
                        for (i in 0..json.getJSONArray("sentences").length() - 1) {
                            // Entries without trans are skipped. For example, sentences
                            // [{trans:"Hel"},{orig:"x"},{trans:"lo"}] give "Hello".
                            if (json.getJSONArray("sentences").getJSONObject(i)
                                    .has("trans")
                            ) words.append(
                                json.getJSONArray("sentences")
                                    .getJSONObject(i).getString("trans")
                            )
                        }
                        HistoryData.result = words.toString()
                    }
                    if (json.has("dict")) {
                        // For single-line sentence text this appends two line breaks, e.g. "chat"
                        // becomes "chat" followed by two newlines, which separates it from the
                        // term list.
                        HistoryData.result = """
                            ${HistoryData.result}
                            
                            
                            """.trimIndent()
                        for (i in 0..json.getJSONArray("dict").length() - 1) {
                            if (json.getJSONArray("dict")
                                    .getJSONObject(i).getJSONArray("terms") != null
                            ) {
                                // Seeded from the current result, so the duplicate check below
                                // also covers the sentence text and terms added by earlier dict
                                // entries.
                                val words = java.lang.StringBuilder(HistoryData.result)
                                for (j in 0..json.getJSONArray("dict")
                                    .getJSONObject(i).getJSONArray("terms").length() - 1) {
                                    val term: String = json.getJSONArray("dict")
                                        .getJSONObject(i).getJSONArray("terms").getString(j)
                                    // Case-insensitive substring test in the default locale. With
                                    // "chat" already present, the terms "cat", "Chat" and "dog"
                                    // add "cat" and "dog", each on its own line, and skip "Chat".
                                    // A term that occurs inside an earlier word is skipped too.
                                    if (!words.toString().lowercase(Locale.getDefault())
                                            .contains(
                                                term.lowercase(Locale.getDefault())
                                            )
                                    ) {
                                        words.append(term)
                                        words.append("\n")
                                    }
                                }
                                HistoryData.result = words.toString()
                            }
                        }
                    }
                }
                // A reply that parsed but matched no shape, or gave empty text, also moves on to
                // translateViaGoogle.
                if (HistoryData.result.length == 0) {
                    HistoryData.result = translateViaGoogle(text, sourceLanguage, targetLanguage)
                }
            } else {
                HistoryData.result = translateViaGoogle(text, sourceLanguage, targetLanguage)
            }
        } catch (e: java.lang.Exception) {
            // The fallback's return value becomes the result before the trace is printed.
            HistoryData.result = translateViaGoogle(text, sourceLanguage, targetLanguage)
            e.printStackTrace()
        }
    }

    /**
     * Parses the same three reply shapes as the constructor. The request carries no dt options,
     * and the next stage is translateViaDictionary. Returns what it leaves in HistoryData.result.
     */
    fun translateViaGoogle(text: String, sourceLanguage: String, targetLanguage: String): String {
        return try {
            HistoryData.result = ""
            // Cleared so that a failed request doesn't leave the constructor's reply in the field.
            response = ""
            val client = DefaultHttpClient()
            val params = client.params
            params.setParameter("http.connection.timeout", 10000)
            params.setParameter("http.socket.timeout", 10000)
            params.setParameter("http.protocol.content-charset", "UTF-8")
            params.setParameter("http.useragent", "AndroidTranslate/2.5.3 2.5.3 (gzip)")
            val get = HttpGet(
                "https://translate.googleapis.com/translate_a/single?client=gtx&sl="
                        + sourceLanguage + "&tl=" + targetLanguage + "&q=" + text
            )
            val httpResponse = FirebasePerfHttpClient.execute(client, get)
            response = BufferedReader(
                InputStreamReader(
                    httpResponse.entity.content,
                    StandardCharsets.UTF_8
                ),
                8
            ).use { it.readLine() }
            val ch1 = 0x22.toChar()
            val ch2 = 0x5b.toChar()
            // Same four-character threshold as the constructor; shorter replies go to
            // translateViaDictionary.
            if (response != null && (response as String).length > 4) {
                val STXT1 = "" + ch2 + ch2 + ch2 + ch2 + ch2 + ch1 + ""
                // Longer marker first, for the same containment reason as in the constructor.
                if ((response as String).contains(STXT1)) {
                    val arr = JSONArray((response as String)).get(0) as JSONArray
                    val builder = StringBuilder()
                    for (i in 0..arr.length() - 1) {
                        builder.append((arr[i] as JSONArray)[0].toString())
                    }
                    HistoryData.result = """
                        $builder
                        
                        """.trimIndent()
                } else if ((response as String).contains(
                        "" + ch2 + ch2 + ch2 + "" + ch1 + ""
                    )
                ) {
                    val arr = JSONArray((response as String)).get(0) as JSONArray
                    val builder = StringBuilder()
                    for (i in 0..arr.length() - 1) {
                        builder.append((arr[i] as JSONArray)[0].toString())
                    }
                    HistoryData.result = builder.toString()
                } else if ((response as String).contains("\"trans\"")) {
                    val json = JSONObject(response.toString())
                    HistoryData.result = ""
                    // A missing sentences key throws here and reaches the catch, which calls
                    // translateViaDictionary.
                    if (json.getJSONArray("sentences") != null) {
                        val words = java.lang.StringBuilder(HistoryData.result)
                        for (i in 0..json.getJSONArray("sentences").length() - 1) {
                            if (json.getJSONArray("sentences")
                                    .getJSONObject(i).has("trans")
                            ) words.append(
                                json.getJSONArray("sentences")
                                    .getJSONObject(i).getString("trans")
                            )
                        }
                        HistoryData.result = words.toString()
                    }
                    if (json.has("dict")) {
                        HistoryData.result = """
                            ${HistoryData.result}
                            
                            
                            """.trimIndent()
                        for (i in 0..json.getJSONArray("dict").length() - 1) {
                            if (json.getJSONArray("dict")
                                    .getJSONObject(i).getJSONArray("terms") != null
                            ) {
                                val words = java.lang.StringBuilder(HistoryData.result)
                                for (j in 0..json.getJSONArray("dict")
                                    .getJSONObject(i).getJSONArray("terms").length() - 1) {
                                    // Terms are deduplicated case-insensitively against all text
                                    // built so far, as in the constructor.
                                    val term: String = json.getJSONArray("dict")
                                        .getJSONObject(i).getJSONArray("terms").getString(j)
                                    if (!words.toString()
                                            .lowercase(Locale.getDefault())
                                            .contains(
                                                term.lowercase(Locale.getDefault())
                                            )
                                    ) {
                                        words.append(term)
                                        words.append("\n")
                                    }
                                }
                                HistoryData.result = words.toString()
                            }
                        }
                    }
                }

                // An empty outcome hands over to translateViaDictionary.
                if (HistoryData.result.length == 0) {
                    HistoryData.result = translateViaDictionary(text, sourceLanguage, targetLanguage)
                }
            } else {
                HistoryData.result = translateViaDictionary(text, sourceLanguage, targetLanguage)
            }
            // The returned value is whatever the last stage that ran left in HistoryData.result.
            HistoryData.result
        } catch (e: java.lang.Exception) {
            HistoryData.result = translateViaDictionary(text, sourceLanguage, targetLanguage)
            e.printStackTrace()
            HistoryData.result
        }
    }

    /**
     * Uses a different endpoint and expects only the object shape with sentences and an optional
     * dict. Any other shape throws and is handled in the catch, which falls back to
     * translateViaMyMemory.
     */
    fun translateViaDictionary(text: String, sourceLanguage: String, targetLanguage: String): String {
        return try {
            HistoryData.result = ""
            // Cleared so that the catch below never re-reads an earlier stage's reply when this
            // request fails before a reply arrives.
            response = ""
            val client = DefaultHttpClient()
            val params = client.params
            params.setParameter("http.connection.timeout", 10000)
            params.setParameter("http.socket.timeout", 10000)
            params.setParameter("http.protocol.content-charset", "UTF-8")
            params.setParameter("http.useragent", "AndroidTranslate/2.5.3 2.5.3 (gzip)")
            val get =
                HttpGet("https://clients5.google.com/translate_a/t?client=dict-chrome-ex&sl="
                        + sourceLanguage + "&tl=" + targetLanguage + "&ie=UTF-8&oe=UTF-8&q=" + text)
            val httpResponse = FirebasePerfHttpClient.execute(client, get)
            response = BufferedReader(
                InputStreamReader(
                    httpResponse.entity.content,
                    StandardCharsets.UTF_8
                ),
                8
            ).use { it.readLine() }
            // Unlike the earlier stages, any non-empty reply is parsed, even one of four
            // characters or fewer.
            if (response != null && (response as String).length != 0) {
                // JSONObject throws on a reply that is a JSON array, which sends control to the
                // catch, where the array form is tried.
                val json = JSONObject(response.toString())
                HistoryData.result = ""
                if (json.getJSONArray("sentences") != null) {
                    val words = java.lang.StringBuilder(HistoryData.result)
                    for (i in 0..json.getJSONArray("sentences").length() - 1) {
                        if (json.getJSONArray("sentences")
                                .getJSONObject(i).has("trans")
                        ) words.append(
                            json.getJSONArray("sentences")
                                .getJSONObject(i).getString("trans")
                        )
                    }
                    HistoryData.result = words.toString()
                }
                if (json.has("dict")) {
                    HistoryData.result = """
                        ${HistoryData.result}
                        
                        
                        """.trimIndent()
                    for (i in 0..json.getJSONArray("dict").length() - 1) {
                        if (json.getJSONArray("dict")
                                .getJSONObject(i).getJSONArray("terms") != null
                        ) {
                            val words = java.lang.StringBuilder(HistoryData.result)
                            for (j in 0..json.getJSONArray("dict")
                                .getJSONObject(i).getJSONArray("terms").length() - 1) {
                                val term: String = json.getJSONArray("dict")
                                    .getJSONObject(i).getJSONArray("terms").getString(j)
                                // Same case-insensitive substring check as in the constructor: a
                                // term already contained in the text, in any case, is not added
                                // again.
                                if (!words.toString().lowercase(Locale.getDefault())
                                        .contains(
                                            term.lowercase(Locale.getDefault())
                                        )
                                ) {
                                    words.append(term)
                                    words.append("\n")
                                }
                            }
                            HistoryData.result = words.toString()
                        }
                    }
                }
                // A parsed object with no sentence text and no new terms moves on to MyMemory.
                if (HistoryData.result.length == 0) {
                    HistoryData.result = translateViaMyMemory(text, sourceLanguage, targetLanguage)
                }
            } else {
                HistoryData.result = translateViaMyMemory(text, sourceLanguage, targetLanguage)
            }
            HistoryData.result
        } catch (e: java.lang.Exception) {
            // A reply is available, so it is read as a JSON array whose element 0 is the text. For
            // example, a reply ["Bonjour","en"] yields "Bonjour".
            if (response != null && (response as String).length != 0) {
                try {
                    HistoryData.result = JSONArray((response as String)).getString(0)
                    // An empty element 0 is treated like no answer and handed to MyMemory.
                    HistoryData.result = if (HistoryData.result.length != 0) {
                        HistoryData.result
                    } else {
                        translateViaMyMemory(text, sourceLanguage, targetLanguage)
                    }
                } catch (e1: JSONException) {
                    HistoryData.result = translateViaMyMemory(text, sourceLanguage, targetLanguage)
                    e1.printStackTrace()
                }
            } else {
                // No reply was read, because the request itself failed, so MyMemory is tried
                // directly.
                HistoryData.result = translateViaMyMemory(text, sourceLanguage, targetLanguage)
                e.printStackTrace()
            }
            HistoryData.result
        }
    }

    /**
     * Needs response to hold an M2.P_2, otherwise the cast throws. The flag d is set before the
     * task is built and passed to execute.
     */
    fun gatherConsent(activity: MainActivity, listener: MainCallbacks) {
        val googleConfig = b1.e_2(activity, 17).f()
        val consentParamsBuilder = b1.l_2(11, false)
        consentParamsBuilder.y = googleConfig
        val consentParams = AdRequestBuilder(consentParamsBuilder)
        val consentInfo = response as M2.P_2
        val onConsentInfoUpdateSuccessListener = ConsentListener(activity, 13, listener)
        val onConsentInfoUpdateFailureListener = FailureCallback(14, listener)
        // Written under monitor c, the same monitor isPrivacyOptionsRequired locks to read d.
        // After this call, that getter consults the stored status instead of assuming 1.
        synchronized(consentInfo.c) { consentInfo.d = true }
        val manager = consentInfo.b
        val task = M2.T_2(
            manager,
            activity,
            consentParams,
            onConsentInfoUpdateSuccessListener,
            onConsentInfoUpdateFailureListener,
            0
        )
        (manager.z as M2.w_2).execute(task)
    }

    /**
     * True only when the stored name is REQUIRED, i.e. status 3. While d is false, the status is
     * taken as 1 and the answer is false, with no lookup.
     */
    val isPrivacyOptionsRequired: Boolean
        get() {
            val consentInfo = response as M2.P_2
            val ready = synchronized(consentInfo.c) { consentInfo.d }
            // 1 = UNKNOWN, 2 = NOT_REQUIRED, 3 = REQUIRED
            val status: Int
            if (ready) {
                // The lookup defaults to "UNKNOWN" when the key is absent. A null returned anyway
                // throws NullPointerException.
                val name = consentInfo.a.b.getString(
                    "privacy_options_requirement_status",
                    "UNKNOWN"
                ) ?: throw NullPointerException("Name is null")
                // A stored name other than the three listed throws IllegalArgumentException, so an
                // unexpected value surfaces as an exception from this getter rather than as false.
                status = when (name) {
                    "UNKNOWN" -> 1
                    "NOT_REQUIRED" -> 2
                    "REQUIRED" -> 3
                    else -> throw IllegalArgumentException(
                        "No enum constant com.google.android.ump.ConsentInformation.PrivacyOptionsRequirementStatus."
                            .plus(name)
                    )
                }
            } else {
                status = 1
            }
            return status == 3
        }

    companion object {
        @Volatile
        @JvmField
        var instance: Translator? = null

        /**
         * Fixed monitor object for synchronized blocks that share it.
         */
        @JvmField
        val lock = Any()

        /** Last fallback: translation via the MyMemory API. */
        @JvmStatic
        fun translateViaMyMemory(text: String, sourceLanguage: String, targetLanguage: String): String {
            // End of the chain, with no further fallback: any failure or a non-200 status yields
            // an empty string, both stored and returned.
            return try {
                val stxu1 = LanguageCodes.normalize(sourceLanguage)
                val stxu2 = LanguageCodes.normalize(targetLanguage)
                // Only the language pair is URL-encoded, so its separator is sent as %7C. If the
                // codes normalize to en and fr, langpair becomes en%7Cfr.
                val langpair = URLEncoder.encode("$stxu1|$stxu2", "UTF-8")
                val url = "https://mymemory.translated.net/api/get?q=$text&langpair=$langpair"
                val client = DefaultHttpClient()
                val httpGet = HttpGet()
                // URI.create throws IllegalArgumentException for text that is not valid in a URI,
                // and the catch turns that into an empty result.
                httpGet.uri = URI.create(url)
                val getResp = FirebasePerfHttpClient.execute(client, httpGet)
                // Only status 200 is read. The whole body is decoded as UTF-8, and the text comes
                // from responseData.text; a missing key throws JSONException into the catch.
                if (getResp.statusLine.statusCode == 200) {
                    val entity = getResp.entity
                    val body = EntityUtils.toString(entity, "UTF-8")
                    HistoryData.result = org.json.JSONObject(body).getJSONObject("responseData").getString("text")
                } else {
                    HistoryData.result = ""
                }
                HistoryData.result
            } catch (e: Exception) {
                // Returns an empty string rather than rethrowing, so callers up the chain never
                // see an exception from this stage.
                HistoryData.result = ""
                e.printStackTrace()
                HistoryData.result
            }
        }
    }
}
