/*
 * Runs a one-card-at-a-time matching exercise. setUpCards builds a stack of question cards in the
 * top box and one shuffled answer option per item in the bottom box, then showNextCard shows the
 * first card. Taps on options reach onClick, which passes them to checkAnswer while inputEnabled
 * is set. A match scores the card, tints it and, after two seconds, moves on through showNextCard;
 * a miss counts a mistake against the item's uuid and briefly tints the option. When the cards run
 * out, every card is made visible again, the trainer advances and, if any mistake occurred, an
 * error report is sent.
 */
package com.cydelix.mobile.android.core.caltatec.trainer;

import android.graphics.PorterDuff;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.device2.DensityUtils;
import app.shared.mobile.android.core.lesson.R;
import app.lesson.support.TrainerModel;

import com.cydelix.mobile.android.commons.media.entities.SoundDescriptor;
import com.cydelix.mobile.android.core.data.entities.caltatec.Interaction;
import com.cydelix.mobile.android.core.data.entities.caltatec.TrainerType;
import com.cydelix.mobile.android.core.data.entities.caltatec.TranslationVisibility;
import com.cydelix.mobile.android.core.domain.entities.tutorial.TrainerItem;
import com.cydelix.mobile.android.core.domain.entities.tutorial.TutorialPage;
import com.cydelix.mobile.android.core.domain.entities.tutorial.TutorialPageGroup;
import com.cydelix.mobile.android.core.caltatec.views.InfoTextPopup;
import com.cydelix.mobile.android.core.caltatec.views.StyledTextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

import org.json.JSONObject;

public class MatchingTrainer2 extends BaseTrainer implements View.OnClickListener {

    /**
     * Holds one inflated table item per trainer item, in item order; it gets extra bottom padding
     * once all cards are done.
     */
    private ViewGroup topBox;
    /**
     * Cursor over the top cards: showNextCard moves it forward one card per correct answer and, at
     * the end, walks it back to the start to reveal them all.
     */
    private ListIterator<View> itemIterator;
    /**
     * Wrong taps per item uuid; a missing key means zero, and the count at the time of the correct
     * tap is what gets recorded as the score.
     */
    private Map<String, Integer> mistakeCounts = new HashMap<>();
    private InfoTextPopup infoPopup;
    /**
     * Gates option taps in onClick: set when a card is shown, cleared on a correct answer so that
     * taps during the two-second feedback delay are ignored.
     */
    private boolean inputEnabled = false;
    /**
     * Set on the first wrong tap and never cleared here; it decides whether an error report is
     * sent when the last card is done.
     */
    private boolean hadMistake = false;
    /**
     * Built fresh in setUpCards with one entry per item, separate from any model handed to the
     * super constructor; its JSON is what getPurgeErrorJson returns.
     */
    private TrainerModel trainerModel;

    /**
     * The card currently shown and being asked; null until the first showNextCard call.
     */
    private View currentView;

    private MatchingTrainer2(CydelixTrainerActivity activity, TutorialPage tutorialPage, String title, List<TrainerItem> items,
            boolean conjugationCards, String trainerId, String lessonId, boolean saveMistakes) {
        super(activity, tutorialPage, trainerId, lessonId, saveMistakes);
        setUpCards(title, items, conjugationCards);
    }

    /**
     * Takes the conjugation flag from the model rather than from a parameter.
     */
    private MatchingTrainer2(CydelixTrainerActivity activity, TrainerModel trainerModel, String title, List<TrainerItem> items, String trainerId,
            String lessonId, boolean saveMistakes) {
        super(activity, trainerModel, trainerId, lessonId, saveMistakes);
        setUpCards(title, items, trainerModel.isMatchingConjugationType());
    }

    /**
     * Hides the previous card before showing the next, so only one card is visible at a time. With
     * zero items the first call from setUpCards goes straight to the finishing branch.
     */
    private void showNextCard() {
        if (itemIterator.hasNext()) {
            inputEnabled = true;
            if (currentView != null) {
                currentView.setVisibility(View.GONE);
            }
            View nextView = itemIterator.next();
            nextView.setVisibility(View.VISIBLE);
            currentView = nextView;
        } else {
            // The iterator sits past the last card here, so walking previous() back to the start
            // makes every card visible again.
            while (itemIterator.hasPrevious()) {
                itemIterator.previous().setVisibility(View.VISIBLE);
            }
            clearAndAdvance();
            // 100 dp of bottom padding, converted to pixels for the screen density.
            topBox.setPadding(0, 0, 0, DensityUtils.dpToPx(100, activity));

            if (trainerModel != null && hadMistake) {
                sendErrorReport();
            }

        }
    }

