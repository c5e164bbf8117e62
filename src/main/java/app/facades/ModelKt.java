/*
 * Empty holder class; the private constructor blocks instantiation, and annotation carries
 * metadata.
 */
package app.facades;

import kotlin.Metadata;

@Metadata(bv = {1, 0, 3}, d1 = {"\u0c22/\u407e", "\u0c22/\u1769", "\u0c22/\u1e02", "\u0c22/\u042e"}, d2 = {}, k = 4, mv = {1, 4, 0})
public final class ModelKt {
    private ModelKt() {
    }
}
