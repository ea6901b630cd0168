/*
 * Storage access for trainer items, queried by locale, uuid and language.
 */
package trainer.items

interface TrainerItemsDao {

    fun findItems(locale: String, uuid: String, learnLanguageAlpha3: String): List<TrainerItemsEntity>

    fun insertItems(items: Set<TrainerItemsEntity>)
}
