/*
 * Immutable value holding a required name; equality and hash depend only on that name, and
 * toString shows it in quotes.
 */
package app.event;

import app.text.AddressFormatter;

public final class Encoding {
    public final String name;

    @Override
    public final String toString() {
        return AddressFormatter.concat(new StringBuilder("Encoding{name=\""), this.name, "\"}");
    }

    public Encoding(String name) {
        if (name != null) {
            this.name = name;
            return;
        }
        // A null name is rejected here, so equals and hashCode can call name without a null check.
        throw new NullPointerException("name is null");
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Encoding)) {
            return false;
        }
        return this.name.equals(((Encoding) o).name);
    }

    @Override
    public final int hashCode() {
        // Example: a name whose hashCode is 0 gives 1000003.
        return this.name.hashCode() ^ 1000003;
    }
}
