/*
 * Checks NtpClient when no time server answers. getTimeInfo still returns an NtpInfo with zero
 * offset and zero delay, and a second call returns within a second, so the first round is reused.
 */
package com.calrolin.cowatch.sync.time;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.calrolin.ui.HostDevice;

import java.util.Optional;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NtpClientTest {

    @After
    public void tearDown() {
        // Ends the simulated process so singletons and Koin do not carry over into later tests.
        HostDevice.INSTANCE.endProcess();
    }

    @Test
    public void offlineFallsBackToNoOffsetAndCachesTheRound() {
        NtpClient client = new NtpClient();
        try {
            Optional<NtpInfo> first = client.getTimeInfo();
            assertTrue(first.isPresent());
            assertEquals(0L, first.get().getLocalClockOffset());
            assertEquals(0L, first.get().getRoundTripDelay());

            long start = System.currentTimeMillis();
            Optional<NtpInfo> second = client.getTimeInfo();
            // Returning in under a second shows that no second network round was attempted.
            assertTrue(System.currentTimeMillis() - start < 1_000);
            assertEquals(0L, second.get().getLocalClockOffset());
        } finally {
            // Closing in finally releases the client even when an assertion fails.
            client.close();
        }
    }
}
