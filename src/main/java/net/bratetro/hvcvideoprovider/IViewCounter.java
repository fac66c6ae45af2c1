/*
 * Single-method callback that receives an updated integer count.
 */
package net.bratetro.hvcvideoprovider;

public interface IViewCounter {
    void updateViewCount(int count);
}
