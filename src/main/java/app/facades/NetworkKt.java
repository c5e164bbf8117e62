/*
 * Memberless class whose private constructor prevents instances; its annotation holds Kotlin
 * metadata.
 */
package app.facades;

import kotlin.Metadata;

@Metadata(bv = {1, 0, 3}, d1 = {"\u0c22/\u13ce", "\u0c22/\u3d66", "\u0c22/\u4030", "\u0c22/\u3cee"}, d2 = {}, k = 4, mv = {1, 4, 0})
public final class NetworkKt {
    private NetworkKt() {
    }
}
