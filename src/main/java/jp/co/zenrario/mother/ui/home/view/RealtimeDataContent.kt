/*
 * Renders a home-screen card of realtime readings from one RealtimeDataView.Data snapshot: energy
 * totals at the top, then three circular gauges, two vital-sign rows and two linear bars.
 * RealtimeDataContent is the only composable that reads the data object. It replaces each null
 * text field with a default string resource, except power, and passes plain strings and rates to
 * four smaller composables that keep no state of their own. Every gauge and bar rate is multiplied
 * by one shared animated scale, so all arcs and bars grow together once the scale rises from 0 to
 * 1. The preview functions feed fixed sample values to each piece.
 */
package jp.co.zenrario.mother.ui.home.view

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Divider
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import jp.co.zenrario.mother.R

/**
 * Builds the whole card from one snapshot; the only remembered state is scaleValue, which survives
 * recomposition and is never set back to 0 once raised, so later snapshots redraw the gauges at
 * their new rates without replaying the grow animation.
 */
@Composable
fun RealtimeDataContent(data: RealtimeDataView.Data) {

    //　エネルギーのアニメーション調整
    var scaleValue by remember { mutableStateOf(0f) }
    // animatedScale follows scaleValue over an 800 ms tween; every rate below is multiplied by it,
    // so a stepRate of 0.6 draws an empty arc at the start and reaches 0.6 when the tween
    // finishes.
    val animatedScale by animateFloatAsState(targetValue = scaleValue, animationSpec = tween(durationMillis = 800))

    // Runs again whenever a non-equal data object arrives; the scale only moves off 0 when
    // batteryRate is positive, so a snapshot with stepRate 0.4 and batteryRate 0 still shows every
    // gauge empty, and the next snapshot with batteryRate 0.8 sweeps the step arc from 0 to 0.4.
    LaunchedEffect(key1 = data) {
        if (data.batteryRate > 0f && scaleValue == 0f) scaleValue = 1f
    }

    // clip comes before background so the translucent fill is cut to the rounded corners; padding
    // placed after background insets the content without shrinking the fill.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(16.dp))
            .background(Color(0xB31D1C26))
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_enagy),
                contentDescription = "",
                modifier = Modifier.size(20.dp),
                colorFilter = ColorFilter.tint(color = Color.White)
            )
            Spacer(modifier = Modifier.width(6.dp))
            Text(
                text = stringResource(id = R.string.home_realtime_total_energy),
                modifier = Modifier.alignByBaseline(),
                color = Color.White,
                fontSize = 16.sp
            )
        }
        Spacer(modifier = Modifier.height(4.dp))
        // Large headline value; a null totalEnergy shows the shared default string instead of an
        // empty line.
        Text(
            text = data.totalEnergy ?: stringResource(id = R.string.home_realtime_default_string),
            color = Color.White,
            fontSize = 38.sp,
            fontWeight = FontWeight.Medium
        )
        Spacer(modifier = Modifier.height(4.dp))
        // Both texts align by baseline so the 12sp label and the 14sp value sit on one line
        // despite their different sizes.
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(id = R.string.home_realtime_today),
                modifier = Modifier.alignByBaseline(),
                color = Color(0xC0FFFFFF),
                fontSize = 12.sp
            )
            Spacer(modifier = Modifier.width(6.dp))
            Text(
                text = data.todayEnergy ?: stringResource(id = R.string.home_realtime_default_string),
                modifier = Modifier.alignByBaseline(),
                color = Color(0xC0FFFFFF),
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium
            )
        }
        Spacer(modifier = Modifier.height(8.dp))
        Divider(
            modifier = Modifier
                .fillMaxWidth()
                .height(1.dp),
            color = Color(0x3FFFFFFF)
        )

        // The loading text and the data column are stacked in one Box and switched by alpha rather
        // than removed, so both are always laid out and the Box keeps the size of the larger
        // child; the card height does not jump when isRealtimeDataLoaded flips.
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.Center
        ) {
            // レアルタイムデータのダミー
            Text(
                text = stringResource(id = R.string.home_realtime_loading),
                modifier = Modifier.alpha(if (data.isRealtimeDataLoaded) 0f else 1f),
                color = Color(0xC0FFFFFF),
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium
            )
            Column(
                modifier = Modifier.alpha(if (data.isRealtimeDataLoaded) 1f else 0f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Spacer(modifier = Modifier.height(12.dp))
                // Each gauge is a fixed 88dp and the two weighted Spacers split the leftover width
                // equally; in a 300dp row, 300 − 3×88 = 36dp, so 18dp sits between each pair.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.Top
                ) {
                    // The step gauge is the only one given a second line, showing distance with
                    // its unit under the step count.
                    DailyRealtimeDataContent(
                        icon = R.drawable.ic_step,
                        text = data.step ?: stringResource(id = R.string.home_realtime_default_string),
                        unit = stringResource(id = R.string.unit_step),
                        subText = data.distance ?: stringResource(id = R.string.home_realtime_default_string),
                        subTextUnit = stringResource(id = R.string.unit_km),
                        rate = data.stepRate * animatedScale
                    )
                    Spacer(modifier = Modifier.weight(1f))
                    // subText and subTextUnit are left at their empty defaults, so the calorie
                    // gauge's second row shows no text.
                    DailyRealtimeDataContent(
                        icon = R.drawable.ic_calorie,
                        text = data.calories ?: stringResource(id = R.string.home_realtime_default_string),
                        unit = stringResource(id = R.string.unit_kcal),
                        rate = data.caloriesRate * animatedScale
                    )
                    Spacer(modifier = Modifier.weight(1f))
                    // Hours and minutes fall back to the default string independently, so one can
                    // be present while the other shows the placeholder.
                    DailySleepRealtimeDataContent(
                        icon = R.drawable.ic_sleep,
                        hour = data.sleepHour ?: stringResource(id = R.string.home_realtime_default_string),
                        minuets = data.sleepMinuets ?: stringResource(id = R.string.home_realtime_default_string),
                        rate = data.sleepRate * animatedScale
                    )
                }
                Spacer(modifier = Modifier.height(12.dp))
                Divider(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(1.dp),
                    color = Color(0x3FFFFFFF)
                )
                // IntrinsicSize.Min fixes the row height to the taller of the two columns, which
                // gives the vertical Divider's fillMaxHeight a bounded height instead of
                // stretching to the whole available space.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(IntrinsicSize.Min),
                    verticalAlignment = Alignment.Top
                ) {
                    Column(
                        modifier = Modifier
                            .weight(1f)
                            .padding(top = 8.dp, end = 12.dp, bottom = 8.dp),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        VitalSignsRealtimeDataContent(
                            icon = R.drawable.ic_heart_rate,
                            text = data.heartRate ?: stringResource(id = R.string.home_realtime_default_string),
                            unit = stringResource(id = R.string.unit_bpm)
                        )
                        Spacer(modifier = Modifier.height(8.dp))
                        VitalSignsRealtimeDataContent(
                            icon = R.drawable.ic_skin_temp,
                            text = data.skinTemp ?: stringResource(id = R.string.home_realtime_default_string),
                            unit = stringResource(id = R.string.unit_temp)
                        )
                    }
                    Divider(
                        modifier = Modifier
                            .width(1.dp)
                            .fillMaxHeight(),
                        color = Color(0x3FFFFFFF)
                    )
                    // The weighted Spacer inside this column takes whatever height the row leaves
                    // over, pushing the battery bar to the bottom so it lines up with the lower
                    // vital-sign row.
                    Column(
                        modifier = Modifier
                            .weight(1f)
                            .padding(start = 12.dp, top = 12.dp, end = 16.dp, bottom = 8.dp),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // power is passed without a fallback; when it is null,
                        // ChargeRealtimeDataContent skips the value row and only the icon and bar
                        // appear.
                        ChargeRealtimeDataContent(
                            icon = R.drawable.ic_power,
                            text = data.power,
                            unit = stringResource(id = R.string.unit_micro_wh),
                            rate = data.powerRate * animatedScale
                        )
                        Spacer(modifier = Modifier.weight(1f))
                        // Null text and unit make this a bar-only row: no value line and no
                        // trailing 8dp spacer.
                        ChargeRealtimeDataContent(
                            icon = R.drawable.ic_battery,
                            text = null,
                            unit = null,
                            rate = data.batteryRate * animatedScale
                        )
                    }
                }
            }
        }
    }
}

