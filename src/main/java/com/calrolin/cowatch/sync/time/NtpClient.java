/*
 * Keeps a running estimate of how far the local clock is from NTP time, in milliseconds.
 * getTimeInfo queries the server at most once per 10 s window, with up to three attempts, and
 * pushes each successful offset into a window of the ten newest samples. Every call, fresh or not,
 * returns the median of that window with a delay of 0, and returns 0 before any sample exists. The
 * UDP client is opened lazily under a static lock and closed after any I/O failure, so the next
 * attempt reopens it.
 */
package com.calrolin.cowatch.sync.time;

import com.calrolin.logging.LogTag;

import java.io.IOException;
import java.net.InetAddress;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Arrays;
import java.util.Deque;
import java.util.Optional;
import java.util.Random;
import java.util.concurrent.ConcurrentLinkedDeque;
import java.util.concurrent.atomic.AtomicReference;

import org.apache.commons.net.ntp.NTPUDPClient;
import org.apache.commons.net.ntp.TimeInfo;

public final class NtpClient
{
    /**
     * Throttle window: a call within 10 000 ms of the last attempt returns the estimate without
     * network traffic. Example: last attempt at t=1000, call at t=5000 gives 11000 > 5000, so the
     * cached path is taken.
     */
    private static final long REQUIRED_TIME_MS = 10_000L;
    /**
     * Static, so open, getTime and close are serialized across every NtpClient instance, not just
     * per client.
     */
    private static final Object CLIENT_LOCK = new Object();
    private static Random cRandom = new Random(242L);

    // Logging
    public static final String TAG = NtpClient.class.getSimpleName();
    public static final LogTag LOG = LogTag.tag(TAG);


    /**
     * Set before the query runs, so a failed attempt also starts the throttle window and is not
     * retried until it expires.
     */
    private volatile long iLastTimestamp;
    private final NumberFormat iNumberFormat = new DecimalFormat("0.00");
    /**
     * Holds up to ten offset samples; its median is what callers receive.
     */
    private final Values iValues = new Values(10);

    private final String[] iNtpHosts = {"0.se.pool.ntp.org"};

    private final NTPUDPClient iClient;


    public NtpClient()
    {
        iClient = new NTPUDPClient();
        // Each request waits up to 2000 ms, so three failing attempts can block the caller for
        // about 6 s of timeouts.
        iClient.setDefaultTimeout(2000);
    }


    public Optional<NtpInfo> getTimeInfo()
    {
        final long now = System.currentTimeMillis();

        if (iLastTimestamp + REQUIRED_TIME_MS > now)
        {
            Optional<NtpInfo> retInfo = Optional.of(new NtpInfo(iValues.getEstimate(), 0L));
            LOG.d("Getting cached value: " + retInfo + " :: " + iValues.toString());
            return retInfo;
        }

        iLastTimestamp = now;

        Optional<NtpInfo> ntpInfo = getTimeInfoWithRetry(3);
        if (ntpInfo.isPresent())
        {
            // Only successful samples enter the window; the caller gets the median estimate, not
            // this raw sample, and the sample's round-trip delay is dropped.
            iValues.add(ntpInfo.get().getLocalClockOffset());
            Optional<NtpInfo> retInfo = Optional.of(new NtpInfo(iValues.getEstimate(), 0L));
            LOG.d("Getting fresh value (" + ntpInfo + "), new estimate: " + retInfo + " :: " + iValues.toString());
            return retInfo;
        }
        else
        {
            Optional<NtpInfo> retInfo = Optional.of(new NtpInfo(iValues.getEstimate(), 0L));
            LOG.d("Getting fresh value, failed... using cached value(s).  :: " + iValues.toString());
            return retInfo;
        }
    }


