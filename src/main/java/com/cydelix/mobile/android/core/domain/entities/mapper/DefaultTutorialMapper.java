/*
 * Converts data-layer trainers into the Tutorial domain model: each Trainer becomes a
 * TutorialPage, each of its ItemGroups a TutorialPageGroup and each Item a TrainerItem, with list
 * order kept at every level. Lesson data also fills the tutorial's id and background image, while
 * vocabulary yields pages only. Each item's learning text is the one value rewritten on the way,
 * by the injected ItemTextFormatter using the owning trainer's type; all other fields are handed
 * over as they come.
 */
package com.cydelix.mobile.android.core.domain.entities.mapper;

import app.device.StringUtils;

import com.cydelix.mobile.android.commons.media.entities.Image;
import com.cydelix.mobile.android.core.data.entities.ApiVocabulary;
import com.cydelix.mobile.android.core.data.entities.caltatec.Item;
import com.cydelix.mobile.android.core.data.entities.caltatec.ItemGroup;
import com.cydelix.mobile.android.core.data.entities.caltatec.LearningData;
import com.cydelix.mobile.android.core.data.entities.caltatec.Lesson;
import com.cydelix.mobile.android.core.data.entities.caltatec.Trainer;
import com.cydelix.mobile.android.core.domain.entities.Tutorial;
import com.cydelix.mobile.android.core.domain.entities.tutorial.TrainerItem;
import com.cydelix.mobile.android.core.domain.entities.tutorial.TutorialPage;
import com.cydelix.mobile.android.core.domain.entities.tutorial.TutorialPageGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Used to create Tutorial entities.
 * Mapping from Data classes to Domain classes
 */
public class DefaultTutorialMapper implements TutorialMapper {

    /**
     * Applied to every item's learning text; its output depends on the trainer type, so the same
     * text can come out differently in different trainers.
     */
    private final ItemTextFormatter formatter;

    DefaultTutorialMapper(ItemTextFormatter formatter) {
        this.formatter = formatter;
    }

    @Override
    public Tutorial mapLearningData(LearningData learningData, String backgroundImageUrl) {

        Lesson lesson = learningData.getLesson();

        Tutorial tutorial = new Tutorial();
        tutorial.setUuid(lesson.getUuid());
        // A null URL still yields an Image, with an empty URL, so the tutorial's image is never
        // null on this path.
        tutorial.setImage(new Image(backgroundImageUrl != null ? backgroundImageUrl : ""));
        tutorial.setTutorialPages(mapTrainers(lesson.getTrainers()));
        return tutorial;
    }

    @Override
    public Tutorial mapVocabulary(ApiVocabulary apiVocabulary) {
        // No id or image is set here, so getUuid returns null and getImageUrl returns an empty
        // string for vocabulary tutorials.
        Tutorial vocabulary = new Tutorial();
        List<TutorialPage> tutorialPages = mapTrainers(apiVocabulary.getTrainers());
        vocabulary.setTutorialPages(tutorialPages);
        return vocabulary;
    }

    /**
     * One page per trainer in input order; an empty trainer list gives a tutorial with no pages.
     */
    private List<TutorialPage> mapTrainers(List<Trainer> trainers) {
        List<TutorialPage> tutorialPages = new ArrayList<>();

        for (Trainer trainer : trainers) {
            TutorialPage tutorialPage = new TutorialPage();
            tutorialPage.setTrainerType(trainer.getType());
            tutorialPage.setTitle(trainer.getTitle());
            tutorialPage.setDescription(trainer.getDescription());
            tutorialPage.setImage(trainer.getImage());
            tutorialPage.setInteraction(trainer.getInteraction());
            tutorialPage.setTranslationVisibility(trainer.getTranslationVisibility());
            tutorialPage.setTutorialPageGroups(mapItemGroups(trainer));
            tutorialPage.setPuzzleHelper(trainer.getPuzzleHelper());
            tutorialPage.setDictate(trainer.getDictate());
            tutorialPages.add(tutorialPage);
        }
        return tutorialPages;
    }

    private List<TutorialPageGroup> mapItemGroups(Trainer trainer) {
        List<ItemGroup> itemGroups = trainer.getItemGroups();
        List<TutorialPageGroup> tutorialPageGroups = new ArrayList<>();
        for (ItemGroup itemGroup : itemGroups) {
            TutorialPageGroup pageGroup = new TutorialPageGroup();
            // The whole trainer is passed down because the formatter needs its type for each item.
            pageGroup.setItems(mapItems(itemGroup.getItems(), trainer));
            pageGroup.setTitle(itemGroup.getTitle());
            pageGroup.setImage(itemGroup.getImage());
            tutorialPageGroups.add(pageGroup);
        }
        return tutorialPageGroups;
    }

    private List<TrainerItem> mapItems(List<Item> items, Trainer parent) {
        List<TrainerItem> trainerItems = new ArrayList<>();
        for (Item item : items) {
            TrainerItem trainerItem = new TrainerItem();
            // The formatter calls String methods on its input directly, so a missing text is first
            // replaced with an empty one; formatting an empty text returns an empty text for every
            // trainer type.
            String learningText = StringUtils.orDefault(item.getLearningText(), "");
            learningText = formatter.format(learningText, parent.getType());
            trainerItem.setLearningText(learningText);
            trainerItem.setUuid(item.getUuid());
            trainerItem.setReferenceText(item.getReferenceText());
            trainerItem.setType(item.getType());
            trainerItem.setSpeakerRole(item.getSpeakerRole());
            trainerItem.setSound(item.getSound());
            trainerItem.setInfoText(item.getInfoText());
            trainerItem.setImage(item.getImage());
            trainerItems.add(trainerItem);
        }
        return trainerItems;
    }
}
