/*
 * Handles taps for several screens, picking the action by the kind code set at construction and
 * casting target to the matching type. Kinds 4 and 5 run the same language swap on a
 * ChatTranslator or a VoiceTranslator: they spin the swap button, exchange the stored values of
 * three preference pairs, refresh the two language labels and end with maybeShow on the screen's
 * InterstitialAdManager. Kind 6, kind 7 and every other kind open a store page for the package
 * named by the remote setting other_package_name. They try a market URI first and use a web URL if
 * no activity takes it. The views, preferences and managers belong to the screen objects; this
 * class only reads their fields.
 */
package app.textinput;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.TextView;

import admanager.InterstitialAdManager;

import welrario.kikongo.english.ChatTranslator;
import welrario.kikongo.english.MainActivity;
import welrario.kikongo.english.VoiceTranslator;

import checks.NullChecks;

import promo.PromoIcon;

import config.RemoteSettings;

import promo.AppPromotion;

/**
 * One listener class serves many buttons. If kind and target are paired wrongly, the first cast in
 * the chosen branch throws ClassCastException.
 */
public final class ClickHandler implements View.OnClickListener {

    /**
     * 4 and 5 select the swap branches, 6 and 7 the promotion branches. Any other value, 0 to 3
     * included, takes the default branch and treats target as a PromoIcon.
     */
    public final int kind;

    /**
     * Host for the chosen branch: a ChatTranslator, a VoiceTranslator, an AppPromotion or a
     * PromoIcon, held as long as the listener lives.
     */
    public final Object target;

