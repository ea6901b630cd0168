/*
 * Delegates both operations to TrainerItemsDao, adapting the list input to a set.
 */
package trainer.items

class TrainerItemsRepositoryImpl(private val trainerItemsDao: TrainerItemsDao): TrainerItemsRepository {

    override fun findItems(locale: String, uuid: String, learningLanguageAlpha3: String) =
        trainerItemsDao.findItems(locale, uuid, learningLanguageAlpha3)

    /**
     * Converting to a set removes entries equal by data-class equals, so each duplicate reaches
     * the DAO once.
     */
    override fun insertItems(trainerItems: List<TrainerItemsEntity>) =
        trainerItemsDao.insertItems(trainerItems.toSet())
}
