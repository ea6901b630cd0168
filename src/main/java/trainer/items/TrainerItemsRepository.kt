/*
 * Repository for reading and storing trainer items per locale, uuid and language.
 */
package trainer.items

interface TrainerItemsRepository {

    fun findItems(
        locale: String,
        uuid: String,
        learnLanguageAlpha3: String
    ): List<TrainerItemsEntity>

    fun insertItems(trainerItems: List<TrainerItemsEntity>)
}
