/*
 * Runs a sorting exercise in which one item at a time appears on a bottom card and the learner
 * drags it onto, or taps, one of several group columns. checkAnswer looks up the item's UUID in
 * itemsByGroup to find its true group. A correct answer appends a card to that column, records the
 * score with the mistake count and, after a two-second flash, calls showNextItem; a wrong answer
 * only increments mistakeCounts. Items come either from a tutorial page or from a saved
 * TrainerModel. Both constructors must set remainingItems before buildLayout, which ends by
 * showing the first item.
 */
package com.cydelix.mobile.android.core.caltatec.trainer;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import app.device.StringUtils;
import app.device2.DensityUtils;
import app.lesson.support.DragDropTouchListener;
import app.lesson.support.TrainerModel;
import app.media.image.ContextExtensionsKt;
import app.media.image.ImageLoaderFactory;
import app.resources.AttrIds;
import app.resources.DrawableIds;
import app.resources.FeedbackResources;
import app.resources.LayoutIds;
import app.res.StringIds;
import app.resources.ViewIds;

import com.cydelix.mobile.android.commons.media.entities.ImageDescriptor;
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

public class GroupSortTrainer2 extends BaseTrainer implements DragDropTouchListener.DropListener, View.OnClickListener, DragDropTouchListener.DragListener {
    /**
     * Rebuilt in each constructor from the groups and items it receives; checkAnswer marks items
     * for repeat in it, and getPurgeErrorJson returns it as JSON.
     */
    private TrainerModel model;
    /**
     * Card that holds the item being sorted; its tag holds that item's UUID, which both a group
     * tap and a drop pass to checkAnswer.
     */
    private View bottomItem;
    private TrainerItem currentItem;
    /**
     * Shuffled queue of items still to sort; showNextItem consumes one per correct answer and
     * finishes the trainer when it is empty.
     */
    private Iterator<TrainerItem> remainingItems;
    /**
     * One list per group, indexed like groupTitles and groupViews; each entry is a map with the
     * TrainerItem under "item" and its reveal state under "clicked".
     */
    private List<List<Map<String, Object>>> itemsByGroup = new ArrayList<>();
    /**
     * One column view per group, tagged with its Integer index; these are the drop targets and the
     * tap targets for answering.
     */
    private List<View> groupViews = new ArrayList<>();
    private List<String> groupTitles;
    /**
     * Wrong attempts per item UUID; an absent key counts as zero.
     */
    private Map<String, Integer> mistakeCounts = new HashMap<>();
    private InfoTextPopup infoPopup;
    /**
     * Set once any item is answered correctly after at least one mistake; it makes showNextItem
     * send an error report when the queue runs out.
     */
    private boolean hasErrors = false;

    /**
     * Builds the trainer from a tutorial page: every item of every group is stored by group, added
     * to the model and queued once in random order.
     */
    private GroupSortTrainer2(CydelixTrainerActivity activity, TutorialPage tutorialPage, String str, String str2, boolean z) {
        super(activity, tutorialPage, str, str2, z);
        final List<TrainerItem> items = new ArrayList<>();
        groupTitles = new ArrayList<>();
        List<String> groupImages = new ArrayList<>();
        List<TutorialPageGroup> page_groups = tutorialPage.getTutorialPageGroups();
        for (TutorialPageGroup group : page_groups) {
            groupTitles.add(group.getTitle());
            groupImages.add(group.getImageUrl());
        }

        //Generate the TrainerModel for new items
        model = new TrainerModel(TrainerType.GROUPSORT,
                getTitle(),
                getDescription(),
                Interaction.NONE,
                TranslationVisibility.UNSPECIFIED,
                groupTitles,
                groupImages,
                tutorialPage.isDictate(),
                tutorialPage.isPuzzleHelper());

        // Convert the page groups into the internal data structure
        // itemsByGroup will be the container of groups, and each group will be a list of maps
        // Each map contains a trainer item, and a boolean, which is initially false, indicating
        // if the item has already been clicked in the group
        for (int i = 0; i < page_groups.size(); i++) {
            TutorialPageGroup group = page_groups.get(i);
            List<Map<String, Object>> group_items = new ArrayList<>();
            itemsByGroup.add(group_items);
            for (TrainerItem item : group.getItems()) {
                group_items.add(createItemMap(item));
                items.add(item);
                model.addItem(item,i);
            }
        }

        // Seeded from the clock, so the order of items differs on each run.
        Collections.shuffle(items, new Random(System.currentTimeMillis()));
        remainingItems = items.iterator();

        // remainingItems must already be set here, because buildLayout ends by calling
        // showNextItem.
        buildLayout(tutorialPage.getTitle(), groupImages);
    }

