package ui.addfarm;

/** Told when a finger goes down on or up from the map, before the map handles the touch. */
public interface TouchListener {
    void onTouch();
}
