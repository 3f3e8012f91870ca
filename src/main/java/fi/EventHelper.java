package fi;

/**
 * The shop tab's event helper (a holder the shrinker moved into this package); the tab keeps one
 * and calls nothing on it.
 */
public final class EventHelper {
}
