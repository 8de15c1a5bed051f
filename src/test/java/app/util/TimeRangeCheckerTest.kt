/*
 * Checks isWithinRange on a same-day window with both ends included, on a window past midnight,
 * and with unparsable input; parseTime is checked with bad and padded text.
 */
package app.util

import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import java.time.LocalTime

class TimeRangeCheckerTest {
    private fun at(text: String) = LocalTime.parse(text)

    @Test
    fun dayWindowIncludesItsEndsAndExcludesOutside() {
        assertTrue(TimeRangeChecker.isWithinRange("07:00", "21:00", at("07:00")))
        assertTrue(TimeRangeChecker.isWithinRange("07:00", "21:00", at("21:00")))
        // One minute past the end is outside, so the end minute itself is inclusive.
        assertFalse(TimeRangeChecker.isWithinRange("07:00", "21:00", at("21:01")))
        assertFalse(TimeRangeChecker.isWithinRange("07:00", "21:00", at("06:59")))
    }

    @Test
    fun windowOverMidnightWraps() {
        // When start is after end, the window covers the late evening and the early morning, so
        // 23:30 and 05:00 are in and noon is out.
        assertTrue(TimeRangeChecker.isWithinRange("22:00", "06:00", at("23:30")))
        assertTrue(TimeRangeChecker.isWithinRange("22:00", "06:00", at("05:00")))
        assertFalse(TimeRangeChecker.isWithinRange("22:00", "06:00", at("12:00")))
    }

    @Test
    fun badTimeParsesToNullAndLeavesTheWindowOpen() {
        assertNull(TimeRangeChecker.parseTime("25:99"))
        // An unparsable start leaves the window open, so even 03:00 counts as inside.
        assertTrue(TimeRangeChecker.isWithinRange("7 am", "21:00", at("03:00")))
        // Surrounding spaces are trimmed and the seconds are kept.
        assertTrue(TimeRangeChecker.parseTime(" 07:30:15 ") == at("07:30:15"))
    }
}
