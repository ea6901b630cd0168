/*
 * Runs a sorting exercise in which one shared card shows an item and the learner taps the group it
 * belongs to, chosen from a vertical column of groups that each start with a header card. onClick
 * finds the card's true group by searching itemGroups for its uuid and compares group indices. A
 * correct tap scores the item, slides the input view toward that group, stores a hidden sorted
 * card there and locks the groups. A wrong tap counts a mistake and flashes the group. One
 * constructor builds the round from a tutorial page and asks every item; the other restores a
 * saved TrainerModel, asks only items flagged for repeat and files the rest straight into their
 * groups. trainerState records each item's group and repeat flag and is serialised by
 * getPurgeErrorJson.
 */
package com.cydelix.mobile.android.core.caltatec.trainer;

import android.graphics.PorterDuff;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import app.device.StringUtils;
import app.device2.DensityUtils;
import app.lesson.support.TrainerModel;
import app.resources.AttrIds;
import app.resources.DrawableIds;
import app.resources.FeedbackResources;
import app.resources.LayoutIds;
import app.res.StringIds;
import app.resources.ViewIds;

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
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.json.JSONObject;

/**
 * The class is its own click listener, and the single onClick handles group views, sorted cards
 * and info icons, telling them apart by view id.
 */
public class GroupSortTrainer extends BaseTrainer implements View.OnClickListener {

    /**
     * Looked up by id in setupView and used only when an info icon is tapped.
     */
    InfoTextPopup infoPopup;

    private List<String> groupTitles;
    /**
     * Built fresh in each constructor; it receives every item with its group index, including
     * items not asked again, so its JSON describes the whole exercise.
     */
    private TrainerModel trainerState;
    /**
     * Shuffled queue of items still to be sorted; only showNextItem advances it.
     */
    private Iterator<TrainerItem> itemIterator;
    TrainerItem currentItem;
    /**
     * One card view in the keyboard container, reused for every item; its tag holds the current
     * item's uuid, which onClick uses as the lookup key.
     */
    private View currentCard;
    /**
     * One list per group index, in the same order as groupTitles and groupViews; each entry maps
     * "item" to the TrainerItem and "clicked" to whether its sorted card shows the translation.
     */
    private List<List<Map<String, Object>>> itemGroups = new ArrayList<>();
    private List<ViewGroup> groupViews = new ArrayList<>();
    /**
     * Wrong taps per item uuid; an item with no entry has made no mistakes yet.
     */
    private Map<String, Integer> mistakeCounts = new HashMap<>();
    /**
     * Vertical distance of the last slide, kept so resetPosition can start from where
     * slideToPosition left the view.
     */
    private int scrollOffset;
    /**
     * Becomes true once any item is solved after at least one wrong tap, and triggers
     * sendErrorReport when the round ends.
     */
    private boolean hasMistakes = false;

    /**
     * Group order on the page defines the group indices used everywhere else.
     */
    private GroupSortTrainer(CydelixTrainerActivity activity, TutorialPage trainerModel, String speechRecognitionAccessToken, String flavor, boolean blurImages) {
        super(activity, trainerModel, speechRecognitionAccessToken, flavor, blurImages);

        groupTitles = new ArrayList<>();

        List<TrainerItem> items = new ArrayList<>();

        for (TutorialPageGroup group : trainerModel.getTutorialPageGroups()) {
            groupTitles.add(group.getTitle());
        }

        trainerState = new TrainerModel(TrainerType.GROUPSORT, getTitle(), getDescription(), Interaction.NONE, TranslationVisibility.UNSPECIFIED, groupTitles, trainerModel.isDictate(), trainerModel.isPuzzleHelper());


        // Items go into itemGroups and trainerState in page order before the shuffle, so only the
        // asking order is random.
        for (int i = 0; i < trainerModel.getTutorialPageGroups().size(); i++) {
            TutorialPageGroup group = trainerModel.getTutorialPageGroups().get(i);
            List<Map<String, Object>> groupItems = new ArrayList<>();
            itemGroups.add(groupItems);

            for (TrainerItem item : group.getItems()) {
                groupItems.add(createItemMap(item));
                items.add(item);

                trainerState.addItem(item, i);
            }
        }


        // Seeded with the current time, so the asking order changes from run to run while the
        // group lists keep page order.
        Collections.shuffle(items, new Random(System.currentTimeMillis()));

        itemIterator = items.iterator();

        // Has to run last, because setupView builds one group view per title and then shows the
        // first item.
        setupView(trainerModel.getTitle());
    }

