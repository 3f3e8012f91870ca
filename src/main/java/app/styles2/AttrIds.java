/*
 * Holds one shared static array of attribute ids whose elements any caller can overwrite.
 */
package app.styles2;

public abstract class AttrIds {
    public static final int[] attributeIds = {
        16842948, 16842987, 16842993, 2130969205, 2130969206, 2130969207, 2130969208, 2130969209, 2130969404, 2130969762, 2130970139, 2130970154};
}
