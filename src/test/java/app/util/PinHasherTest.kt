/*
 * Checks that hashPin gives the same 64-character result for the same PIN and a different one for
 * another PIN.
 */
package app.util

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test

class PinHasherTest {
    @Test
    fun samePinGivesItsStoredHashAndAnotherPinDoesNot() {
        val stored = PinHasher.hashPin("1234")
        assertEquals(64, stored.length)
        assertEquals(stored, PinHasher.hashPin("1234"))
        assertNotEquals(stored, PinHasher.hashPin("1235"))
    }
}
