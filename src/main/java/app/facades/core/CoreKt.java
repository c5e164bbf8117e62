/*
 * Empty, non-instantiable class; it carries only a Kotlin metadata annotation.
 */
package app.facades.core;

import kotlin.Metadata;

@Metadata(bv = {1, 0, 3}, d1 = {"\u0c87/\u3d66", "\u0c87/\u4030"}, d2 = {}, k = 4, mv = {1, 4, 0})
public final class CoreKt {
    private CoreKt() {
    }
}
