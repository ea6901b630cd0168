/*
 * Parcelable domain entity for a tutorial: an id, an optional Image and an ordered list of
 * TutorialPage objects, filled through setters by the mapper. Equality and hashing use all three
 * fields, and Parcel round-trips go through writeToParcel and the protected Parcel constructor,
 * reached via TutorialCreator as CREATOR.
 */
package com.cydelix.mobile.android.core.domain.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.cydelix.mobile.android.commons.media.entities.Image;
import com.cydelix.mobile.android.core.domain.entities.tutorial.TutorialPage;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.collections.CollectionsKt;

public class Tutorial implements Parcelable{

    public static final Creator<Tutorial> CREATOR = new TutorialCreator();

    private String uuid;
    private Image image;
    /**
     * Starts as an empty list so the Parcel constructor has a list for readList to fill; field
     * initialisers run before that constructor's body.
     */
    private List<TutorialPage> tutorialPages = new ArrayList<>();

    public Tutorial() {
    }

    public String getImageUrl() {
        // Returns an empty string rather than null when there is no image or the image has no URL.
        return image != null && image.getUrl() != null ? image.getUrl() : "";
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setImage(Image image) {
        this.image = image;
    }

    public void setTutorialPages(List<TutorialPage> tutorialPages) {
        this.tutorialPages = tutorialPages;
    }

    public List<TutorialPage> getTutorialPages() {
        return tutorialPages;
    }

    public String getUuid() {
        return uuid;
    }

    public boolean hasMatchingPage(){
        // True when at least one page requires speaking; an empty page list gives false.
        return CollectionsKt.any(getTutorialPages(), TutorialPage::requiresSpeaking);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing exact classes means a subclass instance never equals a plain Tutorial.
        if (o == null || Tutorial.class != o.getClass()) return false;
        Tutorial tutorial = (Tutorial) o;
        return Objects.equals(uuid, tutorial.uuid) &&
                Objects.equals(image, tutorial.image) &&
                Objects.equals(tutorialPages, tutorial.tutorialPages);
    }

    @Override
    public int hashCode() {
        return Objects.hash(uuid, image, tutorialPages);
    }

    @Override
    public String toString() {
        return "Tutorial{" +
                "uuid='" + uuid + '\'' +
                ", image=" + image +
                ", tutorialPages=" + tutorialPages +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order must match the Parcel constructor: uuid first, then the image, then the page list.
        dest.writeString(this.uuid);
        dest.writeValue(this.image);
        dest.writeList(this.tutorialPages);
    }

    protected Tutorial(Parcel in) {
        this.uuid = in.readString();
        this.image = (Image) in.readValue(Image.class.getClassLoader());
        // readList appends into the list created by the field initialiser.
        in.readList(this.tutorialPages, TutorialPage.class.getClassLoader());
    }
}
