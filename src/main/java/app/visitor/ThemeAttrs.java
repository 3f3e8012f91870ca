/*
 * Holds one static array of eight theme attribute resource ids.
 */
package app.visitor;

public abstract class ThemeAttrs
{
    public static final int[] themeAttributes = new int[]{2130970066, 2130970067, 2130970068, 2130970069, 2130970070, 2130970103, 2130970132, 2130970133};
}
