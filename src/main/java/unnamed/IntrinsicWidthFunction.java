package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Function reference to IntrinsicSource.maxIntrinsicWidth(int), shared through INSTANCE.
 */
public final class IntrinsicWidthFunction extends FunctionReferenceImpl implements AttributeKey {

    public static final IntrinsicWidthFunction INSTANCE = new IntrinsicWidthFunction(2, IntrinsicSource.class, "maxIntrinsicWidth", "maxIntrinsicWidth(I)I", 0);

    @Override
    public final Object invoke(Object element, Object element2) {

        IntrinsicSource vomMeasurable = (IntrinsicSource) element;
        // Any Number is accepted and truncated by intValue.
        int intValue = ((Number) element2).intValue();
        return vomMeasurable.maxIntrinsicWidth(intValue);
    }


    public IntrinsicWidthFunction(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
