/*
 * Lists the trainer kinds that TrainerJsonAdapter reads from and writes to a trainer's type key,
 * with Moshi mapping each constant to the string in its @Json name.
 */
package com.cydelix.mobile.android.core.data.entities.caltatec

import com.squareup.moshi.Json

enum class TrainerType {

    @Json(name = "none")
    NONE,

    @Json(name = "card")
    CARD,

    @Json(name = "conjugation")
    CONJUGATION,

    @Json(name = "comprehension")
    COMPREHENSION,

    @Json(name = "cube")
    CUBE,

    @Json(name = "dialog")
    DIALOG,

    @Json(name = "dictate")
    DICTATE,

    @Json(name = "groupsort")
    GROUPSORT,

    @Json(name = "keyboard")
    KEYBOARD,

    @Json(name = "matching")
    MATCHING,

    @Json(name = "memory")
    MEMORY,

    @Json(name = "sortlist")
    SORTLIST,

    @Json(name = "table")
    TABLE,

    @Json(name = "textdictate")
    TEXTDICTATE,

    @Json(name = "wordorder")
    WORDORDER,

    @Json(name = "writingexercise")
    WRITINGEXERCISE,

    @Json(name = "vocabulary")
    VOCABULARY,

    /**
     * The wire name vocabulary2 has no underscore, unlike the constant name.
     */
    @Json(name = "vocabulary2")
    VOCABULARY_2,

    @Json(name = "playback")
    PLAYBACK,

    @Json(name = "sentencegap")
    SENTENCEGAP,

    /**
     * The wire name is one run-together word, while the constant separates the words with
     * underscores.
     */
    @Json(name = "singlephrasetranslation")
    SINGLE_PHRASE_TRANSLATION,

    @Json(name = "counter")
    COUNTER,

    /**
     * The wire name is singular while the constant is plural, so serialising FLASHCARDS writes
     * flashcard.
     */
    @Json(name = "flashcard")
    FLASHCARDS,

    @Json(name = "spokenreview")
    SPOKENREVIEW
}
