/*
 * Keeps a trainer's settings and its items in one JSONObject, which is either passed in or built
 * by the full constructor, and reads each property back from it on demand. Items are also cached
 * in an insertion-ordered set that getItems fills lazily from the items array on first use.
 * addItem writes to both, and an item the set already holds changes neither. Index getters for
 * group number and repeat read the JSON array directly, so index i matches getTrainerItem(i) only
 * while no stored entries collapse as duplicates in the set.
 */
package app.lesson.support

import com.cydelix.mobile.android.core.data.entities.caltatec.Interaction
import com.cydelix.mobile.android.core.data.entities.caltatec.TrainerType
import com.cydelix.mobile.android.core.data.entities.caltatec.TranslationVisibility
import com.cydelix.mobile.android.core.domain.entities.tutorial.TrainerItem
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import timber.log.Timber

class TrainerModel {
    val jsonObject: JSONObject
    /**
     * Null until getItems first runs. setItemRepeat changes only the JSON, which is enough because
     * the set holds no repeat flag.
     */
    private var items: LinkedHashSet<TrainerItem>? = null

    constructor(jsonObject: JSONObject) {
        this.jsonObject = jsonObject
    }

    /**
     * The shorter overloads pass empty lists down, so the full constructor always writes both
     * group arrays.
     */
    constructor(
            trainerType: TrainerType,
            title: String?,
            description: String?,
            interaction: Interaction,
            translationVisibility: TranslationVisibility,
            isDictate: Boolean,
            isPuzzleHelper: Boolean
    ) : this(trainerType, title, description, interaction, translationVisibility, ArrayList(), isDictate, isPuzzleHelper)

    constructor(
            trainerType: TrainerType,
            title: String?,
            description: String?,
            interaction: Interaction,
            translationVisibility: TranslationVisibility,
            groupTitles: List<String> = ArrayList(),
            isDictate: Boolean,
            isPuzzleHelper: Boolean
    ) : this(trainerType, title, description, interaction, translationVisibility, groupTitles, ArrayList(), isDictate, isPuzzleHelper)

    constructor(
            trainerType: TrainerType,
            title: String?,
            description: String?,
            interaction: Interaction,
            translationVisibility: TranslationVisibility,
            groupTitles: List<String> = ArrayList(),
            groupImageIds: List<String> = ArrayList(),
            isDictate: Boolean,
            isPuzzleHelper: Boolean
    ) : this(JSONObject()) {
        // A JSONException from any put is only logged, which leaves the later keys unset.
        try {
            jsonObject.put(TRAINER_TYPE, trainerType.name)
            // Putting a null title or description removes the key, so trainerTitle and
            // trainerDescription later read as an empty string.
            jsonObject.put(TITLE, title)
            jsonObject.put(DESCRIPTION, description)
            jsonObject.put(INTERACTION, interaction.name)
            jsonObject.put(TRANSLATION_VISIBILITY, translationVisibility.name)
            jsonObject.put(IS_DICTATE, isDictate)
            jsonObject.put(IS_PUZZLE_HELPER, isPuzzleHelper)
            // addItem appends to this array. Without it, optJSONArray returns null and an added
            // item would be cached in the set but never stored.
            jsonObject.put(ITEMS, JSONArray())
            val groupTitlesJson = JSONArray()
            for (groupTitle in groupTitles) {
                groupTitlesJson.put(groupTitle)
            }
            jsonObject.put(GROUP_TITLE, groupTitlesJson)
            val groupIdsJson = JSONArray()
            for (groupImageId in groupImageIds) {
                groupIdsJson.put(groupImageId)
            }
            jsonObject.put(GROUP_IMAGE, groupIdsJson)
        } catch (e: JSONException) {
            Timber.e(e)
        }
    }

    val trainerTitle: String
        get() = getString(TITLE)
    val trainerDescription: String
        get() = getString(DESCRIPTION)
    /**
     * A missing key gives the empty string, which matches no constant, so valueOf throws
     * IllegalArgumentException.
     */
    val interaction: Interaction
        get() = Interaction.valueOf(getString(INTERACTION))
    /**
     * Only the trainer type has a fallback: a missing key becomes TrainerType.NONE instead of
     * failing in valueOf.
     */
    val trainerType: TrainerType
        get() = TrainerType.valueOf(getString(TRAINER_TYPE).ifEmpty { TrainerType.NONE.name })
    val translationVisibility: TranslationVisibility
        get() = TranslationVisibility.valueOf(getString(TRANSLATION_VISIBILITY))

    /**
     * A missing array or an index out of range both give an empty string.
     */
    fun getGroupTitle(index: Int): String {
        return jsonObject.optJSONArray(GROUP_TITLE)?.optString(index, "") ?: ""
    }

    fun getGroupImageId(index: Int): String {
        return jsonObject.optJSONArray(GROUP_IMAGE)?.optString(index, "") ?: ""
    }

    /**
     * A chainable form that always stores the item without the repeat flag.
     */
    fun addItem(item: TrainerItem, group: Int): TrainerModel {
        addItem(item, false, group)
        return this
    }

