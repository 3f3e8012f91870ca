package databinding;

public final class LayoutMapProgressBinding {
}
