/*
 * Immutable pair of a string resource id for a unit's suffix and that unit's length, in seconds as
 * DurationFormatter uses it; equals and hashCode compare both fields, so equal pairs behave as the
 * same value.
 */
package app.chat2;

public final class TimeUnitEntry {

    public TimeUnitEntry(int unit, long millis) {
        this.unit = unit;
        this.millis = millis;
    }

    public final int unit;
    public final long millis;

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TimeUnitEntry)) return false;
        TimeUnitEntry otherType = (TimeUnitEntry) other;
        if (this.unit != otherType.unit)
            return false;
        return this.millis == otherType.millis;
    }

    @Override
    public final int hashCode() {
        return unit * 31 + (int) (millis ^ (millis >>> 32));
    }

    @Override
    public final String toString() {
        return "TimeUnit(unit=" + unit + ", millis=" + millis + ')';
    }
}
