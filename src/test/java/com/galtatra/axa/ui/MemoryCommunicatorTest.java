/*
 * Checks MemoryCommunicator, a static settings store, by writing values of each type, starting it
 * again, and reading them back. It also checks that a value stored as one type can be read as
 * another, and that such a read stores it again as the type it was read as.
 */
package com.galtatra.axa.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Job 9: stored settings outlive a restart, and getInt and getString fall back across types.
 */
@RunWith(RobolectricTestRunner.class)
public class MemoryCommunicatorTest {

    /**
     * Builds the store again from the application context, as a fresh app start would.
     */
    private static void restart() {
        MemoryCommunicator.instatiate(RuntimeEnvironment.getApplication());
    }

    @Test
    public void keepsEachTypeAcrossARestart() {
        assertFalse(MemoryCommunicator.contains("s"));
        MemoryCommunicator.set("s", "text");
        MemoryCommunicator.set("i", 7);
        // 1L << 40 is 1,099,511,627,776, beyond int range; cast to int it becomes 0, so a long cut
        // down to an int would fail here.
        MemoryCommunicator.set("l", 1L << 40);
        MemoryCommunicator.set("b", true);
        restart();
        assertTrue(MemoryCommunicator.contains("s"));
        assertEquals("text", MemoryCommunicator.getString("s"));
        assertEquals(7, MemoryCommunicator.getInt("i", 0));
        assertEquals(1L << 40, MemoryCommunicator.getLong("l", 0));
        assertTrue(MemoryCommunicator.getBoolean("b", false));
        // A key that was never set returns the given default, here 5.
        assertEquals(5, MemoryCommunicator.getInt("missing", 5));
    }

    @Test
    public void readsAcrossTypes() {
        MemoryCommunicator.set("asText", "42");
        MemoryCommunicator.set("asInt", 17);
        // "42" stored as a string reads back as the int 42, and 17 stored as an int reads back as
        // the string "17".
        assertEquals(42, MemoryCommunicator.getInt("asText", 0));
        assertEquals("17", MemoryCommunicator.getString("asInt"));
        // Each read stores the value again in the type it was read as.
        assertEquals(42, RuntimeEnvironment.getApplication()
                .getSharedPreferences("nemr", Context.MODE_PRIVATE).getInt("asText", 0));
    }
}
