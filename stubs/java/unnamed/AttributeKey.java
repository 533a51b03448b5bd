// Stand-in for Kotlin's two-argument function type as R8 merged it: a kotlin Function2, called through invoke.
package unnamed;

public interface AttributeKey extends kotlin.jvm.functions.Function2 {
}
