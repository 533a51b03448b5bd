// Stand-in for Kotlin's one-argument function type as R8 merged it: a kotlin Function1, called through invoke.
package unnamed;

public interface BlockContent extends kotlin.jvm.functions.Function1 {
}
