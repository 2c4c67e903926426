/*
 * Handles clicks on the translate screen, and the constructor index selects the action. Indexes 0
 * and 1 copy the input or output text, 2 shares the output, 3 and 4 start speech engines, and any
 * other index saves the current pair with a flipped favourite flag through activity.adp. It reads
 * and writes the fields of TranslateActivity directly, so those fields must be set before a click
 * arrives. Every path calls interstitialAdManager.showAd(), except a favourite click when the
 * output is empty.
 */
package app.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.speech.tts.TextToSpeech
import android.view.View
import android.widget.Toast
import welrario.kikongo.english.R
import welrario.kikongo.english.TranslateActivity
import com.google.android.material.snackbar.Snackbar

class TranslateClickListener(private val activity: TranslateActivity, private val index: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (index) {
            0 -> {
                // Only zero length counts as empty, so whitespace such as " " (length 1) is still
                // copied. The return keeps the success toast and the noTextToTranslate toast from
                // both showing.
                if (activity.etInput.text.toString().length > 0) {
                    val clipboardManager = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    // The clip is labelled "key". The copied text is the untrimmed input.
                    clipboardManager.setPrimaryClip(ClipData.newPlainText("key", activity.etInput.text.toString()))
                    Toast.makeText(activity.applicationContext, activity.resources.getString(R.string.copiedtolist), Toast.LENGTH_SHORT).show()
                    activity.interstitialAdManager.showAd()
                    return
                }
                Toast.makeText(activity.applicationContext, activity.resources.getString(R.string.noTextToTranslate), Toast.LENGTH_SHORT).show()
                activity.interstitialAdManager.showAd()
            }
            1 -> {
                // The same copy flow as index 0, but it reads tvOutput instead of etInput.
                if (activity.tvOutput.text.toString().length > 0) {
                    val clipboardManager = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    clipboardManager.setPrimaryClip(ClipData.newPlainText("key", activity.tvOutput.text.toString()))
                    Toast.makeText(activity.applicationContext, activity.resources.getString(R.string.copiedtolist), Toast.LENGTH_SHORT).show()
                    activity.interstitialAdManager.showAd()
                    return
                }
                Toast.makeText(activity.applicationContext, activity.resources.getString(R.string.noTextToTranslate), Toast.LENGTH_SHORT).show()
                activity.interstitialAdManager.showAd()
            }
            2 -> {
                // The share intent carries the app name as its subject and the output as its text.
                // An empty output is still sent.
                val intent = Intent(Intent.ACTION_SEND)
                intent.setType("text/plain")
                intent.putExtra(Intent.EXTRA_SUBJECT, activity.resources.getString(R.string.app_name))
                intent.putExtra(Intent.EXTRA_TEXT, activity.tvOutput.text.toString())
                activity.startActivity(Intent.createChooser(intent, activity.resources.getString(R.string.sendTo)))
                activity.interstitialAdManager.showAd()
            }
            3 -> {
                // Each click builds a new engine and replaces the field. Speech waits for
                // TtsInitListener, which the engine calls once it finishes initialising.
                // The replaced engine is released first.
                activity.textToSpeech2?.shutdown()
                // Index 3 pairs textToSpeech2 with listener index 1, and index 4 pairs
                // textToSpeech1 with listener index 0. Keep these pairings in step if either one
                // changes.
                activity.textToSpeech2 = TextToSpeech(activity, TtsInitListener(activity, view, 1))
                activity.interstitialAdManager.showAd()
            }
            4 -> {
                activity.textToSpeech1?.shutdown()
                activity.textToSpeech1 = TextToSpeech(activity, TtsInitListener(activity, view, 0))
                activity.interstitialAdManager.showAd()
            }
            else -> {
                // The store is opened before the emptiness check, so it opens even when nothing is
                // saved.
                activity.adp.open()
                if (activity.tvOutput.text.toString().length > 0) {
                    // "1" marks the pair as currently a favourite, so the save writes "0" to flip
                    // it. The trim removes every char up to ' ' at both ends, so "  hi\n" becomes
                    // "hi".
                    if (activity.favorite == "1") {
                        activity.adp.save(activity.etInput.text.toString().trim { it <= ' ' }, activity.tvOutput.text.toString().trim { it <= ' ' }, activity.langTag1, activity.langTag2, "0")
                        // The non-null assertion throws if onClick is called with a null view.
                        Snackbar.make(view!!, activity.resources.getString(R.string.unfavoriteThisTranslation), Snackbar.LENGTH_SHORT).show()
                        activity.interstitialAdManager.showAd()
                        return
                    }
                    // Any favorite value other than "1", including null or "0", is treated as not
                    // a favourite, so the save writes "1".
                    activity.adp.save(activity.etInput.text.toString().trim { it <= ' ' }, activity.tvOutput.text.toString().trim { it <= ' ' }, activity.langTag1, activity.langTag2, "1")
                    Snackbar.make(view!!, activity.resources.getString(R.string.favoriteThisTranslation), Snackbar.LENGTH_SHORT).show()
                    activity.interstitialAdManager.showAd()
                }
            }
        }
    }
}