    @Override
    protected void onSizeReady() {
    }

    @Override
    protected void onReset() {
    }

    /**
     * Either presents the next queued item on the shared card or, once the queue is empty, ends
     * the round by revealing every sorted card.
     */
    void showNextItem() {
        if (itemIterator.hasNext()) {
            // Undoes the lock and blur applied after the previous correct answer.
            for (View v : groupViews) {
                v.setClickable(true);
                v.findViewById(ViewIds.groupsort_trainer_phone_blur).setVisibility(View.GONE);
            }

            currentItem = itemIterator.next();
            ((StyledTextView) currentCard.findViewById(ViewIds.groupsort_trainer_phone_text)).setRawText(currentItem.getLearningText());
            currentCard.setTag(currentItem.getUuid());
            currentCard.setVisibility(View.VISIBLE);

            String soundFileId = currentItem.getSoundId();
            if (!StringUtils.isNullOrEmpty(soundFileId)) {
                // Playback is posted to run later on the view's message queue instead of inside
                // this call.
                post(() -> getAudioPlayer().play(new SoundDescriptor(soundFileId)));
            }
        } else {
            // End of round: the shared card is removed and each group shows its header followed by
            // all cards sorted into it.
            getKeyboardContainer().removeView(currentCard);

            for(ViewGroup groupView : groupViews) {
                groupView.findViewById(ViewIds.groupsort_trainer_phone_blur).setVisibility(View.GONE);
                // Child 0 is the header card from setupView; every later child is a sorted card
                // added hidden by addCardToGroup.
                View mainView = groupView.getChildAt(0);
                mainView.setOnClickListener(null);
                mainView.setBackgroundColor(ContextCompat.getColor(getContext(), AttrIds.trainerCardBackground));

                for (int i = 1; i < groupView.getChildCount(); i++) {
                    groupView.getChildAt(i).setVisibility(View.VISIBLE);
                }

                // Resets the last child, which is the header when a group received no cards.
                groupView.getChildAt(groupView.getChildCount() - 1).setBackgroundColor(ContextCompat.getColor(getContext(), AttrIds.trainerCardBackground));
            }
            // Extra space of 100 dp is added below the last group only.
            groupViews.get(groupViews.size()-1).setPadding(0, 0, 0, DensityUtils.dpToPx(100f, activity));
            clearAndAdvance();
            if (hasMistakes) {
                sendErrorReport();
            }
        }
    }

