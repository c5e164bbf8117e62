/*
 * Empty final holder class carrying Kotlin metadata; the private constructor prevents
 * instantiation.
 */
package app.meta;

import kotlin.Metadata;

@Metadata(
        mv = {1, 4, 0},
        bv = {1, 0, 3},
        k = 4,
        d2 = {},
        d1 = {"\u14f6/\u3cd5", "\u14f6/\u3ab7", "\u14f6/\u1740", "\u14f6/\u13ce"})
public final class ApiMetadata {
    private ApiMetadata() {
    }
}
