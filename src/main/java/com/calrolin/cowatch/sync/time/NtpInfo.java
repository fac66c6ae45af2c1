/*
 * Immutable pair of clock offset and round-trip delay in milliseconds.
 */
package com.calrolin.cowatch.sync.time;

public class NtpInfo
{
    private final long iLocalClockOffset;
    private final long iRoundTripDelay;


    /**
     * Null values become 0, so the nullable Longs from TimeInfo can be passed straight in.
     */
    public NtpInfo(Long localOffset, Long delay)
    {
        iLocalClockOffset = localOffset != null ? localOffset : 0L;
        iRoundTripDelay = delay != null ? delay : 0L;
    }


    public long getLocalClockOffset()
    {
        return iLocalClockOffset;
    }


    public long getRoundTripDelay()
    {
        return iRoundTripDelay;
    }


    @Override
    public String toString()
    {
        return "NtpInfo{" +
                "iLocalClockOffset=" + iLocalClockOffset +
                ", iRoundTripDelay=" + iRoundTripDelay +
                '}';
    }
}
