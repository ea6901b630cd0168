/*
 * Parcelable holder for a titled, illustrated group of TrainerItem entries inside a tutorial page.
 * As with the page, the title and image-URL getters return "" for null, and equals and hashCode
 * use all three fields. The Parcel constructor reads back the URL, the title and the item list in
 * the order writeToParcel writes them.
 */
package com.cydelix.mobile.android.core.domain.entities.tutorial;

import android.os.Parcel;
import android.os.Parcelable;

import com.cydelix.mobile.android.commons.media.entities.Image;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class TutorialPageGroup implements Parcelable {
    private Image image = new Image("");
    private String title = "";
    private List<TrainerItem> items = new ArrayList<>();

    public TutorialPageGroup() {
    }

    public String getImageUrl() {
        return image != null && image.getUrl() != null ? image.getUrl() : "";
    }

    public List<TrainerItem> getItems() {
        return items;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }

        if (o == null || TutorialPageGroup.class != o.getClass()) {
            return false;
        }

        final TutorialPageGroup that = (TutorialPageGroup) o;
        return Objects.equals(image, that.image) && Objects.equals(title, that.title) && Objects.equals(items, that.items);
    }

    @Override
    public int hashCode() {
        return Objects.hash(image, title, items);
    }

    @Override
    public String toString() {
        return "TutorialPageGroup{" +
                "image=" + image +
                ", title='" + title + '\'' +
                ", items=" + items +
                '}';
    }

    /**
     * The image is rebuilt from the URL string alone, and the items go into a fresh list loaded
     * with TrainerItem's class loader.
     */
    protected TutorialPageGroup(Parcel in) {
        image = new Image(in.readString());
        title = in.readString();
        items = new ArrayList<>();
        in.readList(items, TrainerItem.class.getClassLoader());
    }

    public static final Creator<TutorialPageGroup> CREATOR = new TutorialPageGroupCreator();

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writing getImageUrl() rather than the field turns a null image or URL into "", so the
        // reading side always gets a string to build the Image from.
        dest.writeString(getImageUrl());
        dest.writeString(title);
        dest.writeList(items);
    }

    public void setImage(Image image) {
        this.image = image;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * The list is stored as given, not copied, so the caller and this group share it.
     */
    public void setItems(List<TrainerItem> items) {
        this.items = items;
    }
}
