/*
 * Holds one trainer content item, made of image and sound references, a ContentScope type, several
 * texts and an optional uuid, and converts it to and from JSON and Parcel. JSON uses named keys,
 * so field order there does not matter. writeToParcel and the Parcel constructor, reached through
 * CREATOR, must keep the same 13-value order. equals and hashCode compare all 13 fields. The
 * reference, info and reference-phrase getters turn null into "", while the other getters return
 * the stored value unchanged.
 */
package com.cydelix.mobile.android.core.domain.entities.tutorial;

import android.os.Parcel;
import android.os.Parcelable;

import com.cydelix.mobile.android.commons.media.entities.Image;
import com.cydelix.mobile.android.commons.media.entities.Sound;
import com.cydelix.mobile.android.core.data.entities.caltatec.ContentScope;

import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public class TrainerItem implements Parcelable {

    /**
     * Image and Sound default to empty ids rather than null. setImage and setSound can still store
     * null, which getImageId and getSoundId check for.
     */
    private Image image = new Image("");
    private Sound sound = new Sound("");
    private Integer addToRefresh = 0;
    /**
     * Type is stored by name in both JSON and Parcel and read back with valueOf, so renaming a
     * ContentScope constant makes data written before the rename unreadable.
     */
    private ContentScope type = ContentScope.NONE;
    private String speakerRole = "";
    private String learningText = "";
    private String referenceText = "";
    private String learningPhrase = "";
    private String referencePhrase = "";
    private String infoText = "";

    /**
     * extraText and auxText have no accessors. They only travel through the Parcel and count in
     * equals and hashCode; toJson never writes them, so after a JSON round trip they are null.
     */
    private String extraText = null;
    private String auxText;
    private String uuid;

    public TrainerItem() {
    }

    /**
     * Returns "" both when image is null and when its id is null, so writeToParcel never writes a
     * null image id.
     */
    public String getImageId() {
        return image != null && image.getId() != null ? image.getId() : "";
    }

    public void setLearningText(String learningText) {
        this.learningText = learningText;
    }

    public String getLearningPhrase() {
        return learningPhrase;
    }

    public void setSpeakerRole(String speakerRole) {
        this.speakerRole = speakerRole;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Requires an exact class match rather than instanceof, so a subclass instance never
        // equals a plain TrainerItem, which keeps equals symmetric.
        if (o == null || TrainerItem.class != o.getClass()) {
            return false;
        }
        TrainerItem that = (TrainerItem) o;
        // Type uses == because enum constants are singletons. Every other field goes through
        // Objects.equals, which treats two nulls as equal.
        return Objects.equals(image, that.image) &&
                Objects.equals(sound, that.sound) &&
                Objects.equals(addToRefresh, that.addToRefresh) &&
                type == that.type &&
                Objects.equals(speakerRole, that.speakerRole) &&
                Objects.equals(learningText, that.learningText) &&
                Objects.equals(referenceText, that.referenceText) &&
                Objects.equals(learningPhrase, that.learningPhrase) &&
                Objects.equals(referencePhrase, that.referencePhrase) &&
                Objects.equals(infoText, that.infoText) &&
                Objects.equals(extraText, that.extraText) &&
                Objects.equals(auxText, that.auxText) &&
                Objects.equals(uuid, that.uuid);
    }

    public String getReferenceText() {
        return referenceText == null ? "" : referenceText;
    }

    /**
     * Unlike getImageId, this returns the sound's id as is, so a non-null sound with a null id
     * yields null.
     */
    public String getSoundId() {
        return sound == null ? "" : sound.getId();
    }

    public String getSpeakerRole() {
        return speakerRole;
    }

    @Override
    public int hashCode() {
        // Hashes the same 13 fields that equals compares, so equal items hash alike. Changing one
        // method without the other breaks hash-based collections.
        return Objects.hash(image, sound, addToRefresh, type, speakerRole, learningText, referenceText, learningPhrase, referencePhrase, infoText, extraText, auxText, uuid);
    }

    public ContentScope getType() {
        return type;
    }

    public String getUuid() {
        return uuid;
    }

    /**
     * Writes 11 keys. With org.json, putting a null value removes the key, so a null speakerRole
     * or uuid is simply absent. A JSONException is swallowed, and the keys added before it remain.
     */
    public JSONObject toJson() {
        JSONObject trainerItemJSON = new JSONObject();
        try {
            trainerItemJSON.put("imageId", image.getId());
            trainerItemJSON.put("soundId", sound.getId());
            trainerItemJSON.put("addToRefresh", addToRefresh);
            trainerItemJSON.put("type", type.name());
            trainerItemJSON.put("speakerRole", speakerRole);
            trainerItemJSON.put("learningText", learningText);
            trainerItemJSON.put("referenceText", referenceText);
            trainerItemJSON.put("referencePhrase", referencePhrase);
            trainerItemJSON.put("infoText", infoText);
            trainerItemJSON.put("learningPhrase", learningPhrase);
            trainerItemJSON.put("uuid", uuid);
        } catch (JSONException e) {
        }
        return trainerItemJSON;
    }

    @Override
    public String toString() {
        // Shows only learningText, image and sound. Because the first field carries a leading
        // comma, the result starts with "TrainerItem{,".
        return "TrainerItem{" +
                ", learningText='" + learningText + '\'' +
                ", imageId=" + image +
                ", soundId=" + sound +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the Parcel layout. The Parcel constructor reads the same 13 values
        // in the same sequence, so both must change together. Type must be non-null here, because
        // name() is called on it.
        dest.writeString(getImageId());
        dest.writeString(getSoundId());
        dest.writeInt(addToRefresh);
        dest.writeString(this.type.name());
        dest.writeString(speakerRole);
        dest.writeString(learningText);
        dest.writeString(referenceText);
        dest.writeString(learningPhrase);
        dest.writeString(referencePhrase);
        dest.writeString(infoText);
        dest.writeString(extraText);
        dest.writeString(auxText);
        dest.writeString(uuid);
    }

    public String getInfoText() {
        return infoText == null ? "" : infoText;
    }

    public void setReferenceText(String referenceText) {
        this.referenceText = referenceText;
    }

    public String getLearningText() {
        return learningText;
    }

    public String getReferencePhrase() {
        return referencePhrase == null ? "" : referencePhrase;
    }

    public void setImage(Image image) {
        this.image = image;
    }

    public void setSound(Sound sound) {
        this.sound = sound;
    }

    public void setType(ContentScope type) {
        this.type = type;
    }

    public void setInfoText(String infoText) {
        this.infoText = infoText;
    }

    /**
     * Missing keys fall back in two ways. learningText, referencePhrase, learningPhrase and the
     * ids become "", while speakerRole, referenceText and infoText become null. Example:
     * {"type":"WORD"} yields type WORD, learningText "" and speakerRole null. A JSONException
     * makes the method return null.
     */
    public static TrainerItem fromJson(JSONObject jsonObject) {
        try {
            TrainerItem trainerItem = new TrainerItem();
            trainerItem.image = new Image(jsonObject.optString("imageId"));
            trainerItem.sound = new Sound(jsonObject.optString("soundId"));
            trainerItem.addToRefresh = jsonObject.optInt("addToRefresh");
            // A missing key gives NONE. An unknown name makes valueOf throw
            // IllegalArgumentException, which the catch below does not handle, so it reaches the
            // caller.
            trainerItem.type = jsonObject.has("type") ? ContentScope.valueOf(jsonObject.getString("type")) : ContentScope.NONE;
            trainerItem.speakerRole = jsonObject.optString("speakerRole", null);
            trainerItem.learningText = jsonObject.optString("learningText");
            trainerItem.referenceText = jsonObject.optString("referenceText", null);
            trainerItem.referencePhrase = jsonObject.optString("referencePhrase");
            trainerItem.infoText = jsonObject.optString("infoText", null);
            trainerItem.learningPhrase = jsonObject.optString("learningPhrase");
            // The has check keeps uuid null when the key is absent, because getString would
            // otherwise throw and the whole method would return null.
            if (jsonObject.has("uuid")) {
                trainerItem.uuid = jsonObject.getString("uuid");
            }
            return trainerItem;
        } catch (JSONException e) {
            return null;
        }
    }

    public static final Creator<TrainerItem> CREATOR = new TrainerItemCreator();

    /**
     * Must read in exactly the order writeToParcel writes. Reading out of step would hand another
     * field's text to ContentScope.valueOf, which then throws.
     */
    protected TrainerItem(Parcel in) {
        image = new Image(in.readString());
        sound = new Sound(in.readString());

        addToRefresh = in.readInt();
        type = ContentScope.valueOf(in.readString());
        speakerRole = in.readString();
        learningText = in.readString();
        referenceText = in.readString();
        learningPhrase = in.readString();
        referencePhrase = in.readString();
        infoText = in.readString();
        extraText = in.readString();
        auxText = in.readString();
        uuid = in.readString();
    }
}