    /**
     * Restores a saved model. Items flagged by itemShouldBeRepeated are asked again in random
     * order; the others are placed in their groups without being asked.
     */
    private GroupSortTrainer(CydelixTrainerActivity activity, TrainerModel trainerModel, String speechRecognitionAccessToken, String flavor, boolean blurImages) {
        super(activity, trainerModel, speechRecognitionAccessToken, flavor, blurImages);

        groupTitles = new ArrayList<>();

        for (int i = 0; i < trainerModel.getGroupTitleSize(); i++) {
            groupTitles.add(trainerModel.getGroupTitle(i));
        }

        // The dictate and puzzle-helper flags are not carried over on this path and are always
        // false.
        trainerState = new TrainerModel(TrainerType.GROUPSORT, getTitle(), getDescription(), Interaction.NONE, TranslationVisibility.UNSPECIFIED, groupTitles, false, false);


        List<Integer> oldItems = new ArrayList<>();
        List<TrainerItem> newItems = new ArrayList<>();

        for (int i = 0; i < trainerModel.getItemsSize(); i++) {

            TrainerItem item = trainerModel.getTrainerItem(i);
            int groupNumber = trainerModel.getGroupNumber(i);
            Map<String, Object> itemMap = createItemMap(item);

            if (trainerModel.itemShouldBeRepeated(i)) {
                newItems.add(item);
            } else {
                oldItems.add(i);
            }

            List<Map<String, Object>> group;
            // Groups are created on demand. A group number equal to the current count opens a new
            // list and a smaller one reuses a list, so numbers must arrive without gaps, e.g.
            // 0,0,1,2,2; a jump such as 0 then 2 makes get throw.
            if (groupNumber == itemGroups.size()) {
                group = new ArrayList<>();
                itemGroups.add(group);
            } else {
                group = itemGroups.get(groupNumber);
            }

            group.add(itemMap);
            // Every item, asked or not, is recorded so that the rebuilt state stays complete.
            trainerState.addItem(item, groupNumber);
        }

        Collections.shuffle(newItems, new Random(System.currentTimeMillis()));

        this.itemIterator = newItems.iterator();

        // set up view
        setupView(trainerModel.getTrainerTitle());

        // Not-repeated items are added only after setupView, because addCardToGroup needs
        // groupViews. Fresh maps mean their translation flag starts false, and their cards stay
        // hidden until the round ends.
        for (int i : oldItems) {

            int groupNumber = trainerModel.getGroupNumber(i);
            TrainerItem item = trainerModel.getTrainerItem(i);
            Map<String, Object> itemMap = createItemMap(item);

            addCardToGroup(groupNumber, itemMap);
        }
    }

    /**
     * The "clicked" flag starts false, meaning the learning text is shown; onClick flips it each
     * time the sorted card is tapped.
     */
    private Map<String, Object> createItemMap(TrainerItem item) {
        Map<String, Object> itemMap = new HashMap<>();
        itemMap.put("item", item);
        itemMap.put("clicked", false);
        return itemMap;
    }