    /**
     * Concatenates the items of every page group, in group order, into one list, so cards from all
     * groups appear in a single run.
     */
    public static MatchingTrainer2 fromDomain(CydelixTrainerActivity activity, TutorialPage tutorialPage,
                                             boolean conjugationTrainer, String trainerId, String lessonId, boolean saveMistakes) {
        List<TrainerItem> items = new ArrayList<>();
        for (TutorialPageGroup group : tutorialPage.getTutorialPageGroups()) {
            items.addAll(group.getItems());
        }
        return new MatchingTrainer2(activity, tutorialPage, tutorialPage.getTitle(), items, conjugationTrainer, trainerId, lessonId, saveMistakes);
    }


    /**
     * Matching is by text, not by item identity: if two items share an answer text, either of
     * their options counts as correct for both.
     */
    private void checkAnswer(View optionItem) {
        String questionText = ((TextView) currentView.findViewById(R.id.matching_trainer_phone_bottom_item_text)).getText().toString();
        String answerText = ((TextView) optionItem.findViewById(R.id.matching_trainer_phone_option_text)).getText().toString();
        TrainerItem item = ((TrainerItem) currentView.getTag());
        // An item with no wrong taps yet has no entry, so the count starts at zero.
        Integer mistakes = mistakeCounts.get(item.getUuid());
        if (mistakes == null) {
            mistakes = 0;
        }

        if (questionText.compareTo(answerText) == 0) {
            // Disabling input first stops a second tap from scoring again during the delay.
            inputEnabled = false;
            getTrainerScores().recordAnswer(item.getUuid(), mistakes);
            activity.incrementProgress();
            // The matched option disappears, so each option can be used only once and the choices
            // shrink as cards are solved.
            optionItem.setVisibility(View.GONE);
            currentView.findViewById(R.id.matching_trainer_phone_bottom_item_text).setVisibility(View.VISIBLE);
            View zigzag = currentView.findViewById(R.id.matching_trainer_phone_top_zigzag);
            // The top zigzag drawable was mutated per card in setUpCards, so this tint affects
            // only this card.
            zigzag.getBackground().setColorFilter(ContextCompat.getColor(getContext(), R.color.feedbackBackgroundCorrect), PorterDuff.Mode.MULTIPLY);
            currentView.findViewById(R.id.matching_trainer_phone_bottom_item).setBackgroundColor(
                    ContextCompat.getColor(getContext(), R.color.feedbackBackgroundCorrect));
            // After two seconds the colours are restored and the next card is shown; currentView
            // is read when the lambda runs, which is still this card because showNextCard has not
            // run yet and input is off.
            postDelayed(() -> {
                View zigzag1 = currentView.findViewById(R.id.matching_trainer_phone_top_zigzag);
                zigzag1.getBackground().setColorFilter(ContextCompat.getColor(getContext(), R.color.trainerCardBackground), PorterDuff.Mode.MULTIPLY);
                currentView.findViewById(R.id.matching_trainer_phone_bottom_item).setBackgroundColor(
                        ContextCompat.getColor(getContext(), R.color.trainerCardBackground));
                showNextCard();
            }, 2000);
            // Loads the correct-answer sound into the sound pool with priority 1; the item's own
            // sound follows half a second later.
            getSoundPool().load(activity, R.raw.cydelix_correct, 1);
            postDelayed(() -> {
                getAudioPlayer().play(new SoundDescriptor(item.getSoundId()));
            }, 500);
            // The info button has a tag only when the item has info text, as set in setUpCards; it
            // is then shown and clicked at once, which opens the popup through onClick.
            View infoButton = currentView.findViewById(R.id.matching_trainer_phone_bottom_item_info_button);
            if (infoButton.getTag() != null) {
                infoButton.setVisibility(View.VISIBLE);
                infoButton.performClick();
            }
            View translationButton = currentView.findViewById(R.id.matching_trainer_phone_bottom_item_translation_button);
            if (translationButton.getTag() != null) {
                translationButton.setVisibility(View.VISIBLE);
            }

            showResult(item, questionText, answerText, true);
        } else {
            // Input stays enabled after a miss, so the learner keeps trying the same card; for
            // example, two wrong taps followed by a right one record 2.
            mistakeCounts.put(item.getUuid(), mistakes + 1);
            hadMistake = true;
            View zigzag = optionItem.findViewById(R.id.matching_trainer_phone_option_zigzag);
            // mutate() gives this option its own drawable state so the red tint does not spread to
            // other views sharing the zigzag resource.
            Drawable mutate = zigzag.getBackground().mutate();
            mutate.setColorFilter(ContextCompat.getColor(getContext(), R.color.feedbackBackgroundWrong), PorterDuff.Mode.MULTIPLY);
            zigzag.setBackground(mutate);
            optionItem.findViewById(R.id.matching_trainer_phone_option).setBackgroundColor(ContextCompat.getColor(getContext(), R.color.feedbackBackgroundWrong));
            // Restores this option's normal colours after two seconds; it uses the captured
            // optionItem, so later taps do not change which option gets reset.
            postDelayed(() -> {
                View zigzag1 = optionItem.findViewById(R.id.matching_trainer_phone_option_zigzag);
                Drawable mutateWrong = zigzag1.getBackground().mutate();
                mutateWrong.setColorFilter(ContextCompat.getColor(getContext(), R.color.trainerCardBackground), PorterDuff.Mode.MULTIPLY);
                zigzag1.setBackground(mutateWrong);
                optionItem.findViewById(R.id.matching_trainer_phone_option).setBackgroundColor(ContextCompat.getColor(getContext(), R.color.trainerCardBackground));
            }, 2000);
            getSoundPool().load(activity, R.raw.cydelix_wrong, 1);
            showResult(item, questionText, answerText, false);
        }
    }

