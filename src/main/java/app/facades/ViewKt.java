/*
 * Declares no members and cannot be instantiated because its only constructor is private; the
 * annotation records Kotlin metadata.
 */
package app.facades;

import kotlin.Metadata;

@Metadata(bv = {1, 0, 3}, d1 = {"\u0c22/\u3ae9", "\u0c22/\u1d1b", "\u0c22/\u0d27", "\u0c22/\u146e", "\u0c22/\u3e4c", "\u0c22/\u1f0d", "\u0c22/\u16c2", "\u0c22/\u3055", "\u0c22/\u4081", "\u0c22/\u1768"}, d2 = {}, k = 4, mv = {1, 4, 0})
public final class ViewKt {
    private ViewKt() {
    }
}
