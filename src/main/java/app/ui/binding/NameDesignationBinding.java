package app.ui.binding;

public final class NameDesignationBinding {
}