    public static GroupSortTrainer2 create(CydelixTrainerActivity cydelixTrainerActivity, TutorialPage tutorialPage, String str, String str2, boolean z) {
        return new GroupSortTrainer2(cydelixTrainerActivity, tutorialPage, str, str2, z);
    }

    public static GroupSortTrainer2 create(CydelixTrainerActivity cydelixTrainerActivity, JSONObject json, String str, String str2, boolean z) {
        // Parses the saved JSON into a TrainerModel first, then uses the model-based constructor.
        return new GroupSortTrainer2(cydelixTrainerActivity, new TrainerModel(json), str, str2, z);
    }

    // Create data structure for initializing items
    private Map<String,Object> createItemMap(TrainerItem item) {
        // Every item starts with "clicked" set to false, meaning its card shows the learning text;
        // onClick flips the flag on each tap.
        Map<String, Object> item_map = new HashMap<>();
        item_map.put("item", item);
        item_map.put("clicked", false);
        return item_map;
    }

    /**
     * Rebuilds the trainer from a saved model. Only items the model flags for repeat are queued
     * again, while all other items are placed straight into their columns as already sorted. The
     * two boolean model flags are passed as false here, whereas the page constructor takes them
     * from the page.
     */
    private GroupSortTrainer2(CydelixTrainerActivity activity, TrainerModel json, String str, String str2, boolean z) {
        super(activity, json, str, str2, z);
        List<TrainerItem> initialItems = new ArrayList<>();
        List<Integer> repeatItems = new ArrayList<>();

        groupTitles = new ArrayList<>();
        List<String> groupImages = new ArrayList<>();

        for (int i = 0; i < json.getGroupTitleSize(); i++) {
            groupTitles.add(json.getGroupTitle(i));
            groupImages.add(json.getGroupImageId(i));
        }

        //Regenerate TrainerModel for case of item repeats
        model = new TrainerModel(TrainerType.GROUPSORT,
                getTitle(),
                getDescription(),
                Interaction.NONE,
                TranslationVisibility.UNSPECIFIED,
                groupTitles,
                groupImages,
                false,
                false);


        // Same as the regular constructor, but also keep track of repeated items
        // Items that should be repeated are shuffled and put into the remainingItems iterator
        // The other items are placed directly in their groups
        for (int i = 0; i < json.getItemsSize(); i++) {
            TrainerItem item = json.getTrainerItem(i);
            int group_id = json.getGroupNumber(i);
            Map<String, Object> itemMap = createItemMap(item);
            // Items with the repeat flag join the queue; indexes of the others are kept so their
            // cards can be added once the columns exist.
            if (json.itemShouldBeRepeated(i)) {
                initialItems.add(item);
            }
            else {
                repeatItems.add(i);
            }
            List<Map<String, Object>> group;
            // A group list is created the first time its number equals the current count. Group
            // numbers must therefore first appear in order 0, 1, 2, …; a number that skips ahead
            // reaches get with an index that does not exist.
            if (group_id == itemsByGroup.size()) {
                group = new ArrayList<>();
                itemsByGroup.add(group);
            }
            else {
                group = itemsByGroup.get(group_id);
            }
            group.add(itemMap);

            // Use model update to recreate TrainerModel in deserialization by groups due to item repeats
            model.addItem(item,group_id);
        }

        Collections.shuffle(initialItems, new Random(System.currentTimeMillis()));
        remainingItems = initialItems.iterator();

        // If no item is flagged, buildLayout's call to showNextItem finds the queue empty and
        // finishes the trainer straight away.
        buildLayout(json.getTrainerTitle(), groupImages);
        // Runs after buildLayout because addItemToGroup needs groupViews, which buildLayout fills.
        for (int index : repeatItems) {
            final int groupId = json.getGroupNumber(index);
            addItemToGroup(groupId, createItemMap(json.getTrainerItem(index)));
        }
    }

