// Stand-in for a coroutine scope job that has a parent handle (compile-only).
package unnamed;

public class ChildScope {
}
