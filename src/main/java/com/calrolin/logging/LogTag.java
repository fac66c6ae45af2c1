/*
 * Thin wrapper over Timber: each call tags the log line with iTag, prefixes the message with the
 * tag and " | ", and forwards params as format arguments.
 */
package com.calrolin.logging;

import timber.log.Timber;

public class LogTag
{
    private final String iTag;
    private String iPrefix;


    private LogTag(String tag)
    {
        iTag = tag;
        // Built once per instance. Example: tag "NtpClient" with d("Host = %s", h) logs "NtpClient
        // | Host = " followed by h.
        iPrefix = tag + " | ";
    }


    /**
     * Every call creates a new instance; nothing is cached per tag.
     */
    public static LogTag tag(String tag)
    {
        return new LogTag(tag);
    }


    public void d(String message, Object... params)
    {
        Timber.tag(iTag).d(iPrefix + message, params);
    }


    public void e(Throwable t, String message, Object... params)
    {
        Timber.tag(iTag).e(t, iPrefix + message, params);
    }


    public void e(String message, Object... params)
    {
        Timber.tag(iTag).e(iPrefix + message, params);
    }


    public void w(String message, Object... params)
    {
        Timber.tag(iTag).w(iPrefix + message, params);
    }


    public void w(Throwable t, String message, Object... params)
    {
        Timber.tag(iTag).w(t, iPrefix + message, params);
    }


    public void i(String message, Object... params)
    {
        Timber.tag(iTag).i(iPrefix + message, params);
    }
}
