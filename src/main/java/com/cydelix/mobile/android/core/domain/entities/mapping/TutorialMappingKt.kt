/*
 * Converts tutorials between the storage-side records (the Tutorial aliased as RealmTutorial,
 * ApiTutorialPage, LessonItemGroup, ApiTutorialItem) and the domain Tutorial, TutorialPage,
 * TutorialPageGroup and TrainerItem, in both directions. Reading goes toTutorial, then
 * toTutorialPage, then toTutorialPageGroup, then toTutorialItem, and the stored strings are
 * decoded into enums by the fromString functions. Writing goes the other way from toApiTutorial,
 * and the enums are encoded back by the toString functions. On the write path, the same six
 * context values (locale, language, user, content version, tutorial id, include id) are passed
 * down every level to build each record's key. Pages and groups add their list positions to that
 * key, while items add their uuid.
 */
@file:JvmName("TutorialMappingKt")

package com.cydelix.mobile.android.core.domain.entities.mapping

import app.data.realm.lesson.ApiTutorialItem
import app.data.realm.lesson.ApiTutorialPage
import app.data.realm.lesson.LessonItemGroup
import app.data.realm.lesson.Tutorial as RealmTutorial
import app.clock.Clock
import com.cydelix.mobile.android.commons.media.entities.Image
import com.cydelix.mobile.android.commons.media.entities.Sound
import com.cydelix.mobile.android.core.data.entities.caltatec.ContentScope
import com.cydelix.mobile.android.core.data.entities.caltatec.Interaction
import com.cydelix.mobile.android.core.data.entities.caltatec.TrainerType
import com.cydelix.mobile.android.core.data.entities.caltatec.TranslationVisibility
import com.cydelix.mobile.android.core.domain.entities.Tutorial
import com.cydelix.mobile.android.core.domain.entities.tutorial.TrainerItem
import com.cydelix.mobile.android.core.domain.entities.tutorial.TutorialPage
import com.cydelix.mobile.android.core.domain.entities.tutorial.TutorialPageGroup

/**
 * The when has no else, so it must cover every ContentScope constant, and adding a constant makes
 * this fail to compile. "none" has no branch in lessonItemTypeFromString, but it still decodes to
 * NONE through that function's else.
 */
fun ContentScope.lessonItemTypeToString(): String {
    return when (this) {
        ContentScope.NONE -> "none"
        ContentScope.PHRASE -> "phrase"
        ContentScope.WORD -> "word"
        ContentScope.TASK -> "task"
    }
}

/**
 * Matching is exact and case-sensitive. null, "none", "Word" or any other unlisted value all give
 * NONE.
 */
fun lessonItemTypeFromString(type: String?): ContentScope {
    return when (type) {
        "phrase" -> ContentScope.PHRASE
        "word" -> ContentScope.WORD
        "task" -> ContentScope.TASK
        else -> ContentScope.NONE
    }
}

/**
 * This must stay in step with trainerTypeToString so that values survive a round trip. Any string
 * not listed, including a case variant such as "Memory", becomes TrainerType.NONE.
 */
fun String.trainerTypeFromString(): TrainerType {
    return when (this) {
        "groupsort" -> TrainerType.GROUPSORT
        "sentencegap" -> TrainerType.SENTENCEGAP
        "dialog" -> TrainerType.DIALOG
        "flashcards" -> TrainerType.FLASHCARDS
        "memory" -> TrainerType.MEMORY
        "vocabulary" -> TrainerType.VOCABULARY
        "textdictate" -> TrainerType.TEXTDICTATE
        "writingexercise" -> TrainerType.WRITINGEXERCISE
        "card" -> TrainerType.CARD
        "cube" -> TrainerType.CUBE
        "single_phrase_translation" -> TrainerType.SINGLE_PHRASE_TRANSLATION
        "table" -> TrainerType.TABLE
        "comprehension" -> TrainerType.COMPREHENSION
        "matching" -> TrainerType.MATCHING
        "conjugation" -> TrainerType.CONJUGATION
        "keyboard" -> TrainerType.KEYBOARD
        "wordorder" -> TrainerType.WORDORDER
        "counter" -> TrainerType.COUNTER
        "dictate" -> TrainerType.DICTATE
        "sortlist" -> TrainerType.SORTLIST
        "playback" -> TrainerType.PLAYBACK
        "vocabulary_2" -> TrainerType.VOCABULARY_2
        else -> TrainerType.NONE
    }
}

/**
 * Only "none" gives NONE. null or an unrecognised value gives UNSPECIFIED, so a missing field is
 * kept apart from an explicit "none".
 */