/**
 * Draws a ring gauge in an 88dp square: a full faint track at progress 1, then the white arc at
 * rate on top, with the icon and text column centred over both. Drawing order matters, because the
 * track would hide the arc if it came second.
 */
@Composable
fun DailyRealtimeDataContent(icon: Int,
                             text: String,
                             unit: String,
                             subText: String = "",
                             subTextUnit: String = "",
                             rate: Float) {
    Box(
        modifier = Modifier.size(88.dp),
        contentAlignment = Alignment.TopStart
    ) {
        CircularProgressIndicator(
            progress = 1f,
            modifier = Modifier.fillMaxSize(),
            color = Color(0x3FFFFFFF)
        )
        CircularProgressIndicator(
            progress = rate,
            modifier = Modifier.fillMaxSize(),
            color = Color.White
        )
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(
                painter = painterResource(id = icon),
                contentDescription = "",
                modifier = Modifier.size(20.dp),
                colorFilter = ColorFilter.tint(color = Color.White)
            )
            Row(
                verticalAlignment = Alignment.Top,
            ) {
                Text(
                    text = text,
                    modifier = Modifier.alignByBaseline(),
                    color = Color.White,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Medium
                )
                Spacer(modifier = Modifier.width(2.dp))
                Text(
                    text = unit,
                    modifier = Modifier.alignByBaseline(),
                    color = Color.White,
                    fontSize = 8.sp
                )
            }
            // With the default empty subText and subTextUnit, this row shows no visible text.
            Row(
                verticalAlignment = Alignment.Top
            ) {
                Text(
                    text = subText,
                    color = Color.White,
                    fontSize = 8.sp
                )
                Text(
                    text = subTextUnit,
                    color = Color.White,
                    fontSize = 8.sp
                )
            }
        }
    }
}