    @Override
    protected JSONObject getPurgeErrorJson() {
        return trainerModel == null ? null : trainerModel.getJsonObject();
    }

    @Override
    public void onClick(View v) {
        // Help buttons are handled before the inputEnabled check, so they still work during
        // feedback delays; the tag holds the text to show and the boolean tells the popup whether
        // it is a translation.
        if (v.getId() == R.id.matching_trainer_phone_bottom_item_translation_button
                || v.getId() == R.id.matching_trainer_phone_bottom_item_info_button) {
            infoPopup.showTextWithIcon((String) v.getTag(), v.getId() == R.id.matching_trainer_phone_bottom_item_translation_button);
        } else if (inputEnabled) {
            checkAnswer(v);
        }
    }

    /**
     * Parses the JSON into a TrainerModel, copies its items by index, and passes caltaTecId,
     * mistakeLessonId and isPractice on as trainerId, lessonId and saveMistakes.
     */
    public static MatchingTrainer2 fromJson(CydelixTrainerActivity activity, JSONObject object,
            String caltaTecId, String mistakeLessonId, boolean isPractice) {

        TrainerModel trainerModel = new TrainerModel(object);
        List<TrainerItem> items = new ArrayList<>();
        for (int i = 0; i < trainerModel.getItemsSize(); i++) {
            items.add(trainerModel.getTrainerItem(i));
        }
        return new MatchingTrainer2(activity, trainerModel, trainerModel.getTrainerTitle(), items, caltaTecId, mistakeLessonId, isPractice);
    }