fun speechModeFromString(speechMode: String?) = when (speechMode) {
    "partial" -> TranslationVisibility.PARTIAL
    "full" -> TranslationVisibility.FULL
    "none" -> TranslationVisibility.NONE
    else -> TranslationVisibility.UNSPECIFIED
}

/**
 * The image and sound are wrapped only when their ids are non-null. A null type stays null here
 * instead of becoming ContentScope.NONE, because let skips the call. A non-null but unknown type
 * does become NONE.
 */
fun ApiTutorialItem.toTutorialItem(): TrainerItem = TrainerItem().also {
    it.setImage(imageId?.let { Image(it) })
    it.setSound(soundId?.let { Sound(it) })
    it.type = type?.let(::lessonItemTypeFromString)
    it.learningText = learningText
    it.speakerRole = speakerRole
    it.referenceText = referenceText
    it.infoText = infoText
    it.uuid = uuid
}

/**
 * Unlike the page and item mappings, this always builds an Image, with no null check on imageId.
 */
fun LessonItemGroup.toTutorialPageGroup(): TutorialPageGroup = TutorialPageGroup().also {
    it.title = title
    it.setImage(Image(imageId))
    it.items = items.map { it.toTutorialItem() }
}

/**
 * null or any unlisted string gives Interaction.NONE.
 */
fun exerciseModeFromString(exerciseMode: String?) = when (exerciseMode) {
    "choose" -> Interaction.CHOOSE
    "show" -> Interaction.SHOW
    "sort" -> Interaction.SORT
    "speak" -> Interaction.SPEAK
    "write" -> Interaction.WRITE
    else -> Interaction.NONE
}

/**
 * Because of the else branch, TrainerType.NONE and any constant added later without its own branch
 * are written as "none", and trainerTypeFromString reads that back as NONE.
 */
fun TrainerType.trainerTypeToString(): String = when (this) {
    TrainerType.CARD -> "card"
    TrainerType.CONJUGATION -> "conjugation"
    TrainerType.COMPREHENSION -> "comprehension"
    TrainerType.CUBE -> "cube"
    TrainerType.DIALOG -> "dialog"
    TrainerType.DICTATE -> "dictate"
    TrainerType.GROUPSORT -> "groupsort"
    TrainerType.KEYBOARD -> "keyboard"
    TrainerType.MATCHING -> "matching"
    TrainerType.MEMORY -> "memory"
    TrainerType.SORTLIST -> "sortlist"
    TrainerType.TABLE -> "table"
    TrainerType.TEXTDICTATE -> "textdictate"
    TrainerType.WORDORDER -> "wordorder"
    TrainerType.WRITINGEXERCISE -> "writingexercise"
    TrainerType.VOCABULARY -> "vocabulary"
    TrainerType.VOCABULARY_2 -> "vocabulary_2"
    TrainerType.PLAYBACK -> "playback"
    TrainerType.SENTENCEGAP -> "sentencegap"
    TrainerType.SINGLE_PHRASE_TRANSLATION -> "single_phrase_translation"
    TrainerType.COUNTER -> "counter"
    TrainerType.FLASHCARDS -> "flashcards"
    else -> "none"
}

/**
 * NONE and any unlisted constant encode as "none", which exerciseModeFromString decodes back to
 * NONE.
 */
fun Interaction.exerciseModeToString(): String = when (this) {
    Interaction.CHOOSE -> "choose"
    Interaction.SHOW -> "show"
    Interaction.SORT -> "sort"
    Interaction.SPEAK -> "speak"
    Interaction.WRITE -> "write"
    else -> "none"
}

/**
 * UNSPECIFIED and any unlisted constant encode as "unspecified". speechModeFromString has no
 * branch for that string, so it reaches UNSPECIFIED through its else.
 */
fun TranslationVisibility.speechModeToString(): String = when (this) {
    TranslationVisibility.FULL -> "full"
    TranslationVisibility.PARTIAL -> "partial"
    TranslationVisibility.NONE -> "none"
    else -> "unspecified"
}

/**
 * The arguments are positional and must follow TutorialPage's constructor order. Here dictate
 * comes before puzzleHelper, while toApiTutorialPage passes isPuzzleHelper before isDictate to
 * ApiTutorialPage.
 */
fun ApiTutorialPage.toTutorialPage(): TutorialPage =
    TutorialPage(
        imageId?.let { Image(it) },
        title,
        description,
        trainerType.trainerTypeFromString(),
        speechModeFromString(translationVisibility),
        exerciseModeFromString(interaction),
        dictate,
        puzzleHelper,
        tutorialPageGroups.map { it.toTutorialPageGroup() }
    )

/**
 * Each stored trainer becomes one page, in list order. The domain uuid is taken from includeId,
 * not from a tutorial id.
 */
