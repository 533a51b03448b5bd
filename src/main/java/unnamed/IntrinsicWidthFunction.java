/*
 * A singleton function reference to IntrinsicSource.maxIntrinsicWidth(int). Invoking it with a
 * measurable and a height unboxes the height from any Number and returns
 * measurable.maxIntrinsicWidth(height), boxed. INSTANCE records arity 2 and the method's name and
 * signature.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class IntrinsicWidthFunction extends FunctionReferenceImpl implements Function2 {

    public static final IntrinsicWidthFunction INSTANCE = new IntrinsicWidthFunction(2, IntrinsicSource.class, "maxIntrinsicWidth", "maxIntrinsicWidth(I)I", 0);

    @Override
    public final Object invoke(Object measurableObject, Object heightObject) {

        IntrinsicSource measurable = (IntrinsicSource) measurableObject;
        int height = ((Number) heightObject).intValue();
        return measurable.maxIntrinsicWidth(height);
    }


    public IntrinsicWidthFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