/**
 * Same ring layout as DailyRealtimeDataContent, but the centre row holds two value-and-unit pairs
 * for hours and minutes. The only caller never passes subText, so the line below stays empty.
 */
@Composable
fun DailySleepRealtimeDataContent(icon: Int,
                             hour: String,
                             minuets: String,
                             subText: String = "",
                             rate: Float) {
    Box(
        modifier = Modifier.size(88.dp),
        contentAlignment = Alignment.TopStart
    ) {
        CircularProgressIndicator(
            progress = 1f,
            modifier = Modifier.fillMaxSize(),
            color = Color(0x3FFFFFFF)
        )
        CircularProgressIndicator(
            progress = rate,
            modifier = Modifier.fillMaxSize(),
            color = Color.White
        )
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(
                painter = painterResource(id = icon),
                contentDescription = "",
                modifier = Modifier.size(20.dp),
                colorFilter = ColorFilter.tint(color = Color.White)
            )
            Row(
                verticalAlignment = Alignment.Top,
            ) {
                Text(
                    text = hour,
                    modifier = Modifier.alignByBaseline(),
                    color = Color.White,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Medium
                )
                Text(
                    text = stringResource(id = R.string.unit_hour),
                    modifier = Modifier.alignByBaseline(),
                    color = Color.White,
                    fontSize = 8.sp
                )
                Spacer(modifier = Modifier.width(2.dp))
                Text(
                    text = minuets,
                    modifier = Modifier.alignByBaseline(),
                    color = Color.White,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Medium
                )
                Text(
                    text = stringResource(id = R.string.unit_minuets),
                    modifier = Modifier.alignByBaseline(),
                    color = Color.White,
                    fontSize = 8.sp
                )
            }
            Text(
                text = subText,
                color = Color.White,
                fontSize = 8.sp
            )
        }
    }
}

/**
 * Lays out an icon next to a column holding an optional value row above a full-width linear bar;
 * the column takes the width left after the 24dp icon and the 4dp gap.
 */
