/*
 * Shows a short user message; the provider posts it to the UI thread.
 */
package net.bratetro.hvcvideoprovider;

public interface IToaster {
    void toast(String m);
}
