package app.ui.binding;

/**
 * The binding of a layout included in another, as the main content binding's first constructor
 * takes it; no caller reads any of its views.
 */
public final class IncludedLayoutBinding {
}
