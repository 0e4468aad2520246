/*
 * Serves two unrelated click handlers in one class, chosen by the variant passed to the
 * constructor, with three untyped slots whose meaning depends on that variant. Variant 0 moves an
 * onboarding ViewPager forward one page per click. On the last slide it clears "is_first_time" in
 * preferences, starts MainActivity and finishes the onboarding screen. Any other variant reads the
 * checked button of a language RadioGroup, stores a display name under "language" and a code under
 * "language_code", and then calls a done callback. Callers must put objects of the right types
 * into the slots, because each branch casts them and throws ClassCastException on a mismatch.
 */
package app.listeners;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.RadioGroup;

import androidx.viewpager.widget.ViewPager;

import com.veldavia.chatassistantapp.R;
import com.veldavia.chatassistantapp.activities.MainActivity;
import com.veldavia.chatassistantapp.activities.OnBoardingsActivity;

import java.util.List;

import databinding.ActivityOnboardingBinding;
import kotlin.jvm.functions.Function0;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import dc.PrefsEditorHelper;

public final class OnboardingClickListener implements View.OnClickListener {

    /**
     * 0 selects the onboarding-next behaviour; every other value, not only 1, falls into the
     * language branch.
     */
    public final int variant;
    /**
     * Holds the onboarding binding in variant 0; otherwise a RadioGroup, which is allowed to be
     * null.
     */
    public final Object first;
    /**
     * Holds the slide list in variant 0, whose size decides when onboarding ends; otherwise the
     * SharedPreferences that receive the language choice.
     */
    public final Object second;
    /**
     * Holds the OnBoardingsActivity in variant 0; otherwise the no-argument callback that runs
     * after every language click.
     */
    public final Object third;

