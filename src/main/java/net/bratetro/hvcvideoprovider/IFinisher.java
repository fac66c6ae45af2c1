/*
 * Callback the video provider calls to end the session when registration or joining fails.
 */
package net.bratetro.hvcvideoprovider;

public interface IFinisher {
    void finish();
}
