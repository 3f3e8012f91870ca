package ec;

/** The transport's priorities by their stored number: b(value) is the priority. */
public enum Priority {
    DEFAULT, VERY_LOW, HIGHEST;

    public static Priority b(int value) {
        Priority[] all = values();
        if (value < 0 || value >= all.length) {
            throw new IllegalArgumentException("Unknown Priority for value " + value);
        }
        return all[value];
    }
}
