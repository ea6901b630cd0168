/*
 * Ties an API learned item to the account uuid, locale and learn language owning it.
 */
package trainer.items

import com.cydelix.mobile.android.core.data.entities.ApiLearnedItem

data class TrainerItemsEntity(
    val uuid: String,
    val locale: String,
    val learnLanguageAlpha3: String,
    val item: ApiLearnedItem
)