fun RealmTutorial.toTutorial(): Tutorial =
    Tutorial().also {
        it.setImage(imageId?.let { Image(it) })
        it.uuid = includeId
        it.tutorialPages = trainers.map { it.toTutorialPage() }
    }

/**
 * All six context values form the tutorial key and are handed to every page. The imageId is passed
 * in by the caller rather than read from this Tutorial. Each page's index is its position in
 * tutorialPages, so reordering the pages changes their keys. The record is stamped with
 * clock.now() at conversion time.
 */
fun Tutorial.toApiTutorial(
    locale: String,
    learnLanguageAlpha3: String,
    userUuid: String,
    contentVersion: String,
    tutorialId: String,
    tutorialIncludeId: String,
    imageId: String?,
    clock: Clock
): RealmTutorial =
    RealmTutorial(
        RealmTutorial.buildKey(
            locale,
            learnLanguageAlpha3,
            userUuid,
            contentVersion,
            tutorialId,
            tutorialIncludeId
        ),
        contentVersion,
        tutorialId,
        tutorialIncludeId,
        imageId,
        tutorialPages.mapIndexed { index, page ->
            page.toApiTutorialPage(
                locale,
                learnLanguageAlpha3,
                userUuid,
                contentVersion,
                tutorialId,
                tutorialIncludeId,
                index
            )
        }.toRealmList(),
        clock.now()
    )

/**
 * The page key is the tutorial's six values plus index, and index is also stored as a field. A
 * null interaction or translationVisibility is stored as null rather than "none" or "unspecified",
 * which read back as Interaction.NONE and TranslationVisibility.UNSPECIFIED. For example, page 2
 * passes index 2 to every one of its groups.
 */
private fun TutorialPage.toApiTutorialPage(
    locale: String,
    learnLanguageAlpha3: String,
    userUuid: String,
    contentVersion: String,
    tutorialUid: String,
    tutorialIncludeId: String,
    index: Int
): ApiTutorialPage =
    ApiTutorialPage(
        ApiTutorialPage.buildKey(
            locale,
            learnLanguageAlpha3,
            userUuid,
            contentVersion,
            tutorialUid,
            tutorialIncludeId,
            index
        ),
        trainerType.trainerTypeToString(),
        description,
        interaction?.exerciseModeToString(),
        isPuzzleHelper,
        isDictate,
        translationVisibility?.speechModeToString(),
        title,
        imageUrl,
        index,
        tutorialPageGroups.mapIndexed { groupIndex, tutorialPageGroup ->
            tutorialPageGroup.toApiTutorialPageGroup(
                locale,
                learnLanguageAlpha3,
                userUuid,
                contentVersion,
                tutorialUid,
                tutorialIncludeId,
                index,
                groupIndex
            )
        }.toRealmList()
    )

/**
 * The group key holds both the page index and groupIndex. For example, the second group on page 0
 * uses (…, 0, 1). A null title is stored as an empty string.
 */
private fun TutorialPageGroup.toApiTutorialPageGroup(
    locale: String,
    learnLanguageAlpha3: String,
    userUuid: String,
    contentVersion: String,
    tutorialUid: String,
    tutorialIncludeId: String,
    index: Int,
    groupIndex: Int
): LessonItemGroup =
    LessonItemGroup(
        LessonItemGroup.buildKey(
            locale,
            learnLanguageAlpha3,
            userUuid,
            contentVersion,
            tutorialUid,
            tutorialIncludeId,
            index,
            groupIndex
        ),
        title.orEmpty(),
        imageUrl,
        groupIndex,
        items.map {
            // Item keys take no page or group index, only the tutorial context plus the item's
            // uuid, so an item's position does not enter its key.
            it.toApiTutorialItem(
                locale,
                learnLanguageAlpha3,
                userUuid,
                contentVersion,
                tutorialUid,
                tutorialIncludeId
            )
        }.toRealmList()
    )

/**
 * A null referenceText or learningText is stored as an empty string. A null type stays null, and
 * any other type is written as its lowercase name.
 */
private fun TrainerItem.toApiTutorialItem(
    locale: String,
    learnLanguageAlpha3: String,
    userUuid: String,
    contentVersion: String,
    tutorialUid: String,
    tutorialIncludeId: String
): ApiTutorialItem =
    ApiTutorialItem(
        ApiTutorialItem.buildKey(
            locale,
            learnLanguageAlpha3,
            userUuid,
            contentVersion,
            tutorialUid,
            tutorialIncludeId,
            uuid
        ),
        uuid,
        referenceText.orEmpty(),
        learningText.orEmpty(),
        infoText,
        imageId,
        soundId,
        speakerRole,
        type?.lessonItemTypeToString()
    )
