/*
 * No members exist here; a private constructor forbids creating instances.
 */
package app.facades;

import kotlin.Metadata;

@Metadata(bv = {1, 0, 3}, d1 = {"\u0c22/\u09f3", "\u0c22/\u37e5"}, d2 = {}, k = 4, mv = {1, 4, 0})
public final class UtilsKt {
    private UtilsKt() {
    }
}
