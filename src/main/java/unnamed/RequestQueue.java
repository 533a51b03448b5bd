/*
 * Holds pending requests in a RequestArray and settles them in bulk. resumeAll resumes each waiter
 * with Unit and then empties the array, and cancelAll cancels each waiter with the given
 * exception.
 */
package unnamed;

import kotlin.Unit;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import java.util.concurrent.CancellationException;

public final class RequestQueue {
    public final RequestArray requests;

    /**
     * kind 1 backs the array with ParentRequest slots and any other value with ChildRequest slots,
     * 16 to start.
     */
    public RequestQueue(byte kind) {
        switch (kind) {
            case 1:
                this.requests = new RequestArray(new ParentRequest[16]);
                break;
            default:
                this.requests = new RequestArray(new ChildRequest[16]);
                break;
        }
    }

    public void cancelAll(CancellationException cancellationException) {
        RequestArray requestArray = this.requests;
        int size = requestArray.size;
        // Waiters are copied into a local array first, so cancel calls can't disturb the loop.
        // Afterwards the array must be empty, or an illegal-state error is raised.
        Waiter[] waiters = new Waiter[size];
        for (int i = 0; i < size; i++) {
            waiters[i] = ((ChildRequest) requestArray.content[i]).request;
        }
        for (int i = 0; i < size; i++) {
            waiters[i].cancel(cancellationException);
        }
        if (requestArray.size == 0) {
            return;
        }
        ColorTransferConverter.throwIllegalState("uncancelled requests present");
    }

    public void resumeAll() {
        RequestArray requestArray = this.requests;
        // For size 0 the range is empty, so the loop is skipped and clear still runs.
        IntRange intRange = RangesKt.until(0, requestArray.size);
        int i = intRange.getFirst();
        int last = intRange.getLast();
        if (i <= last) {
            while (true) {
                ((ChildRequest) requestArray.content[i]).request.resume(Unit.INSTANCE);
                if (i == last) {
                    break;
                } else {
                    i++;
                }
            }
        }
        requestArray.clear();
    }
}
