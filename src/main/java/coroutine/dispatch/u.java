package coroutine.dispatch;

/**
 * The app's state-name helper that the shrinker moved here: z maps a state name from R.array.states
 * to the server's state id, 0 for a name it does not know.
 */
public final class u {
    private u() {
    }

    public static int z(String stateName) {
        if (stateName == null) return 0;
        switch (stateName.trim()) {
            case "Gujarat":
                return 1;
            case "Maharashtra":
                return 2;
            case "Rajasthan":
                return 3;
            case "Madhya Pradesh":
                return 4;
            default:
                return 0;
        }
    }
}
