/*
 * Adds no members and only exposes what it inherits. The private constructor blocks instantiation.
 */
package u1955;

import kotlin.Metadata;

/**
 * Multi-file class facade.
 */
@Metadata(
   bv = {1, 0, 3},
   d1 = {"\u1955/\u12e8", "\u1955/\u14e6"},
   d2 = {},
   k = 4,
   mv = {1, 4, 0}
)
public final class u1bae_2 extends u14e6_2 {
    private u1bae_2() {}
}
