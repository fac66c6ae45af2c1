/*
 * Runs work on the UI thread; the provider posts remote view changes and toasts here.
 */
package net.bratetro.hvcvideoprovider;

public interface IUIRunner {
    void runOnUiThread(Runnable r);
}
