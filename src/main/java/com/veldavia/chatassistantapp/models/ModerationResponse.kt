/*
 * Maps a moderation reply's JSON onto nested immutable data classes for Gson. Each b_2 annotation
 * binds a property to its JSON key, which lets keys containing slashes or hyphens map to legal
 * Kotlin names. @Keep on every class stops shrinking from removing or renaming them, which
 * reflection-based parsing relies on.
 */
package com.veldavia.chatassistantapp.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2

@Keep
data class ModerationResponse(
    @b_2("id") val id: String,
    @b_2("model") val model: String,
    @b_2("results") val results: List<Result>
) {
    /**
     * Holds one entry of the results array, so an empty array yields an empty list.
     */
    @Keep
    data class Result(
        @b_2("categories") val categories: Categories,
        @b_2("category_scores") val categoryScores: CategoryScores,
        @b_2("flagged") val flagged: Boolean
    ) {
        /**
         * Categories and CategoryScores use the same eleven keys, so a key added to one needs a
         * matching key in the other to keep them paired.
         */
        @Keep
        data class Categories(
            @b_2("harassment") val harassment: Boolean,
            @b_2("harassment/threatening") val harassmentthreatening: Boolean,
            @b_2("hate") val hate: Boolean,
            @b_2("hate/threatening") val hatethreatening: Boolean,
            @b_2("self-harm") val selfHarm: Boolean,
            @b_2("self-harm/instructions") val selfHarminstructions: Boolean,
            @b_2("self-harm/intent") val selfHarmintent: Boolean,
            @b_2("sexual") val sexual: Boolean,
            @b_2("sexual/minors") val sexualminors: Boolean,
            @b_2("violence") val violence: Boolean,
            @b_2("violence/graphic") val violencegraphic: Boolean
        )

        /**
         * Each score shares its property name with the Boolean in Categories, so a category's flag
         * and score are looked up by the same name.
         */
        @Keep
        data class CategoryScores(
            @b_2("harassment") val harassment: Double,
            @b_2("harassment/threatening") val harassmentthreatening: Double,
            @b_2("hate") val hate: Double,
            @b_2("hate/threatening") val hatethreatening: Double,
            @b_2("self-harm") val selfHarm: Double,
            @b_2("self-harm/instructions") val selfHarminstructions: Double,
            @b_2("self-harm/intent") val selfHarmintent: Double,
            @b_2("sexual") val sexual: Double,
            @b_2("sexual/minors") val sexualminors: Double,
            @b_2("violence") val violence: Double,
            @b_2("violence/graphic") val violencegraphic: Double
        )
    }
}