    /**
     * The clicked view is never read; all behaviour comes from the variant and the three slots
     * captured at construction.
     */
    @Override
    public final void onClick(View view) {
        Integer num;
        // variant 0: onboarding "next" button; otherwise: language picker "done" button
        switch (this.variant) {
            case 0:
                // The casts run before the null checks, so a wrongly typed slot fails here with
                // ClassCastException, while a null slot passes the cast and then fails the check
                // below.
                ActivityOnboardingBinding activityOnboardingBinding = (ActivityOnboardingBinding) this.first;
                List list = (List) this.second;
                OnBoardingsActivity onBoardingsActivity = (OnBoardingsActivity) this.third;
                Intrinsics.checkNotNullParameter(activityOnboardingBinding, "$binding");
                Intrinsics.checkNotNullParameter(list, "$slides");
                Intrinsics.checkNotNullParameter(onBoardingsActivity, "this$0");
                ViewPager viewPager = activityOnboardingBinding.viewPager;
                // Compares the page against the last index of the slide list, so with three slides
                // a click on page 0 or 1 advances to 1 or 2, and a click on page 2 ends onboarding
                // instead of moving further.
                if (viewPager.getCurrentItem() != CollectionsKt.getLastIndex(list)) {
                    viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
                } else {
                    // getValue() on the activity's preferences holder supplies the
                    // SharedPreferences; the flag is written before MainActivity is started so
                    // that the change is already in memory when the next screen runs.
                    SharedPreferences sharedPreferences = (SharedPreferences) onBoardingsActivity.preferences.getValue();
                    Intrinsics.checkNotNullParameter(sharedPreferences, "<this>");
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    Intrinsics.checkNotNullExpressionValue(editor, "editor");
                    editor.putBoolean("is_first_time", false);
                    // apply() updates the in-memory preferences at once and writes to disk in the
                    // background, so a reader in the same process sees false immediately.
                    editor.apply();
                    onBoardingsActivity.startActivity(new Intent(onBoardingsActivity, MainActivity.class));
                    // Finishing after starting MainActivity takes the onboarding screen off the
                    // back stack, so Back from MainActivity does not return to the slides.
                    onBoardingsActivity.finish();
                }
                return;
            default:
                // Only the radio group is left unchecked for null; the preferences and the
                // callback must be present or the checks below throw.
                RadioGroup radioGroup = (RadioGroup) this.first;
                SharedPreferences sharedPreferences2 = (SharedPreferences) this.second;
                Function0 function0 = (Function0) this.third;
                Intrinsics.checkNotNullParameter(sharedPreferences2, "$pref");
                Intrinsics.checkNotNullParameter(function0, "$onDoneButtonClick");
                // A missing group gives a null id, which matches no branch below and ends in the
                // final else, the same as an unchecked group.
                if (radioGroup != null) {
                    num = Integer.valueOf(radioGroup.getCheckedRadioButtonId());
                } else {
                    num = null;
                }
                SharedPreferences.Editor editor2;
                // Each branch maps one radio button id to a pair: a display name under "language"
                // and a code under "language_code". The editor returned by
                // PrefsEditorHelper.putStringEditor receives the code, and that editor is applied
                // once after the chain, so both values are saved together. The num != null guard
                // is repeated in every branch because num can be null when the group is missing.
                if (num != null && num.intValue() == R.id.english) {
                    editor2 = PrefsEditorHelper.putStringEditor(sharedPreferences2, "editor", "language", "English", "editor");
                    editor2.putString("language_code", "en");
                } else if (num != null && num.intValue() == R.id.afrikaans) {
                    editor2 = PrefsEditorHelper.putStringEditor(sharedPreferences2, "editor", "language", "Afrikaans", "editor");
                    editor2.putString("language_code", "af");
                } else if (num != null && num.intValue() == R.id.arabic) {
                    editor2 = PrefsEditorHelper.putStringEditor(sharedPreferences2, "editor", "language", "Arabic", "editor");
                    editor2.putString("language_code", "ar");
                } else if (num != null && num.intValue() == R.id.bengali) {
                    editor2 = PrefsEditorHelper.putStringEditor(sharedPreferences2, "editor", "language", "Bengali", "editor");
                    editor2.putString("language_code", "bn");
                } else if (num != null && num.intValue() == R.id.bulgarian) {
                    editor2 = PrefsEditorHelper.putStringEditor(sharedPreferences2, "editor", "language", "Bulgarian", "editor");
                    editor2.putString("language_code", "bg");
                } else if (num != null && num.intValue() == R.id.catalan) {
                    editor2 = PrefsEditorHelper.putStringEditor(sharedPreferences2, "editor", "language", "Catalan", "editor");
                    editor2.putString("language_code", "ca");
                } else if (num != null && num.intValue() == R.id.chinese_simp) {
                    // Simplified Chinese is stored with the region-qualified code "zh-CN", while
                    // its display name stays plain "Chinese".
                    editor2 = PrefsEditorHelper.putStringEditor(sharedPreferences2, "editor", "language", "Chinese", "editor");
                    editor2.putString("language_code", "zh-CN");
                } else if (num != null && num.intValue() == R.id.croatian) {
                    editor2 = PrefsEditorHelper.putStringEditor(sharedPreferences2, "editor", "language", "Croatian", "editor");
                    editor2.putString("language_code", "hr");
                } else if (num != null && num.intValue() == R.id.czech) {
                    editor2 = PrefsEditorHelper.putStringEditor(sharedPreferences2, "editor", "language", "Czech", "editor");
                    editor2.putString("language_code", "cs");
                } else if (num != null && num.intValue() == R.id.danish) {
                    editor2 = PrefsEditorHelper.putStringEditor(sharedPreferences2, "editor", "language", "Danish", "editor");
                    editor2.putString("language_code", "da");
                } else if (num != null && num.intValue() == R.id.dutch) {
                    editor2 = PrefsEditorHelper.putStringEditor(sharedPreferences2, "editor", "language", "Dutch", "editor");
                    editor2.putString("language_code", "nl");
                } else if (num != null && num.intValue() == R.id.estonian) {
                    editor2 = PrefsEditorHelper.putStringEditor(sharedPreferences2, "editor", "language", "Estonian", "editor");
                    editor2.putString("language_code", "et");
                } else if (num != null && num.intValue() == R.id.filipino) {
                    editor2 = PrefsEditorHelper.putStringEditor(sharedPreferences2, "editor", "language", "Filipino", "editor");
                    // Filipino is the one three-letter code in the chain; code that reads
                    // language_code must not assume two letters.
                    editor2.putString("language_code", "fil");
                } else if (num != null && num.intValue() == R.id.finnish) {
                    editor2 = PrefsEditorHelper.putStringEditor(sharedPreferences2, "editor", "language", "Finnish", "editor");
                    editor2.putString("language_code", "fi");
                } else if (num != null && num.intValue() == R.id.french) {
                    editor2 = PrefsEditorHelper.putStringEditor(sharedPreferences2, "editor", "language", "French", "editor");
                    editor2.putString("language_code", "fr");
                } else if (num != null && num.intValue() == R.id.german) {
                    editor2 = PrefsEditorHelper.putStringEditor(sharedPreferences2, "editor", "language", "German", "editor");
                    editor2.putString("language_code", "de");
                } else if (num != null && num.intValue() == R.id.greek) {
                    editor2 = PrefsEditorHelper.putStringEditor(sharedPreferences2, "editor", "language", "Greek", "editor");
                    editor2.putString("language_code", "el");
                } else if (num != null && num.intValue() == R.id.hebrew) {
                    editor2 = PrefsEditorHelper.putStringEditor(sharedPreferences2, "editor", "language", "Hebrew", "editor");
                    // Hebrew is stored as "he", so a lookup keyed on language_code has to use this
                    // exact string.
                    editor2.putString("language_code", "he");
                } else if (num != null && num.intValue() == R.id.hindi) {
                    editor2 = PrefsEditorHelper.putStringEditor(sharedPreferences2, "editor", "language", "Hindi", "editor");
                    editor2.putString("language_code", "hi");
                } else if (num != null && num.intValue() == R.id.hungarian) {
                    editor2 = PrefsEditorHelper.putStringEditor(sharedPreferences2, "editor", "language", "Hungarian", "editor");
                    editor2.putString("language_code", "hu");
                } else if (num != null && num.intValue() == R.id.icelandic) {
                    editor2 = PrefsEditorHelper.putStringEditor(sharedPreferences2, "editor", "language", "Icelandic", "editor");
                    editor2.putString("language_code", "is");
                } else if (num != null && num.intValue() == R.id.indonesian) {
                    editor2 = PrefsEditorHelper.putStringEditor(sharedPreferences2, "editor", "language", "Indonesian", "editor");
                    // Indonesian is stored as "in", the form that Java's Locale has used for
                    // Indonesian, so any comparison against language_code must use "in".
                    editor2.putString("language_code", "in");
                } else if (num != null && num.intValue() == R.id.italian) {
                    editor2 = PrefsEditorHelper.putStringEditor(sharedPreferences2, "editor", "language", "Italian", "editor");
                    editor2.putString("language_code", "it");
                } else if (num != null && num.intValue() == R.id.japanese) {
                    editor2 = PrefsEditorHelper.putStringEditor(sharedPreferences2, "editor", "language", "Japanese", "editor");
                    editor2.putString("language_code", "ja");
                } else if (num != null && num.intValue() == R.id.korean) {
                    editor2 = PrefsEditorHelper.putStringEditor(sharedPreferences2, "editor", "language", "Korean", "editor");
                    editor2.putString("language_code", "ko");
                } else if (num != null && num.intValue() == R.id.latvian) {
                    editor2 = PrefsEditorHelper.putStringEditor(sharedPreferences2, "editor", "language", "Latvian", "editor");
                    editor2.putString("language_code", "lv");
                } else if (num != null && num.intValue() == R.id.lithuanian) {
                    editor2 = PrefsEditorHelper.putStringEditor(sharedPreferences2, "editor", "language", "Lithuanian", "editor");
                    editor2.putString("language_code", "lt");
                } else if (num != null && num.intValue() == R.id.malay) {
                    editor2 = PrefsEditorHelper.putStringEditor(sharedPreferences2, "editor", "language", "Malay", "editor");
                    editor2.putString("language_code", "ms");
                } else if (num != null && num.intValue() == R.id.norwegian) {
                    editor2 = PrefsEditorHelper.putStringEditor(sharedPreferences2, "editor", "language", "Norwegian", "editor");
                    // Norwegian uses the general code "no" rather than a Bokmål or Nynorsk
                    // variant.
                    editor2.putString("language_code", "no");
                } else if (num != null && num.intValue() == R.id.persian) {
                    editor2 = PrefsEditorHelper.putStringEditor(sharedPreferences2, "editor", "language", "Persian", "editor");
                    editor2.putString("language_code", "fa");
                } else if (num != null && num.intValue() == R.id.polish) {
                    editor2 = PrefsEditorHelper.putStringEditor(sharedPreferences2, "editor", "language", "Polish", "editor");
                    editor2.putString("language_code", "pl");
                } else if (num != null && num.intValue() == R.id.portuguese) {
                    editor2 = PrefsEditorHelper.putStringEditor(sharedPreferences2, "editor", "language", "Portuguese", "editor");
                    editor2.putString("language_code", "pt");
                } else if (num != null && num.intValue() == R.id.romanian) {
                    editor2 = PrefsEditorHelper.putStringEditor(sharedPreferences2, "editor", "language", "Romanian", "editor");
                    editor2.putString("language_code", "ro");
                } else if (num != null && num.intValue() == R.id.russian) {
                    editor2 = PrefsEditorHelper.putStringEditor(sharedPreferences2, "editor", "language", "Russian", "editor");
                    editor2.putString("language_code", "ru");
                } else if (num != null && num.intValue() == R.id.slovenian) {
                    editor2 = PrefsEditorHelper.putStringEditor(sharedPreferences2, "editor", "language", "Slovenian", "editor");
                    editor2.putString("language_code", "sl");
                } else if (num != null && num.intValue() == R.id.spanish) {
                    editor2 = PrefsEditorHelper.putStringEditor(sharedPreferences2, "editor", "language", "Spanish", "editor");
                    // The ids are distinct, so the order of branches does not change which pair is
                    // saved; adding a language means adding a branch before the final else, with a
                    // matching radio button id.
                    editor2.putString("language_code", "es");
                } else if (num != null && num.intValue() == R.id.swedish) {
                    editor2 = PrefsEditorHelper.putStringEditor(sharedPreferences2, "editor", "language", "Swedish", "editor");
                    editor2.putString("language_code", "sv");
                } else if (num != null && num.intValue() == R.id.thai) {
                    editor2 = PrefsEditorHelper.putStringEditor(sharedPreferences2, "editor", "language", "Thai", "editor");
                    editor2.putString("language_code", "th");
                } else if (num != null && num.intValue() == R.id.turkish) {
                    editor2 = PrefsEditorHelper.putStringEditor(sharedPreferences2, "editor", "language", "Turkish", "editor");
                    editor2.putString("language_code", "tr");
                } else if (num != null && num.intValue() == R.id.ukrainian) {
                    editor2 = PrefsEditorHelper.putStringEditor(sharedPreferences2, "editor", "language", "Ukrainian", "editor");
                    editor2.putString("language_code", "uk");
                } else if (num != null && num.intValue() == R.id.urdu) {
                    editor2 = PrefsEditorHelper.putStringEditor(sharedPreferences2, "editor", "language", "Urdu", "editor");
                    editor2.putString("language_code", "ur");
                } else if (num != null && num.intValue() == R.id.vietnamese) {
                    editor2 = PrefsEditorHelper.putStringEditor(sharedPreferences2, "editor", "language", "Vietnamese", "editor");
                    editor2.putString("language_code", "vi");
                } else {
                    function0.invoke();
                    return;
                }
                // Only branches that found a language reach this apply, so the editor is always
                // assigned here; the earlier else returns before it.
                editor2.apply();
                // The callback runs after apply(), so a callback that reads "language_code" from
                // the same preferences sees the new value.
                function0.invoke();
        }
    }

    /**
     * The slots are stored in the order given and the variant comes last; what each slot must hold
     * depends entirely on that variant.
     */
    public OnboardingClickListener(Object obj, Object obj2, Object obj3, int i) {
        this.variant = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }
}
