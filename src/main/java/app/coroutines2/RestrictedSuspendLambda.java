/*
 * Restricted continuation that also serves as a FunctionBase, with its arity fixed at 2. toString
 * renders the lambda through LambdaRenderer when there is no completion and otherwise uses the
 * superclass text.
 */
package app.coroutines2;

import checks.Intrinsics;
import collectiontoarray.FunctionBase;
import collectiontoarray.LambdaRenderer;
import collectiontoarray.Reflection;
import coroutines.Continuation;

public abstract class RestrictedSuspendLambda  extends RestrictedContinuation  implements FunctionBase {
    public final int arity;

    @Override
    public final int getArity() {
        return this.arity;
    }

    @Override
    public final String toString() {
        if (super.completion == null) {
            Reflection.instance.getClass();
            String rendered = LambdaRenderer.renderLambdaToString(this);
            Intrinsics.checkValue(rendered, "renderLambdaToString(this)");
            return rendered;
        } else {
            return super.toString();
        }
    }

    public RestrictedSuspendLambda(Continuation completion) {
        super(completion);
        // Arity is 2 for every instance, unlike SuspendLambda, which takes it from the caller.
        this.arity = 2;
    }
}
