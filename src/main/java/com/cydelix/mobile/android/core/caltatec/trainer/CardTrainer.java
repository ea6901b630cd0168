/*
 * Builds a horizontally paged card exercise in which each column of trainer items becomes a card,
 * then walks the learner through a queue of steps built during setup. setupViews turns every item
 * into views and appends to pendingViews the things to visit in order: answer layouts, sound ids
 * and info buttons. showNextItem takes one entry at a time; audio completion, popup dismissal and
 * the text layout's onProgressChanged callback each call it again, so the queue moves on only when
 * a step finishes. sizeColumns sets the card width and page step that both programmatic scrolling
 * and swipes rely on.
 */
package com.cydelix.mobile.android.core.caltatec.trainer;

import android.graphics.Point;
import android.media.MediaPlayer;
import android.util.Pair;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.core.content.ContextCompat;

import app.device.ScreenUtils;
import app.device.StringUtils;
import app.device2.DensityUtils;
import app.resources.AttrIds;
import app.resources.FeedbackResources;
import app.resources.LayoutIds;
import app.res.StringIds;
import app.resources.ViewIds;
import app.lesson.support.TrainerModel;
import app.lesson.text.MarkedUpText;

import com.cydelix.mobile.android.commons.media.entities.SoundDescriptor;
import com.cydelix.mobile.android.core.data.entities.caltatec.Interaction;
import com.cydelix.mobile.android.core.data.entities.caltatec.TrainerType;
import com.cydelix.mobile.android.core.data.entities.caltatec.TranslationVisibility;
import com.cydelix.mobile.android.core.domain.entities.tutorial.TrainerItem;
import com.cydelix.mobile.android.core.domain.entities.tutorial.TutorialPage;
import com.cydelix.mobile.android.core.domain.entities.tutorial.TutorialPageGroup;
import com.cydelix.mobile.android.core.caltatec.views.BaseTextLayout;
import com.cydelix.mobile.android.core.caltatec.views.FillinTextLayout;
import com.cydelix.mobile.android.core.caltatec.views.InfoTextPopup;
import com.cydelix.mobile.android.core.caltatec.views.StyledTextView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

import org.json.JSONObject;

/**
 * Registers itself as delegate of the answer layouts, click listener of the reference and info
 * buttons, completion listener of the audio player, dismiss listener of the popup and touch
 * listener of the horizontal scroller; each of these callbacks feeds the same step queue or page
 * state.
 */
public class CardTrainer extends BaseTrainer implements BaseTextLayout.TextLayoutDelegate, View.OnClickListener, MediaPlayer.OnCompletionListener, InfoTextPopup.DismissListener, View.OnTouchListener {

    private BaseTextLayout currentTextLayout;
    /**
     * Ordered steps collected in setupViews, mixing BaseTextLayout, String sound ids and ImageView
     * info buttons; showNextItem branches on the runtime type of each entry.
     */
    private Iterator<Object> pendingViews;
    /**
     * Card currently scrolled into view; both horizontal scroll calls target pageIndex *
     * pageWidth.
     */
    private int pageIndex = 0;
    /**
     * X of the last ACTION_DOWN, compared with the ACTION_UP x to measure a swipe.
     */
    private float touchStartX;
    private ViewGroup itemContainer;
    private HorizontalScrollView horizontalScrollView;
    private ScrollView scrollView;
    /**
     * Distance between the left edges of neighbouring cards, card width plus spacing; it stays
     * zero until sizeColumns runs, which scrollToCurrentItem checks before paging forward.
     */
    private int pageWidth;
    /**
     * Item whose layout is active; every answer callback reports against it.
     */
    private TrainerItem currentWord;
    private boolean isTablet = false;
    /**
     * Lets onSizeReady start the flow once even when the size is reported again.
     */
    private boolean firstRun = true;
    private String instructionText = null;

    private List<String> columnTitles = new ArrayList<>();
    /**
     * One list per card; the Boolean marks an item as interactive, which selects an answer layout
     * over plain text and decides whether its info button is queued.
     */
    private List<List<Pair<TrainerItem, Boolean>>> columns = new ArrayList<>();