    public ClickHandler(int n, Object obj) {
        this.kind = n;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        // Both fields are final, so a given listener always runs the same branch.
        int n = kind;
        Object obj = target;
        Object obj1 = obj;
        switch (n) {
            case 4:
                int i = ChatTranslator.classInitMarker;
                ChatTranslator chatTranslator = (ChatTranslator) obj1;
                NullChecks.checkParameter("this$0", chatTranslator);
                // The rotate animation is loaded and started on btnSwap before any preference
                // changes, so the spin starts even if a later step throws.
                Animation animationLoadAnimation = AnimationUtils.loadAnimation(chatTranslator, welrario.kikongo.english.R.anim.rotate);
                NullChecks.checkExpressionValue("loadAnimation(...)", animationLoadAnimation);
                View view2 = chatTranslator.btnSwap;
                // Each field is checked before use. If it is null, throwUninitialized gets the
                // field's name, and the throw null after it raises a NullPointerException if that
                // helper returns, so the branch never goes on with a null.
                if (view2 == null) {
                    NullChecks.throwUninitialized("btnSwap");
                    throw null;
                }
                // startAnimation replaces any animation still running on btnSwap, so quick
                // repeated taps restart the spin.
                view2.startAnimation(animationLoadAnimation);
                SharedPreferences sharedPreferences = chatTranslator.settings;
                if (sharedPreferences == null) {
                    NullChecks.throwUninitialized("settings");
                    throw null;
                }
                // One editor collects every write in this branch. It is applied three times, once
                // per pair, so each pair is committed before the next pair is read.
                SharedPreferences.Editor editorEdit = sharedPreferences.edit();
                NullChecks.checkExpressionValue("edit(...)", editorEdit);
                SharedPreferences sharedPreferences2 = chatTranslator.settings;
                if (sharedPreferences2 == null) {
                    NullChecks.throwUninitialized("settings");
                    throw null;
                }
                // Both keys default to "1". With neither stored, the joined string is "11", the
                // head is "1" and the tail is "1", so the swap leaves both keys at "1".
                String string = sharedPreferences2.getString("str1", "1");
                SharedPreferences sharedPreferences3 = chatTranslator.settings;
                if (sharedPreferences3 == null) {
                    NullChecks.throwUninitialized("settings");
                    throw null;
                }
                // The concatenation is cut so the tail is as long as the current str2. With an
                // 8-character result and a 3-character str2, the head is characters 0..4 and the
                // tail is 5..7. The tail is stored as str1 and the head as str2. Missing keys read
                // as "1". If str2 is longer than the result, substring throws
                // StringIndexOutOfBoundsException.
                String strG = string + sharedPreferences3.getString("str2", "1");
                int length = strG.length();
                SharedPreferences sharedPreferences4 = chatTranslator.settings;
                if (sharedPreferences4 == null) {
                    NullChecks.throwUninitialized("settings");
                    throw null;
                }
                // str2 is read again for its length. It matches the value joined above because
                // nothing has been applied yet.
                String string2 = sharedPreferences4.getString("str2", "1");
                NullChecks.checkNotNull(string2);
                String strSubstring = strG.substring(0, length - string2.length());
                NullChecks.checkExpressionValue("substring(...)", strSubstring);
                String strSubstring2 = strG.substring(strSubstring.length());
                NullChecks.checkExpressionValue("substring(...)", strSubstring2);
                // Crossing the halves makes a swap: str1 gets the old str2 and str2 gets the old
                // str1. For str1 "en" and str2 "fr", the joined "enfr" splits into "en" and "fr",
                // so str1 becomes "fr" and str2 becomes "en".
                editorEdit.putString("str1", strSubstring2);
                editorEdit.putString("str2", strSubstring);
                // apply updates the in-memory preferences at once and writes to disk in the
                // background, so the label reads below already see the swapped str1 and str2.
                editorEdit.apply();
                TextView textView3 = chatTranslator.tvLang1;
                if (textView3 == null) {
                    NullChecks.throwUninitialized("tvLang1");
                    throw null;
                }
                SharedPreferences sharedPreferences5 = chatTranslator.settings;
                if (sharedPreferences5 == null) {
                    NullChecks.throwUninitialized("settings");
                    throw null;
                }
                // tvLang1 and tvLang2 show the new str1 and str2, so the labels trade places along
                // with the stored values.
                textView3.setText(sharedPreferences5.getString("str1", "1"));
                TextView textView4 = chatTranslator.tvLang2;
                if (textView4 == null) {
                    NullChecks.throwUninitialized("tvLang2");
                    throw null;
                }
                SharedPreferences sharedPreferences6 = chatTranslator.settings;
                if (sharedPreferences6 == null) {
                    NullChecks.throwUninitialized("settings");
                    throw null;
                }
                textView4.setText(sharedPreferences6.getString("str2", "1"));
                SharedPreferences sharedPreferences7 = chatTranslator.settings;
                if (sharedPreferences7 == null) {
                    NullChecks.throwUninitialized("settings");
                    throw null;
                }
                // The speaklan1 and speaklan2 pair is swapped the same way, with the same "1"
                // default and the same split on the current speaklan2 length.
                String string3 = sharedPreferences7.getString("speaklan1", "1");
                SharedPreferences sharedPreferences8 = chatTranslator.settings;
                if (sharedPreferences8 == null) {
                    NullChecks.throwUninitialized("settings");
                    throw null;
                }
                String strG2 = string3 + sharedPreferences8.getString("speaklan2", "1");
                int length2 = strG2.length();
                SharedPreferences sharedPreferences9 = chatTranslator.settings;
                if (sharedPreferences9 == null) {
                    NullChecks.throwUninitialized("settings");
                    throw null;
                }
                String string4 = sharedPreferences9.getString("speaklan2", "1");
                NullChecks.checkNotNull(string4);
                String strSubstring3 = strG2.substring(0, length2 - string4.length());
                NullChecks.checkExpressionValue("substring(...)", strSubstring3);
                String strSubstring4 = strG2.substring(strSubstring3.length());
                NullChecks.checkExpressionValue("substring(...)", strSubstring4);
                // Same crossing as for str1 and str2: speaklan1 takes the old speaklan2 and
                // speaklan2 the old speaklan1.
                editorEdit.putString("speaklan1", strSubstring4);
                editorEdit.putString("speaklan2", strSubstring3);
                // This second commit puts the speaklan swap in memory before the lan pair is read.
                editorEdit.apply();
                SharedPreferences sharedPreferences10 = chatTranslator.settings;
                if (sharedPreferences10 == null) {
                    NullChecks.throwUninitialized("settings");
                    throw null;
                }
                // The third pair, lan1 and lan2, is swapped by the same join and split.
                String string5 = sharedPreferences10.getString("lan1", "1");
                SharedPreferences sharedPreferences11 = chatTranslator.settings;
                if (sharedPreferences11 == null) {
                    NullChecks.throwUninitialized("settings");
                    throw null;
                }
                String strG3 = string5 + sharedPreferences11.getString("lan2", "1");
                int length3 = strG3.length();
                SharedPreferences sharedPreferences12 = chatTranslator.settings;
                if (sharedPreferences12 == null) {
                    NullChecks.throwUninitialized("settings");
                    throw null;
                }
                String string6 = sharedPreferences12.getString("lan2", "1");
                NullChecks.checkNotNull(string6);
                String strSubstring5 = strG3.substring(0, length3 - string6.length());
                NullChecks.checkExpressionValue("substring(...)", strSubstring5);
                String strSubstring6 = strG3.substring(strSubstring5.length());
                NullChecks.checkExpressionValue("substring(...)", strSubstring6);
                // lan1 takes the old lan2 and lan2 the old lan1.
                editorEdit.putString("lan1", strSubstring6);
                editorEdit.putString("lan2", strSubstring5);
                // After this final commit, each of the three pairs holds the reverse of its values
                // from before the click.
                editorEdit.apply();
                InterstitialAdManager interstitialAdManager = chatTranslator.interstitialAdManager;
                if (interstitialAdManager == null) {
                    NullChecks.throwUninitialized("interstitialAdManager");
                    throw null;
                }
                // maybeShow runs only after every swap is stored and the labels are refreshed. A
                // throw in any earlier step skips it.
                interstitialAdManager.maybeShow();
                return;
            // Same steps as kind 4, on a VoiceTranslator: spin btnSwap, swap str1/str2,
            // speaklan1/speaklan2 and lan1/lan2 with one apply per pair, refresh tvLang1 and
            // tvLang2, then call maybeShow.
            case 5:
                int i3 = VoiceTranslator.classInitMarker;
                VoiceTranslator voiceTranslator = (VoiceTranslator) obj1;
                NullChecks.checkParameter("this$0", voiceTranslator);
                // The animation is loaded with the VoiceTranslator as the context, so it comes
                // from that activity's resources.
                Animation animationLoadAnimation2 = AnimationUtils.loadAnimation(voiceTranslator, welrario.kikongo.english.R.anim.rotate);
                NullChecks.checkExpressionValue("loadAnimation(...)", animationLoadAnimation2);
                View view3 = voiceTranslator.btnSwap;
                if (view3 == null) {
                    NullChecks.throwUninitialized("btnSwap");
                    throw null;
                }
                view3.startAnimation(animationLoadAnimation2);
                SharedPreferences sharedPreferences13 = voiceTranslator.settings;
                if (sharedPreferences13 == null) {
                    NullChecks.throwUninitialized("settings");
                    throw null;
                }
                // As in kind 4, each apply commits one pair before the next pair is read, and the
                // labels read str1 and str2 after the first apply.
                SharedPreferences.Editor editorEdit2 = sharedPreferences13.edit();
                NullChecks.checkExpressionValue("edit(...)", editorEdit2);
                SharedPreferences sharedPreferences14 = voiceTranslator.settings;
                if (sharedPreferences14 == null) {
                    NullChecks.throwUninitialized("settings");
                    throw null;
                }
                String string7 = sharedPreferences14.getString("str1", "1");
                SharedPreferences sharedPreferences15 = voiceTranslator.settings;
                if (sharedPreferences15 == null) {
                    NullChecks.throwUninitialized("settings");
                    throw null;
                }
                String strG4 = string7 + sharedPreferences15.getString("str2", "1");
                int length4 = strG4.length();
                SharedPreferences sharedPreferences16 = voiceTranslator.settings;
                if (sharedPreferences16 == null) {
                    NullChecks.throwUninitialized("settings");
                    throw null;
                }
                String string8 = sharedPreferences16.getString("str2", "1");
                NullChecks.checkNotNull(string8);
                String strSubstring7 = strG4.substring(0, length4 - string8.length());
                NullChecks.checkExpressionValue("substring(...)", strSubstring7);
                String strSubstring8 = strG4.substring(strSubstring7.length());
                NullChecks.checkExpressionValue("substring(...)", strSubstring8);
                editorEdit2.putString("str1", strSubstring8);
                editorEdit2.putString("str2", strSubstring7);
                editorEdit2.apply();
                TextView textView5 = voiceTranslator.tvLang1;
                if (textView5 == null) {
                    NullChecks.throwUninitialized("tvLang1");
                    throw null;
                }
                SharedPreferences sharedPreferences17 = voiceTranslator.settings;
                if (sharedPreferences17 == null) {
                    NullChecks.throwUninitialized("settings");
                    throw null;
                }
                // tvLang1 now shows the value that was in str2 before the click, and tvLang2 the
                // value that was in str1.
                textView5.setText(sharedPreferences17.getString("str1", "1"));
                TextView textView6 = voiceTranslator.tvLang2;
                if (textView6 == null) {
                    NullChecks.throwUninitialized("tvLang2");
                    throw null;
                }
                SharedPreferences sharedPreferences18 = voiceTranslator.settings;
                if (sharedPreferences18 == null) {
                    NullChecks.throwUninitialized("settings");
                    throw null;
                }
                textView6.setText(sharedPreferences18.getString("str2", "1"));
                SharedPreferences sharedPreferences19 = voiceTranslator.settings;
                if (sharedPreferences19 == null) {
                    NullChecks.throwUninitialized("settings");
                    throw null;
                }
                // The voice screen's speaklan pair is swapped with the same split on the current
                // speaklan2 length.
                String string9 = sharedPreferences19.getString("speaklan1", "1");
                SharedPreferences sharedPreferences20 = voiceTranslator.settings;
                if (sharedPreferences20 == null) {
                    NullChecks.throwUninitialized("settings");
                    throw null;
                }
                String strG5 = string9 + sharedPreferences20.getString("speaklan2", "1");
                int length5 = strG5.length();
                SharedPreferences sharedPreferences21 = voiceTranslator.settings;
                if (sharedPreferences21 == null) {
                    NullChecks.throwUninitialized("settings");
                    throw null;
                }
                String string10 = sharedPreferences21.getString("speaklan2", "1");
                NullChecks.checkNotNull(string10);
                String strSubstring9 = strG5.substring(0, length5 - string10.length());
                NullChecks.checkExpressionValue("substring(...)", strSubstring9);
                String strSubstring10 = strG5.substring(strSubstring9.length());
                NullChecks.checkExpressionValue("substring(...)", strSubstring10);
                editorEdit2.putString("speaklan1", strSubstring10);
                editorEdit2.putString("speaklan2", strSubstring9);
                editorEdit2.apply();
                SharedPreferences sharedPreferences22 = voiceTranslator.settings;
                if (sharedPreferences22 == null) {
                    NullChecks.throwUninitialized("settings");
                    throw null;
                }
                // lan1 and lan2 come last, in the same order as kind 4.
                String string11 = sharedPreferences22.getString("lan1", "1");
                SharedPreferences sharedPreferences23 = voiceTranslator.settings;
                if (sharedPreferences23 == null) {
                    NullChecks.throwUninitialized("settings");
                    throw null;
                }
                String strG6 = string11 + sharedPreferences23.getString("lan2", "1");
                int length6 = strG6.length();
                SharedPreferences sharedPreferences24 = voiceTranslator.settings;
                if (sharedPreferences24 == null) {
                    NullChecks.throwUninitialized("settings");
                    throw null;
                }
                String string12 = sharedPreferences24.getString("lan2", "1");
                NullChecks.checkNotNull(string12);
                String strSubstring11 = strG6.substring(0, length6 - string12.length());
                NullChecks.checkExpressionValue("substring(...)", strSubstring11);
                String strSubstring12 = strG6.substring(strSubstring11.length());
                NullChecks.checkExpressionValue("substring(...)", strSubstring12);
                editorEdit2.putString("lan1", strSubstring12);
                editorEdit2.putString("lan2", strSubstring11);
                editorEdit2.apply();
                InterstitialAdManager interstitialAdManager2 = voiceTranslator.interstitialAdManager;
                if (interstitialAdManager2 == null) {
                    NullChecks.throwUninitialized("interstitialAdManager");
                    throw null;
                }
                // Called last, as in kind 4.
                interstitialAdManager2.maybeShow();
                return;
            // Opens the store page for the package named by other_package_name, using the
            // AppPromotion's activity as the context.
            case 6:
                AppPromotion appPromotion = (AppPromotion) obj1;
                NullChecks.checkParameter("this$0", appPromotion);
                // This cast throws ClassCastException unless the AppPromotion's activity is a
                // MainActivity.
                Context context = (MainActivity) appPromotion.activity;
                // The package name is read from RemoteSettings on every tap, not stored in the
                // listener.
                String str = ((RemoteSettings) appPromotion.config).getString("other_package_name");
                Uri uri = Uri.parse("market://details?id=".concat(str));
                Intent intent = new Intent("android.intent.action.VIEW", uri);
                try {
                    context.startActivity(intent);
                    return;
                } catch (ActivityNotFoundException unused) {
                    context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=".concat(str))));
                    return;
                }
            case 7:
                PromoIcon chatPromo = (PromoIcon) obj1;
                // Same flow as kind 6, with a ChatTranslator as the context.
                Context context2 = (ChatTranslator) chatPromo.activity;
                // The package name comes from the PromoIcon's config, which must be a
                // RemoteSettings.
                String str2 = ((RemoteSettings) chatPromo.config).getString("other_package_name");
                Uri uri2 = Uri.parse("market://details?id=".concat(str2));
                Intent intent2 = new Intent("android.intent.action.VIEW", uri2);
                try {
                    context2.startActivity(intent2);
                    return;
                } catch (ActivityNotFoundException unused2) {
                    // Web fallback as in kind 6, also outside the try.
                    context2.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=".concat(str2))));
                    return;
                }
            // Every kind not matched above lands here, so target must be a PromoIcon whose
            // activity is a VoiceTranslator.
            default:
                PromoIcon voicePromo = (PromoIcon) obj1;
                // Same flow as kind 6, with a VoiceTranslator as the context.
                Context context3 = (VoiceTranslator) voicePromo.activity;
                // Read on every tap from the PromoIcon's RemoteSettings config.
                String str3 = ((RemoteSettings) voicePromo.config).getString("other_package_name");
                Uri uri3 = Uri.parse("market://details?id=".concat(str3));
                Intent intent3 = new Intent("android.intent.action.VIEW", uri3);
                try {
                    context3.startActivity(intent3);
                    return;
                } catch (ActivityNotFoundException unused3) {
                    context3.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=".concat(str3))));
                    return;
                }
        }
    }
}