    /**
     * The set decides duplicates through TrainerItem equality. Each JSON entry holds the repeat
     * flag, the serialized item and the group number.
     */
    @JvmOverloads
    fun addItem(item: TrainerItem, repeat: Boolean = false, group: Int = 0) {
        if (getItems().add(item)) {
            try {
                jsonObject.optJSONArray(ITEMS)?.put(JSONObject().apply {
                    put(REPEAT, repeat)
                    put(ITEM, item.toJson())
                    put(GROUP, group)
                })
            } catch (e: JSONException) {
                Timber.e(e)
            }
        }
    }

    val isDictate: Boolean
        get() = getBoolean(IS_DICTATE)
    val isPuzzleHelper: Boolean
        get() = getBoolean(IS_PUZZLE_HELPER)

    /**
     * Only the first entry whose serialized item has a matching uuid is marked; with no match the
     * JSON stays unchanged. A missing items key makes getJSONArray throw, and that exception is
     * logged.
     */
    fun setItemRepeat(itemUuid: String) {
        try {
            jsonObject.getJSONArray(ITEMS)?.let {
                for (index in 0 until it.length()) {
                    if (it.getJSONObject(index).optJSONObject(ITEM)?.optString("uuid") == itemUuid) {
                        it.getJSONObject(index).put(REPEAT, true)
                        break
                    }
                }
            }
        } catch (e: JSONException) {
            Timber.e(e)
        }
    }

    val itemsSize: Int
        get() = getItems().size

    /**
     * The first call parses every stored entry, and duplicates collapse in the set. If an entry
     * fails to parse, loading stops there with a log, the items parsed so far are kept, and the
     * cache stays set, so later calls never retry.
     */
    fun getItems(): MutableSet<TrainerItem> {
        if (items == null) {
            items = LinkedHashSet()
            try {
                jsonObject.getJSONArray(ITEMS)?.let {
                    for (index in 0 until it.length()) {
                        val item = TrainerItem.fromJson(it.getJSONObject(index).getJSONObject(ITEM))
                        items!!.add(item)
                    }
                }
            } catch (e: JSONException) {
                Timber.e(e)
            }
        }
        return items!!
    }

    private fun getString(key: String): String {
        return jsonObject.optString(key, "")
    }

    private fun getBoolean(key: String): Boolean {
        return jsonObject.optBoolean(key, false)
    }

    /**
     * isMatchingConjugationType is true only for the conjugation string, so a model with no mode
     * set reads as matching.
     */
    fun setMatchingIsConjugationType(isConjugation: Boolean): TrainerModel {
        try {
            jsonObject.put(
                    MATCHING_TRAINER_MODE,
                    if (isConjugation) MATCHING_TYPE_CONJUGATION else MATCHING_TYPE_MATCHING
            )
        } catch (e: JSONException) {
            Timber.e(e)
        }
        return this
    }

    fun isMatchingConjugationType(): Boolean {
        return jsonObject.optString(MATCHING_TRAINER_MODE) == MATCHING_TYPE_CONJUGATION
    }

    /**
     * This walks the set in insertion order, so the cost grows with index. It throws
     * IndexOutOfBoundsException past the end.
     */
    fun getTrainerItem(index: Int): TrainerItem {
        return getItems().get(index)
    }

    /**
     * A missing entry or field gives 0. Example: if addItem(a, group = 2) added the first item,
     * getGroupNumber(0) returns 2.
     */
    fun getGroupNumber(index: Int): Int {
        return jsonObject.optJSONArray(ITEMS)?.optJSONObject(index)?.optInt(GROUP) ?: 0
    }

    fun getGroupTitleSize(): Int {
        return jsonObject.optJSONArray(GROUP_TITLE)?.length() ?: 0
    }

    /**
     * A missing entry or flag reads as false. After setItemRepeat matches the first item, this
     * returns true for index 0.
     */
    fun itemShouldBeRepeated(index: Int): Boolean {
        return jsonObject.optJSONArray(ITEMS)?.optJSONObject(index)?.optBoolean(REPEAT) ?: false
    }

    // Returns the element at the given position in iteration order.
    private fun <T> Set<T>.get(index: Int): T {
        // The post-increment compares before counting, so index 0 returns the first element.
        var currentIndex = 0
        for (element in this) {
            if (currentIndex++ == index) {
                return element
            }
        }
        throw IndexOutOfBoundsException()
    }

    companion object {
        private const val TRAINER_TYPE = "trainer_type"
        private const val TITLE = "title"
        private const val DESCRIPTION = "description"
        private const val INTERACTION = "interaction"
        private const val TRANSLATION_VISIBILITY = "translation_visibility"
        private const val ITEMS = "items"
        private const val IS_DICTATE = "is_dictate"
        private const val IS_PUZZLE_HELPER = "is_puzzle_helper"
        private const val REPEAT = "repeat"
        private const val ITEM = "item"
        private const val GROUP = "group_nr"
        private const val GROUP_TITLE = "group_title"
        private const val GROUP_IMAGE = "group_image"

        private const val MATCHING_TRAINER_MODE = "matching_trainer_mode"
        private const val MATCHING_TYPE_CONJUGATION = "conjugation"
        private const val MATCHING_TYPE_MATCHING = "matching"
    }
}
