package database.migrations

import a.r.a.a_2

import a.s.a.b_2

class ReviewVocabularyMigration2To3 : a_2(2, 3) {

    override fun a(database: b_2) {
        // There is no natural key; internalId autoincrements, so repeated item and interaction
        // pairs are all kept.
        database.b("""
                CREATE TABLE IF NOT EXISTS `review_vocabulary` (
                `internalId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,
                `locale` TEXT NOT NULL,
                `uuid` TEXT NOT NULL,
                `learn_language_alpha3` TEXT NOT NULL,
                `item_id` TEXT NOT NULL,
                `interactionTypeId` TEXT NOT NULL,
                `mistakes` INTEGER NOT NULL);
                """
        )
    }
}
