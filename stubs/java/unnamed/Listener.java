// Stand-in for Kotlin's no-argument function type as R8 merged it: a kotlin Function0, called through invoke.
package unnamed;

public interface Listener extends kotlin.jvm.functions.Function0 {
}
