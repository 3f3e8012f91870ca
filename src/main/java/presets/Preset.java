package presets;

/** A preset chosen by number; CommonUtils keeps preset 2 as its default. */
public final class Preset {
    public final int value;

    public Preset(int value) {
        this.value = value;
    }
}
