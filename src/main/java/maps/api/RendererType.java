/*
 * MapsInitializer starts at LEGACY and picks LATEST when its renderer query returns 2.
 */
package maps.api;

public enum RendererType {
    LEGACY,
    LATEST
}
