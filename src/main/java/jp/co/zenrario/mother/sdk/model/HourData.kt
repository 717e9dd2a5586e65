package jp.co.zenrario.mother.sdk.model

/**
 * 1時間毎のデータ
 */
data class HourData(
    val hour: Int,
    /** 心拍数（平均） */
    override val heartRate: Float?,
    /** 心拍数（最小） */
    override val minHeartRate: Float?,
    /** 心拍数（最大） */
    override val maxHeartRate: Float?,
    /** カロリー 消費（運動）*/
    private val activeCalories: Int?,
    /** カロリー 消費（基礎代謝）*/
    private val bmrCalories: Int?,
    override val minsInPeriod: Int?,

    override val minsInPeriod1: Int?,
    override val minsInPeriod2: Int?,
    override val minsInPeriod3: Int?,
    /** 皮膚温度（平均値） */
    override val skinTemp: Float?,
    /** 皮膚温度（最大値） */
    override val maxSkinTemp: Float?,
    /** 皮膚温度（最小値） */
    override val minSkinTemp: Float?,
    /** 歩数 */
    override val steps: Int?,

    /** 睡眠５分ごとのデータ */
    val sleepFiveMins: List<FiveMinuetsData>?

) : RecordData {

    /** カロリー 消費（運動＋基礎代謝）。両方とも無い場合は null */
    override val calories: Int?
        get() = if (activeCalories == null && bmrCalories == null) null
        else (activeCalories ?: 0) + (bmrCalories ?: 0)
}
