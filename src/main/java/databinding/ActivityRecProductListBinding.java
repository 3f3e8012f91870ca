package databinding;

public final class ActivityRecProductListBinding {
}