    /**
     * Shows the next queued item on the bottom card, or finishes the trainer when none are left.
     */
    private void showNextItem() {
        if (remainingItems.hasNext()) {
            // Group taps are switched off by checkAnswer after a correct answer so that nothing
            // can be answered during the feedback delay; they are switched back on here for the
            // new item.
            setGroupsClickListener(this);
            currentItem = remainingItems.next();
            StyledTextView item_text = (StyledTextView) bottomItem.findViewById(ViewIds.groupsort_trainer_item_text);
            item_text.setRawText(currentItem.getLearningText());
            // The UUID tag is what onClick and onDrop pass to checkAnswer.
            bottomItem.setTag(currentItem.getUuid());
            bottomItem.setVisibility(View.VISIBLE);

            final String sound = currentItem.getSoundId();
            if (!StringUtils.isNullOrEmpty(sound)) {
                // Posted to the view's message queue so the scroll to the bottom runs after the
                // newly shown card has been laid out; the item's sound then plays.
                post(() -> {
                    getScrollView().fullScroll(View.FOCUS_DOWN);
                    getAudioPlayer().play(new SoundDescriptor(sound));
                });
            }
        }
        else {
            // No other items, so clean up
            bottomItem.setVisibility(GONE);
            clearAndAdvance();
            // Gap below the columns is set to 120 dp once the bottom card is gone.
            findViewById(ViewIds.groupsort_trainer_gap).getLayoutParams().height = DensityUtils.dpToPx(120f, activity);
            if (hasErrors) {
                sendErrorReport();
            }
        }
    }

    @Override
    protected JSONObject getPurgeErrorJson() {
        // Returns null while model is not yet assigned.
        return model == null ? null : model.getJsonObject();
    }

    @Override
    public void onDrop(View dragged, View target) {
        // The target's tag is the Integer group index set in buildLayout, and the dragged view's
        // tag is the UUID set in showNextItem.
        checkAnswer((Integer) target.getTag(), (String) dragged.getTag());
    }

    private void setGroupsClickListener(View.OnClickListener listener) {
        for (View group : groupViews) {
            group.setOnClickListener(listener);
        }
    }

    @Override
    protected void onReset() {
    }

    @Override
    protected void onSizeReady() {
        // Calculate size
        int group_width, item_width, margin;
        // Leaves 40 dp of horizontal padding out of the view width.
        int usable_width = getWidth() - DensityUtils.dpToPx(40f, activity);
        int n_groups = groupViews.size();

        // This is the desired item_width
        switch (n_groups) {
            case 3:
                item_width = DensityUtils.dpToPx(268f, activity);
                break;
            case 1:
            case 2:
                item_width = DensityUtils.dpToPx(410f, activity);
                break;
            default:
                item_width = DensityUtils.dpToPx(233f, activity);
                break;
        }
        margin = DensityUtils.dpToPx(10f, activity);

        // If the device isn't wide enough, adjust sizes so all groups are visible
        int total_width = (item_width * n_groups) + ((n_groups - 1) * margin);
        // Shrinks the columns only when they do not fit. Example at 1 px per dp: 600 px wide gives
        // 560 px usable; three groups need 268·3 + 10·2 = 824 px, so each column becomes (560 −
        // 20) / 3 = 180 px.
        if (usable_width < total_width) {
            group_width = (int) ((float) (usable_width - margin * (n_groups - 1)) / n_groups);
        }
        else {
            group_width = item_width;
        }

        // Set the width of all groups (consider all the cards equal in width)
        // And put the margin between them
        for (int i = 0; i < n_groups - 1; i++) {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) groupViews.get(i).getLayoutParams();
            params.width = group_width;
            params.setMargins(0,0, margin, 0);
        }
        View lastGroup = groupViews.get(n_groups - 1);
        lastGroup.getLayoutParams().width = group_width;