    /**
     * Builds the shared card in the keyboard container, then one vertical group per title with a
     * header card as its first child, and finally shows the first item.
     */
    private void setupView(String instruction) {
        // set title
        int padding = DensityUtils.dpToPx(15f, activity);
        // A null or empty instruction falls back to the default string resource.
        if (StringUtils.isNullOrEmpty(instruction)) {
            instruction = getResources().getString(StringIds.caltaTec_groupSortTrainer_labels_instruction);
        }
        setTitle(instruction);

        // set up view
        ViewGroup inputContainer = getKeyboardContainer();
        RelativeLayout.inflate(activity, LayoutIds.groupsort_trainer_phone_item, inputContainer);
        // inflate with a parent attaches the new view and returns the parent, so the card is taken
        // as the parent's last child.
        currentCard = inputContainer.getChildAt(inputContainer.getChildCount() - 1);
        ((ViewGroup.MarginLayoutParams) currentCard.getLayoutParams()).setMargins(padding, 0, padding, padding);

        currentCard.findViewById(ViewIds.groupsort_trainer_phone_main_bg).setBackgroundColor(ContextCompat.getColor(getContext(), AttrIds.trainerChoicePrimary));

        View zzTop = currentCard.findViewById(ViewIds.groupsort_trainer_phone_zigzag_top);
        // mutate gives this drawable its own state, so the color filter does not spread to other
        // users of the same resource.
        BitmapDrawable zigzagTop = (BitmapDrawable) ContextCompat.getDrawable(getContext(), DrawableIds.zigzag_top_repeat)
                .mutate();
        zigzagTop.setTileModeXY(Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
        zigzagTop.setColorFilter(ContextCompat.getColor(getContext(), AttrIds.trainerChoicePrimary), PorterDuff.Mode.MULTIPLY);
        zzTop.setBackground(zigzagTop);
        // Only the shared card shows the top zigzag; group cards keep the layout's default for it.
        zzTop.setVisibility(View.VISIBLE);

        View zzBot = currentCard.findViewById(ViewIds.groupsort_trainer_phone_zigzag_bottom);
        BitmapDrawable zigzagBot = (BitmapDrawable) ContextCompat.getDrawable(getContext(), DrawableIds.zigzag_bottom_repeat)
                .mutate();
        zigzagBot.setTileModeXY(Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
        zigzagBot.setColorFilter(ContextCompat.getColor(getContext(), AttrIds.trainerChoicePrimary), PorterDuff.Mode.MULTIPLY);
        zzBot.setBackground(zigzagBot);


        LinearLayout groupLayout = new LinearLayout(activity);
        RelativeLayout.LayoutParams groupLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        groupLayout.setLayoutParams(groupLayoutParams);
        groupLayout.setOrientation(LinearLayout.VERTICAL);

        addView(groupLayout);

        for (int i = 0; i < groupTitles.size(); i++) {
            LinearLayout group = new LinearLayout(activity);
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            group.setLayoutParams(layoutParams);

            group.setOrientation(LinearLayout.VERTICAL);
            // The tag is the group index read back in onClick, and the fixed id marks the view as
            // a group for onClick's first branch.
            group.setTag(i);
            group.setId(676767);
            group.setOnClickListener(this);

            // Only the first group gets top padding; every group gets 25 dp below it.
            group.setPadding(0, i == 0 ? padding : 0, 0, DensityUtils.dpToPx(25f, activity));


            groupLayout.addView(group);
            groupViews.add(group);

            // This header card is always child 0 of the group, which the end-of-round and toggle
            // code rely on.
            RelativeLayout.inflate(activity, LayoutIds.groupsort_trainer_phone_item, group);
            View card = group.getChildAt(group.getChildCount() - 1);
            card.findViewById(ViewIds.groupsort_trainer_phone_main_bg).setBackgroundColor(ContextCompat.getColor(getContext(), AttrIds.trainerCardBackground));

            StyledTextView textView = (StyledTextView) card.findViewById(ViewIds.groupsort_trainer_phone_text);
            textView.setRawText(groupTitles.get(i));

            View zigzagBottom = card.findViewById(ViewIds.groupsort_trainer_phone_zigzag_bottom);
            BitmapDrawable zigzagBotGroup = (BitmapDrawable) ContextCompat.getDrawable(getContext(), DrawableIds.zigzag_bottom_repeat).mutate();
            zigzagBotGroup.setTileModeXY(Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
            zigzagBotGroup.setColorFilter(ContextCompat.getColor(getContext(), AttrIds.trainerCardBackground), PorterDuff.Mode.MULTIPLY);
            zigzagBottom.setBackground(zigzagBotGroup);
        }

        infoPopup = (InfoTextPopup) activity.findViewById(ViewIds.trainer_overlay);

        showNextItem();
    }

    @Override
    protected JSONObject getPurgeErrorJson() {
        // Returns null while trainerState is unset; otherwise it returns the recorded groups and
        // repeat flags as JSON.
        return trainerState == null ? null : trainerState.getJsonObject();
    }

    @Override
    protected String getTrainerShown() {
        return "Groupsort";
    }

    @Override
    public void onClick(View v) {
        // A group was tapped: its tag gives the chosen index.
        if (v.getId() == 676767) {
            // a group was chosen for the current card

            int groupNumber = (int)v.getTag();
            String cardTag = (String)currentCard.getTag();
            Integer mistakeCount = mistakeCounts.get(cardTag);
            if (mistakeCount == null) mistakeCount = 0;
            String chosenGroup = groupTitles.get(groupNumber);
            Map<String, Object> originItem = null;
            int originNumber = 0;
            // Searches every group for the card's uuid and stops at the first match, so
            // originNumber is the true group index. Each asked item came from itemGroups, so a
            // match exists; with duplicate uuids the earliest group wins.
            for (; originNumber < itemGroups.size(); originNumber++) {
                List<Map<String, Object>> items = itemGroups.get(originNumber);
                for (Map<String, Object> item : items) {
                    if (cardTag.equals(((TrainerItem)item.get("item")).getUuid())) {
                        originItem = item;
                        break;
                    }
                }
                if (originItem != null) break;
            }
            // Correct only when the indices match, e.g. tapping group 1 for an item stored in
            // group 1; tapping group 0 counts as a miss.
            final Boolean solved = originNumber == groupNumber;
            String originGroup = groupTitles.get(originNumber);

            showResult(currentItem, chosenGroup, originGroup, solved);

            if (solved) {
                activity.incrementProgress();
                // The score records how many wrong taps came before this correct one.
                getTrainerScores().recordAnswer(cardTag, mistakeCount);
                getSoundPool().load(activity, FeedbackResources.cydelix_correct, 1);

                // An item that needed more than one try is marked for repeat in trainerState and
                // flags the round for an error report.
                if (mistakeCount > 0) {
                    hasMistakes = true;
                    trainerState.setItemRepeat(cardTag);
                }

                flashFeedback(v, ContextCompat.getColor(getContext(), AttrIds.feedbackBackgroundCorrect), ContextCompat.getColor(getContext(), AttrIds.trainerCardBackground));

                // The screen y of the chosen group's bottom edge becomes the target of the slide.
                final int[] coordinates = new int[2];
                View chosenView = groupViews.get(groupNumber);
                chosenView.getLocationOnScreen(coordinates);
                int chosenViewBottom = coordinates[1] + chosenView.getHeight();
                View inputView = activity.getInputView();
                slideToPosition(inputView, chosenViewBottom);

                // The stored map is reused, so the sorted card shares its translation flag with
                // itemGroups.
                addCardToGroup(groupNumber, originItem);

                // Every group is locked and all but the chosen one are blurred until showNextItem
                // runs again.
                for (int i = 0; i < groupViews.size(); i++) {
                    View view = groupViews.get(i);
                    view.setClickable(false);
                    if (i != groupNumber) {
                        view.findViewById(ViewIds.groupsort_trainer_phone_blur).setVisibility(View.VISIBLE);
                    }
                }

            } else {
                // A miss only raises the count; the card stays, so the learner may try other
                // groups.
                mistakeCounts.put(cardTag, mistakeCount + 1);

                getSoundPool().load(activity, FeedbackResources.cydelix_wrong, 1);
                flashFeedback(v, ContextCompat.getColor(getContext(), AttrIds.feedbackBackgroundWrong), ContextCompat.getColor(getContext(), AttrIds.trainerCardBackground));
            }
        } else if (v.getId() == 656565) {
            // a sorted card toggles between text and translation
            Map<String, Object> itemMap = (Map<String, Object>)v.getTag();
            // This is the state before the toggle: false switches to the reference text in the
            // highlight colors, and true switches back to the learning text.
            boolean translationShown = (boolean)itemMap.get("clicked");
            itemMap.put("clicked", !translationShown);
            TrainerItem item = (TrainerItem) itemMap.get("item");
            String text = translationShown ? item.getLearningText() : item.getReferenceText();

            ((StyledTextView) v.findViewById(ViewIds.groupsort_trainer_phone_text)).setRawText(text);

            int mainBgColor = translationShown ? ContextCompat.getColor(getContext(), AttrIds.trainerCardBackground)
                    : ContextCompat.getColor(getContext(), AttrIds.trainerActionPrimary);
            v.findViewById(ViewIds.groupsort_trainer_phone_main_bg).setBackgroundColor(mainBgColor);

            View zigzagBottom = v.findViewById(ViewIds.groupsort_trainer_phone_zigzag_bottom);
            zigzagBottom.getBackground().setColorFilter(mainBgColor,
                    PorterDuff.Mode.MULTIPLY);

            // Index 0 is always the header, so vPos - 1 is valid; the card above takes the same
            // color, and a card that is last in its group also paints its own background.
            ViewGroup parent = (ViewGroup) v.getParent();
            int vPos = parent.indexOfChild(v);

            parent.getChildAt(vPos - 1).setBackgroundColor(mainBgColor);
            if (vPos == parent.getChildCount() - 1) {
                v.setBackgroundColor(mainBgColor);
            }

            // The highlighted state uses white text; the normal state uses the theme body color.
            int primaryTextColor = translationShown ? ContextCompat.getColor(getContext(), AttrIds.textBodyPrimary) : 0xffffffff;
            int secondaryTextColor = translationShown ? ContextCompat.getColor(getContext(), AttrIds.trainerActionSecondary)
                    : ContextCompat.getColor(getContext(), AttrIds.trainerChoicePrimary);

            ((StyledTextView)v.findViewById(ViewIds.groupsort_trainer_phone_text)).setTextColor(primaryTextColor);
            ((ImageView)v.findViewById(ViewIds.groupsort_trainer_phone_translation)).setColorFilter(secondaryTextColor);
            ((ImageView)v.findViewById(ViewIds.groupsort_trainer_phone_info)).setColorFilter(secondaryTextColor);
            invalidate();
            requestLayout();

        } else if (v.getId() == ViewIds.groupsort_trainer_phone_info) {
            // The icon's tag holds the item's info text, which addCardToGroup sets.
            infoPopup.setDismissListener(null);
            infoPopup.showTextWithIcon((String)v.getTag(), false);
        }
    }

    /**
     * Slides the view vertically by the gap between its top and toY, plus the card's left offset
     * and 15 dp. Example: top 900, toY 600, left 40 and 15 dp equal to 45 px give scrollOffset
     * -(300+40+45) = -385, a move of 385 px upward.
     */
    private void slideToPosition(View viewToMove, int toY) {
        TranslateAnimation anim;

        int[] vCoords = new int[2];
        viewToMove.getLocationOnScreen(vCoords);
        int vTop = vCoords[1];

        int diff = vTop - toY;
        scrollOffset = - (diff + currentCard.getLeft() + DensityUtils.dpToPx(15f, activity));

        anim = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f,Animation.RELATIVE_TO_SELF, 0.0f,Animation.ABSOLUTE, 0.0f, Animation.ABSOLUTE, (float)scrollOffset);
        anim.setDuration(1000);
        anim.setInterpolator(new AccelerateInterpolator());
        // fillAfter keeps the view at the moved position after the one-second animation until
        // another animation replaces it.
        anim.setFillAfter(true);
        anim.setAnimationListener(new DelayedNextCardListener(this));

        viewToMove.startAnimation(anim);
    }

    /**
     * Constructors are private, so these two factories are the only ways to build the trainer.
     */
    public static GroupSortTrainer create(CydelixTrainerActivity activity, TutorialPage trainerModel, String speechRecognitionAccessToken, String flavor, boolean blurImages) {
        return new GroupSortTrainer(activity, trainerModel, speechRecognitionAccessToken, flavor, blurImages);
    }

    public static GroupSortTrainer createFromJson(CydelixTrainerActivity activity, JSONObject jsonObject, String speechRecognitionAccessToken, String flavor, boolean blurImages) {
        return new GroupSortTrainer(activity, new TrainerModel(jsonObject), speechRecognitionAccessToken, flavor, blurImages);
    }

    /**
     * v is a group view; findViewById searches its children in order, so the header card's
     * background is the one recolored. After 2000 ms both the background and the zigzag take
     * bckgroundColor again.
     */
    private void flashFeedback(final View v, int feedbackColor, int bckgroundColor) {
        v.findViewById(ViewIds.groupsort_trainer_phone_main_bg).setBackgroundColor(feedbackColor);

        View zigzagBottom = v.findViewById(ViewIds.groupsort_trainer_phone_zigzag_bottom);
        zigzagBottom.getBackground().setColorFilter(feedbackColor, PorterDuff.Mode.MULTIPLY);

        postDelayed(() -> {
            v.findViewById(ViewIds.groupsort_trainer_phone_main_bg).setBackgroundColor(bckgroundColor);
            View zigzagBot = v.findViewById(ViewIds.groupsort_trainer_phone_zigzag_bottom);
            zigzagBot.getBackground().setColorFilter(bckgroundColor, PorterDuff.Mode.MULTIPLY);

            invalidate();
            requestLayout();
        }, 2000);

        invalidate();
        requestLayout();
    }

    void resetPosition(View viewToMove) {
        // A zero-length animation from scrollOffset back to 0 snaps the view home; the listener is
        // told when it ends.
        TranslateAnimation anim = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f,Animation.RELATIVE_TO_SELF, 0.0f,Animation.ABSOLUTE, scrollOffset, Animation.ABSOLUTE, 0.0f);
        anim.setDuration(0);
        anim.setAnimationListener(new FeedbackAnimationListener(this));
        viewToMove.startAnimation(anim);
    }

    /**
     * Appends a sorted card after the header. The fixed id routes its taps to the toggle branch,
     * and its tag holds the item map. The card stays hidden until the round ends.
     */
    private void addCardToGroup(int groupNumber, Map<String, Object> itemMap) {
        ViewGroup groupView = groupViews.get(groupNumber);
        RelativeLayout.inflate(activity, LayoutIds.groupsort_trainer_phone_item, groupView);
        final View newCard = groupView.getChildAt(groupView.getChildCount() - 1);
        newCard.setId(656565);
        newCard.setOnClickListener(this);
        newCard.setTag(itemMap);
        newCard.setVisibility(View.GONE);

        // More than two children means an earlier sorted card sits above the new one, and its
        // background is reset.
        if (groupView.getChildCount() > 2) {
            groupView.getChildAt(groupView.getChildCount() - 2).setBackgroundColor(ContextCompat.getColor(getContext(), AttrIds.trainerCardBackground));
        }

        TrainerItem item = (TrainerItem) itemMap.get("item");

        StyledTextView textView = (StyledTextView) newCard.findViewById(ViewIds.groupsort_trainer_phone_text);
        textView.setRawText(item.getLearningText());

        ImageView translationView = (ImageView)newCard.findViewById(ViewIds.groupsort_trainer_phone_translation);
        translationView.setColorFilter(ContextCompat.getColor(getContext(), AttrIds.trainerActionSecondary));
        translationView.setVisibility(View.VISIBLE);

        BitmapDrawable zigzagBot = (BitmapDrawable) ContextCompat.getDrawable(getContext(), DrawableIds.zigzag_bottom_repeat).mutate();
        zigzagBot.setTileModeXY(Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
        zigzagBot.setColorFilter(ContextCompat.getColor(getContext(), AttrIds.trainerCardBackground), PorterDuff.Mode.MULTIPLY);
        newCard.findViewById(ViewIds.groupsort_trainer_phone_zigzag_bottom).setBackground(zigzagBot);

        // The info icon is shown and made clickable only when the item has non-empty info text.
        if (item.getInfoText() != null && !item.getInfoText().isEmpty()) {
            ImageView infoView = (ImageView) newCard.findViewById(ViewIds.groupsort_trainer_phone_info);
            infoView.setColorFilter(ContextCompat.getColor(getContext(), AttrIds.trainerActionSecondary));
            infoView.setVisibility(View.VISIBLE);
            infoView.setTag(item.getInfoText());
            infoView.setOnClickListener(this);
        }
    }
}
