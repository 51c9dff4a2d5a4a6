/*
 * Context-carrying continuation that also serves as a FunctionBase, with its arity supplied by the
 * caller. toString renders the lambda through LambdaRenderer when no completion is set and
 * otherwise defers to the superclass.
 */
package app.coroutines2;

import checks.Intrinsics;
import collectiontoarray.FunctionBase;
import collectiontoarray.LambdaRenderer;
import collectiontoarray.Reflection;
import coroutines.Continuation;

public abstract class SuspendLambda  extends ContextContinuation  implements FunctionBase {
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

    public SuspendLambda(int arity, Continuation completion) {
        super(completion);
        this.arity = arity;
    }
}