    /**
     * Each IOException closes the client and recurses with one fewer attempt, and 0 yields empty.
     * Host lookup is redone each attempt, so a failed DNS resolution also counts as an attempt.
     */
    private Optional<NtpInfo> getTimeInfoWithRetry(int iRetries)
    {
        if (iRetries == 0)
        {
            return Optional.empty();
        }

        try
        {
            String serverHost = getHost();
            InetAddress inetAddress = InetAddress.getByName(serverHost);
            LOG.d("Ntp Host = %s", serverHost);
            TimeInfo info;
            synchronized (CLIENT_LOCK)
            {
                if (!iClient.isOpen())
                {
                    iClient.open();
                }
                info = iClient.getTime(inetAddress);
            }
            // computeDetails fills offset and delay; either may be null, which NtpInfo maps to 0.
            info.computeDetails();
            Long offset = info.getOffset();
            Long delay = info.getDelay();
            return Optional.of(new NtpInfo(offset, delay));
        }
        catch (IOException e)
        {
            LOG.w("Failure at try no." + iRetries + ", retrying..." + e.getMessage());
            synchronized (CLIENT_LOCK)
            {
                // Closing discards the failed socket so the next attempt's isOpen check opens a
                // fresh one.
                iClient.close();
            }
            return getTimeInfoWithRetry(iRetries - 1);
        }
    }


    /**
     * A single configured host is returned directly; with more, one is chosen by the shared seeded
     * Random.
     */
    private String getHost()
    {
        if (iNtpHosts.length == 1)
        {
            return iNtpHosts[0];
        }

        return iNtpHosts[cRandom.nextInt(iNtpHosts.length)];
    }


    /**
     * Releases the socket; a later getTimeInfo reopens it lazily.
     */
    public void close()
    {
        if (iClient.isOpen())
        {
            iClient.close();
        }
    }


    /**
     * Newest-first deque capped at iMaxSize, plus a memoized estimate that each add clears.
     */
    private static class Values
    {
        final Deque<Long> iValues;
        final AtomicReference<Long> iCachedValue;
        final int iMaxSize;


        public Values(int maxNum)
        {
            iValues = new ConcurrentLinkedDeque<>();
            iCachedValue = new AtomicReference<>();
            iMaxSize = maxNum;
        }


        public void add(long val)
        {
            // New samples go to the head and the oldest leaves from the tail; with a cap of 10,
            // the 11th add evicts the first sample.
            iValues.addFirst(val);
            if (iValues.size() > iMaxSize)
            {
                iValues.removeLast();
            }

            // Blank out current cached value, after adding a fresh entry.
            iCachedValue.set(null);
        }


        /**
         * Recomputes the median only when the cache was cleared. compareAndSet stores it only if
         * no other thread stored one meanwhile, and the locally computed value is returned either
         * way.
         */
        public long getEstimate()
        {
            Long cachedVal = iCachedValue.get();
            // Calculate value if cache is empty.
            if (cachedVal == null)
            {
                cachedVal = getMedian();
                iCachedValue.compareAndSet(null, cachedVal);
            }

            return cachedVal;
        }


        private long getDecay()
        {
            return Math.round(getDecay(0, iValues.toArray(new Long[0]), 0.5));
        }


        /**
         * Weighted average where each sample takes half the weight left over. Example [a, b, c]:
         * 0.5a + 0.5(0.5b + 0.5c) = 0.5a + 0.25b + 0.25c.
         */
        private double getDecay(int idx, Long[] values, double multiplier)
        {
            if (idx == values.length - 1)
            {
                return (double) values[idx];
            }

            return (values[idx] * multiplier) + ((1 - multiplier) * getDecay(idx + 1, values, multiplier));
        }


        private long getMedian()
        {
            // Sorting a copy keeps the deque in newest-first order, which eviction relies on.
            Long[] values = iValues.toArray(new Long[0]);
            if (values.length == 0)
            {
                return 0L;
            }
            if (values.length == 1)
            {
                return values[0];
            }
            if (values.length == 2)
            {
                // Math.round rounds halves up: samples 1 and 2 give 1.5, then 2.
                return Math.round(((double) (values[0] + values[1])) / 2.0);
            }

            Arrays.sort(values, Long::compareTo);
            if (values.length % 2 == 0)
            {
                // Example [5, 1, 9, 3] sorts to [1, 3, 5, 9], so the result is (3 + 5) / 2 = 4.
                return Math.round(((double) (values[(values.length / 2) - 1] + values[(values.length / 2)])) / 2.0);
            }

            return values[(values.length / 2)];
        }


        @Override
        public String toString()
        {
            return "Values{" +
                    iValues +
                    "} :: cachedValue=" +
                    iCachedValue.get();
        }
    }
}
