/*
 * A singleton Kotlin function reference, CREATE_SEGMENT, whose invoke builds a PermitSegment from
 * a numeric id and the previous segment, always passing 0 as the third argument. The constructor
 * arguments only describe the reference; invoke does not read them.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class SegmentFactory extends FunctionReferenceImpl implements Function2 {
    public static final SegmentFactory CREATE_SEGMENT = new SegmentFactory(2, PermitSemaphores.class, "createSegment", "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;", 1);

    @Override
    public final Object invoke(Object id, Object prev) {
        long segmentId = ((Number) id).longValue();
        return new PermitSegment(segmentId, (PermitSegment) prev, 0);
    }

    public SegmentFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