    /**
     * Model built in setupViews from every rendered item and its column; onProgressChanged marks
     * correctly answered items in it and getPurgeErrorJson returns its JSON.
     */
    private TrainerModel cardTrainerItem;

    private boolean anyCorrect = false; // indicate if at least 1 answer was correct
    private String title;
    private TranslationVisibility translationVisibility;
    private final String description;

    /**
     * Tutorial-page constructor; a non-null trainerInstructionText switches setupViews into review
     * mode, which shows that text in an extra first card.
     */
    private CardTrainer(CydelixTrainerActivity ctx,
                        TutorialPage tutorialPageTrainer,
                        String trainerTitle,
                        List<String> columnTitles,
                        List<List<Pair<TrainerItem, Boolean>>> columns,
                        TranslationVisibility translationVisibility,
                        String trainerInstructionText,
                        String sourceCode,
                        String targetCode,
                        boolean isPractice) {
        super(ctx, tutorialPageTrainer, sourceCode, targetCode, isPractice);

        this.title = trainerTitle;
        this.columnTitles = columnTitles;
        this.columns = columns;
        this.translationVisibility = translationVisibility;
        this.instructionText = trainerInstructionText;
        this.description = tutorialPageTrainer.getDescription();

        setupViews();
    }

    /**
     * Card width is min(trainer width minus 60 dp with several cards or 30 dp with one, 600 dp).
     * Example at 1 px per dp, width 400, three cards on a phone: card 340, spacing 10, blur 30 per
     * side, pageWidth 350. Padding the container by the blur width means scrolling to n * 350
     * leaves card n between the blurs: card 1 starts at 30 + 340 + 10 = 380, so at scroll 350 it
     * sits at 30.
     */
    private void sizeColumns() {
        final int SPACING = DensityUtils.dpToPx((isTablet ? 20 : 10), this.activity);
        final int MAX_WIDTH = DensityUtils.dpToPx(600, this.activity);

        int totalWidth = getWidth();

        int itemCount = itemContainer.getChildCount();
        int columnWidth = Math.min(totalWidth - DensityUtils.dpToPx((itemCount > 1 ? 60 : 30), this.activity), MAX_WIDTH);

        for (int i = 0; i < itemCount; ++i) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(columnWidth, LinearLayout.LayoutParams.WRAP_CONTENT);
            // The last card gets no right margin, so the container ends exactly one blur width
            // after it.
            params.setMargins(0, 0, (i == itemCount - 1) ? 0 : SPACING, 0);

            itemContainer.getChildAt(i).setLayoutParams(params);
        }

        int blurWidth = (totalWidth - columnWidth) / 2;

        RelativeLayout.LayoutParams leftParams = (RelativeLayout.LayoutParams) findViewById(ViewIds.card_trainer_blur_left).getLayoutParams();
        leftParams.width = blurWidth;
        leftParams.height = getHeight();

        RelativeLayout.LayoutParams rightParams = (RelativeLayout.LayoutParams) findViewById(ViewIds.card_trainer_blur_right).getLayoutParams();
        rightParams.width = blurWidth;
        rightParams.height = getHeight();

        itemContainer.setPadding(blurWidth, 0, blurWidth, 0);

