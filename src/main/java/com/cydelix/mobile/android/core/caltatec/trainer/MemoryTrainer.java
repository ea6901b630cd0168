/*
 * Acts as the view side of a memory card game whose rules live in the presenter returned by
 * getViewModel. initTrainer resets that presenter, attaches this view and initializes it with the
 * items. The TrainerView methods carry out the screen changes: setupView inflates the layouts,
 * addCard creates one card per uuid and stores it in cardViews, and the other card methods look
 * cards up by uuid to colour, shake, move, reveal or mark them. Card taps, playback completion and
 * bottom-text animation events flow back to the presenter, while items passed to showItem are
 * collected in a lazily built TrainerModel.
 */
package com.cydelix.mobile.android.core.caltatec.trainer;

import android.media.MediaPlayer;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import app.device.ScreenUtils;
import app.media.image.ImageLoader;
import app.shared.mobile.android.core.lesson.R;
import app.factory.TrainerPresenter2;
import app.factory.TrainerView;
import app.lesson.support.TrainerModel;

import com.cydelix.mobile.android.commons.media.entities.SoundDescriptor;
import com.cydelix.mobile.android.core.data.entities.caltatec.Interaction;
import com.cydelix.mobile.android.core.data.entities.caltatec.TrainerType;
import com.cydelix.mobile.android.core.data.entities.caltatec.TranslationVisibility;
import com.cydelix.mobile.android.core.domain.entities.tutorial.TrainerItem;
import com.cydelix.mobile.android.core.domain.entities.tutorial.TutorialPage;
import com.cydelix.mobile.android.core.domain.entities.tutorial.TutorialPageGroup;
import com.cydelix.mobile.android.core.caltatec.views.MemoryImageView;
import com.cydelix.mobile.android.core.caltatec.views.StyledTextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class MemoryTrainer extends BaseTrainer<TrainerPresenter2>
        implements View.OnClickListener,
        MediaPlayer.OnCompletionListener,
        TrainerView {

    private StyledTextView bottomText;
    private MemoryImageView memoryTable;
    /**
     * Card views by item uuid, filled by addCard; the uuid-based methods expect the uuid to be
     * present, since a missing key yields null and the next call on it throws.
     */
    private Map<String, View> cardViews = new HashMap<>();
    /**
     * Null until the first showItem call, so getPurgeErrorJson returns null until then.
     */
    private TrainerModel trainerModel;

    public MemoryTrainer(CydelixTrainerActivity activity,
                         TutorialPage tutorialPage,
                         TutorialPageGroup tutorialPageGroup,
                         String trainerId,
                         String lessonId,
                         boolean saveMistakes,
                         boolean conjugationTrainer) {
        super(activity, tutorialPage, trainerId, lessonId, saveMistakes);
        // Only the given group's items are used; other groups of the page are not read.
        final List<TrainerItem> items = tutorialPageGroup.getItems();
        initTrainer(tutorialPage.getTitle(), items, conjugationTrainer);
    }

    /**
     * createMemory and createVocabulary both go through createDefault with the first page group
     * and conjugation off, so they build the same trainer for the same arguments.
     */
    public static MemoryTrainer createMemory(CydelixTrainerActivity activity, TutorialPage tutorialPage, String trainerId, String lessonId, boolean saveMistakes) {
        return createDefault(activity, tutorialPage, trainerId, lessonId, saveMistakes);
    }

    public static MemoryTrainer createVocabulary(CydelixTrainerActivity activity, TutorialPage tutorialPage, String trainerId, String lessonId, boolean saveMistakes) {
        return createDefault(activity, tutorialPage, trainerId, lessonId, saveMistakes);
    }

    public static MemoryTrainer createConjugation(CydelixTrainerActivity activity, TutorialPage tutorialPage, String trainerId, String lessonId, boolean saveMistakes) {
        // Uses the first page group only; an empty group list makes get(0) throw.
        TutorialPageGroup group = tutorialPage.getTutorialPageGroups().get(0);
        return new MemoryTrainer(activity, tutorialPage, group, trainerId, lessonId, saveMistakes, true);
    }

    private static MemoryTrainer createDefault(CydelixTrainerActivity activity, TutorialPage tutorialPage, String trainerId, String lessonId, boolean saveMistakes) {
        TutorialPageGroup group = tutorialPage.getTutorialPageGroups().get(0);
        return new MemoryTrainer(activity, tutorialPage, group, trainerId, lessonId, saveMistakes, false);
    }

    @Override
    protected void onSizeReady() {

    }

    @Override
    protected void onReset() {
    }

    @Override
    protected String getTrainerShown() {
        return "Memory";
    }

    @Override
    protected JSONObject getPurgeErrorJson() {
        return trainerModel == null ? null : trainerModel.getJsonObject();
    }

    @Override
    public void reset2() {
        // Empties the keyboard container, which holds the bottom-text layout inflated in
        // setupView.
        getKeyboardContainer().removeAllViews();
    }

    @Override
    public void onClick(View v) {
        // The tag is the item uuid set in addCard; the text is read from the card's reference text
        // view rather than from the item.
        String trainerItemUuid = (String) v.getTag();
        String text = ((StyledTextView) v.findViewById(R.id.memory_card_text_ref)).getText().toString();
        getViewModel().onCardSelected(trainerItemUuid, text);
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        getViewModel().onPlaybackComplete();
    }

    @Override
    public void setBottomText(String text) {
        bottomText.setRawText(text);
    }

    @Override
    public void setBottomTextVisibility(int visibility) {
        bottomText.setVisibility(visibility);
    }

    @Override
    public void setPaddingLeftRight(int padding) {
        setPadding(padding, 0, padding, 0);
    }

    @Override
    public void setupView(boolean wideCard) {
        // Must run before addCard and the bottom-text methods, since they use memoryTable and
        // bottomText, which are assigned here.
        RelativeLayout.inflate(activity, R.layout.memory_trainer, this);
        RelativeLayout.inflate(activity, R.layout.memory_bottom, getKeyboardContainer());
        bottomText = getKeyboardContainer().findViewById(R.id.memory_trainer_bottom_text);
        memoryTable = findViewById(R.id.memory_trainer_table);

        // Registers this trainer so audio completion reaches onCompletion and from there the
        // presenter.
        getAudioPlayer().setCompletionListener(this);
        memoryTable.setWideCards(wideCard);
    }

    @Override
    public void hide() {
        sendErrorReport();
    }

    /**
     * Parses the JSON into a TrainerModel, copies its items by index and passes saveMistakes on as
     * typePractice; the trainerModel field itself stays null until showItem.
     */
    public static MemoryTrainer fromJson(CydelixTrainerActivity activity, JSONObject trainerObject,
                                         String lessonId, String mistakeLessonId, boolean saveMistakes, boolean conjugationTrainer) {
        TrainerModel trainerModel = new TrainerModel(trainerObject);
        List<TrainerItem> items = new ArrayList<>();
        for (int i = 0; i < trainerModel.getItemsSize(); i++) {
            items.add(trainerModel.getTrainerItem(i));
        }
        return new MemoryTrainer(activity, trainerModel, trainerModel.getTrainerTitle(), items, lessonId, mistakeLessonId, saveMistakes, conjugationTrainer);
    }

    @Override
    public void setLabelColor(String uuid, int textColor) {

        // textColor is a color resource id, resolved here and applied as the card background.
        View view = cardViews.get(uuid);
        view.setBackgroundColor(ContextCompat.getColor(activity, textColor));
    }

    @Override
    public void animateBottomText(boolean slideIn) {
        // Each call builds a fresh animation and listener, so the listener's slideIn flag always
        // matches the animation chosen.
        final Animation animation = AnimationUtils.loadAnimation(
                activity, slideIn ? R.anim.memory_trainer_slide_in : R.anim.memory_trainer_slide_out
        );

        animation.setAnimationListener(new MemoryAnimationListener(this, slideIn));

        bottomText.startAnimation(animation);
    }

    @Override
    public void revealCard(String uuid) {
        // A revealed card can no longer be selected. It shows the learning text and the image
        // instead of the reference text.
        final View view = cardViews.get(uuid);
        view.setOnClickListener(null);
        view.findViewById(R.id.memory_card_text_ref).setVisibility(View.INVISIBLE);
        view.findViewById(R.id.memory_card_text_ref_bottom).setVisibility(View.INVISIBLE);
        view.findViewById(R.id.memory_card_text_learn).setVisibility(View.VISIBLE);
        view.findViewById(R.id.memory_card_myImage).setVisibility(View.VISIBLE);
    }

    @Override
    public void showCheckmark(String uuid) {
        View card = cardViews.get(uuid);
        card.findViewById(R.id.memory_card_checkmark).setVisibility(View.VISIBLE);

    }

    public MemoryTrainer(CydelixTrainerActivity activity,
                         TrainerModel trainerModel,
                         String instruction,
                         List<TrainerItem> items,
                         String lessonId,
                         String mistakeLessonId,
                         boolean typePractice,
                         boolean conjugationCards) {
        super(activity, trainerModel, lessonId, mistakeLessonId, typePractice);
        initTrainer(instruction, items, conjugationCards);
    }

    @Override
    public void playSound(SoundDescriptor sound) {
        getAudioPlayer().play(sound);
    }

    private void initTrainer(String instruction, List<TrainerItem> items, boolean conjugationCards) {
        getViewModel().reset();
        getViewModel().attachView(this);
        getViewModel().initialize(activity, instruction, items, ScreenUtils.isTablet(activity), conjugationCards);
    }

    @Override
    public void loadFeedbackSound(int rawId) {
        getSoundPool().load(activity, rawId, 1);
    }

    @Override
    public void showItem(TrainerItem item) {
        // Creates the model on the first item, typed VOCABULARY or MEMORY from the presenter and
        // with a null title; every item is then added to it.
        if (trainerModel == null) {
            createModel();
        }
        trainerModel.addItem(item, true);
    }

    private void createModel() {
        trainerModel = new TrainerModel(getViewModel().isVocabulary() ? TrainerType.VOCABULARY : TrainerType.MEMORY, null, getDescription(), Interaction.NONE, TranslationVisibility.UNSPECIFIED, false, false);
    }

    @Override
    public void shakeCard(String uuid) {
        View card = cardViews.get(uuid);
        // The first argument scales with card height, e.g. a 240 px card gives 10; fillAfter keeps
        // the end state applied after the 500 ms run.
        ShakeAnimation rightAnim = new ShakeAnimation(card.getHeight() / 24, 6);
        rightAnim.setDuration(500);
        rightAnim.setFillAfter(true);
        card.startAnimation(rightAnim);
    }

    @Override
    public void moveCardTo(String uuid, int order) {
        View card = cardViews.get(uuid);
        // addCard puts every card into memoryTable, so for those cards the parent cast holds.
        MemoryImageView parent = (MemoryImageView) card.getParent();
        parent.moveChildTo(card, order);
    }


    @Override
    public void addCard(String uuid, String translation, String text,
                        ImageLoader imageLoader, boolean showTextImagePair) {
        View view;
        // The wide flag comes from setupView, so every card in one run uses the same layout.
        if (memoryTable.isWideCards()) {
            view = RelativeLayout.inflate(activity, R.layout.memory_card_wide, null);
        } else {
            view = RelativeLayout.inflate(activity, R.layout.memory_card, null);
        }
        StyledTextView translationText = view.findViewById(R.id.memory_card_text_ref);
        StyledTextView translationTextBottom = view.findViewById(R.id.memory_card_text_ref_bottom);
        StyledTextView checkLabel = view.findViewById(R.id.memory_card_text_learn);
        ImageView image = view.findViewById(R.id.memory_card_myImage);
        translationText.setRawText(translation);
        translationTextBottom.setRawText(translation);
        checkLabel.setRawText(text);
        imageLoader.load(image);
        // With a text-image pair, the card starts with the reference text at the bottom and the
        // image shown; otherwise the inflated layout's default visibilities apply.
        if (showTextImagePair) {
            translationText.setVisibility(View.INVISIBLE);
            translationTextBottom.setVisibility(View.VISIBLE);
            checkLabel.setVisibility(View.INVISIBLE);
            image.setVisibility(View.VISIBLE);

        }
        view.setTag(uuid);
        view.setOnClickListener(this);
        memoryTable.addView(view);
        // A repeated uuid replaces the map entry, leaving the earlier view in the table but no
        // longer reachable by uuid.
        cardViews.put(uuid, view);
    }


}