@Composable
fun ChargeRealtimeDataContent(modifier: Modifier = Modifier,
                              icon: Int,
                              text: String? = null,
                              unit: String? = null,
                              rate: Float) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(id = icon),
            contentDescription = "",
            modifier = Modifier.size(24.dp),
            colorFilter = ColorFilter.tint(color = Color.White)
        )
        Spacer(modifier = Modifier.width(4.dp))
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The value row needs both text and unit; if either is null, only the bar is drawn.
            if (text != null && unit != null) {
                Row(
                    verticalAlignment = Alignment.Top,
                ) {
                    Text(
                        text = text,
                        modifier = Modifier.alignByBaseline(),
                        color = Color.White,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Medium
                    )
                    Spacer(modifier = Modifier.width(2.dp))
                    Text(
                        text = unit,
                        modifier = Modifier.alignByBaseline(),
                        color = Color.White,
                        fontSize = 8.sp
                    )
                }
            }
            LinearProgressIndicator(
                progress = rate,
                modifier = Modifier.fillMaxWidth(),
                color = Color.White
            )
            // The bottom gap depends on text alone, so text without unit still adds 8dp below a
            // bar that has no value row.
            if (text != null) Spacer(modifier = Modifier.height(8.dp))
        }
    }
}

/**
 * Single row of icon, 24sp value and 12sp unit; the two texts share a baseline and there is no
 * rate or progress drawing.
 */
@Composable
fun VitalSignsRealtimeDataContent(icon: Int,
                                  text: String,
                                  unit: String,) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(id = icon),
            contentDescription = "",
            modifier = Modifier.size(24.dp),
            colorFilter = ColorFilter.tint(color = Color.White)
        )
        Spacer(modifier = Modifier.width(4.dp))
        Text(
            text = text,
            modifier = Modifier.alignByBaseline(),
            color = Color.White,
            fontSize = 24.sp,
            fontWeight = FontWeight.Medium
        )
        Spacer(modifier = Modifier.width(4.dp))
        Text(
            text = unit,
            modifier = Modifier.alignByBaseline(),
            color = Color.White,
            fontSize = 12.sp
        )
    }
}

@Preview
@Composable
fun RealtimeDataContentPreview() {
    // Passes two strings positionally; every other field of Data takes that class's own defaults.
    RealtimeDataContent(RealtimeDataView.Data("8,320","320"))
}

@Preview
@Composable
fun DailyRealtimeDataContentPreview() {
    Box(
        modifier = Modifier
            .background(Color(0xB31D1C26))
            .padding(8.dp),
        contentAlignment = Alignment.TopStart
    ) {
        // A rate of 0.5 draws the white arc over half the faint track.
        DailyRealtimeDataContent(
            icon = R.drawable.ic_daily_step,
            text = "88894",
            unit = "歩",
            subText = "0.4",
            subTextUnit = "km",
            rate = 0.5f
        )
    }
}

@Preview
@Composable
fun ChargeRealtimeDataContentPreview() {
    Box(
        modifier = Modifier
            .background(Color(0xB31D1C26))
            .padding(8.dp)
            .width(80.dp),
        contentAlignment = Alignment.TopStart
    ) {
        // width(80.dp) comes after padding, so the content is 80dp wide; the bar gets 80 − 24 − 4
        // = 52dp and rate 0.65 fills about 34dp of it.
        ChargeRealtimeDataContent(
            modifier = Modifier.fillMaxWidth(),
            icon = R.drawable.ic_battery,
            text = "65",
            unit = "%",
            rate = 0.65f
        )
    }
}

@Preview
@Composable
fun VitalSignsRealtimeDataContentPreview() {
    Box(
        modifier = Modifier
            .background(Color(0xB31D1C26))
            .padding(8.dp)
            .width(100.dp),
        contentAlignment = Alignment.TopStart
    ) {
        // The 100dp width leaves the 24dp icon, the two 4dp gaps and the texts room to show the
        // full value and unit on one line.
        VitalSignsRealtimeDataContent(
            icon = R.drawable.ic_heart_rate,
            text = "94",
            unit = "bpm"
        )
    }
}
