/*
 * A fixed catalogue of sleep advice entries. Each entry bundles four things: an Advice built from
 * two string resource ids (a catch phrase shared by the entry's theme and a text id of its own),
 * the SleepScoreType values the entry is tagged with, and string resource ids for a fact and a
 * reason. Entries whose names differ only in the trailing number carry identical catch phrase,
 * type list, fact and reason ids, so only their second Advice id tells them apart. Nothing here
 * selects, filters or ranks entries; callers read the properties directly. Declaration order fixes
 * each constant's ordinal and the order returned by values() and entries.
 */
package jp.co.zenrario.mother.ui.record

import androidx.annotation.StringRes

import jp.co.zenrario.mother.R

enum class SleepAdvice(val advice: Advice, val types: List<SleepScoreType>, @StringRes val factsRes: Int, @StringRes val reasonRes: Int) {
    // デジタルデトックス
    DIGITAL_DETOX_1(
        Advice(R.string.sleep_advice_digital_detox_catch_phrase, R.string.sleep_advice_digital_detox_1),
        listOf(SleepScoreType.LengthScore, SleepScoreType.RegularityScore, SleepScoreType.SleepEfficiencyScore, SleepScoreType.DsScore),
        R.string.sleep_advice_digital_detox_fact, R.string.sleep_advice_digital_detox_reason
    ),
    /**
     * DIGITAL_DETOX_1 through _7 differ only in their second Advice id. Each is tagged with every
     * score type except AwakeScore, which is the same list BLUE_LIGHT_1 uses.
     */
    DIGITAL_DETOX_2(
        Advice(R.string.sleep_advice_digital_detox_catch_phrase, R.string.sleep_advice_digital_detox_2),
        listOf(SleepScoreType.LengthScore, SleepScoreType.RegularityScore, SleepScoreType.SleepEfficiencyScore, SleepScoreType.DsScore),
        R.string.sleep_advice_digital_detox_fact, R.string.sleep_advice_digital_detox_reason
    ),
    DIGITAL_DETOX_3(
        Advice(R.string.sleep_advice_digital_detox_catch_phrase, R.string.sleep_advice_digital_detox_3),
        listOf(SleepScoreType.LengthScore, SleepScoreType.RegularityScore, SleepScoreType.SleepEfficiencyScore, SleepScoreType.DsScore),
        R.string.sleep_advice_digital_detox_fact, R.string.sleep_advice_digital_detox_reason
    ),
    DIGITAL_DETOX_4(
        Advice(R.string.sleep_advice_digital_detox_catch_phrase, R.string.sleep_advice_digital_detox_4),
        listOf(SleepScoreType.LengthScore, SleepScoreType.RegularityScore, SleepScoreType.SleepEfficiencyScore, SleepScoreType.DsScore),
        R.string.sleep_advice_digital_detox_fact, R.string.sleep_advice_digital_detox_reason
    ),
    DIGITAL_DETOX_5(
        Advice(R.string.sleep_advice_digital_detox_catch_phrase, R.string.sleep_advice_digital_detox_5),
        listOf(SleepScoreType.LengthScore, SleepScoreType.RegularityScore, SleepScoreType.SleepEfficiencyScore, SleepScoreType.DsScore),
        R.string.sleep_advice_digital_detox_fact, R.string.sleep_advice_digital_detox_reason
    ),
    DIGITAL_DETOX_6(
        Advice(R.string.sleep_advice_digital_detox_catch_phrase, R.string.sleep_advice_digital_detox_6),
        listOf(SleepScoreType.LengthScore, SleepScoreType.RegularityScore, SleepScoreType.SleepEfficiencyScore, SleepScoreType.DsScore),
        R.string.sleep_advice_digital_detox_fact, R.string.sleep_advice_digital_detox_reason
    ),
    /**
     * Inserting an entry here or anywhere above shifts the ordinal of BLUE_LIGHT_1 and every later
     * constant by one. That matters to any code that stores or compares ordinals rather than
     * names.
     */
    DIGITAL_DETOX_7(
        Advice(R.string.sleep_advice_digital_detox_catch_phrase, R.string.sleep_advice_digital_detox_7),
        listOf(SleepScoreType.LengthScore, SleepScoreType.RegularityScore, SleepScoreType.SleepEfficiencyScore, SleepScoreType.DsScore),
        R.string.sleep_advice_digital_detox_fact, R.string.sleep_advice_digital_detox_reason
    ),
    // ブルーライト対策
    BLUE_LIGHT_1(
        Advice(R.string.sleep_advice_blue_light_catch_phrase, R.string.sleep_advice_blue_light_1),
        listOf(SleepScoreType.LengthScore, SleepScoreType.RegularityScore, SleepScoreType.SleepEfficiencyScore, SleepScoreType.DsScore),
        R.string.sleep_advice_blue_light_fact, R.string.sleep_advice_blue_light_reason
    ),
    // 寝る起きる時間を一定にする
    REGULARITY_1(
        Advice(R.string.sleep_advice_regularity_catch_phrase, R.string.sleep_advice_regularity_1),
        listOf(SleepScoreType.RegularityScore),
        R.string.sleep_advice_regularity_fact, R.string.sleep_advice_regularity_reason
    ),
    // 寝室を快適（かつ涼しめ）にしよう
    COOLNESS_1(
        Advice(R.string.sleep_advice_coolness_catch_phrase, R.string.sleep_advice_coolness_1),
        listOf(SleepScoreType.LengthScore, SleepScoreType.SleepEfficiencyScore),
        R.string.sleep_advice_coolness_fact, R.string.sleep_advice_coolness_reason
    ),
    // 飲食を改善しよう
    EATING_1(
        Advice(R.string.sleep_advice_eating_catch_phrase, R.string.sleep_advice_eating_1),
        listOf(SleepScoreType.LengthScore, SleepScoreType.AwakeScore, SleepScoreType.SleepEfficiencyScore, SleepScoreType.DsScore),
        R.string.sleep_advice_eating_fact, R.string.sleep_advice_eating_reason
    ),
    /**
     * AwakeScore appears only in the four EATING entries, DRINK_1 and the three KNOW entries. A
     * filter on AwakeScore therefore yields just those eight constants.
     */
    EATING_2(
        Advice(R.string.sleep_advice_eating_catch_phrase, R.string.sleep_advice_eating_2),
        listOf(SleepScoreType.LengthScore, SleepScoreType.AwakeScore, SleepScoreType.SleepEfficiencyScore, SleepScoreType.DsScore),
        R.string.sleep_advice_eating_fact, R.string.sleep_advice_eating_reason
    ),
    EATING_3(
        Advice(R.string.sleep_advice_eating_catch_phrase, R.string.sleep_advice_eating_3),
        listOf(SleepScoreType.LengthScore, SleepScoreType.AwakeScore, SleepScoreType.SleepEfficiencyScore, SleepScoreType.DsScore),
        R.string.sleep_advice_eating_fact, R.string.sleep_advice_eating_reason
    ),
    EATING_4(
        Advice(R.string.sleep_advice_eating_catch_phrase, R.string.sleep_advice_eating_4),
        listOf(SleepScoreType.LengthScore, SleepScoreType.AwakeScore, SleepScoreType.SleepEfficiencyScore, SleepScoreType.DsScore),
        R.string.sleep_advice_eating_fact, R.string.sleep_advice_eating_reason
    ),
    // 夜の運動を避けよう
    AVOID_EXERCISE_NIGHT_1(
        Advice(R.string.sleep_advice_avoid_exercise_catch_phrase, R.string.sleep_advice_avoid_exercise_1),
        listOf(SleepScoreType.SleepEfficiencyScore, SleepScoreType.DsScore),
        R.string.sleep_advice_avoid_exercise_fact, R.string.sleep_advice_avoid_exercise_reason
    ),
    /**
     * The AVOID_EXERCISE_NIGHT entries, EXERCISE_1 and STRETCH_1 all carry the same two types,
     * SleepEfficiencyScore and DsScore. They also share the avoid-exercise fact and reason ids, so
     * only the catch phrase and the second Advice id separate them.
     */
    AVOID_EXERCISE_NIGHT_2(
        Advice(R.string.sleep_advice_avoid_exercise_catch_phrase, R.string.sleep_advice_avoid_exercise_2),
        listOf(SleepScoreType.SleepEfficiencyScore, SleepScoreType.DsScore),
        R.string.sleep_advice_avoid_exercise_fact, R.string.sleep_advice_avoid_exercise_reason
    ),
    AVOID_EXERCISE_NIGHT_3(
        Advice(R.string.sleep_advice_avoid_exercise_catch_phrase, R.string.sleep_advice_avoid_exercise_3),
        listOf(SleepScoreType.SleepEfficiencyScore, SleepScoreType.DsScore),
        R.string.sleep_advice_avoid_exercise_fact, R.string.sleep_advice_avoid_exercise_reason
    ),
    AVOID_EXERCISE_NIGHT_4(
        Advice(R.string.sleep_advice_avoid_exercise_catch_phrase, R.string.sleep_advice_avoid_exercise_4),
        listOf(SleepScoreType.SleepEfficiencyScore, SleepScoreType.DsScore),
        R.string.sleep_advice_avoid_exercise_fact, R.string.sleep_advice_avoid_exercise_reason
    ),
    // 運動しよう
    EXERCISE_1(
        Advice(R.string.sleep_advice_exercise_catch_phrase, R.string.sleep_advice_exercise_1),
        listOf(SleepScoreType.SleepEfficiencyScore, SleepScoreType.DsScore),
        R.string.sleep_advice_avoid_exercise_fact, R.string.sleep_advice_avoid_exercise_reason
    ),
    // ストレッチしよう
    STRETCH_1(
        Advice(R.string.sleep_advice_stretch_catch_phrase, R.string.sleep_advice_stretch_1),
        listOf(SleepScoreType.SleepEfficiencyScore, SleepScoreType.DsScore),
        R.string.sleep_advice_avoid_exercise_fact, R.string.sleep_advice_avoid_exercise_reason
    ),
    /**
     * DRINK_1 has its own catch phrase, fact and reason ids. It is tagged with AwakeScore,
     * SleepEfficiencyScore and DsScore, but not with LengthScore or RegularityScore.
     */
    DRINK_1(
        Advice(R.string.sleep_advice_drink_catch_phrase, R.string.sleep_advice_drink_1),
        listOf(SleepScoreType.AwakeScore, SleepScoreType.SleepEfficiencyScore, SleepScoreType.DsScore),
        R.string.sleep_advice_drink_fact, R.string.sleep_advice_drink_reason
    ),
    /**
     * The DRINK_BEFORE_BED entries carry LengthScore and SleepEfficiencyScore. COOLNESS_1, both
     * CAFFEINE entries and all four AROMA entries use that same pair.
     */
    DRINK_BEFORE_BED_1(
        Advice(R.string.sleep_advice_drink_before_bed_catch_phrase, R.string.sleep_advice_drink_before_bed_1),
        listOf(SleepScoreType.LengthScore, SleepScoreType.SleepEfficiencyScore),
        R.string.sleep_advice_drink_before_bed_fact, R.string.sleep_advice_drink_before_bed_reason
    ),
    DRINK_BEFORE_BED_2(
        Advice(R.string.sleep_advice_drink_before_bed_catch_phrase, R.string.sleep_advice_drink_before_bed_2),
        listOf(SleepScoreType.LengthScore, SleepScoreType.SleepEfficiencyScore),
        R.string.sleep_advice_drink_before_bed_fact, R.string.sleep_advice_drink_before_bed_reason
    ),
    /**
     * The CAFFEINE entries have their own catch phrase and Advice text but reuse the
     * drink-before-bed fact and reason ids. Their fact and reason therefore resolve to the same
     * text as DRINK_BEFORE_BED_1 and _2.
     */
    CAFFEINE_1(
        Advice(R.string.sleep_advice_caffeine_catch_phrase, R.string.sleep_advice_caffeine_1),
        listOf(SleepScoreType.LengthScore, SleepScoreType.SleepEfficiencyScore),
        R.string.sleep_advice_drink_before_bed_fact, R.string.sleep_advice_drink_before_bed_reason
    ),
    CAFFEINE_2(
        Advice(R.string.sleep_advice_caffeine_catch_phrase, R.string.sleep_advice_caffeine_2),
        listOf(SleepScoreType.LengthScore, SleepScoreType.SleepEfficiencyScore),
        R.string.sleep_advice_drink_before_bed_fact, R.string.sleep_advice_drink_before_bed_reason
    ),
    // 昼寝を避けよう
    AVOID_NAP_1(
        Advice(R.string.sleep_advice_nap_catch_phrase, R.string.sleep_advice_nap_1),
        listOf(SleepScoreType.RegularityScore),
        R.string.sleep_advice_nap_fact, R.string.sleep_advice_nap_reason
    ),
    /**
     * RegularityScore alone is the tag of REGULARITY_1 and both AVOID_NAP entries. Those three are
     * the only constants whose type list has a single element.
     */
    AVOID_NAP_2(
        Advice(R.string.sleep_advice_nap_catch_phrase, R.string.sleep_advice_nap_2),
        listOf(SleepScoreType.RegularityScore),
        R.string.sleep_advice_nap_fact, R.string.sleep_advice_nap_reason
    ),
    // 睡眠について理解しよう
    KNOW_1(
        Advice(R.string.sleep_advice_know_catch_phrase, R.string.sleep_advice_know_1),
        listOf(SleepScoreType.LengthScore, SleepScoreType.RegularityScore, SleepScoreType.AwakeScore, SleepScoreType.SleepEfficiencyScore, SleepScoreType.DsScore),
        R.string.sleep_advice_know_fact, R.string.sleep_advice_know_reason
    ),
    /**
     * The KNOW entries are the only ones tagged with all five SleepScoreType values, so a filter
     * on any single score type includes them.
     */
    KNOW_2(
        Advice(R.string.sleep_advice_know_catch_phrase, R.string.sleep_advice_know_2),
        listOf(SleepScoreType.LengthScore, SleepScoreType.RegularityScore, SleepScoreType.AwakeScore, SleepScoreType.SleepEfficiencyScore, SleepScoreType.DsScore),
        R.string.sleep_advice_know_fact, R.string.sleep_advice_know_reason
    ),
    KNOW_3(
        Advice(R.string.sleep_advice_know_catch_phrase, R.string.sleep_advice_know_3),
        listOf(SleepScoreType.LengthScore, SleepScoreType.RegularityScore, SleepScoreType.AwakeScore, SleepScoreType.SleepEfficiencyScore, SleepScoreType.DsScore),
        R.string.sleep_advice_know_fact, R.string.sleep_advice_know_reason
    ),
    /**
     * The SLEEP_MODE entries share LengthScore, RegularityScore and SleepEfficiencyScore and leave
     * out AwakeScore and DsScore.
     */
    SLEEP_MODE_1(
        Advice(R.string.sleep_advice_sleep_mode_catch_phrase, R.string.sleep_advice_sleep_mode_1),
        listOf(SleepScoreType.LengthScore, SleepScoreType.RegularityScore, SleepScoreType.SleepEfficiencyScore),
        R.string.sleep_advice_sleep_mode_fact, R.string.sleep_advice_sleep_mode_reason
    ),
    SLEEP_MODE_2(
        Advice(R.string.sleep_advice_sleep_mode_catch_phrase, R.string.sleep_advice_sleep_mode_2),
        listOf(SleepScoreType.LengthScore, SleepScoreType.RegularityScore, SleepScoreType.SleepEfficiencyScore),
        R.string.sleep_advice_sleep_mode_fact, R.string.sleep_advice_sleep_mode_reason
    ),
    SLEEP_MODE_3(
        Advice(R.string.sleep_advice_sleep_mode_catch_phrase, R.string.sleep_advice_sleep_mode_3),
        listOf(SleepScoreType.LengthScore, SleepScoreType.RegularityScore, SleepScoreType.SleepEfficiencyScore),
        R.string.sleep_advice_sleep_mode_fact, R.string.sleep_advice_sleep_mode_reason
    ),
    SLEEP_MODE_4(
        Advice(R.string.sleep_advice_sleep_mode_catch_phrase, R.string.sleep_advice_sleep_mode_4),
        listOf(SleepScoreType.LengthScore, SleepScoreType.RegularityScore, SleepScoreType.SleepEfficiencyScore),
        R.string.sleep_advice_sleep_mode_fact, R.string.sleep_advice_sleep_mode_reason
    ),
    SLEEP_MODE_5(
        Advice(R.string.sleep_advice_sleep_mode_catch_phrase, R.string.sleep_advice_sleep_mode_5),
        listOf(SleepScoreType.LengthScore, SleepScoreType.RegularityScore, SleepScoreType.SleepEfficiencyScore),
        R.string.sleep_advice_sleep_mode_fact, R.string.sleep_advice_sleep_mode_reason
    ),
    // アロマを取り入れよう
    AROMA_1(
        Advice(R.string.sleep_advice_aroma_catch_phrase, R.string.sleep_advice_aroma_1),
        listOf(SleepScoreType.LengthScore, SleepScoreType.SleepEfficiencyScore),
        R.string.sleep_advice_aroma_fact, R.string.sleep_advice_aroma_reason
    ),
    AROMA_2(
        Advice(R.string.sleep_advice_aroma_catch_phrase, R.string.sleep_advice_aroma_2),
        listOf(SleepScoreType.LengthScore, SleepScoreType.SleepEfficiencyScore),
        R.string.sleep_advice_aroma_fact, R.string.sleep_advice_aroma_reason
    ),
    AROMA_3(
        Advice(R.string.sleep_advice_aroma_catch_phrase, R.string.sleep_advice_aroma_3),
        listOf(SleepScoreType.LengthScore, SleepScoreType.SleepEfficiencyScore),
        R.string.sleep_advice_aroma_fact, R.string.sleep_advice_aroma_reason
    ),
    /**
     * This is the final constant, and no semicolon follows it because the enum declares no members
     * after its entries. Adding a property or function to the body would require a semicolon after
     * this entry.
     */
    AROMA_4(
        Advice(R.string.sleep_advice_aroma_catch_phrase, R.string.sleep_advice_aroma_4),
        listOf(SleepScoreType.LengthScore, SleepScoreType.SleepEfficiencyScore),
        R.string.sleep_advice_aroma_fact, R.string.sleep_advice_aroma_reason
    )
}
