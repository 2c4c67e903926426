/*
 * Resumes a suspendable step: stores the value it was resumed with, then calls the step again,
 * passing itself.
 */
package sessions;

import continuations.ContinuationHandle;
import coroutines.ContinuationBase;
import flows.SuspendStep;

public final class SuspendContinuation extends ContinuationBase {
    public final SuspendStep function;
    public Object result;
    public int label;

    public SuspendContinuation(SuspendStep function, ContinuationHandle continuation) {
        super(continuation);
        this.function = function;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets only the sign bit of label, keeping its lower bits, before function runs again.
        this.label |= Integer.MIN_VALUE;
        return this.function.run(null, this);
    }
}
