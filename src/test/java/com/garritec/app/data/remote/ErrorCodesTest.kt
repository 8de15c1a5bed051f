/*
 * Checks ErrorCodes.messageOf three ways: a non-blank server message is returned as given, a blank
 * one gives the code's own text, and an unknown code gets a message that names the code.
 */
package com.garritec.app.data.remote

import org.junit.Assert.assertEquals
import org.junit.Test

class ErrorCodesTest {
    @Test
    fun serverMessageWinsUnlessBlank() {
        assertEquals("自定义", ErrorCodes.INSTANCE.messageOf(1002, "自定义"))
        assertEquals("手机号或密码错误", ErrorCodes.INSTANCE.messageOf(1002, "  "))
    }

    @Test
    fun unknownCodeNamesTheCode() {
        assertEquals("未知错误（code=9999）", ErrorCodes.INSTANCE.messageOf(9999, null))
    }
}