        // Do the same for the bottom item
        bottomItem.getLayoutParams().width = group_width;
    }

    @Override
    public void onClick(View v) {
        // Handles three kinds of views: a group column (answers with the bottom card's item), a
        // sorted item card (toggles between learning and reference text) and an info icon (opens
        // its text).
        int vid = v.getId();
        if (vid == ViewIds.groupsort_trainer_group) {
            checkAnswer((int) v.getTag(), (String) bottomItem.getTag());
        }
        else if (vid == ViewIds.groupsort_trainer_item) {
            Map<String, Object> item = (Map<String, Object>) v.getTag();
            // clicked holds the state before the toggle. A card that was not clicked switches to
            // the reference text on the highlight colour; a clicked card reverts to the learning
            // text on the card colour.
            boolean clicked = (boolean) (item.get("clicked"));  // Was it clicked or not?
            item.put("clicked", !clicked);  // Change the click state
            TrainerItem trainerItem = (TrainerItem) item.get("item");

            // Get the text to display according to the click state
            String text_to_show = clicked ? trainerItem.getLearningText() : trainerItem.getReferenceText();
            ((StyledTextView) v.findViewById(ViewIds.groupsort_trainer_item_text)).setRawText(text_to_show);

            // Also change color, to indicate the change of state
            int card_bg_color = ContextCompat.getColor(getContext(), clicked ? AttrIds.trainerCardBackground : AttrIds.trainerActionPrimary);
            v.findViewById(ViewIds.groupsort_trainer_item_body).setBackgroundColor(card_bg_color);
            ImageView downTriangle = (ImageView)v.findViewById(ViewIds.groupsort_trainer_item_zigzag_bottom);
            downTriangle.setColorFilter(card_bg_color, PorterDuff.Mode.MULTIPLY);

            // Also change the background of the zigzag of the item above
            ViewGroup group = (ViewGroup) v.getParent();
            int position = group.indexOfChild(v);
            View nextGroup = group.getChildAt(position - 1);
            nextGroup.findViewById(ViewIds.groupsort_trainer_item_zigzag_bottom).setBackgroundColor(card_bg_color);

            // Change the color for the text part and the icons
            int text_color = clicked ?
                    ContextCompat.getColor(getContext(), AttrIds.textBodyPrimary) :
                    Color.WHITE;
            int speaker_color = ContextCompat.getColor(getContext(), clicked ? AttrIds.trainerActionSecondary : AttrIds.trainerChoicePrimary);
            StyledTextView item_text = (StyledTextView) v.findViewById(ViewIds.groupsort_trainer_item_text);
            item_text.setTextColor(text_color);
            ImageView speaker_icon = (ImageView) v.findViewById(ViewIds.groupsort_trainer_item_translation);
            speaker_icon.setColorFilter(speaker_color);
            ImageView info_icon = (ImageView) v.findViewById(ViewIds.groupsort_trainer_item_info);
            info_icon.setColorFilter(speaker_color);
        }
        else if (vid == ViewIds.groupsort_trainer_item_info) {
            // Clears any dismiss listener, so closing this popup does not trigger the showNextItem
            // that flashFeedback may have installed.
            infoPopup.setDismissListener(null);
            infoPopup.showTextWithIcon((String) v.getTag(), false);
        }
    }

    @Override
    protected String getTrainerShown() {
        return "Groupsort";
    }

    @Override
    public void onEnter(View clonedView, View v) {
    }

    @Override
    public void onLeave(View clonedView, View v) {
    }

    @Override
    public void onDragStart(View view) {
        // Set the drag color
        view.getBackground().setColorFilter(ContextCompat.getColor(getContext(), AttrIds.trainerPrimary), PorterDuff.Mode.MULTIPLY);
    }

    @Override
    public void onDragEnd() {}

    /**
     * Appends a sorted card for an item to a column, coloured as a plain card and showing speaker
     * and info icons only when the item has those texts.
     */
    private void addItemToGroup(int group_n, Map<String, Object> item) {
        ViewGroup group = (ViewGroup) groupViews.get(group_n);
        RelativeLayout.inflate(activity, LayoutIds.groupsort_trainer_item, group);
        View newItemView = group.getChildAt(group.getChildCount() - 1);
        newItemView.setOnClickListener(this);
        newItemView.setTag(group_n);

        // Change the card color
        int card_bg_color = ContextCompat.getColor(getContext(), AttrIds.trainerCardBackground);
        newItemView.findViewById(ViewIds.groupsort_trainer_item_body).setBackgroundColor(card_bg_color);
        ImageView downTriangle = (ImageView)newItemView.findViewById(ViewIds.groupsort_trainer_item_zigzag_bottom);
        // mutate gives this card its own drawable state, so tinting it does not change other cards
        // that load the same resource. The cast requires the resource to be a bitmap.
        Drawable triangleDrawable = ContextCompat.getDrawable(getContext(), DrawableIds.zigzag_bottom_repeat).mutate();
        ((BitmapDrawable) triangleDrawable).setTileModeXY(Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
        triangleDrawable.setColorFilter(card_bg_color, PorterDuff.Mode.MULTIPLY);
        downTriangle.setImageDrawable(triangleDrawable);

        // Put the same color in the up triangle of the current last item
        ViewGroup groupViewForItem = (ViewGroup) groupViews.get(group_n);
        // childCount − 2 is the card just above the new one (at least the header), whose bottom
        // zigzag background is set to the card colour.
        View lastItem = groupViewForItem.getChildAt(groupViewForItem.getChildCount() - 2);
        lastItem.findViewById(ViewIds.groupsort_trainer_item_zigzag_bottom).setBackgroundColor(card_bg_color);

        // Replaces the group index tag set above; onClick expects this map as the card's tag.
        newItemView.setTag(item);
        // The card's text is the item's own learning text.
        String text = ((TrainerItem) item.get("item")).getLearningText();
        StyledTextView item_text = (StyledTextView) newItemView.findViewById(ViewIds.groupsort_trainer_item_text);
        item_text.setVisibility(View.VISIBLE);
        item_text.setRawText(text);

        TrainerItem trainerItem = (TrainerItem) item.get("item");

        // getReferenceText must not be null here; an empty reference text hides the speaker icon.
        if (trainerItem.getReferenceText().length() > 0) {
            ImageView speaker_icon = (ImageView) newItemView.findViewById(ViewIds.groupsort_trainer_item_translation);
            speaker_icon.setColorFilter(ContextCompat.getColor(getContext(), AttrIds.trainerActionSecondary));
            speaker_icon.setVisibility(View.VISIBLE);
        }
        if (trainerItem.getInfoText() != null && !trainerItem.getInfoText().isEmpty()) {
            ImageView info_icon = (ImageView) newItemView.findViewById(ViewIds.groupsort_trainer_item_info);
            info_icon.setColorFilter(ContextCompat.getColor(getContext(), AttrIds.trainerActionSecondary));
            info_icon.setVisibility(View.VISIBLE);
            // The info text is stored as the icon's tag, and onClick reads it from there to show
            // the popup.
            info_icon.setTag(trainerItem.getInfoText());
            info_icon.setOnClickListener(this);
        }
    }

    /**
     * Scores one attempt to put the item with the given UUID into the selected group. Example: an
     * item of group 1 dropped on group 0 sets its mistake count to 1. Dropping it next on group 1
     * is correct: the answer is recorded with 1 mistake, hasErrors becomes true and the model
     * marks the item for repeat.
     */
    private void checkAnswer(int selected_group_index, String droppedItemUuid) {
        // Find the dropped item data structure (so we can update clicks)
        Map<String, Object> matching_item = null;
        int correct_group_index = 0;

        // The map is read twice; a missing key gives 0.
        int n_mistakes = mistakeCounts.get(droppedItemUuid) == null ? 0 : mistakeCounts.get(droppedItemUuid);
        String selectedGroupTitle =  groupTitles.get(selected_group_index);

        // Determine which group the item belongs to
        groups: for (; correct_group_index < itemsByGroup.size(); correct_group_index++) {
            List<Map<String, Object>> items = itemsByGroup.get(correct_group_index);
            for (Map<String, Object> item : items) {
                String itemUuid = ((TrainerItem) item.get("item")).getUuid();
                if (droppedItemUuid.equals(itemUuid)) {
                    matching_item = item;
                    break groups;
                }
            }
        }

        boolean isCorrect = (correct_group_index == selected_group_index);
        String droppedItemGroup = groupTitles.get(correct_group_index);
        showResult(currentItem, selectedGroupTitle, droppedItemGroup, isCorrect);

        if (isCorrect) {
            // Disables group taps until showNextItem runs after the delay, so the same item cannot
            // be answered twice.
            setGroupsClickListener(null);
            activity.incrementProgress();
            getTrainerScores().recordAnswer(droppedItemUuid, n_mistakes);

            if (n_mistakes > 0) {
                hasErrors = true;
                model.setItemRepeat(droppedItemUuid);
            }

            // Adds a fresh card from the matched map, whose "clicked" flag is still false.
            addItemToGroup(selected_group_index, matching_item);
            getSoundPool().load(activity, FeedbackResources.cydelix_correct, 1);
            // The flash is shown on the column's header card, which is child 0.
            flashFeedback(((ViewGroup) groupViews.get(selected_group_index)).getChildAt(0), ContextCompat.getColor(getContext(), AttrIds.feedbackBackgroundCorrect),
                    ContextCompat.getColor(getContext(), AttrIds.trainerCardBackground), true);
            // INVISIBLE rather than GONE keeps the card's space in the layout until the next item
            // appears.
            bottomItem.setVisibility(INVISIBLE);
        }
        else {
            // Nothing advances on a wrong answer; the bottom card stays so the learner can try
            // again.
            mistakeCounts.put(droppedItemUuid, n_mistakes + 1);
            getSoundPool().load(activity, FeedbackResources.cydelix_wrong, 1);
            flashFeedback(((ViewGroup) groupViews.get(selected_group_index)).getChildAt(0), ContextCompat.getColor(getContext(), AttrIds.feedbackBackgroundWrong),
                    ContextCompat.getColor(getContext(), AttrIds.trainerCardBackground), false);
        }
    }

    /**
     * Tints a card with the feedback colour and restores the card colour after 2000 ms. After a
     * correct answer it then moves on, first showing the current item's info text if it has any.
     */
    private void flashFeedback(View item, int error_color, int card_bg_color, boolean correct_answer) {
        item.findViewById(ViewIds.groupsort_trainer_item_body).setBackgroundColor(error_color);
        ((ImageView)item.findViewById(ViewIds.groupsort_trainer_item_zigzag_bottom)).setColorFilter(error_color, PorterDuff.Mode.MULTIPLY);

        postDelayed(() -> {
            item.findViewById(ViewIds.groupsort_trainer_item_body).setBackgroundColor(card_bg_color);
            ((ImageView)item.findViewById(ViewIds.groupsort_trainer_item_zigzag_bottom)).setColorFilter(card_bg_color, PorterDuff.Mode.MULTIPLY);
            if (correct_answer) {
                if (currentItem.getInfoText() != null && !currentItem.getInfoText().isEmpty()) {
                    // The listener clears itself before advancing, so it fires once. The next item
                    // appears only when the popup is dismissed.
                    infoPopup.setDismissListener(() -> {
                        infoPopup.setDismissListener(null);
                        showNextItem();
                    });
                    infoPopup.showTextWithIcon(currentItem.getInfoText(), false);
                }
                else {
                    showNextItem();
                }
            }
        }, 2000);
    }

    /**
     * Inflates the trainer layout and styles the bottom card. For each title it adds a column with
     * a header card showing the title and group image, then connects drag handling and shows the
     * first item. bottomItem and groupViews are filled here and must exist before showNextItem and
     * the touch listener use them.
     */
    private void buildLayout(String title, List<String> groupImages) {
        RelativeLayout.inflate(activity, LayoutIds.groupsort_trainer, this);
        View root = getChildAt(getChildCount() - 1);

        // An empty or null title falls back to the default instruction string.
        title = (title == null || title.length() == 0) ? getResources().getString(StringIds.caltaTec_groupSortTrainer_labels_instruction) : title;
        setTitle(title);

        // Container for the group views
        ViewGroup groupContainer = (ViewGroup) root.findViewById(ViewIds.groupsort_trainer_groups);

        // Get the bottom item
        bottomItem = root.findViewById(ViewIds.groupsort_trainer_bottom_item);
        bottomItem.findViewById(ViewIds.groupsort_trainer_item_text).setVisibility(View.VISIBLE);
        bottomItem.findViewById(ViewIds.groupsort_trainer_item_body).setBackgroundColor(ContextCompat.getColor(getContext(), AttrIds.trainerChoicePrimary));
        Drawable triangleDrawable;
        ImageView upTriangle = (ImageView)bottomItem.findViewById(ViewIds.groupsort_trainer_item_zigzag_top);
        // Both zigzag edges of the bottom card are tinted with the choice colour so they match its
        // body.
        triangleDrawable = ContextCompat.getDrawable(getContext(), DrawableIds.zigzag_top_repeat).mutate();
        ((BitmapDrawable) triangleDrawable).setTileModeXY(Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
        triangleDrawable.setColorFilter(ContextCompat.getColor(getContext(), AttrIds.trainerChoicePrimary), PorterDuff.Mode.MULTIPLY);
        upTriangle.setImageDrawable(triangleDrawable);
        upTriangle.setVisibility(View.VISIBLE);

        ImageView downTriangle = (ImageView)bottomItem.findViewById(ViewIds.groupsort_trainer_item_zigzag_bottom);
        triangleDrawable = ContextCompat.getDrawable(getContext(), DrawableIds.zigzag_bottom_repeat).mutate();
        ((BitmapDrawable) triangleDrawable).setTileModeXY(Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
        triangleDrawable.setColorFilter(ContextCompat.getColor(getContext(), AttrIds.trainerChoicePrimary), PorterDuff.Mode.MULTIPLY);
        downTriangle.setImageDrawable(triangleDrawable);

        ImageLoaderFactory imageLoaderFactory = activity.getImageLoaderFactory();

        for (int i = 0; i < groupTitles.size(); i++) {
            RelativeLayout.inflate(activity, LayoutIds.groupsort_trainer_group, groupContainer);
            View group = groupContainer.getChildAt(groupContainer.getChildCount() - 1);
            View group_e = group.findViewById(ViewIds.groupsort_trainer_group);
            // The index tag is what onClick and onDrop read as the selected group.
            group_e.setTag(i);
            // The column view must be a LinearLayout for this cast.
            groupViews.add((LinearLayout) group_e);

            // Fill groups with item
            RelativeLayout.inflate(activity, LayoutIds.groupsort_trainer_item, (ViewGroup) group_e);
            View item = ((ViewGroup) group_e).getChildAt(((ViewGroup) group_e).getChildCount() - 1);
            StyledTextView textPart = (StyledTextView) item.findViewById(ViewIds.groupsort_trainer_item_text);
            textPart.setRawText(groupTitles.get(i));
            textPart.setVisibility(View.VISIBLE);
            ImageView itemImage = (ImageView) item.findViewById(ViewIds.groupsort_trainer_item_image);
            itemImage.setVisibility(View.VISIBLE);
            // The descriptor is also given whether a network is available at the time of loading.
            ImageDescriptor descriptor = ImageDescriptor.createNormal(groupImages.get(i),ContextExtensionsKt.isNetworkAvailable(getContext()));
            imageLoaderFactory.createLoader(descriptor).load(itemImage);

            ImageView item_lower_zigzag = (ImageView) item.findViewById(ViewIds.groupsort_trainer_item_zigzag_bottom);
            Drawable zigzag = ContextCompat.getDrawable(getContext(), DrawableIds.zigzag_bottom_repeat).mutate();
            ((BitmapDrawable) zigzag).setTileModeXY(Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
            int card_bg_color = ContextCompat.getColor(getContext(), AttrIds.trainerCardBackground);
            zigzag.setColorFilter(card_bg_color, PorterDuff.Mode.MULTIPLY);
            item_lower_zigzag.setImageDrawable(zigzag);

        }

        // The bottom card is the only draggable view, and the group columns are handed over as the
        // views it can be dropped on.
        DragDropTouchListener touch = new DragDropTouchListener(activity, groupViews);
        bottomItem.setOnTouchListener(touch);
        touch.addDropListener(this);
        touch.addDragListener(this);

        // The popup is looked up in the activity's view tree, not inside this trainer's layout.
        infoPopup = (InfoTextPopup) activity.findViewById(ViewIds.trainer_overlay);

        showNextItem();
    }
}
