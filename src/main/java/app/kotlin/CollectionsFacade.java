/*
 * Empty class that cannot be instantiated and carries only Kotlin metadata for the
 * kotlin.collections package.
 */
package app.kotlin;

import kotlin.Metadata;

@Metadata(d1 = {"\u39e3/\u0f5c", "\u39e3/\u0909"}, d2 = {}, bv = {1, 0, 3}, k = 4, mv = {1, 4, 0}, pn = "kotlin.collections")
public final class CollectionsFacade {
   private CollectionsFacade() {
   }
}
