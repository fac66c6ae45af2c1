package net.bratetro.hvcvideoprovider.fm;

/**
 * Chooses the arrangement AndroidLayoutManager.layout uses. Grid is its starting value.
 */
public enum  FMLayoutType {
    // Default FM layout type
    Grid,

    // All views stacked full width in a vertical list
    VerticalList
}