        pageWidth = columnWidth + SPACING;
    }

    /**
     * Called last in both constructors because it reads the fields they have just assigned.
     */
    private void setupViews() {

        isTablet = ScreenUtils.isTablet(this.activity);
        scrollView = getScrollView();

        setPadding(0, 0, 0, 0);
        RelativeLayout cardTrainer = (RelativeLayout) RelativeLayout.inflate(activity, LayoutIds.card_trainer, null);
        this.addView(cardTrainer);

        // Review mode replaces any page title with the writing-exercise instruction; otherwise an
        // empty title falls back to a label picked by interaction type.
        if (this.instructionText != null) {
            title = getResources().getString(StringIds.caltaTec_cardTrainer_labels_instructionWritingExercise);
        }
        else if (StringUtils.isNullOrEmpty(title)) {
            if (trainerData.getInteraction() == Interaction.CHOOSE) {
                title = getResources().getString(StringIds.caltaTec_cardTrainer_labels_instructionButtonChoice);
            } else {
                title = getResources().getString(StringIds.caltaTec_cardTrainer_labels_instructionWrite);
            }
        }
        setTitle(title);

        final StyledTextView descriptionTextView = findViewById(ViewIds.card_trainer_description);
        // A null or blank description hides the view instead of showing empty space.
        if (this.description == null || kotlin.text.StringsKt.isBlank(this.description)) {
            descriptionTextView.setVisibility(View.GONE);
        } else {
            descriptionTextView.setRawText(this.description);
            descriptionTextView.setVisibility(View.VISIBLE);
        }

        horizontalScrollView = cardTrainer.findViewById(ViewIds.card_trainer_horizontal_scroll);
        horizontalScrollView.setOnTouchListener(this);
        itemContainer = cardTrainer.findViewById(ViewIds.card_trainer_tableLayout);

        List<Object> views = new ArrayList<>();

        // Set up instruction text
        if (this.instructionText != null) {
            // The review card holds the instruction text as plain text and adds nothing to the
            // queue.
            final ViewGroup column = (ViewGroup) RelativeLayout.inflate(activity, LayoutIds.card_trainer_column, null);
            itemContainer.addView(column);
            RelativeLayout.inflate(activity, LayoutIds.card_trainer_item, column);
            final ViewGroup item = (ViewGroup) column.getChildAt(column.getChildCount() - 1);
            StyledTextView learnTextView = item.findViewById(ViewIds.card_trainer_item_learnText);
            learnTextView.setRawText(this.instructionText);
            learnTextView.setVisibility(View.VISIBLE);
        }

        // Set up trainer items
        cardTrainerItem = new TrainerModel(TrainerType.CARD, getTitle(), this.description, trainerData.getInteraction(),
                translationVisibility, columnTitles,
                trainerData.isDictate(), trainerData.isPuzzleHelper());

        boolean hasTitle = false;
        // In review mode the loop starts at index 1, so the review card takes the first slot and
        // the items of column 0 are not rendered; columnTitles needs an entry for every column
        // index used.
        for (int columnIndex = instructionText == null ? 0 : 1; columnIndex < columns.size(); ++columnIndex) {
            final ViewGroup column = (ViewGroup) RelativeLayout.inflate(activity, LayoutIds.card_trainer_column, null);
            itemContainer.addView(column);

            String cTitle = columnTitles.get(columnIndex);
            if (cTitle != null && cTitle.length() > 0) {
                StyledTextView titleTextView = column.findViewById(ViewIds.card_trainer_column_title);
                titleTextView.setRawText(cTitle);
                hasTitle = true;
            }

            for (Pair<TrainerItem, Boolean> cardItem : columns.get(columnIndex)) {
                final TrainerItem trainerItem = cardItem.first;
                final boolean isInteractive = cardItem.second;

                // Every rendered item is registered with its column, interactive or not.
                cardTrainerItem.addItem(trainerItem, columnIndex);

                // Inflating with a parent appends the new item to the column, so it is fetched as
                // the column's last child.
                RelativeLayout.inflate(activity, LayoutIds.card_trainer_item, column);

                final ViewGroup item = (ViewGroup) column.getChildAt(column.getChildCount() - 1);

                int learnTextLength = trainerItem.getLearningText().length();
                int refTextLength = trainerItem.getReferenceText().length();

                if (learnTextLength > 0) {
                    MarkedUpText phrase = new MarkedUpText(trainerItem.getLearningText());
                    // Plain text is used for one-bubble phrases, in review mode, or for
                    // non-interactive items; the sound is queued only in the first two cases, so a
                    // non-interactive multi-bubble phrase gets no audio step.
                    if (phrase.isSingleBubble() || instructionText != null || !isInteractive) {
                        StyledTextView learnTextView = item.findViewById(ViewIds.card_trainer_item_learnText);
                        learnTextView.setRawText(phrase.getDisplayText());
                        learnTextView.setVisibility(View.VISIBLE);
                        if (phrase.isSingleBubble() || instructionText != null) {
                            views.add(trainerItem.getSoundId());
                        }
                    } else {
                        // The layout is queued before the sound, so the learning-text audio plays
                        // only after the answer has been scored.
                        BaseTextLayout textLayout;
                        if (trainerData.getInteraction() == Interaction.CHOOSE) {
                            BaseTextLayout layout = item.findViewById(ViewIds.card_trainer_item_choiceLearnText);
                            layout.attachMainLayout(getKeyboardContainer(), getSourceLanguageAlpha3(), getTargetLanguageAlpha2(), false, activity.isReviewManager());
                            layout.setPhrase(phrase, getTargetLanguageAlpha2(), isPracticeMode());
                            textLayout = layout;
                        } else {

                            final boolean isPuzzleHelper = trainerData.isPuzzleHelper();

                            FillinTextLayout layout = item.findViewById(ViewIds.card_trainer_item_fillinLearnText);
                            layout.attachMainLayout(getKeyboardContainer(), getSourceLanguageAlpha3(), getTargetLanguageAlpha2(), isPuzzleHelper, activity.isReviewManager());
                            layout.setPhrase(phrase, getTargetLanguageAlpha2(), isPracticeMode(), trainerItem.getUuid(), getClassifiedErrors());
                            textLayout = layout;
                        }
                        textLayout.setDelegate(this);
                        textLayout.setVisibility(View.VISIBLE);
                        textLayout.setTag(trainerItem);
                        views.add(textLayout);
                        views.add(trainerItem.getSoundId());
                    }

                    // With partial translation the reference text is not shown inline; the button
                    // carries it as tag and onClick opens it in the popup.
                    if (this.translationVisibility == TranslationVisibility.PARTIAL) {
                        ImageView button = item.findViewById(ViewIds.card_trainer_item_refButton);
                        button.setTag(trainerItem.getReferenceText());
                        button.setVisibility(View.VISIBLE);
                        button.setOnClickListener(this);
                        button.setColorFilter(ContextCompat.getColor(getContext(), AttrIds.trainerActionSecondary));
                    }
                }

                if (refTextLength > 0) {
                    MarkedUpText phrase = new MarkedUpText(trainerItem.getReferenceText());
                    if (phrase.isSingleBubble() || !isInteractive) {
                        // Static reference text is shown only with full translation, or when there
                        // is no learning text to show in its place.
                        if (this.translationVisibility == TranslationVisibility.FULL || learnTextLength == 0) {
                            StyledTextView refTextView = item.findViewById(ViewIds.card_trainer_item_refText);
                            refTextView.setRawText(phrase.getDisplayText());
                            refTextView.setVisibility(View.VISIBLE);
                        }
                    } else {
                        // An interactive reference queues only its layout, with no sound step
                        // after it.
                        BaseTextLayout textLayout;
                        if (trainerData.getInteraction() == Interaction.CHOOSE) {
                            BaseTextLayout layout = item.findViewById(ViewIds.card_trainer_item_choiceRefText);
                            layout.attachMainLayout(getKeyboardContainer(), getSourceLanguageAlpha3(), getTargetLanguageAlpha2(), false, activity.isReviewManager());
                            layout.setPhrase(phrase, getTargetLanguageAlpha2(), isPracticeMode());
                            textLayout = layout;
                        } else {

                            final boolean isPuzzleHelper = trainerData.isPuzzleHelper();

                            FillinTextLayout layout = item.findViewById(ViewIds.card_trainer_item_fillinRefText);
                            layout.attachMainLayout(getKeyboardContainer(), getSourceLanguageAlpha3(), getTargetLanguageAlpha2(), isPuzzleHelper, activity.isReviewManager());
                            layout.setPhrase(phrase, getTargetLanguageAlpha2(), isPracticeMode(), trainerItem.getUuid(), getClassifiedErrors());
                            textLayout = layout;
                        }
                        textLayout.setDelegate(this);
                        textLayout.setVisibility(View.VISIBLE);
                        textLayout.setTag(trainerItem);
                        views.add(textLayout);
                    }
                }


                if (trainerItem.getInfoText().length() > 0) {
                    ImageView infoButton = item.findViewById(ViewIds.card_trainer_item_infoButton);
                    // On interactive items the info button starts invisible and is queued, so
                    // showNextItem reveals and clicks it in turn; on other items it is visible at
                    // once and opens only on tap.
                    infoButton.setVisibility(isInteractive ? View.INVISIBLE : View.VISIBLE);
                    infoButton.setTag(trainerItem.getInfoText());
                    infoButton.setOnClickListener(this);
                    infoButton.setColorFilter(ContextCompat.getColor(getContext(), AttrIds.trainerActionSecondary));
                    if (isInteractive) {
                        views.add(infoButton);
                    }
                }
            }
        }

        // One non-empty column title makes the title row visible in every card, the review card
        // included, so the cards keep the same layout.
        if (hasTitle) {
            for (int i = 0; i < itemContainer.getChildCount(); i++) {
                itemContainer.getChildAt(i).findViewById(ViewIds.card_trainer_column_title).setVisibility(View.VISIBLE);
            }
        }

        getAudioPlayer().setCompletionListener(this);
        infoPopup = (InfoTextPopup) activity.findViewById(ViewIds.trainer_overlay);
        // The iterator is single-pass; nothing in this class rebuilds the queue afterwards.
        pendingViews = views.iterator();
    }

    private InfoTextPopup infoPopup;

    /**
     * Each branch ends by waiting: a layout for onProgressChanged, a sound for onCompletion or,
     * when the id is empty, for the direct call in playAudioThenNext, and an info button for
     * onDismiss. Only the exhausted-queue branch ends the trainer.
     */
    private void showNextItem() {

        if (pendingViews.hasNext()) {
            final Object item = pendingViews.next();
            if (item instanceof BaseTextLayout) {
                // The previous fill-in layout is hidden before the next one becomes current.
                if (currentTextLayout instanceof FillinTextLayout) {
                    ((FillinTextLayout) currentTextLayout).hide();
                }
                currentTextLayout = (BaseTextLayout) item;
                currentWord = (TrainerItem) currentTextLayout.getTag();
                scrollToCurrentItem();
            } else if (item instanceof String) {
                playAudioThenNext((String) item);
            } else if (item instanceof ImageView) {
                // The dismiss listener is set here so that closing the popup opened by this step
                // resumes the queue.
                infoPopup.setDismissListener(this);
                View button = (View) item;
                button.setVisibility(View.VISIBLE);
                button.performClick();
            }
        } else {
            // An error report is sent only when at least one answer reached positive progress.
            if (anyCorrect) {
                sendErrorReport();
            }
            clearAndAdvance();
        }
    }

    /**
     * Moves pageIndex by one when the layout's window x lies beyond one page width or below 10 px,
     * refreshes the layout, then after 20 ms scrolls vertically so the layout sits near the middle
     * of the scroll view and horizontally to the page. Example: pageWidth 350, layout at x 380 on
     * page 0, so the page becomes 1 and the scroll x 350.
     */
    private void scrollToCurrentItem() {
        Point tlPoint = getWindowPoint(currentTextLayout);
        Point scrollPoint = getWindowPoint(scrollView);

        currentTextLayout.refresh();

        if (pageWidth > 0 && tlPoint.x > pageWidth) {
            pageIndex = pageIndex + 1;
        } else if (tlPoint.x < 10) {
            pageIndex = pageIndex - 1;
        }

        postDelayed(() -> {
            // The vertical offset is the layout's y relative to the scroll view's top, minus half
            // the scroll view's height.
            scrollView.smoothScrollBy(0, tlPoint.y - scrollPoint.y - (scrollView.getHeight() / 2));
            horizontalScrollView.smoothScrollTo(pageIndex * pageWidth, 0);
        }, 20);
    }

    /**
     * Entry point for ordinary card pages, with no review card.
     */
    public static CardTrainer create(CydelixTrainerActivity ctx, TutorialPage trainer, String sourceCode, String targetCode, boolean isPractice) {
        return createWithHint(ctx, trainer, null, sourceCode, targetCode, isPractice);
    }

    /**
     * Review entry point; WritingExerciseTrainer passes the learner's typed text as
     * instructionText.
     */
    public static CardTrainer create(CydelixTrainerActivity ctx, TutorialPage trainer, String instructionText, String sourceCode, String targetCode, boolean isPractice) {
        return createWithHint(ctx, trainer, instructionText, sourceCode, targetCode, isPractice);
    }

    /**
     * Maps each page group to a card in order, with its title at the same index and every item
     * marked interactive.
     */
    private static CardTrainer createWithHint(CydelixTrainerActivity ctx,
                                              TutorialPage trainer,
                                              String instructionText,
                                              String sourceCode, String targetCode,
                                              boolean isPractice) {
        final String trainerTitle = trainer.getTitle();

        List<String> columnTitles = new ArrayList<>();
        List<List<Pair<TrainerItem, Boolean>>> columns = new ArrayList<>();

        // bucket trainer items into columns
        for (TutorialPageGroup column : trainer.getTutorialPageGroups()) {
            columnTitles.add(column.getTitle());

            List<Pair<TrainerItem, Boolean>> columnItems = new ArrayList<>();

            columnItems.addAll(
                    CollectionsKt.map(column.getItems(), trainerItem -> new Pair<>(trainerItem, true))
            );

            columns.add(columnItems);
        }

        return new CardTrainer(ctx, trainer, trainerTitle, columnTitles, columns, trainer.getTranslationVisibility(), instructionText, sourceCode, targetCode, isPractice);
    }

    /**
     * Passes the parsed model to the base class; instructionText stays null, so this path never
     * builds the review card.
     */
    private CardTrainer(CydelixTrainerActivity ctx,
                        TrainerModel cardTrainerModel,
                        String trainerTitle,
                        List<String> columnTitles,
                        List<List<Pair<TrainerItem, Boolean>>> columns,
                        TranslationVisibility translationVisibility,
                        String sourceCode, String targetCode, boolean isPractice,String description) {
        super(ctx, cardTrainerModel, sourceCode, targetCode, isPractice);

        this.title = trainerTitle;
        this.columnTitles = columnTitles;
        this.columns = columns;
        this.translationVisibility = translationVisibility;
        this.description = description;

        setupViews();
    }

    /**
     * Creates one empty column per group title, then appends each item to the column given by its
     * group number, marked interactive when the model says it should be repeated. Items keep their
     * model order within a column, and a group number outside 0 to getGroupTitleSize() - 1 makes
     * columns.get throw IndexOutOfBoundsException.
     */
    public static CardTrainer createFromJson(CydelixTrainerActivity ctx, JSONObject trainerItem, String sourceCode, String targetCode, boolean isPractice) {

        TrainerModel cardTrainerModel = new TrainerModel(trainerItem);

        final String trainerTitle = cardTrainerModel.getTrainerTitle();

        List<String> columnTitles = new ArrayList<>();
        List<List<Pair<TrainerItem, Boolean>>> columns = new ArrayList<>();

        // bucket trainer items into columns
        for (int i = 0; i < cardTrainerModel.getGroupTitleSize(); i++) {
            columnTitles.add(cardTrainerModel.getGroupTitle(i));

            List<Pair<TrainerItem, Boolean>> columnItems = new ArrayList<>();
            columns.add(columnItems);

        }

        for (int i = 0; i < cardTrainerModel.getItemsSize(); i++){

            TrainerItem trainerItemModel = cardTrainerModel.getTrainerItem(i) ;
            int columnPosition = cardTrainerModel.getGroupNumber(i);

            (columns.get(columnPosition)).add(new Pair<>(trainerItemModel, cardTrainerModel.itemShouldBeRepeated(i)));
        }

        return new CardTrainer(ctx, cardTrainerModel, trainerTitle, columnTitles, columns, cardTrainerModel.getTranslationVisibility(), sourceCode, targetCode, isPractice, cardTrainerModel.getTrainerDescription());
    }

    /**
     * Waits 500 ms before playing so steps don't run together; an empty or null id advances
     * directly, since no completion callback would follow.
     */
    private void playAudioThenNext(String sound) {
        postDelayed(() -> {

            if (!StringUtils.isNullOrEmpty(sound)) {
                SoundDescriptor sound1 = new SoundDescriptor(sound);
                getAudioPlayer().play(sound1);
            } else {
                showNextItem();
            }
        }, 500);
    }

    @Override
    protected void onReset() {

    }

    @Override
    protected String getTrainerShown() {
        return "Card";
    }

    /**
     * Resizes cards on every call but starts the flow only on the first, after 4 s; in review mode
     * the queue is never started and the trainer advances after that delay.
     */
    @Override
    protected void onSizeReady() {
        sizeColumns();
        if (firstRun) {
            firstRun = false;
            postDelayed(() -> {

                if (instructionText == null) {
                    showNextItem();
                } else {
                    clearAndAdvance();
                }

            }, 4000);
        }
    }

    @Override
    public void onCompleted() {
        // Shows the hint for the item currently being answered.
        showHint(currentWord);
    }

    @Override
    public void onAnswerAccepted(String attemptedInput, String expectedInput) {
        logAttempt(currentWord, attemptedInput, expectedInput);
    }

    /**
     * Loads the typo feedback sound and submits the attempt with its hint; like the other answer
     * callbacks except onProgressChanged, it does not advance the queue.
     */
    @Override
    public void onAnswerAcceptedWithHint(String attemptedInput, String expectedInput, String hint) {
        getSoundPool().load(activity, FeedbackResources.cydelix_typo, 1);
        submitAnswerDetailed(currentWord, attemptedInput, expectedInput, false, hint);
    }

    @Override
    public void onAnswerRejected(String attemptedInput, String expectedInput) {
        // Shows the result for the rejected attempt, passing true as the last flag.
        showResult(currentWord, attemptedInput, expectedInput, true);
    }

    @Override
    public void onAnswerRejectedWithHint(String attemptedInput, String expectedInput, String hint) {
        submitAnswerDetailed(currentWord, attemptedInput, expectedInput, false, hint);
        getSoundPool().load(activity, FeedbackResources.cydelix_wrong, 1);
    }

    /**
     * Called when an answer is scored; it is the only answer callback that moves the queue on.
     * Positive progress sets anyCorrect and marks the item in the model. The correct-answer sound
     * is loaded for progress 0, for inexact answers and for choice interaction, so an exact
     * fill-in answer with positive progress loads none.
     */
    @Override
    public void onProgressChanged(int progress, boolean isExactAnswer) {

        anyCorrect |= progress > 0; // record that we got a right answer

        if (progress > 0) {
            cardTrainerItem.setItemRepeat(currentWord.getUuid());
        }

        if (progress == 0 || !isExactAnswer || trainerData.getInteraction() == Interaction.CHOOSE) {
            getSoundPool().load(activity, FeedbackResources.cydelix_correct, 1);
        }

        getTrainerScores().recordAnswer(currentWord.getUuid(), progress);
        activity.incrementProgress();
        showNextItem();
    }

    @Override
    protected JSONObject getPurgeErrorJson() {
        // Returns null only if called before setupViews has built the model.
        return (cardTrainerItem == null) ? null : cardTrainerItem.getJsonObject();
    }

    @Override
    public void onClick(View v) {
        // Both buttons carry their text as tag; the flag tells the popup whether the reference
        // button was tapped.
        infoPopup.showTextWithIcon((String) v.getTag(), v.getId() == ViewIds.card_trainer_item_refButton);
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        showNextItem();
    }

    /**
     * ACTION_DOWN is recorded and passed on with false so dragging still scrolls. On release, a
     * swipe longer than a quarter of the trainer width moves one page, kept between 0 and the last
     * card; width 400 gives a 100 px threshold, so a 150 px leftward swipe on page 0 goes to page
     * 1. Every release snaps to the page and is consumed.
     */
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                touchStartX = event.getX();
                return false;
            case MotionEvent.ACTION_UP:
                float diff = touchStartX - event.getX();
                float thresh = getWidth() / 4;
                if (Math.abs(diff) > thresh) {
                    if (diff > 0 && pageIndex < itemContainer.getChildCount() - 1)
                        pageIndex++;
                    else if (diff < 0 && pageIndex > 0)
                        pageIndex--;
                }

                horizontalScrollView.smoothScrollTo(pageIndex * pageWidth, 0);

                return true;
            default:
                return false;
        }
    }

    @Override
    public void onDismiss() {
        // Resumes the queue 500 ms after the popup closes.
        postDelayed(this::showNextItem, 500);
    }

    /**
     * Window coordinates let the positions of views under different parents be subtracted
     * directly.
     */
    private Point getWindowPoint(View v) {
        int[] point = new int[2];
        v.getLocationInWindow(point);
        return new Point(point[0], point[1]);
    }
}
