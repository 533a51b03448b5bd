// Stand-in for a flow collector holding its coroutine context (compile-only).
package unnamed;

public class ParamHolder {
    public CoroutineContext context;
}
