/*
 * Parcelable data holder for one tutorial page: image, title, description, trainer type,
 * translation visibility, interaction, phrase count, two flags and a list of item groups. Fields
 * start with non-null defaults, and the title and image-URL getters fall back to "" when a setter
 * stored null. writeToParcel and the protected Parcel constructor form a round trip that relies on
 * the same field order, with enums passed by name and the image flattened to its URL.
 * requiresSpeaking is derived from the trainer type and the interaction.
 */
package com.cydelix.mobile.android.core.domain.entities.tutorial;

import android.os.Parcel;
import android.os.Parcelable;

import com.cydelix.mobile.android.commons.media.entities.Image;
import com.cydelix.mobile.android.core.data.entities.caltatec.Interaction;
import com.cydelix.mobile.android.core.data.entities.caltatec.TrainerType;
import com.cydelix.mobile.android.core.data.entities.caltatec.TranslationVisibility;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class TutorialPage implements Parcelable {
    /**
     * These defaults let a page built with the no-argument constructor be parcelled, since
     * writeToParcel calls name() on the three enum fields and would throw on null.
     */
    private Image image = new Image("");
    private String title = "";
    private String description = "";
    private TrainerType trainerType = TrainerType.NONE;
    private int numberOfPhrases = 0;
    private TranslationVisibility translationVisibility = TranslationVisibility.UNSPECIFIED;
    private Interaction interaction = Interaction.NONE;
    private boolean puzzleHelper;
    private boolean dictate;
    private List<TutorialPageGroup> tutorialPageGroups = new ArrayList<>();

    public TutorialPage() {
    }

    public String getDescription() {
        return description;
    }

    public String getImageUrl() {
        // Returns "" for a null image or a null URL, so callers and writeToParcel always get a
        // string.
        return image != null && image.getUrl() != null ? image.getUrl() : "";
    }

    public Interaction getInteraction() {
        return interaction;
    }

    public int getNumberOfPhrases() {
        return numberOfPhrases;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }

        if (o == null || TutorialPage.class != o.getClass()) {
            return false;
        }

        final TutorialPage that = (TutorialPage) o;
        // All ten fields take part; keep this list in step with hashCode so that equal pages hash
        // alike.
        return numberOfPhrases == that.numberOfPhrases && puzzleHelper == that.puzzleHelper && dictate == that.dictate && Objects.equals(image, that.image) && Objects.equals(title, that.title) && Objects.equals(description, that.description) &&
                trainerType == that.trainerType && translationVisibility == that.translationVisibility && interaction == that.interaction && Objects.equals(tutorialPageGroups, that.tutorialPageGroups);
    }

    public TrainerType getTrainerType() {
        return trainerType;
    }

    public TranslationVisibility getTranslationVisibility() {
        return translationVisibility;
    }

    public List<TutorialPageGroup> getTutorialPageGroups() {
        return tutorialPageGroups;
    }

    @Override
    public int hashCode() {
        return Objects.hash(image, title, description, trainerType, numberOfPhrases, translationVisibility, interaction, puzzleHelper, dictate, tutorialPageGroups);
    }

    /**
     * VOCABULARY needs speaking only with SPEAK or SHOW, VOCABULARY_2 always does, and CUBE and
     * DIALOG only with SPEAK; any other type, or null, does not. Example: CUBE with SHOW gives
     * false, while VOCABULARY with SHOW gives true.
     */
    public boolean requiresSpeaking() {
        if (trainerType == null) {
            return false;
        }
        if (trainerType == TrainerType.VOCABULARY) {
            return interaction == Interaction.SPEAK || interaction == Interaction.SHOW;
        }
        return trainerType == TrainerType.VOCABULARY_2 || (trainerType == TrainerType.CUBE && interaction == Interaction.SPEAK) || (trainerType == TrainerType.DIALOG && interaction == Interaction.SPEAK);
    }

    public boolean isDictate() {
        return dictate;
    }

    public boolean isPuzzleHelper() {
        return puzzleHelper;
    }

    @Override
    public String toString() {
        return "TutorialPage{" +
                "image=" + image +
                ", title='" + title + '\'' +
                ", description='" + description + '\'' +
                ", trainerType=" + trainerType +
                ", numberOfPhrases=" + numberOfPhrases +
                ", translationVisibility=" + translationVisibility +
                ", interaction=" + interaction +
                ", puzzleHelper=" + puzzleHelper +
                ", dictate=" + dictate +
                ", tutorialPageGroups=" + tutorialPageGroups +
                '}';
    }

    /**
     * Reads must follow writeToParcel's order exactly: three strings, three enum names, three
     * ints, then the group list. valueOf throws if a stored name is not a constant of the current
     * enum.
     */
    protected TutorialPage(Parcel in) {
        // The image is rebuilt from its URL alone, so a page written with no image comes back with
        // new Image("").
        image = new Image(in.readString());
        title = in.readString();
        description = in.readString();
        trainerType = TrainerType.valueOf(in.readString());
        translationVisibility = TranslationVisibility.valueOf(in.readString());
        interaction = Interaction.valueOf(in.readString());
        numberOfPhrases = in.readInt();
        // Flags travel as ints, 1 for true and 0 for false.
        puzzleHelper = in.readInt() == 1;
        dictate = in.readInt() == 1;
        tutorialPageGroups = new ArrayList<>();
        in.readList(tutorialPageGroups, TutorialPageGroup.class.getClassLoader());
    }

    /**
     * Android looks up this static field by name when it rebuilds a TutorialPage from a Parcel.
     */
    public static final Creator<TutorialPage> CREATOR = new TutorialPageCreator();

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(getImageUrl());
        dest.writeString(title);
        dest.writeString(description);
        // These three fields must be non-null here: the setters accept null, and name() on null
        // throws NullPointerException.
        dest.writeString(trainerType.name());
        dest.writeString(translationVisibility.name());
        dest.writeString(interaction.name());
        dest.writeInt(numberOfPhrases);
        dest.writeInt(puzzleHelper ? 1 : 0);
        dest.writeInt(dictate ? 1 : 0);
        // Each group is written as a Parcelable and read back by the readList call in the Parcel
        // constructor.
        dest.writeList(tutorialPageGroups);
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setImage(Image image) {
        this.image = image;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTrainerType(TrainerType trainerType) {
        this.trainerType = trainerType;
    }

    public void setPuzzleHelper(boolean puzzleHelper) {
        this.puzzleHelper = puzzleHelper;
    }

    public void setTranslationVisibility(TranslationVisibility translationVisibility) {
        this.translationVisibility = translationVisibility;
    }

    /**
     * Stores the caller's list itself, unlike the full constructor, which copies it, so later
     * changes made by the caller show up in this page.
     */
    public void setTutorialPageGroups(List<TutorialPageGroup> tutorialPageGroups) {
        this.tutorialPageGroups = tutorialPageGroups;
    }

    public void setNumberOfPhrases(final int numberOfPhrases) {
        this.numberOfPhrases = numberOfPhrases;
    }

    public void setInteraction(final Interaction interaction) {
        this.interaction = interaction;
    }

    public void setDictate(boolean dictate) {
        this.dictate = dictate;
    }

    /**
     * numberOfPhrases is not a parameter and stays 0. The Boolean arguments are unboxed, so
     * passing null for puzzleHelper or dictate throws NullPointerException.
     */
    public TutorialPage(Image image, String title, String description, TrainerType trainerType,
                        TranslationVisibility translationVisibility, Interaction interaction, Boolean puzzleHelper, Boolean dictate,
                        List<TutorialPageGroup> tutorialPageGroups) {
        this.image = image;
        this.title = title;
        this.description = description;
        this.trainerType = trainerType;
        this.translationVisibility = translationVisibility;
        this.interaction = interaction;
        this.puzzleHelper = puzzleHelper;
        this.dictate = dictate;
        // A null list keeps the empty default; otherwise the page gets its own shallow copy, which
        // shares the group objects.
        if (tutorialPageGroups != null) {
            this.tutorialPageGroups = new ArrayList<>(tutorialPageGroups);
        }
    }

    public TutorialPage(Image image, String title, String description, TrainerType trainerType,
                        TranslationVisibility translationVisibility, Interaction interaction, Boolean puzzleHelper, Boolean dictate) {
        this(image, title, description, trainerType, translationVisibility, interaction, puzzleHelper, dictate, null);
    }

    /**
     * Copies through the full constructor, then sets numberOfPhrases, which that constructor does
     * not take. The image object is shared and the group list is copied shallowly.
     */
    public TutorialPage(TutorialPage tutorialPage) {
        this(tutorialPage.image, tutorialPage.title, tutorialPage.description, tutorialPage.trainerType, tutorialPage.translationVisibility, tutorialPage.interaction, tutorialPage.puzzleHelper, tutorialPage.dictate, tutorialPage.tutorialPageGroups);
        this.numberOfPhrases = tutorialPage.numberOfPhrases;
    }
}