    private void setUpCards(String title, List<TrainerItem> items, boolean conjugationCards) {
        View root = RelativeLayout.inflate(activity, R.layout.matching_trainer_phone, null);
        addView(root);
        // Falls back to the built-in instruction text when the title is null or empty.
        setTitle(title != null && title.length() != 0
                ? title
                : getResources().getString(R.string.caltaTec_matchingTrainer_labels_instruction));

        topBox = (ViewGroup) root.findViewById(R.id.matching_trainer_phone_top_box);

        List<View> topCards = new ArrayList<>();
        List<String> translationList = new ArrayList<>();
        // 30 dp side margins, shared by every top and bottom card through one LayoutParams object.
        int padding = DensityUtils.dpToPx(30, activity);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        lp.setMargins(padding, 0, padding, 0);

        // The model is created before the loop so each item can be added to it as its card is
        // built.
        trainerModel = new TrainerModel(TrainerType.MATCHING, getTitle(), getDescription(), Interaction.NONE, TranslationVisibility.UNSPECIFIED, false, false);
        trainerModel.setMatchingIsConjugationType(conjugationCards);

        TrainerItem item;
        Map<String, String> map;
        for (TrainerItem trainerItem : items) {
            item = trainerItem;
            // The map's "question" entry fills the card's top line, "answer" fills its bottom line
            // and is also collected as an option text, and "translation" becomes the help text.
            map = MatchingTrainer.buildItemFields(item.getReferenceText(), item.getLearningText(),
                    conjugationCards ? TrainerType.CONJUGATION : TrainerType.MATCHING);
            View tableItem = RelativeLayout.inflate(activity, R.layout.matching_trainer_phone_table_item, null);
            topBox.addView(tableItem, lp);
            tableItem.setTag(item);
            topCards.add(tableItem);

            StyledTextView styledTopText = ((StyledTextView) tableItem.findViewById(R.id.matching_trainer_phone_top_item_text));
            styledTopText.setRawText(map.get("question"));

            StyledTextView styledBottomText = (StyledTextView) tableItem.findViewById(R.id.matching_trainer_phone_bottom_item_text);
            styledBottomText.setRawText(map.get("answer"));

            // translationList holds the answer texts in item order; the shuffled options are drawn
            // from it.
            translationList.add(map.get("answer"));

            ImageView translation = (ImageView) tableItem.findViewById(R.id.matching_trainer_phone_bottom_item_translation_button);
            ImageView info = (ImageView) tableItem.findViewById(R.id.matching_trainer_phone_bottom_item_info_button);
            boolean hasHelp = false;
            // A help button gets a tag and click listener only when it has text; checkAnswer later
            // shows a button only if its tag is set.
            if (map.get("translation").length() > 0) {
                hasHelp = true;
                translation.setTag(map.get("translation"));
                translation.setOnClickListener(this);
                translation.setColorFilter(ContextCompat.getColor(getContext(), R.color.trainerActionSecondary));
            }
            if (item.getInfoText().length() > 0) {
                hasHelp = true;
                info.setTag(item.getInfoText());
                info.setOnClickListener(this);
                info.setColorFilter(ContextCompat.getColor(getContext(), R.color.trainerActionSecondary));
            }
            // help buttons stay hidden until the card is answered correctly
            if (hasHelp) {
                translation.setVisibility(View.INVISIBLE);
                info.setVisibility(View.INVISIBLE);
            }

            // Each card gets its own mutated copy of the zigzag bitmap, repeated horizontally and
            // clamped vertically, so per-card tints stay separate.
            final BitmapDrawable mutate = (BitmapDrawable) ContextCompat.getDrawable(getContext(), R.drawable.zigzag_top_repeat).mutate();
            mutate.setTileModeXY(Shader.TileMode.REPEAT, Shader.TileMode.CLAMP);
            tableItem.findViewById(R.id.matching_trainer_phone_top_zigzag).setBackground(mutate);

            if (trainerModel != null) {
                trainerModel.addItem(item, true);
            }
        }
        List<View> bottomCards = new ArrayList<>();

        ViewGroup bottomBox = (ViewGroup) root.findViewById(R.id.matching_trainer_phone_bottom_box);
        // One option per item, so options and cards are equal in number.
        for (int i = 0; i < items.size(); i++) {
            View bottomItem = RelativeLayout.inflate(activity, R.layout.matching_trainer_phone_options_item, null);
            bottomBox.addView(bottomItem, lp);
            bottomCards.add(bottomItem);
            bottomItem.setOnClickListener(this);
        }

        // rand starts as the identity order 0..n-1 and is only changed by swaps, so it stays a
        // permutation and every answer appears exactly once.
        int[] rand = new int[bottomCards.size()];
        for (int i = 0; i < rand.length; i++) {
            rand[i] = i;
        }

        //shuffle bottom cards
        int temp;
        for (int i = 0; i < rand.length; i++) {
            // Yields an index in 0..length-1; for example, with three options and Math.random()
            // returning 0.4567, 4567 % 3 gives 1, so position i swaps with position 1.
            int swapWith = (int) (Math.random() * 10000) % rand.length;
            temp = rand[i];
            rand[i] = rand[swapWith];
            rand[swapWith] = temp;
        }

        for (int i = 0; i < bottomCards.size(); i++) {
            View view = bottomCards.get(i);
            StyledTextView textView = ((StyledTextView) view.findViewById(R.id.matching_trainer_phone_option_text));
            // Option i shows the answer at position rand[i].
            textView.setRawText(translationList.get(rand[i]));
            final BitmapDrawable mutate = (BitmapDrawable) ContextCompat.getDrawable(getContext(), R.drawable.zigzag_top_repeat).mutate();
            mutate.setTileModeXY(Shader.TileMode.REPEAT, Shader.TileMode.CLAMP);
            // Options start tinted with the card background, the same colour checkAnswer restores
            // after a wrong tap.
            mutate.setColorFilter(ContextCompat.getColor(getContext(), R.color.trainerCardBackground), PorterDuff.Mode.MULTIPLY);
            view.findViewById(R.id.matching_trainer_phone_option_zigzag).setBackground(mutate);
        }

        // The popup is looked up on the activity, not in this trainer's own layout.
        infoPopup = (InfoTextPopup) activity.findViewById(R.id.trainer_overlay);
        // The iterator is created only after all cards exist, and showNextCard then shows the
        // first one.
        itemIterator = topCards.listIterator();
        showNextCard();
    }

    @Override
    protected void onSizeReady() {
    }

    @Override
    protected void onReset() {
    }

    @Override
    protected String getTrainerShown() {
        return "Matching";
    }
}
