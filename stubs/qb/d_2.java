// Stand-in for kotlin.reflect.KClass under the renamed name qb.d_2: it IS a KClass (and a
// ClassBasedDeclarationContainer, so JvmClassMappingKt.getJavaClass works on it). Instances come from qb.s_2.a.
package qb;

public interface d_2<T> extends kotlin.reflect.KClass<T>, kotlin.jvm.internal.ClassBasedDeclarationContainer {
}
