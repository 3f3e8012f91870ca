package databinding;

public final class ActivityAddProductVisitBinding {
}
