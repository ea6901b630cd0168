/*
 * Builds trainers for a purge pass from saved JSON, with one factory method per trainer kind. Each
 * method passes the same activity, the activity's alpha-3 source and alpha-2 target language
 * codes, and the enabled flag as the trainer's final standard argument. The alternate flag chooses
 * between two implementations, but only for group sorting and matching.
 */
package com.cydelix.mobile.android.core.caltatec.trainer;

import org.json.JSONObject;

public class PurgeTrainerDeps {
    private final CydelixTrainerActivity activity;
    private final boolean alternate;
    private final boolean enabled;

    /**
     * Package-private, so only classes in this package can create it; both flags stay fixed for
     * the object's life.
     */
    PurgeTrainerDeps(CydelixTrainerActivity activity, boolean alternate, boolean enabled) {
        this.activity = activity;
        this.alternate = alternate;
        this.enabled = enabled;
    }

    public BaseTrainer createCardTrainer(JSONObject json) {
        return CardTrainer.createFromJson(activity, json, activity.getSourceLanguageAlpha3(), activity.getTargetLanguageAlpha2(), enabled);
    }

    public BaseTrainer createDialogTrainer(JSONObject json) {
        return DialogTrainer.createFromJson(activity, json, activity.getSourceLanguageAlpha3(), activity.getTargetLanguageAlpha2(), enabled);
    }

    /**
     * Text input is served by DictateTrainer, which is a different class from the
     * TextDictateTrainer that createTextDictateTrainer returns.
     */
    public BaseTrainer createTextInputTrainer(JSONObject json) {
        return DictateTrainer.createFromJson(activity, json, activity.getSourceLanguageAlpha3(), activity.getTargetLanguageAlpha2(), enabled);
    }

    public BaseTrainer createGroupSortTrainer(JSONObject json) {
        // Here alternate true picks GroupSortTrainer2. In createMatchingTrainer the mapping runs
        // the other way: true picks MatchingTrainer and false picks MatchingTrainer2.
        if (alternate) {
            return GroupSortTrainer2.create(activity, json, activity.getSourceLanguageAlpha3(), activity.getTargetLanguageAlpha2(), enabled);
        } else {
            return GroupSortTrainer.createFromJson(activity, json, activity.getSourceLanguageAlpha3(), activity.getTargetLanguageAlpha2(), enabled);
        }
    }

    public BaseTrainer createMatchingTrainer(JSONObject json) {
        if (alternate) {
            return MatchingTrainer.createFromJson(activity, json, activity.getSourceLanguageAlpha3(), activity.getTargetLanguageAlpha2(), enabled);
        } else {
            return MatchingTrainer2.fromJson(activity, json, activity.getSourceLanguageAlpha3(), activity.getTargetLanguageAlpha2(), enabled);
        }
    }

    public BaseTrainer createMemoryTrainer(JSONObject json) {
        // Uses the same factory as createAlternativeMemoryTrainer; the two differ only in the
        // trailing boolean, which is false here and true there.
        return MemoryTrainer.fromJson(activity, json, activity.getSourceLanguageAlpha3(), activity.getTargetLanguageAlpha2(), enabled, false);
    }

    public BaseTrainer createSentenceGapTrainer(JSONObject json) {
        return SentenceGapTrainer.createFromJson(activity, json, activity.getSourceLanguageAlpha3(), activity.getTargetLanguageAlpha2(), enabled);
    }

    public BaseTrainer createSinglePhraseTranslationTrainer(JSONObject json) {
        return SinglePhraseTranslationTrainer.createFromJson(activity, json, activity.getSourceLanguageAlpha3(), activity.getTargetLanguageAlpha2(), enabled);
    }

    public BaseTrainer createTextDictateTrainer(JSONObject json) {
        return TextDictateTrainer.createFromJson(activity, json, activity.getSourceLanguageAlpha3(), activity.getTargetLanguageAlpha2(), enabled);
    }

    public BaseTrainer createAlternativeMemoryTrainer(JSONObject json) {
        return MemoryTrainer.fromJson(activity, json, activity.getSourceLanguageAlpha3(), activity.getTargetLanguageAlpha2(), enabled, true);
    }

    public BaseTrainer createWordOrderTrainer(JSONObject json) {
        return WordOrderTrainerView.createFromJson(activity, json, activity.getSourceLanguageAlpha3(), activity.getTargetLanguageAlpha2(), enabled);
    }
}
